// Stand-in for Google Mobile Ads' MediaView (not served): an empty FrameLayout, used only as a
// view type in the native-ad layout; no ad media is ever shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

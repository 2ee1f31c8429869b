// Stand-in for ExoMedia's ScaleType (not served): how the video fills its view.
package com.devbrackets.android.exomedia.core.video.scale;

public enum ScaleType {
    /** Whole video visible, letterboxed to keep its aspect ratio (the default). */
    FIT_CENTER,
    /** Fills the view, keeping the aspect ratio; the overflow is cropped equally on both sides. */
    CENTER_CROP
}

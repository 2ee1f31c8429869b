// Stand-in for ExoMedia's OnPreparedListener (not served): called once the media is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}

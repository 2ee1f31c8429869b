// Stand-in for ExoMedia's VideoView (not served: its media3 1.1.0 dependencies are not): a
// FrameLayout around android.widget.VideoView. Java, so Kotlin may use both setScaleType(..) and
// `scaleType = ..` (likewise volume). Supports repeat (restart on completion), fit-center or
// center-crop scaling, volume through the prepared MediaPlayer, and skipping audio focus.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

public class VideoView extends FrameLayout {
    /** Repeat modes as in media3's Player: 0 off, 1 repeat one, 2 repeat all. */
    private static final int REPEAT_MODE_OFF = 0;

    private final android.widget.VideoView video;
    @Nullable
    private MediaPlayer player;
    @Nullable
    private OnPreparedListener preparedListener;
    @Nullable
    private View controls;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private int videoWidth;
    private int videoHeight;

    public VideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        video.setOnPreparedListener(mp -> {
            player = mp;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            applyVolume();
            requestLayout();
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        video.setOnCompletionListener(mp -> {
            if (repeatMode != REPEAT_MODE_OFF) {
                video.seekTo(0);
                video.start();
            }
        });
        // Handled here, so the platform view does not pop up its "Can't play this video" dialog.
        video.setOnErrorListener((mp, what, extra) -> {
            Log.w("VideoView", "playback error " + what + "/" + extra);
            return true;
        });
    }

    public void setMedia(@Nullable Uri uri) {
        player = null;
        video.setVideoURI(uri);
    }

    public void start() {
        video.start();
    }

    public void setOnPreparedListener(@Nullable OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    /** Shows [controls] over the video; null removes them. */
    public void setVideoControls(@Nullable View controls) {
        if (this.controls != null) {
            removeView(this.controls);
        }
        this.controls = controls;
        if (controls != null) {
            addView(controls);
        }
    }

    public void setHandleAudioFocus(boolean handleAudioFocus) {
        // Below API 26 this flag is ignored, and the platform view still takes audio focus each
        // time it opens a video. ExoMedia's VideoView honours the flag on every version.
        if (Build.VERSION.SDK_INT >= 26) {
            video.setAudioFocusRequest(handleAudioFocus
                    ? AudioManager.AUDIOFOCUS_GAIN : AudioManager.AUDIOFOCUS_NONE);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            try {
                player.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                Log.w("VideoView", "volume not applied", e);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (scaleType == ScaleType.CENTER_CROP && videoWidth > 0 && videoHeight > 0
                && width > 0 && height > 0) {
            float scale = Math.max(width / (float) videoWidth, height / (float) videoHeight);
            video.measure(
                    MeasureSpec.makeMeasureSpec(Math.round(videoWidth * scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(videoHeight * scale),
                            MeasureSpec.EXACTLY));
        }
    }
}

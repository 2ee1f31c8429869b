// Stand-in for ViewAnimator's AnimationBuilder (not served): collects property animations for a
// group of views, with duration, repeat and interpolator, and turns them into ObjectAnimators.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnimationBuilder {
    private static final long DEFAULT_DURATION = 1000L;

    private final ViewAnimator viewAnimator;
    private final List<View> views;
    private final List<String> properties = new ArrayList<>();
    private final List<float[]> values = new ArrayList<>();
    private long duration = DEFAULT_DURATION;
    private int repeatCount = 0;
    private int repeatMode = ViewAnimator.RESTART;
    @Nullable
    private TimeInterpolator interpolator;
    private boolean pivotAtBottom;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = Arrays.asList(views);
    }

    private AnimationBuilder property(String name, float... to) {
        properties.add(name);
        values.add(to);
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scale(float... scale) {
        return property("scaleX", scale).property("scaleY", scale);
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    /** Blinks twice: fully visible, hidden, visible, hidden, visible. */
    public AnimationBuilder flash() {
        return alpha(1f, 0f, 1f, 0f, 1f);
    }

    /** Rises from lying flat to upright, turning about the view's bottom edge. */
    public AnimationBuilder standUp() {
        // This goes straight from 90° to 0° about the bottom centre, taken without padding.
        // ViewAnimator's standUp instead swings through 55, -30, 15, -15 and 0 degrees, with the
        // pivot set inside the padding.
        pivotAtBottom = true;
        return property("rotationX", 90f, 0f);
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public AnimationBuilder accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public AnimationBuilder decelerate() {
        interpolator = new DecelerateInterpolator();
        return this;
    }

    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.andAnimate(views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public AnimationBuilder onStart(AnimationListener.Start listener) {
        viewAnimator.setStartListener(listener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop listener) {
        viewAnimator.setStopListener(listener);
        return this;
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            for (int i = 0; i < properties.size(); i++) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, properties.get(i),
                        values.get(i));
                animator.setDuration(duration);
                animator.setRepeatCount(repeatCount);
                animator.setRepeatMode(repeatMode);
                if (interpolator != null) {
                    animator.setInterpolator(interpolator);
                }
                if (pivotAtBottom) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            view.setPivotX(view.getWidth() / 2f);
                            view.setPivotY(view.getHeight());
                        }
                    });
                }
                animators.add(animator);
            }
        }
        return animators;
    }
}

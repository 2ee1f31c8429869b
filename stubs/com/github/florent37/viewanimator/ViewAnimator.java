// Stand-in for ViewAnimator (not served): chains property animations on views with
// android.animation. Builders joined by andAnimate() play together; thenAnimate() starts a new
// step that plays after the previous one ends (one AnimatorSet per step, played in sequence).
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    public static final int INFINITE = ValueAnimator.INFINITE;
    public static final int RESTART = ValueAnimator.RESTART;

    /** Steps in play order; the builders of one step play together. */
    private final List<List<AnimationBuilder>> steps = new ArrayList<>();
    @Nullable
    private AnimationListener.Start startListener;
    @Nullable
    private AnimationListener.Stop stopListener;
    @Nullable
    private AnimatorSet running;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().thenAnimate(views);
    }

    AnimationBuilder thenAnimate(View... views) {
        steps.add(new ArrayList<>());
        return andAnimate(views);
    }

    AnimationBuilder andAnimate(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        steps.get(steps.size() - 1).add(builder);
        return builder;
    }

    /**
     * One start and stop pair serves the whole sequence, and each call replaces the last one. So
     * the listeners fire once, around all steps together. In ViewAnimator each thenAnimate step
     * keeps its own pair, fired around that step.
     */
    void setStartListener(AnimationListener.Start listener) {
        startListener = listener;
    }

    void setStopListener(AnimationListener.Stop listener) {
        stopListener = listener;
    }

    public ViewAnimator start() {
        if (running != null) {
            running.cancel();
        }
        List<Animator> sequence = new ArrayList<>();
        for (List<AnimationBuilder> step : steps) {
            List<Animator> together = new ArrayList<>();
            for (AnimationBuilder builder : step) {
                together.addAll(builder.createAnimators());
            }
            if (!together.isEmpty()) {
                AnimatorSet stepSet = new AnimatorSet();
                stepSet.playTogether(together);
                sequence.add(stepSet);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(sequence);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        running = set;
        set.start();
        return this;
    }

    public void cancel() {
        if (running != null) {
            running.cancel();
        }
    }
}

// Stand-in for ViewAnimator's AnimationListener (not served): start and stop hooks of a sequence.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}

// Replacement for the florent37 ViewAnimator library (not served here): Android's property animators.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {
    private final View view;
    private final AnimatorSet set = new AnimatorSet();

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator scale(float... values) {
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, values), ObjectAnimator.ofFloat(view, View.SCALE_Y, values));
        return this;
    }

    public ViewAnimator duration(long ms) {
        set.setDuration(ms);
        return this;
    }

    /**
     * Returns nothing here, unlike the library, whose start returns the ViewAnimator.
     */
    public void start() {
        set.start();
    }
}

/*
 * Forwards an Animator's start and end to a c_2 callback, calling its c() when the animation
 * starts and its a() when it ends; the other events keep AnimatorListenerAdapter's empty defaults.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final c_2 callback;

    public RevealAnimatorListener(c_2 callback) {
        super();

        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        callback.a();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        callback.c();
    }
}

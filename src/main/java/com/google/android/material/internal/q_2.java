/*
 * An insets callback that adds system-window insets to the chosen sides of a padding copy, applies
 * that copy to the view, then hands off to an optional delegate. The physical left and right
 * insets are mapped onto start and end according to layout direction.
 */
package com.google.android.material.internal;

import android.view.View;

import core.WindowInsetsHolder;

public final class q_2 implements p_2.c_2 {
    /**
     * The delegate may be null, in which case the insets are returned unchanged.
     */
    public final p_2.c_2 d;
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public q_2(boolean consumeBottom, boolean consumeStart, boolean consumeEnd, p_2.c_2 delegate) {
        this.a = consumeBottom;
        this.b = consumeStart;
        this.c = consumeEnd;
        this.d = delegate;
    }

    @Override
    public WindowInsetsHolder a(final View view, final WindowInsetsHolder insets, final p_2.d_2 relativePadding) {
        // Bottom padding grows by the bottom inset; for example, padding 16 with an inset of 48
        // becomes 64.
        if (this.a) {
            relativePadding.d += insets.getBottomInset();
        }
        final boolean isLayoutRtl = p_2.f(view);
        // Flag b governs the left inset, which goes to start in LTR and to end in RTL, because end
        // is the left side in RTL; flag c mirrors this for the right inset.
        if (this.b) {
            if (isLayoutRtl) {
                relativePadding.c += insets.getLeftInset();
            } else {
                relativePadding.a += insets.getLeftInset();
            }
        }
        if (this.c) {
            if (isLayoutRtl) {
                relativePadding.a += insets.getRightInset();
            } else {
                relativePadding.c += insets.getRightInset();
            }
        }
        // Padding is applied before delegating, so the delegate sees the view already padded and
        // receives the same mutated object.
        relativePadding.a(view);
        p_2.c_2 insetsListener = this.d;
        return insetsListener != null ? insetsListener.a(view, insets, relativePadding) : insets;
    }
}

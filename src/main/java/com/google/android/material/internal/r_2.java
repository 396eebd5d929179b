/*
 * Used by p_2.a for views that are not attached yet. It removes itself before requesting insets,
 * so the request happens on the first attach only.
 */
package com.google.android.material.internal;

import android.view.View;

import core.PropertyAnimator;
import core.ViewSupport;

import java.util.WeakHashMap;

/** Requests the window insets once the view is attached. */
public final class r_2 implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
        ViewSupport.ApplyInsetsSupport.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

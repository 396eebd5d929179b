/*
 * Static view helpers. They install an insets listener that replays a view's captured relative
 * padding, convert dp to pixels, find the content root and an overlay on it, sum ancestor
 * elevation, read RTL, map tint-mode codes to PorterDuff modes, and focus a view before showing
 * the keyboard. In a, padding is captured once before the listener is installed, and each dispatch
 * gets a fresh d_2 copy, so a callback's edits do not pile up across dispatches. When the view is
 * not attached yet, r_2 defers the insets request until it is.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import core.PropertyAnimator;
import core.ViewSupport;
import core.WindowInsetsCallback;
import core.WindowInsetsHolder;
import overlay.GroupOverlay;

import java.util.WeakHashMap;

public final class p_2 {

    /**
     * The callback receives the view, the insets and a mutable padding copy, and returns the
     * insets that continue dispatch.
     */
    public interface c_2 {
        WindowInsetsHolder a(View view, WindowInsetsHolder insets, d_2 relativePadding);
    }

    /** Padding whose start and end follow the layout direction. */
    public static final class d_2 {
        /**
         * The constructors assign start to a, top to b, end to c and bottom to d, in pixels; the
         * declaration order here does not follow that meaning.
         */
        public int d;
        public int c;
        public int a;
        public int b;

        /**
         * The copy lets each insets dispatch start from the originally captured padding instead of
         * a previous dispatch's edits.
         */
        public d_2(d_2 relativePadding) {
            this.a = relativePadding.a;
            this.b = relativePadding.b;
            this.c = relativePadding.c;
            this.d = relativePadding.d;
        }

        /**
         * All four values are written back as relative padding, so start and end land on the right
         * and left sides in RTL.
         */
        public final void a(View view) {
            int start = this.a;
            int top = this.b;
            int end = this.c;
            int bottom = this.d;
            WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
            ViewSupport.DirectionSupport.setPaddingRelative(view, start, top, end, bottom);
        }

        public d_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }
    }

    public static void a(View view, final c_2 insetsListener) {
        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
        final d_2 relativePadding = new d_2(ViewSupport.DirectionSupport.getPaddingStart(view), view.getPaddingTop(), ViewSupport.DirectionSupport.getPaddingEnd(view), view.getPaddingBottom());
        ViewSupport.InsetsSupport.setOnApplyWindowInsetsListener(view, new WindowInsetsCallback() {
            @Override
            public WindowInsetsHolder onApplyWindowInsets(View view2, WindowInsetsHolder insets) {
                // A new copy per call keeps the captured relativePadding unchanged; without it,
                // insets would be added again on every dispatch.
                return insetsListener.a(view2, insets, new d_2(relativePadding));
            }
        });
        // An insets request only reaches a view that is attached, so an unattached view gets a
        // one-shot attach listener that requests insets then.
        if (ViewSupport.AttachSupport.isAttachedToWindow(view)) {
            ViewSupport.ApplyInsetsSupport.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new r_2());
        }
    }

    public static float b(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times density; for example, 8
        // dp at density 2.0 gives 16.0f.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Prefers the android.R.id.content view under the root. Otherwise it falls back to the root
     * itself when that root is a ViewGroup other than the view. It returns null for a null view,
     * or when the view is its own root.
     */
    public static ViewGroup c(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    /**
     * Returns null when c finds no content root, so callers must handle a missing overlay.
     */
    public static o_2 d(View view) {
        ViewGroup contentRoot = c(view);
        if (contentRoot == null) {
            return null;
        }
        return new GroupOverlay(contentRoot, 1);
    }

    /**
     * Sums the elevation of every View ancestor, excluding the view itself, and stops at the first
     * parent that is not a View. For example, parents at 4 and 2 give 6.
     */
    public static float e(View view) {
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        while (parent instanceof View) {
            WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
            elevation += ViewSupport.InsetsSupport.getElevation((View) parent);
            parent = parent.getParent();
        }
        return elevation;
    }

    public static boolean f(View view) {
        WeakHashMap<View, PropertyAnimator> animators = ViewSupport.animators;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        return ViewSupport.DirectionSupport.getLayoutDirection(view) == 1;
    }

    /** Maps a tint mode attribute value to a PorterDuff mode, falling back to the given default. */
    public static PorterDuff.Mode g(int value, PorterDuff.Mode mode) {
        // The codes map as follows: 3 gives SRC_OVER, 5 gives SRC_IN, 9 gives SRC_ATOP, 14 gives
        // MULTIPLY, 15 gives SCREEN and 16 gives ADD; any other code, such as 7, returns the given
        // mode.
        if (value != 3) {
            if (value != 5) {
                if (value != 9) {
                    switch (value) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static void h(final View view) {
        view.requestFocus();
        // The keyboard request is posted so it runs later on the view's queue, after requestFocus;
        // flag 1 is InputMethodManager.SHOW_IMPLICIT.
        view.post(new Runnable() {
            @Override
            public final void run() {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
            }
        });
    }
}

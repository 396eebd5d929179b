/*
 * Recomputes a view's padding and margins each time insets are dispatched, guided by the
 * behavior's flags n, o, p, r, s and t. It also stores inset values in the behavior's fields v, u
 * and l, and calls the behavior's L when n or adjustPadding is set.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.p_2;

import h0.h0_2;

/** Applies window insets to the padding and margins of a bottom sheet. */
public final class SheetInsetsListener implements p_2.c_2 {
  public final BottomSheetBehavior behavior;
  public final boolean adjustPadding;

  public SheetInsetsListener(BottomSheetBehavior behavior, boolean adjustPadding) {
    this.behavior = behavior;
    this.adjustPadding = adjustPadding;
  }

  @Override
  public final h0_2 a(View v, final h0_2 insets, final p_2.d_2 initialPadding) {
    a0.c_2 systemBarInsets = insets.c(7);
    a0.c_2 extraBarInsets = insets.c(32);
    behavior.v = systemBarInsets.b;
    final boolean isLayoutRtl = p_2.f(v);
    int bottomPadding = v.getPaddingBottom();
    int leftPadding = v.getPaddingLeft();
    int rightPadding = v.getPaddingRight();
    if (behavior.n) {
      behavior.u = insets.d();
      // Starting from the initial padding rather than the current one keeps repeated dispatches
      // from stacking: an initial 16 plus a u of 48 gives 64 on every pass.
      bottomPadding = initialPadding.d + behavior.u;
    }
    if (behavior.o) {
      // When isLayoutRtl is true, the initial padding's a and c swap roles, here and for the right
      // side below.
      leftPadding = (isLayoutRtl ? initialPadding.c : initialPadding.a) + systemBarInsets.a;
    }
    if (behavior.p) {
      rightPadding = (isLayoutRtl ? initialPadding.a : initialPadding.c) + systemBarInsets.c;
    }
    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    boolean marginLayoutParamsChanged = false;
    if (behavior.r && mlp.leftMargin != systemBarInsets.a) {
      mlp.leftMargin = systemBarInsets.a;
      marginLayoutParamsChanged = true;
    }
    if (behavior.s && mlp.rightMargin != systemBarInsets.c) {
      mlp.rightMargin = systemBarInsets.c;
      marginLayoutParamsChanged = true;
    }
    if (behavior.t && mlp.topMargin != systemBarInsets.b) {
      mlp.topMargin = systemBarInsets.b;
      marginLayoutParamsChanged = true;
    }
    // setLayoutParams runs only when some margin actually changed, which avoids a needless layout
    // request.
    if (marginLayoutParamsChanged) {
      v.setLayoutParams(mlp);
    }
    v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);
    if (adjustPadding) {
      behavior.l = extraBarInsets.d;
    }
    if (behavior.n || adjustPadding) {
      behavior.L();
    }
    // The insets are returned unchanged, so this listener consumes none of them.
    return insets;
  }
}

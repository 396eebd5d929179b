/*
 * Callback that passes the state captured at construction to the behavior's E whenever it fires
 * with a view, and returns true to report the event as handled.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import i0.f_2;

public final class SheetStateClickListener implements f_2 {
  public final BottomSheetBehavior behavior;
  public final int state;

  public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean a(View view) {
    behavior.E(state);
    return true;
  }
}

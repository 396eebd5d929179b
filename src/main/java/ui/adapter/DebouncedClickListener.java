/*
 * Click listener that passes a click to clickAction only when more than intervalMillis has passed
 * since the last click it passed on; dropped clicks do not move lastClickTime.
 */
package ui.adapter;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public Function1<? super View, Unit> clickAction;
    public long lastClickTime;
    public final long intervalMillis;

    public DebouncedClickListener(long intervalMillis, Function1<? super View, Unit> clickAction) {
        this.intervalMillis = intervalMillis;
        this.clickAction = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // Strictly greater: with 500 ms, clicks at 1000 and 1501 both run, but one at 1500 would
        // be dropped; lastClickTime starts at 0.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            this.lastClickTime = currentTimeMillis;
            this.clickAction.invoke(view);
        }
    }
}

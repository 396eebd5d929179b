/*
 * Subclass of x_2 that forwards the context to its constructor and overrides h() to return -1.
 */
package ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.x_2;

import v8.Intrinsics;

public final class NoLimitLinearLayoutManager extends x_2 {
    public NoLimitLinearLayoutManager(Context context) {
        super(context);
        Intrinsics.f(context, "context");
    }

    @Override // androidx.recyclerview.widget.x_2
    public final int h() {
        return -1;
    }
}

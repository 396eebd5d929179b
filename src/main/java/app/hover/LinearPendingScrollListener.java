package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverLinearLayoutManager;

public final class LinearPendingScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverLinearLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public LinearPendingScrollListener(HoverLinearLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    // One-shot: applies the pending position stored on the manager, then resets it
    @Override
    public final void onGlobalLayout() {
        // Removed first so the listener runs once; a later layout pass cannot replay the scroll.
        observer.removeOnGlobalLayoutListener(this);
        HoverLinearLayoutManager manager = layoutManager;
        // -1 means nothing is pending; the offset is reset to Integer.MIN_VALUE alongside it so both
        // read as unset.
        if (manager.pendingScrollPosition != -1) {
            manager.scrollToPositionWithOffset(manager.pendingScrollPosition, manager.pendingScrollOffset);
            manager.pendingScrollPosition = -1;
            manager.pendingScrollOffset = Integer.MIN_VALUE;
        }
    }
}

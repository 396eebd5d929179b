package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

public final class GridPendingScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public GridPendingScrollListener(HoverGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    // One-shot: applies the pending position stored on the manager, then resets it
    @Override
    public final void onGlobalLayout() {
        // Removed first so the listener runs once; a later layout pass cannot replay the scroll.
        observer.removeOnGlobalLayoutListener(this);
        HoverGridLayoutManager manager = layoutManager;
        // -1 means no pending position; Integer.MIN_VALUE is the matching unset offset.
        if (manager.pendingScrollPosition != -1) {
            manager.scrollToPositionWithOffset(manager.pendingScrollPosition, manager.pendingScrollOffset);
            manager.pendingScrollPosition = -1;
            manager.pendingScrollOffset = Integer.MIN_VALUE;
        }
    }
}

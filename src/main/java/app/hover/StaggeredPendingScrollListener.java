/*
 * Applies a scroll position deferred on a HoverStaggeredGridLayoutManager once the next global
 * layout pass has run. It reads and then resets the manager's pendingScrollPosition and
 * pendingScrollOffset fields, which it shares with the manager.
 */
package app.hover;

import android.view.ViewTreeObserver;

import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

public final class StaggeredPendingScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HoverStaggeredGridLayoutManager layoutManager;
    public final ViewTreeObserver observer;

    public StaggeredPendingScrollListener(HoverStaggeredGridLayoutManager layoutManager, ViewTreeObserver observer) {
        this.layoutManager = layoutManager;
        this.observer = observer;
    }

    // One-shot: applies the pending position stored on the manager, then resets it
    @Override
    public final void onGlobalLayout() {
        // Removing itself first stops later layout passes from calling back, even when nothing is
        // pending.
        observer.removeOnGlobalLayoutListener(this);
        HoverStaggeredGridLayoutManager manager = layoutManager;
        if (manager.pendingScrollPosition != -1) {
            manager.scrollToPositionWithOffset(manager.pendingScrollPosition, manager.pendingScrollOffset);
            manager.pendingScrollPosition = -1;
            manager.pendingScrollOffset = Integer.MIN_VALUE;
        }
    }
}

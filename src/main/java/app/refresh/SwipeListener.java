/*
 * Notified when attached to and detached from a refresh layout.
 */
package app.refresh;

public interface SwipeListener {

    void onAttached(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);

    void onDetached(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);

}

/*
 * Receives a refresh layout together with its old and new RefreshState when that state changes.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshStateListener {

    void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

}

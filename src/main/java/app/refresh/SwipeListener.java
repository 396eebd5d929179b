package app.refresh;

public interface SwipeListener {

    /**
     * Called when attached to a refresh layout; paired with onDetached.
     */
    void onAttached(q7.e_2 refreshLayout);

    void onDetached(q7.e_2 refreshLayout);

}

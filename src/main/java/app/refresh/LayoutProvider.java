package app.refresh;

public interface LayoutProvider {

    /**
     * Supplies the header view used by the refresh layout.
     */
    q7.b_2 getHeaderLayout();

}

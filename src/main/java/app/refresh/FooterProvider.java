package app.refresh;

public interface FooterProvider {

    /**
     * Supplies the footer view used by the refresh layout.
     */
    q7.c_2 getFooterLayout();

}

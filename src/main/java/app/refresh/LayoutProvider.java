/*
 * Supplies the RefreshHeader that a refresh layout will use.
 */
package app.refresh;

public interface LayoutProvider {

    com.scwang.smart.refresh.layout.api.RefreshHeader getHeaderLayout();

}

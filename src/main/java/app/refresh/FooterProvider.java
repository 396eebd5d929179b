/*
 * Supplies the RefreshFooter that a refresh layout will use.
 */
package app.refresh;

public interface FooterProvider {

    com.scwang.smart.refresh.layout.api.RefreshFooter getFooterLayout();

}

/*
 * Reports whether a content view can still scroll up or down.
 */
package app.refresh;

import android.view.View;

public interface ContentChecker {

    boolean canScrollUp(View contentView);

    boolean canScrollDown(View contentView);

}

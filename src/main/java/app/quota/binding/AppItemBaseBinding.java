/*
 * Abstract base for an item layout binding that exposes a title TextView and an icon
 * ImageFilterView to callers.
 */
package app.quota.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class AppItemBaseBinding extends ViewDataBinding {

    public final TextView titleTv;

    public final ImageFilterView iconImg;

    public AppItemBaseBinding(Object bindingComponent, View view, TextView titleTv, ImageFilterView iconImg) {
        // The trailing 0 tells ViewDataBinding that no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.titleTv = titleTv;
        this.iconImg = iconImg;
    }
}

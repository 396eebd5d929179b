/*
 * Abstract binding for one row of the kept-app list. It exposes the row's views as typed, final
 * fields, passed in by a subclass after the layout is mapped, so a list adapter can set the icon,
 * texts, mode and watch switch directly.
 */
package app.quota.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.DrawableTextView;

/**
 * Binding of quota_item_keeper_app_list.
 */
public abstract class WatcherItemBaseBinding extends ViewDataBinding {
    public final ImageFilterView ivAppIcon;
    public final TextView tvAppName;
    public final ImageFilterView layoutActions;
    public final DrawableTextView tvKeepMode;
    public final TextView tvUseInfo;
    public final Switch switchWatch;

    protected WatcherItemBaseBinding(Object bindingComponent, View root, ImageFilterView ivAppIcon, TextView tvAppName,
            ImageFilterView layoutActions, DrawableTextView tvKeepMode, TextView tvUseInfo, Switch switchWatch) {
        // The 0 means no observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.layoutActions = layoutActions;
        this.tvKeepMode = tvKeepMode;
        this.tvUseInfo = tvUseInfo;
        this.switchWatch = switchWatch;
    }
}

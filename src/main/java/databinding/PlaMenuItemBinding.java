/*
 * Abstract holder for a menu row's six views: leading icon, title, subtitle, tag text with
 * drawable, sub icon and trailing icon. The generated subclass assigns each once; callers set
 * their content directly because the layout has no variables.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.view.DrawableTextView;

/**
 * Binding of pla_menu_item, the row inside PlaMenuItemView.
 */
public abstract class PlaMenuItemBinding extends ViewDataBinding {
    public final ImageView iconImg;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final DrawableTextView tagDrawableTv;
    public final ImageView subIconImg;
    public final ImageView rightIconImg;

    /**
     * Parameter order matches slots 1 to 6 in the subclass's id map.
     */
    protected PlaMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImg, TextView titleTv, TextView subtitleTv, DrawableTextView tagDrawableTv,
            ImageView subIconImg, ImageView rightIconImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.tagDrawableTv = tagDrawableTv;
        this.subIconImg = subIconImg;
        this.rightIconImg = rightIconImg;
    }
}

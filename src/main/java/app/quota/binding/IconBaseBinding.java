/*
 * Abstract base that holds a single ImageFilterView for an icon layout and passes 0 observable
 * fields to ViewDataBinding.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView iconImage;

    public IconBaseBinding(Object bindingComponent, View view, androidx.constraintlayout.utils.widget.ImageFilterView iconImage
        ) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
    }
}

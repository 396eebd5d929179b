package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for a permission row; the subclass supplies the four views in its constructor order.
 */
public abstract class PermissionItemBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView descText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView indicatorImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;

    public PermissionItemBaseBinding(Object bindingComponent, View view, android.widget.TextView descText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView indicatorImage
        , android.widget.TextView nameText
        ) {
        // The 0 means no observable local fields, matching M() always returning false in the
        // subclass.
        super(bindingComponent, view, 0);
        this.descText = descText;
        this.rootLayout = rootLayout;
        this.indicatorImage = indicatorImage;
        this.nameText = nameText;
    }
}

/*
 * Abstract base that exposes the views of a permission row as public final fields: a description
 * text, the root ConstraintLayout, an indicator image and a name text. Its constructor passes 0
 * observable fields to ViewDataBinding and stores the views in the order given. The two TextView
 * parameters share a type, so no cast would catch them being swapped.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionItemBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView descTv;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView permissionIndicatorImg;
    @androidx.annotation.NonNull
    public final android.widget.TextView permissionNameTv;

    public PermissionItemBaseBinding(Object bindingComponent, View view, android.widget.TextView descTv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.utils.widget.ImageFilterView permissionIndicatorImg
        , android.widget.TextView permissionNameTv
        ) {
        super(bindingComponent, view, 0);
        this.descTv = descTv;
        this.rootLayout = rootLayout;
        this.permissionIndicatorImg = permissionIndicatorImg;
        this.permissionNameTv = permissionNameTv;
    }
}

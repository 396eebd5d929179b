/*
 * Abstract base that holds three title-row views as public final fields: a description text, the
 * root ConstraintLayout and a name text. Its constructor passes 0 observable fields to
 * ViewDataBinding. The two TextView parameters share a type, so swapping them would pass every
 * cast.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView descTv;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView permissionNameTv;

    public TitleRowBaseBinding(Object bindingComponent, View view, android.widget.TextView descTv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView permissionNameTv
        ) {
        super(bindingComponent, view, 0);
        this.descTv = descTv;
        this.rootLayout = rootLayout;
        this.permissionNameTv = permissionNameTv;
    }
}

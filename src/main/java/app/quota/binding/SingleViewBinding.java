/*
 * Abstract binding base that holds a single child View in panel and registers no observable fields
 * with ViewDataBinding.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public final View panel;

    public SingleViewBinding(Object bindingComponent, View view, View panel) {
        super(bindingComponent, view, 0);
        this.panel = panel;
    }
}

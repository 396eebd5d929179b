/*
 * Abstract base that holds one AppCompatTextView for a text layout and passes 0 observable fields
 * to ViewDataBinding.
 */
package app.quota.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public TextBaseBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}

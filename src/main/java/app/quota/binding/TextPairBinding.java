/*
 * Abstract binding base that holds two TextViews, firstText and secondText, which subclasses set
 * once; it tracks no observable fields.
 */
package app.quota.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(Object bindingComponent, View view, TextView firstText, TextView secondText) {
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

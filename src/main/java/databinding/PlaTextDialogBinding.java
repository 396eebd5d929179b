/*
 * Abstract holder for the text dialog's single content TextView, set once by the generated
 * subclass. inflate builds the layout under a caller-given parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltarel.coreui.R;

/**
 * Binding of pla_text_dialog, the text body of TextDialogFragment.
 */
public abstract class PlaTextDialogBinding extends ViewDataBinding {
    public final TextView contentTv;

    protected PlaTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds getRoot();
     * with true, the view is added to root immediately.
     */
    public static PlaTextDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pla_text_dialog, root, attachToRoot, null);
    }
}

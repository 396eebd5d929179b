/*
 * Abstract holder for the loading dialog's spinner and message text. The generated subclass sets
 * both once; there are no variables.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of pla_loading_dialog: the spinner and its message.
 */
public abstract class PlaLoadingDialogBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView loadingDialogTvMessage;

    /**
     * The subclass shown passes 0 local fields.
     */
    protected PlaLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TextView loadingDialogTvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.loadingDialogTvMessage = loadingDialogTvMessage;
    }
}

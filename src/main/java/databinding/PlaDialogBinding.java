/*
 * Abstract holder for a dialog frame's title text, content container and two buttons, each
 * assigned once by the generated subclass. It exposes the views as public final fields and has no
 * variables.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of pla_dialog: title, a container for the content view and the two buttons.
 */
public abstract class PlaDialogBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final FrameLayout contentContainer;
    public final Button cancelBtn;
    public final Button confirmBtn;

    /**
     * The subclass shown passes 0 local fields, so no observable is tracked.
     */
    protected PlaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleTv, FrameLayout contentContainer, Button cancelBtn, Button confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.contentContainer = contentContainer;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }
}

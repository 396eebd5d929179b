/*
 * Watches a custom-time text field and toggles the owning provider's confirm button: hidden when
 * the field is emptied, visible as soon as it holds any text. Only afterTextChanged acts; the
 * other two callbacks are empty.
 */
package floating;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.seltarel.quota.service.zalvato.floatingviewmanager.TimeLockFloatingViewProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TimeLockCustomTimeWatcher implements TextWatcher {
    /**
     * Provider whose confirmBtn is read on each change and must be assigned before the first edit,
     * or the access throws.
     */
    public final TimeLockFloatingViewProvider manager;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable is ignored and leaves the button as it is.
        if (editable != null) {
            TimeLockFloatingViewProvider manager = this.manager;
            if (editable.length() == 0) {
                View confirmBtn = manager.confirmBtn;
                if (confirmBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfirmBtn");
                    throw null;
                }
                confirmBtn.setVisibility(View.GONE);
                // Calls the provider's resetCancelMargin only when hiding the button; the path
                // that shows the button makes no margin call.
                manager.resetCancelMargin();
                return;
            }
            View confirmBtn2 = this.manager.confirmBtn;
            if (confirmBtn2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mConfirmBtn");
                throw null;
            }
            confirmBtn2.setVisibility(View.VISIBLE);
        }
    }

    public TimeLockCustomTimeWatcher(TimeLockFloatingViewProvider manager) {
        this.manager = manager;
    }
}

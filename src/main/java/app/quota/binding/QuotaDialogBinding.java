/*
 * Binds a quota-time dialog layout: mapBindings resolves eleven child views by id into slots 1 to
 * 11, with the LinearLayout root in slot 0. Only the component and root are passed to
 * BaseQuotaBinding, and the child views are cast into constructor locals. A dirty-flag word
 * guarded by the instance lock is set by the constructor and invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings. No variables or observable fields are
 * handled.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

/**
 * 用户选择额度计时弹窗
 */
public final class QuotaDialogBinding extends BaseQuotaBinding {

    /**
     * Slot numbers here must match the casts in the constructor; for example, fiveMinutesBtn is
     * slot 6 and is read back from object[6] as a Button.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        QuotaDialogBinding.viewIds.put(R.id.autoCloseSw, 1);
        QuotaDialogBinding.viewIds.put(R.id.useLastRemainingTimeSw, 2);
        QuotaDialogBinding.viewIds.put(R.id.quotaContainer, 3);
        QuotaDialogBinding.viewIds.put(R.id.remindCopywriterTv, 4);
        QuotaDialogBinding.viewIds.put(R.id.timeTv, 5);
        QuotaDialogBinding.viewIds.put(R.id.fiveMinutesBtn, 6);
        QuotaDialogBinding.viewIds.put(R.id.fifteenMinutesBtn, 7);
        QuotaDialogBinding.viewIds.put(R.id.thirtyMinutesBtn, 8);
        QuotaDialogBinding.viewIds.put(R.id.customTimeTv, 9);
        QuotaDialogBinding.viewIds.put(R.id.cancelBtn, 10);
        QuotaDialogBinding.viewIds.put(R.id.confirmBtn, 11);
    }

    public QuotaDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, QuotaDialogBinding.viewIds));
    }

    private QuotaDialogBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        ((LinearLayout) object[0]).setTag(null);
        // Each cast throws ClassCastException if the layout's view in that slot has another type,
        // so the widget types in the layout must stay as cast here.
        Switch autoCloseSw = (Switch) object[1];
        Button cancelBtn = (Button) object[10];
        Button confirmBtn = (Button) object[11];
        EditText customTimeTv = (EditText) object[9];
        Button fifteenMinutesBtn = (Button) object[7];
        Button fiveMinutesBtn = (Button) object[6];
        LinearLayout quotaContainer = (LinearLayout) object[3];
        TextView remindCopywriterTv = (TextView) object[4];
        Button thirtyMinutesBtn = (Button) object[8];
        TextView timeTv = (TextView) object[5];
        Switch useLastRemainingTimeSw = (Switch) object[2];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * No observable fields were registered, so a field change never requires a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
            
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for any id while storing nothing.
        return true;
    }
}

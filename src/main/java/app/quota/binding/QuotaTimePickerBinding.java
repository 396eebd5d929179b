/*
 * Binds a quota time picker layout that has a RelativeLayout root and the same eleven child ids as
 * QuotaDialogBinding, but in a different slot order. The constructor maps them, casts each into a
 * local, tags the root with this binding and flags a first rebind. The dirty-flag word is the only
 * state; executeBindings clears it without touching any view, and no variable or observable field
 * is handled.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

/**
 * 用户选择额度计时弹窗
 */
public final class QuotaTimePickerBinding extends BaseQuotaBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Here the switches sit in slots 10 and 11, after the buttons, whereas QuotaDialogBinding
        // puts them in slots 1 and 2; the constructor's indices follow this table.
        QuotaTimePickerBinding.viewIds.put(R.id.quotaContainer, 1);
        QuotaTimePickerBinding.viewIds.put(R.id.remindCopywriterTv, 2);
        QuotaTimePickerBinding.viewIds.put(R.id.timeTv, 3);
        QuotaTimePickerBinding.viewIds.put(R.id.fiveMinutesBtn, 4);
        QuotaTimePickerBinding.viewIds.put(R.id.fifteenMinutesBtn, 5);
        QuotaTimePickerBinding.viewIds.put(R.id.thirtyMinutesBtn, 6);
        QuotaTimePickerBinding.viewIds.put(R.id.customTimeTv, 7);
        QuotaTimePickerBinding.viewIds.put(R.id.cancelBtn, 8);
        QuotaTimePickerBinding.viewIds.put(R.id.confirmBtn, 9);
        QuotaTimePickerBinding.viewIds.put(R.id.autoCloseSw, 10);
        QuotaTimePickerBinding.viewIds.put(R.id.useLastRemainingTimeSw, 11);
    }

    public QuotaTimePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, QuotaTimePickerBinding.viewIds));
    }

    private QuotaTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // -0x1L sets all 64 bits, and it is replaced by 0x1 a few statements later.
        this.dirtyFlags = -0x1L;
        ((RelativeLayout) views[0]).setTag(null);
        Switch autoCloseSw = (Switch) views[10];
        Button cancelBtn = (Button) views[8];
        Button confirmBtn = (Button) views[9];
        EditText customTimeTv = (EditText) views[7];
        Button fifteenMinutesBtn = (Button) views[5];
        Button fiveMinutesBtn = (Button) views[4];
        LinearLayout quotaContainer = (LinearLayout) views[1];
        TextView remindCopywriterTv = (TextView) views[2];
        Button thirtyMinutesBtn = (Button) views[6];
        TextView timeTv = (TextView) views[3];
        Switch useLastRemainingTimeSw = (Switch) views[11];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x1 is the only bit this class uses.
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
            // Read under the lock so that a value written by invalidateAll on any thread is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
            
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts every id and keeps no reference to the object.
        return true;
    }
}

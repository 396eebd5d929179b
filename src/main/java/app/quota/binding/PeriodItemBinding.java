/*
 * Binds a period row with two text views, which TextPairBinding exposes as firstText and
 * secondText. The constructor maps three slots, clears the root's tag, registers itself and flags
 * a rebind. executeBindings only clears the flag, so nothing is written into the text views here.
 * Variable id 6 is accepted after a cast to AppUsageRecord.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;
import com.seltarel.quota.repos.local.database.entities.AppUsageRecord;

public final class PeriodItemBinding extends TextPairBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        PeriodItemBinding.viewIds.put(R.id.periodOfTimeTv, 1);
        PeriodItemBinding.viewIds.put(R.id.durationTv, 2);
    }

    public PeriodItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PeriodItemBinding.viewIds));
    }

    private PeriodItemBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        // firstText receives durationTv from slot 2 and secondText receives periodOfTimeTv from
        // slot 1, so the order is reversed from viewIds.
        super(bindingComponent, view, (TextView) object[2], (TextView) object[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) object[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
            // return true.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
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
        boolean result = true;
        // Other ids return false; a wrong type throws ClassCastException, while null passes.
        if (6 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            AppUsageRecord record = (AppUsageRecord) object;
        } else {
            result = false;
        }
        return result;
    }
}

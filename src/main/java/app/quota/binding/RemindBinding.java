/*
 * Binds a reminder row whose label shows a time formatted from a RemindEntity and whose label and
 * root get shaped backgrounds. Two dirty bits drive executeBindings: setReminder sets 0x2 and
 * invalidateAll sets 0x4. The label text is rebuilt when either bit is set, but the shapes are
 * applied only on a full invalidate. setVariable routes id 2 to setReminder and accepts id 7
 * without storing it.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;
import com.seltarel.quota.model.vo.RemindEntity;
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel;

import bindingadapter.ShapeBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RemindBinding extends RemindBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the edit field is found by id; the root in slot 0 and the label in slot 1 are found
        // through their layout tags.
        sViewsWithIds.put(R.id.remindEd, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;

    // dirty flag
    public long dirtyFlags = -1;
    /* Returns true while bindings are pending. */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public RemindBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private RemindBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own selects both branches of executeBindings, because it falls
                // inside the 0x6 mask and is also tested by itself.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (7 == variableId) {
            // only type-checked; this layout binds nothing from the view model
            CreateKeepTaskViewModel viewModel = (CreateKeepTaskViewModel) variable;
        }
        else if (2 == variableId) {
            // A value of the wrong type for id 2 throws ClassCastException here, before any state
            // changes.
            setReminder((RemindEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setReminder(@androidx.annotation.Nullable RemindEntity reminder) {
        this.reminder = reminder;
        // OR-ing keeps a pending 0x4 bit, so an invalidate followed by setReminder before the next
        // pass still reapplies the shapes.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable uses for the reminder.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    // applies pending bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String rGetRemindTimeLabelTextAndroidStringQuotaReminderTimeGetRemindTime = null;
        RemindEntity reminder = this.reminder;
        // With a null reminder the time stays 0, so the label is formatted with 0.
        int rGetRemindTime = 0;

        // Example: after setReminder alone the flags are 0x2. Since 0x2 & 0x6 is nonzero the text
        // is rebuilt, but 0x2 & 0x4 is zero, so no shape work runs.
        if ((dirtyFlags & 0x6L) != 0) {
                if (reminder != null) {
                    rGetRemindTime = reminder.getRemindTime();
                }
                rGetRemindTimeLabelTextAndroidStringQuotaReminderTimeGetRemindTime = labelText.getResources().getString(R.string.quota_reminder_time, rGetRemindTime);
        }

        if ((dirtyFlags & 0x4L) != 0) {

                ShapeBindingAdapter.setShape(
                        this.labelText, null,
                        null,
                    ViewDataBinding.getColorFromResource(labelText, R.color.primary),
                        (int) 4,
                        (int) 0,
                        (int) 0,
                        (int) 0,
                        (int) 0);

                ShapeBindingAdapter.setShape(
                        this.mboundView0, null,
                        null,
                    ViewDataBinding.getColorFromResource(mboundView0, R.color.tertiaryContainer),
                        (int) mboundView0.getResources().getInteger(R.integer.pla_corner_radius_small),
                        (int) 0,
                        (int) 0,
                        (int) 0,
                        (int) 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This uses the same 0x6 test as above, so the text is only written when it was just
            // computed; otherwise the local stays null and the label is left untouched.
            TextViewBindingAdapter.setText(this.labelText, rGetRemindTimeLabelTextAndroidStringQuotaReminderTimeGetRemindTime);
        }
    }
}

/*
 * One binding class for two row layouts; the expand image may be absent. setVariable accepts only
 * id 1. It stores the model, observes it through local field 0 when it is a GroupModel, sets dirty
 * bit 0x2 and requests a rebind. A change on the observed GroupModel reaches onFieldChange, which
 * sets bit 0x1. executeBindings clears the flags, then writes the title, and for a GroupModel also
 * the expand icon.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.model.GroupBasicModel;
import com.seltarel.quota.model.GroupModel;

/**
 * Binding of the two video tutorial rows (quota_item_video_group_title / _content): the row model
 * (variable 1, a GroupModel or a GroupBasicModel) gives the title and, for a group, the expand icon.
 */
public class QuotaItemVideoGroupBindingImpl extends ViewDataBinding {
    private final TextView titleTv;
    private final ImageView expandImg;
    private Object mM;
    private long mDirtyFlags = -1;

    public QuotaItemVideoGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map, views come from their binding tags; three slots: root, title, expand
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private QuotaItemVideoGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the observed GroupModel in slot 0.
        super(bindingComponent, root, 1);
        titleTv = (TextView) bindings[1];
        expandImg = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        titleTv.setTag(null);
        // expandImg is null when the inflated layout has no expand view, so every use is guarded.
        if (expandImg != null) {
            expandImg.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both bits: 0x1 for a model field change and 0x2 for a new variable.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        mM = variable;
        if (variable instanceof GroupModel) {
            // Only a GroupModel is registered; a GroupBasicModel is bound once and never observed.
            updateRegistration(0, (GroupModel) variable);
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returns true for any field id, so any change on the observed model leads to a full
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mM is read, so a change during binding marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        Object m = mM;
        if (m instanceof GroupModel) {
            titleTv.setText(((GroupModel) m).getTitle());
            if (expandImg != null) {
                expandImg.setImageResource(((GroupModel) m).getExpandIcon());
            }
        } else if (m instanceof GroupBasicModel) {
            titleTv.setText(((GroupBasicModel) m).getTitle());
        }
    }
}

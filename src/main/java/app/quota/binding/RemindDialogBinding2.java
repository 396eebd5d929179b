/*
 * Binds a reminder dialog with an image, a text view and a close button beneath a LinearLayout
 * root. The constructor maps four slots, casts each child into a local and passes only the
 * component and root to BaseQuotaBinding. It then registers on the root and flags a rebind whose
 * executeBindings just clears the flag.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

public final class RemindDialogBinding2 extends BaseQuotaBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 holds the image, slot 2 the text and slot 3 the button; slot 0 is the root,
        // located by its binding tag, which is why the array has four slots.
        RemindDialogBinding2.viewIds.put(R.id.imageView, 1);
        RemindDialogBinding2.viewIds.put(R.id.remindTv, 2);
        RemindDialogBinding2.viewIds.put(R.id.closeBtn, 3);
    }

    public RemindDialogBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, RemindDialogBinding2.viewIds));
    }

    private RemindDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] object) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        ((LinearLayout) object[0]).setTag(null);
        Button closeBtn = (Button) object[3];
        ImageView imageView = (ImageView) object[1];
        TextView remindTv = (TextView) object[2];
        // Registering the binding on the root lets DataBindingUtil.getBinding return this instance
        // for the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1;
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
            this.dirtyFlags = 0x1;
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
        // Any id reports success; nothing is stored or bound.
        return true;
    }
}

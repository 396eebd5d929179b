/*
 * Binding for a ranking list row with a LinearLayout root, an icon image and two text views, and
 * no variables or expressions. The id map sends icon_img, tip_tv and summary_tv to slots 1 to 3 so
 * mapBindings can find them. The row keeps a single dirty bit, set on construction and by
 * invalidateAll.
 */
package statistical.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.statistical.R;

import app.quota.binding.BaseQuotaBinding;

public final class RankItemBinding extends BaseQuotaBinding {
    /**
     * Id-to-slot map consulted by mapBindings; slot 0 is taken by the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_img, 1);
        sparseIntArray.put(R.id.tip_tv, 2);
        sparseIntArray.put(R.id.summary_tv, 3);
    }

    public RankItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RankItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView tipTextView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Registering under the dataBinding tag lets the library return this binding for the row's
        // root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Initial pending bind; executeBindings() simply clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores its value; the layout defines none.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until the first execution of executeBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}

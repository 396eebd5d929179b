/*
 * Concrete binding for the menu row. The public constructor asks mapBindings for seven slots, the
 * root plus six views found by id, and the private one casts each slot to its base field.
 * invalidateAll then requests a rebind. No variables or observables are bound, so setVariable and
 * onFieldChange return false and executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltarel.coreui.view.DrawableTextView;

import androidx.databinding.DataBindingComponent;

import com.seltarel.coreui.R;

public class PlaMenuItemBindingImpl extends PlaMenuItemBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // icon_img 1, title_tv 2, subtitle_tv 3, tag_drawable_tv 4, sub_icon_img 5, right_icon_img
        // 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_img, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
        sViewsWithIds.put(R.id.tag_drawable_tv, 4);
        sViewsWithIds.put(R.id.sub_icon_img, 5);
        sViewsWithIds.put(R.id.right_icon_img, 6);
    }

    private long mDirtyFlags = -1;

    public PlaMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold a DrawableTextView, or this cast fails while the binding is being
        // built.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (DrawableTextView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

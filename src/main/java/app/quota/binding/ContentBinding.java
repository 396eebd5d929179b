/*
 * Binds a content panel whose only runtime work is painting a shape on its inner ConstraintLayout.
 * mapBindings fills three slots: the root LinearLayout, contentLayout and a text view found by id,
 * which goes to the base class. The constructor ends with invalidateAll, so the first
 * executeBindings pass sees bit 0x1 and applies the shape once. Later passes do nothing until
 * invalidateAll runs again.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

import bindingadapter.ShapeBindingAdapter;

public final class ContentBinding extends SingleViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text view is found by id; contentLayout in slot 1 is located through its layout
        // tag instead.
        sViewsWithIds.put(R.id.appCompatTextView2, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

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
    /* No variables are bound here; every variable is accepted. */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    public ContentBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the default tag removes the marker the layout used for slot lookup; the binding
        // itself is kept under a separate keyed tag.
        this.contentLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // applies pending bindings
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the shape is reapplied only after construction
        // or an explicit invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

                // The color is resolved from the onPrimary resource on every pass, and the literal
                // 15 and the four zeros go to the adapter unchanged.
                ShapeBindingAdapter.setShape(
                        this.contentLayout, null,
                        null,
                    ViewDataBinding.getColorFromResource(contentLayout, R.color.onPrimary),
                        (int) 15,
                        (int) 0,
                        (int) 0,
                        (int) 0,
                        (int) 0);
        }
    }
}

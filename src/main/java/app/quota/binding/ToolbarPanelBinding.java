/*
 * Binds a toolbar panel split into left, center and right LinearLayouts around a MaterialToolbar,
 * and gives the three sections background shapes. mapBindings fills five slots; the three sections
 * and the toolbar go to the base class, and the root only has its tag cleared. On the first
 * executeBindings pass after construction or after invalidateAll, bit 0x1 is set and each section
 * gets the tertiaryContainer color. The left and right sections differ only in which trailing
 * arguments carry pla_corner_radius_small.
 */
package app.quota.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

import bindingadapter.ShapeBindingAdapter;

public final class ToolbarPanelBinding extends LinearToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view found by id; the root and the three sections are found
        // through their layout tags in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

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

    public ToolbarPanelBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private ToolbarPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.rightLayout.setTag(null);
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
        // 0x1 is the only bit this class sets, so the shapes are applied once after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The five trailing integers are 0, small, small, 0, 0 for the left section; all zeros
            // for the center; and 0, 0, 0, small, small for the right. Here small is the
            // pla_corner_radius_small value read from each view's own resources.
            java.lang.Integer leftLayoutColor = ViewDataBinding.getColorFromResource(this.leftLayout, R.color.tertiaryContainer);
            Resources leftLayoutResources = this.leftLayout.getResources();
            ShapeBindingAdapter.setShape(leftLayout, null, null, leftLayoutColor, 0, leftLayoutResources.getInteger(R.integer.pla_corner_radius_small), this.leftLayout.getResources().getInteger(R.integer.pla_corner_radius_small), 0, 0);

            ShapeBindingAdapter.setShape(centerLayout, null, null, ViewDataBinding.getColorFromResource(this.centerLayout, R.color.tertiaryContainer), 0, 0, 0, 0, 0);

            ShapeBindingAdapter.setShape(rightLayout, null, null, ViewDataBinding.getColorFromResource(this.rightLayout, R.color.tertiaryContainer), 0, 0, 0, this.rightLayout.getResources().getInteger(R.integer.pla_corner_radius_small), this.rightLayout.getResources().getInteger(R.integer.pla_corner_radius_small));
        }
    }
}

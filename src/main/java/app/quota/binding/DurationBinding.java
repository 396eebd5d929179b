/*
 * Binds a duration screen and gives three of its containers shaped backgrounds. mapBindings fills
 * seven slots: the RecyclerView, the date text and the two duration texts go to the base class,
 * while the root and accent layouts are kept here. The constructor clears the layout tags on the
 * bound views, stores the binding on the root and calls invalidateAll, so the first
 * executeBindings pass finds bit 0x1 and sets the shapes. Later passes skip that work until
 * invalidateAll is called again.
 */
package app.quota.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltarel.quota.R;

import bindingadapter.ShapeBindingAdapter;

public final class DurationBinding extends DurationBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from view ids; slots 0 to 2 (the root, accentLayout and recyclerView)
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.linearLayoutCompat, 3);
        sViewsWithIds.put(R.id.yesterdayDurationTv, 4);
        sViewsWithIds.put(R.id.todayDurationTv, 5);
        sViewsWithIds.put(R.id.dateTv, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat accentLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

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

    public DurationBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private DurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.accentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.accentLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // recyclerView is a base-class field taken from slot 2 in the super call, so its tag can
        // only be cleared after that call.
        this.recyclerView.setTag(null);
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
        if ((dirtyFlags & 0x1L) != 0) {
            // Each view resolves its color and radius through its own resources, so all three
            // shapes use pla_corner_radius_normal, with 0 for the four trailing arguments.
            java.lang.Integer recyclerViewColor = ViewDataBinding.getColorFromResource(this.recyclerView, R.color.tertiaryContainer);
            Resources recyclerViewResources = this.recyclerView.getResources();
            ShapeBindingAdapter.setShape(recyclerView, null, null, recyclerViewColor, recyclerViewResources.getInteger(R.integer.pla_corner_radius_normal), 0, 0, 0, 0);

            // The root gets the background color, while recyclerView and accentLayout share
            // tertiaryContainer.
            ShapeBindingAdapter.setShape(mboundView0, null, null, ViewDataBinding.getColorFromResource(this.mboundView0, R.color.background), this.mboundView0.getResources().getInteger(R.integer.pla_corner_radius_normal), 0, 0, 0, 0);

            ShapeBindingAdapter.setShape(accentLayout, null, null, ViewDataBinding.getColorFromResource(this.accentLayout, R.color.tertiaryContainer), this.accentLayout.getResources().getInteger(R.integer.pla_corner_radius_normal), 0, 0, 0, 0);
        }
    }
}

/*
 * Binds the installed-apps screen. mapBindings fills six slots: three of them (the refresh layout,
 * search box and content list) are found through binding tags, and two (the toolbar and app list)
 * through viewIds. The constructor gives them to SwipeListBinding, clears their tags and sets
 * dirty bit 0x1. The first executeBindings that sees that bit styles the three tagged views
 * through ShapeBindingAdapter, and later passes restyle only after invalidateAll sets the bit
 * again.
 */
package app.quota.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.quota.R;

import bindingadapter.ShapeBindingAdapter;

public final class InstalledAppsBinding extends SwipeListBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // These ids map to slots 4 and 5 because slots 1 to 3 are already taken by tagged views
        // and slot 0 by the root.
        InstalledAppsBinding.viewIds.put(R.id.toolbar, 4);
        InstalledAppsBinding.viewIds.put(R.id.installedAppListRv, 5);
    }

    public InstalledAppsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, InstalledAppsBinding.viewIds));
    }

    private InstalledAppsBinding(DataBindingComponent bindingComponent, View view, Object[] object) {
        super(bindingComponent, view, (RecyclerView) object[5], (SwipeRefreshLayout) object[3], (AppCompatEditText) object[1], (RecyclerView) object[2], (MaterialToolbar) object[4]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) object[0]).setTag(null);
        // These three views were located through binding tags, so their tags are cleared just as
        // the root's is.
        this.swipeRefresh.setTag(null);
        this.searchEdit.setTag(null);
        this.contentList.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and then resetting under the lock means a concurrent invalidateAll is not
            // lost: its bit lands after the reset and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            // Each view gets the tertiaryContainer color resolved against its own context and a
            // corner radius read as an integer resource. The refresh layout and list use the
            // normal radius and the search box the small one; the other arguments are null or
            // zero.
            ShapeBindingAdapter.setShape(this.swipeRefresh, null, null, getColorFromResource(this.swipeRefresh, com.seltarel.coreui.R.color.tertiaryContainer), swipeRefresh.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_normal), 0, 0, 0, 0);
            ShapeBindingAdapter.setShape(this.searchEdit, null, null, getColorFromResource(this.searchEdit, com.seltarel.coreui.R.color.tertiaryContainer), searchEdit.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
            ShapeBindingAdapter.setShape(this.contentList, null, null, getColorFromResource(this.contentList, com.seltarel.coreui.R.color.tertiaryContainer), contentList.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_normal), 0, 0, 0, 0);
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
        return true;
    }
}

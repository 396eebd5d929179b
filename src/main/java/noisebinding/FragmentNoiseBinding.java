/*
 * The static tables map the view ids and the include to slots in the array that mapBindings fills,
 * and the constructor casts those slots to the public fields. The layout declares no variables, so
 * a rebind only forwards to the included player bar; invalidation, pending checks and the
 * lifecycle owner are passed to it too.
 */
package noisebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.seltarel.noise.R;

/**
 * Binding of noise_fragment_noise: the refreshable sound grid and the player bar included below it.
 */
public class FragmentNoiseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 refreshLayout, 2 noiseRv, and 3 the layout included under
        // the root.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"noise_player_controller_ui"}, new int[] {3},
                new int[] {R.layout.noise_player_controller_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.noiseRv, 2);
    }

    public final PageRefreshLayout refreshLayout;
    public final RecyclerView noiseRv;
    public final PlayerControllerUiBinding playerController;

    /**
     * Starts as -1 with all bits set; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public FragmentNoiseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNoiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        refreshLayout = (PageRefreshLayout) bindings[1];
        noiseRv = (RecyclerView) bindings[2];
        playerController = (PlayerControllerUiBinding) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding has its own flags, so it is invalidated separately.
        playerController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may also sit only in the included binding.
        return playerController.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is declined.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before binding, so a change that arrives during the pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(playerController);
    }
}

/*
 * Built either through inflate or from an existing root view, this binding reads its views from
 * fixed slots in the mapBindings array: 0 is the root, 1 the cover and 2 the included bar. The
 * layout declares no variables, so each rebind just runs the included player bar's binding.
 * Invalidation, pending checks and the lifecycle owner are passed on to that binding as well.
 */
package noisebinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seltarel.noise.R;

/**
 * Binding of noise_player_acitivity: the cover of the playing sound and the player bar.
 */
public class PlayerActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"noise_player_controller_ui"}, new int[] {2},
                new int[] {R.layout.noise_player_controller_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 1);
    }

    public final ImageFilterView coverImage;
    public final PlayerControllerUiBinding playerController;

    private long mDirtyFlags = -1;

    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is not added to any view group; the caller
        // places the binding's root itself.
        return DataBindingUtil.inflate(inflater, R.layout.noise_player_acitivity, null, false);
    }

    public PlayerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, one more than the largest index 2 used in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        coverImage = (ImageFilterView) bindings[1];
        playerController = (PlayerControllerUiBinding) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass also binds the included bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // True even when only the included bar has work pending.
        return playerController.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(playerController);
    }
}

/*
 * This binding serves as an include inside the other bindings. mapBindings fills six slots, the
 * root at 0 and five views at 1 to 5, and the constructor casts those slots to their view types.
 * The layout declares no variables, and executeBindings sets nothing on the views; it only clears
 * the dirty flags.
 */
package noisebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.noise.R;

/**
 * Binding of noise_player_controller_ui: the player bar (cover, title, sleep timer, play button).
 */
public class PlayerControllerUiBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.timingText, 3);
        sViewsWithIds.put(R.id.timingButton, 4);
        sViewsWithIds.put(R.id.playButton, 5);
    }

    public final ImageFilterView coverImage;
    public final TextView titleText;
    public final TextView timingText;
    public final ImageView timingButton;
    public final ImageView playButton;

    private long mDirtyFlags = -1;

    public PlayerControllerUiBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots; null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlayerControllerUiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        coverImage = (ImageFilterView) bindings[1];
        titleText = (TextView) bindings[2];
        timingText = (TextView) bindings[3];
        timingButton = (ImageView) bindings[4];
        playButton = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // No variables exist here, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}

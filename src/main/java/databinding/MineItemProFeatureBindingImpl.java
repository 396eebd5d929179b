/*
 * Fills a pro feature row from its ProFunctionListItem. The model arrives through setVariable or
 * setM, which set a dirty bit and request a rebind. executeBindings then loads the icon through
 * ImageLoader and sets the title text.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drake.brv.BRV;
import com.seltarel.mine.R;
import com.seltarel.mine.model.ProFunctionListItem;

import imageloader.ImageLoader;

public class MineItemProFeatureBindingImpl extends MineItemProFeatureBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Icon in slot 1, title in slot 2 and root in slot 0: an array of length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_icon_img, 1);
        sViewsWithIds.put(R.id.feature_tv, 2);
    }

    // bit 0x1: m changed, bit 0x2: initial full bind
    private long mDirtyFlags = -1;

    public MineItemProFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineItemProFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageFilterView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial bit and replaces any pending m bit. executeBindings treats
            // both bits alike because it tests against 0x3.
            mDirtyFlags = 0x2L;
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
        // The row model comes from BindingAdapter under BRV.modelId.
        if (BRV.getModelId() == variableId) {
            setM((ProFunctionListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setM(ProFunctionListItem m) {
        mM = m;
        synchronized (this) {
            // OR keeps a pending 0x2, so after construction the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setM that arrives during
            // this bind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProFunctionListItem m = mM;
        // Example: 0x3 & 0x3 = 0x3 and m is set, so the icon and title are applied. With m null
        // nothing is written, the flags are still cleared, and the views keep what they showed
        // before.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            ImageLoader.INSTANCE.loadImage(functionIconImg, m.getIcon(), 0f);
            TextViewBindingAdapter.setText(functionTv, m.getTitle());
        }
    }
}

/*
 * BRV's model id delivers a Noise through setVariable, which stores it, sets flag 0x1 and asks for
 * a rebind. When the bindings run, the title, the lock's visibility and the cover are set from
 * that Noise, and the cover is loaded through ImageLoader. The flags are cleared first, so a
 * setNoise that arrives during the pass schedules another.
 */
package noisebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.BRV;
import com.seltarel.noise.R;
import com.seltarel.uiwhitenoise.repos.bean.response.Noise;

import imageloader.ImageLoader;

/**
 * Binding of noise_item_noise_list: one sound of the grid (cover, title, and a lock when limited),
 * bound from the row's Noise.
 */
public class ItemNoiseListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.lockImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    public final ImageFilterView coverImage;
    public final ImageView lockImage;
    public final TextView titleText;

    private Noise mNoise;

    private long mDirtyFlags = -1;

    public ItemNoiseListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNoiseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        coverImage = (ImageFilterView) bindings[1];
        lockImage = (ImageView) bindings[2];
        titleText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a separate bit from setNoise's 0x1; any non-zero value means a rebind is
            // pending.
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
        if (variableId == BRV.getModelId()) {
            // The model BRV supplies must be a Noise; a model of another type throws
            // ClassCastException here.
            setNoise((Noise) variable);
            return true;
        }
        return false;
    }

    public void setNoise(Noise noise) {
        mNoise = noise;
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        Noise noise = mNoise;
        // With no Noise set yet, the views keep whatever they already show.
        if (noise != null) {
            titleText.setText(noise.getTitle());
            // A limit of true shows the lock; false hides it with GONE, taking it out of the
            // layout.
            lockImage.setVisibility(noise.getLimit() ? View.VISIBLE : View.GONE);
            // A roundPercent of 0f gives square corners.
            ImageLoader.INSTANCE.loadImage(coverImage, noise.getCoverImageUrl(), 0f);
        }
    }
}

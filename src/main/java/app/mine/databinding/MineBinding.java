/*
 * Binds the profile screen, showing the logged user's avatar and nickname from
 * MineViewModel.loggedUserInfo and giving the root layout a shaped background. setViewModel and
 * LiveData change callbacks set bits in dirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, registers the LiveData as local field 0 and writes the views the bits
 * call for. Views found by id (slots 4 to 12) and the three views with bindings (slots 1 to 3)
 * come from one mapBindings walk in the constructor.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.export.UserInfoExport;
import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.mine.R;
import com.seltarel.mine.ui.viewmodel.MineViewModel;
import bindingadapter.ShapeBindingAdapter;
import imageloader.ImageLoader;
import livedata.ListItemModel;

public final class MineBinding extends MineBindingBase {
    /**
     * Slots 0 to 3 are absent here; mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray viewIdMap;
    // bit 0: logged user info changed, bit 1: view model set, bit 2: initial bind
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.versionTypeTv, 4);
        viewIdMap.put(R.id.guideline2, 5);
        viewIdMap.put(R.id.logoutImg, 6);
        viewIdMap.put(R.id.rightArrowImg, 7);
        viewIdMap.put(R.id.proTitleTv, 8);
        viewIdMap.put(R.id.proDescTv, 9);
        viewIdMap.put(R.id.view, 10);
        viewIdMap.put(R.id.proFunctionListRv, 11);
        viewIdMap.put(R.id.secondaryMenuRv, 12);
    }

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, three tagged views and nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example avatarImg is slot 1 and versionTv
        // slot 2, so each cast must match the layout view at that slot.
        super(bindingComponent, root, (ImageFilterView) bindings[1], (ImageView) bindings[6], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[9], (RecyclerView) bindings[11], (AppCompatTextView) bindings[8], (ImageFilterView) bindings[7], (RecyclerView) bindings[12], (TextView) bindings[2], (DrawableTextView) bindings[4]);
        // Clears the binding tags on the tagged views once they are captured.
        this.avatarImg.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        this.versionTv.setTag(null);
        // Records this binding on the root for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only bit 2 set, so the first pass applies the shape and, since the 0x7
            // mask includes bit 2, also reads user info before any view model is set.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 again forces both the shape and the user info to be rewritten on the
            // next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // 校验是否有数据绑定任意无效
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    // 变量赋值
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Id 7 is the only variable routed here, to setViewModel; a value that is not a
        // MineViewModel throws ClassCastException, and other ids return false.
        if (7 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and zeroing under the lock lets bits set by callbacks during this pass
            // survive for the next one.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every step of this pass uses the same view model reference.
        MineViewModel viewModelLocal = this.viewModel;
        UserInfoExport viewModelLoggedUserInfoGetValue = null;
        LiveData<?> viewModelLoggedUserInfo = null;
        String viewModelLoggedUserInfoGetValueNickname = null;
        String viewModelLoggedUserInfoGetValueUserAvatar = null;
        // Any of the three bits reaches this block; for example, a later LiveData change sets only
        // 0x1, and 0x1 & 0x7 is nonzero.
        if ((0x7L & dirtyFlagsLocal) != 0L) {
            if (viewModelLocal != null) {
                viewModelLoggedUserInfo = viewModelLocal.loggedUserInfo;
            }
            // Registers the LiveData as local field 0, or drops the previous registration when the
            // view model is null; data binding observes LiveData only once a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, viewModelLoggedUserInfo);
            if (viewModelLoggedUserInfo != null) {
                // getValue is null until the LiveData holds a value, which leaves both strings
                // null.
                viewModelLoggedUserInfoGetValue = (UserInfoExport) viewModelLoggedUserInfo.getValue();
            }
            if (viewModelLoggedUserInfoGetValue != null) {
                viewModelLoggedUserInfoGetValueUserAvatar = viewModelLoggedUserInfoGetValue.userAvatar;
                viewModelLoggedUserInfoGetValueNickname = viewModelLoggedUserInfoGetValue.nickname;
            }
        }
        if ((0x7L & dirtyFlagsLocal) != 0L) {
            // A null or empty avatar skips loading, so the image view keeps whatever it showed
            // before.
            if (viewModelLoggedUserInfoGetValueUserAvatar != null && viewModelLoggedUserInfoGetValueUserAvatar.length() > 0) {
                ImageLoader.INSTANCE.loadImage(avatarImg, viewModelLoggedUserInfoGetValueUserAvatar, 0.4f);
            }
            // Runs even when the nickname is null.
            TextViewBindingAdapter.setText(versionTv, viewModelLoggedUserInfoGetValueNickname);
        }
        // Only construction and invalidateAll set 0x4, so a later 0x1 or 0x2 gives 0 here; after
        // setViewModel on a fresh binding the flags are 0x6, so both blocks run.
        if ((dirtyFlagsLocal & 0x4L) != 0L) {
            // The fill color and corner radius are read from coreui resources through rootLayout.
            ShapeBindingAdapter.setShape(rootLayout, null, null, getColorFromResource(rootLayout, com.seltarel.coreui.R.color.tertiaryContainer), rootLayout.getResources().getInteger(com.seltarel.coreui.R.integer.pla_corner_radius_small), 0, 0, 0, 0);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, @SuppressWarnings("unused") int fieldId) {
        switch (localFieldId) {
            // Field 0 is the slot the LiveData was registered under in executeBindings.
            case 0:
                return onChangeLoggedUserInfo((ListItemModel) object, fieldId);
            default:
        }
        return false;
    }

    private boolean onChangeLoggedUserInfo(ListItemModel itemModel, int fieldId) {
        // fieldId 0 marks the whole value as changed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // Sets only bit 0, so the next pass rewrites the user info but not the shape.
                this.dirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MineViewModel viewModel) {
        // The model is stored before the flag is set so the pass scheduled below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding under id 7 before scheduling the
        // rebind.
        notifyPropertyChanged(7);
        requestRebind();
    }
}

/*
 * Declares the profile screen's ten view references and the MineViewModel slot that MineBinding
 * fills in and binds. The constructor only stores what it is given, while setViewModel is left to
 * the subclass, which also reads viewModel during executeBindings.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.coreui.view.DrawableTextView;
import com.seltarel.mine.ui.viewmodel.MineViewModel;

public abstract class MineBindingBase extends ViewDataBinding {
    public final ImageFilterView avatarImg;
    public final ImageView logoutImg;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView proDescTv;
    public final RecyclerView proFunctionListRv;
    public final AppCompatTextView proTitleTv;
    public final ImageFilterView rightArrowImg;
    public final RecyclerView secondaryMenuRv;
    public final TextView versionTv;
    public final DrawableTextView versionTypeTv;
    /**
     * Written by setViewModel and read at the start of each pass; while it is null, a pass sets a
     * null nickname and loads no avatar.
     */
    public MineViewModel viewModel;

    public MineBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, ImageFilterView avatarImg, ImageView logoutImg, ConstraintLayout rootLayout, AppCompatTextView proDescTv, RecyclerView proFunctionListRv, AppCompatTextView proTitleTv, ImageFilterView rightArrowImg, RecyclerView secondaryMenuRv, TextView versionTv, DrawableTextView versionTypeTv) {
        // A local field count of 1 reserves slot 0, which MineBinding uses for the loggedUserInfo
        // LiveData.
        super(bindingComponent, intent2Binding, 1);
        this.avatarImg = avatarImg;
        this.logoutImg = logoutImg;
        this.rootLayout = rootLayout;
        this.proDescTv = proDescTv;
        this.proFunctionListRv = proFunctionListRv;
        this.proTitleTv = proTitleTv;
        this.rightArrowImg = rightArrowImg;
        this.secondaryMenuRv = secondaryMenuRv;
        this.versionTv = versionTv;
        this.versionTypeTv = versionTypeTv;
    }

    /**
     * An implementation must store the model, mark it dirty and request a rebind, or the views do
     * not update.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);
}

/*
 * Binds AppInfoEntity items to cells of a grid of installed apps, with AppInfoDiffUtil deciding
 * item identity by package name. Each bind sizes the cell to an equal share of the grid width and
 * loads the app icon with Glide, using a fade-in and a placeholder. It then sets the app name and
 * installs an InstalledAppClickListener, which reports the item through this adapter's click
 * callback.
 */
package quota.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.seltarel.quota.R;
import com.seltarel.quota.model.vo.AppInfoEntity;

import app.quota.binding.AppItemBaseBinding;
import base.BaseBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppsAdapter extends BaseBindingAdapter {

    public final GridLayoutManager gridLayoutManager;

    public InstalledAppsAdapter(Context mContext, GridLayoutManager gridLayoutManager) {
        super(R.layout.quota_item_installed_apps_list, AppInfoDiffUtil.DIFF_CALLBACK);
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public final void onBindItemLayout(Object item, ViewDataBinding binding, int position) {
        AppInfoEntity entity = (AppInfoEntity) item;
        AppItemBaseBinding itemBinding = (AppItemBaseBinding) binding;

        View root = itemBinding.getRoot();
        ViewGroup.LayoutParams params = itemBinding.getRoot().getLayoutParams();
        // The item layout's root must use MarginLayoutParams, or this cast fails on every bind.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
        GridLayoutManager layoutManager = this.gridLayoutManager;
        int span = layoutManager.getSpanCount();
        int leftMargin = layoutParams.leftMargin;
        // The left margin is counted twice per column, as if applied on both sides. With width
        // 1080, 4 spans and a 10 px margin, each cell is (1080 - 80) / 4 = 250 px wide.
        params.width = (layoutManager.getWidth() - leftMargin * 2 * span) / span;
        root.setLayoutParams(params);

        ImageFilterView imageFilterView = itemBinding.iconImg;
        Drawable icon = entity.getIcon();
        // An entity with no icon stops the bind here with an exception, before any image or text
        // is set.
        Intrinsics.checkNotNull(icon);
        // The same drawable is shown while the icon loads and when loading fails.
        int placeholder = R.drawable.pla_ic_image_place;
        Glide.with(imageFilterView.getContext())
                .load(icon)
                .transition(GenericTransitionOptions.with(
                        R.anim.image_fade_in))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageFilterView);

        itemBinding.titleTv.setText(entity.getName());
        View.OnClickListener clickListener = new InstalledAppClickListener(this, entity, position);
        itemBinding.getRoot().setOnClickListener(clickListener);

    }
}

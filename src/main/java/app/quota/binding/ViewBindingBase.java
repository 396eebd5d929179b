/*
 * Abstract binding for the quota fragment with no groups. It keeps typed, final references to the
 * views the fragment works with, from the app list and its empty state to the permission indicator
 * with its red dot. A subclass passes the views in after mapping the layout, so the fragment reads
 * them from these fields instead of looking them up.
 */
package app.quota.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of quota_fragment_quota_nogroup.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final ImageFilterView saverModeImg;
    public final MaterialTextView editTv;
    public final RecyclerView keeperListRv;
    public final LinearLayout emptyView;
    public final FrameLayout permissionIndicatorFl;
    public final View permissionRedPoint;
    public final TextView userManualTv;

    protected ViewBindingBase(Object bindingComponent, View root, ImageFilterView saverModeImg, MaterialTextView editTv,
            RecyclerView keeperListRv, LinearLayout emptyView, FrameLayout permissionIndicatorFl, View permissionRedPoint,
            TextView userManualTv) {
        // Zero local observable fields, so the binding tracks no observables itself.
        super(bindingComponent, root, 0);
        this.saverModeImg = saverModeImg;
        this.editTv = editTv;
        this.keeperListRv = keeperListRv;
        this.emptyView = emptyView;
        this.permissionIndicatorFl = permissionIndicatorFl;
        this.permissionRedPoint = permissionRedPoint;
        this.userManualTv = userManualTv;
    }
}

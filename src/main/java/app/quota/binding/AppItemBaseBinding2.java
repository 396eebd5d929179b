/*
 * Abstract data-binding class for one row of the app group list: it keeps typed, final references
 * to the row's views, which a subclass hands in after mapping the layout. An adapter can then set
 * the name, the used time, the edit and mode icons and the four image slots through these fields
 * without any view lookup.
 */
package app.quota.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of quota_item_keeper_group_list.
 */
public abstract class AppItemBaseBinding2 extends ViewDataBinding {
    public final TextView nameTv;
    public final ImageView editImg;
    public final ImageFilterView fourImg;
    public final ImageView keeperModeImg;
    public final ImageFilterView oneImg;
    public final TextView usedTimeTv;
    public final ImageFilterView threeImg;
    public final ImageFilterView twoImg;

    protected AppItemBaseBinding2(Object bindingComponent, View root, TextView nameTv, ImageView editImg,
            ImageFilterView fourImg, ImageView keeperModeImg, ImageFilterView oneImg, TextView usedTimeTv,
            ImageFilterView threeImg, ImageFilterView twoImg) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields of its own.
        super(bindingComponent, root, 0);
        this.nameTv = nameTv;
        this.editImg = editImg;
        this.fourImg = fourImg;
        this.keeperModeImg = keeperModeImg;
        this.oneImg = oneImg;
        this.usedTimeTv = usedTimeTv;
        this.threeImg = threeImg;
        this.twoImg = twoImg;
    }
}

/*
 * Abstract base holding the icon and title views of a pro feature row and the row model mM, which
 * a subclass fills through setM.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.seltarel.mine.model.ProFunctionListItem;

/**
 * Binding of mine_item_pro_feature: one pro feature, its icon and title, from the row model m.
 */
public abstract class MineItemProFeatureBinding extends ViewDataBinding {
    public final ImageFilterView functionIconImg;
    public final TextView functionTv;
    protected ProFunctionListItem mM;

    protected MineItemProFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView functionIconImg, TextView functionTv) {
        // The local field count comes from the subclass, and MineItemProFeatureBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.functionIconImg = functionIconImg;
        this.functionTv = functionTv;
    }

    public abstract void setM(ProFunctionListItem m);
}

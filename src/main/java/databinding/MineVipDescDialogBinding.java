/*
 * Abstract holder for the four views of the subscription dialog layout. A generated subclass sets
 * each final field once through the protected constructor, and callers then read the views
 * straight from these fields. There are no variables and no inflate helper on this type.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.seltarel.mine.view.RecyclerViewIndicator;

/**
 * Binding of mine_vip_desc_dialog: the pro feature grid, its indicator, subscribe and close.
 */
public abstract class MineVipDescDialogBinding extends ViewDataBinding {
    public final RecyclerView rv;
    public final RecyclerViewIndicator rvIndicator;
    public final MaterialButton btnSubscribe;
    public final TextView tvClose;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The subclass shown
     * passes 0, because this layout observes nothing.
     */
    protected MineVipDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv, RecyclerViewIndicator rvIndicator, MaterialButton btnSubscribe, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.rvIndicator = rvIndicator;
        this.btnSubscribe = btnSubscribe;
        this.tvClose = tvClose;
    }
}

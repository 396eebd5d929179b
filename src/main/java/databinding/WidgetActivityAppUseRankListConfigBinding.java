/*
 * Abstract holder for the two buttons on the usage-rank widget's config screen, set once by the
 * generated subclass. inflate builds the layout detached from any parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.appwidget.R;

/**
 * Binding of widget_activity_app_use_rank_list_config, the usage-rank widget's configuration
 * screen.
 */
public abstract class WidgetActivityAppUseRankListConfigBinding extends ViewDataBinding {
    public final Button addWidgetBtn;
    public final Button followWxOfficialAccountBtn;

    protected WidgetActivityAppUseRankListConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addWidgetBtn, Button followWxOfficialAccountBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWidgetBtn = addWidgetBtn;
        this.followWxOfficialAccountBtn = followWxOfficialAccountBtn;
    }

    /**
     * Unlike the other inflate helpers here, it passes DataBindingUtil's default component instead
     * of null. The null parent means the caller attaches getRoot() itself.
     */
    public static WidgetActivityAppUseRankListConfigBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_activity_app_use_rank_list_config, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}

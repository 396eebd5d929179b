/*
 * Holds final references to the seven widgets of the color setting screen and creates the binding
 * from a layout resource. A subclass locates the views and passes them to the constructor, while
 * the static inflate method inflates without a parent and lets data binding build the binding
 * class for that layout.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltarel.coreui.view.PlaMenuItemView;

public abstract class ColorSettingBindingBase extends ViewDataBinding {
    public static final int includeCount;

    public final AppCompatSeekBar alphaSeekBar;
    public final PlaMenuItemView backgroundItem;
    public final LinearLayout colorSettingContainer;
    public final Switch customColorSw;
    public final Switch landscapeSw;
    public final PlaMenuItemView textColorItem;
    public final MaterialToolbar toolBar;

    static {
        includeCount = 0;
    }

    /**
     * Passes 0 as the local field count to ViewDataBinding because this binding tracks no
     * observables; the widgets are stored as given, so a null argument stays null in its field.
     */
    public ColorSettingBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, AppCompatSeekBar alphaSeekBar, PlaMenuItemView backgroundItem, LinearLayout colorSettingContainer, Switch customColorSw, Switch landscapeSw, PlaMenuItemView textColorItem, MaterialToolbar toolBar) {
        super(bindingComponent, intent2Binding, 0);
        this.alphaSeekBar = alphaSeekBar;
        this.backgroundItem = backgroundItem;
        this.colorSettingContainer = colorSettingContainer;
        this.customColorSw = customColorSw;
        this.landscapeSw = landscapeSw;
        this.textColorItem = textColorItem;
        this.toolBar = toolBar;
    }

    public static ColorSettingBindingBase inflate(LayoutInflater inflater) {
        // Inflates mine_activity_time_count_window_alert_setting with no parent, without attaching
        // and with the default binding component; the binding data binding creates for that layout
        // must be of this type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_time_count_window_alert_setting, null, false, null);
    }
}

/*
 * Stores the RecyclerView and toolbar of the settings layout and inflates the binding for
 * mine_activity_setting.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SettingBindingBase extends ViewDataBinding {
    public static final int includeCount;

    public final RecyclerView settingList;
    public final MaterialToolbar toolBar;

    static {
        includeCount = 0;
    }

    public SettingBindingBase(@NonNull Object bindingComponent, @NonNull View intent2Binding, RecyclerView settingList, MaterialToolbar toolBar) {
        // A local field count of 0: no observables are tracked.
        super(bindingComponent, intent2Binding, 0);
        this.settingList = settingList;
        this.toolBar = toolBar;
    }

    public static SettingBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the resulting binding must be of this
        // type.
        return ViewDataBinding.inflateInternal(inflater, com.seltarel.mine.R.layout.mine_activity_setting, null, false, null);
    }
}

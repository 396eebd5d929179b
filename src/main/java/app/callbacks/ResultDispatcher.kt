/*
 * Routes three kinds of callback through one object whose target and integer kind fix the
 * behaviour. As a Function it either runs a SQL string on the database it receives or ends a Room
 * transaction. As an Observer it forwards the value to one of three fragments. As a menu listener
 * it saves the resident notification text and asks the controller service to refresh. The caller
 * must pair each kind with the matching target type, because every branch casts without checks.
 */
package app.callbacks

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.util.Function
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.exportquota.service.ZalvaToServiceController
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import com.seltarel.mine.ui.activity.ResidentInfoSettingActivity
import com.seltarel.mine.ui.fragment.MineFragment
import com.seltarel.quota.ui.dialogfragment.UpdateAppKeepModeDialogFragment
import com.seltarel.statistical.ui.fragment.ChartFragment
import com.seltarel.utils.AppUtils
import app.util.SharedPrefsUtils
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent
import java.util.Objects

class ResultDispatcher(val target: Any, val kind: Int) : Function<Any?, Any?>, Observer<Any?>,
    Toolbar.OnMenuItemClickListener {
    override fun apply(o: Any?): Any? {
        // Only kind 0 executes SQL; any other kind falls through to endTransaction and ignores the
        // argument.
        when (kind) {
            0 -> {
                val sql = target as String
                (o as SupportSQLiteDatabase).execSQL(sql)
                return null
            }
        }
        (target as RoomDatabase).endTransaction()
        return null
    }

    override fun onChanged(value: Any?) {
        // Kinds 4 and 5 each pick a fragment; every other kind, 0 included, goes to ChartFragment.
        when (kind) {
            4 -> (target as MineFragment).onProFeaturesChanged(value as ProFeatureResponse)
            5 -> UpdateAppKeepModeDialogFragment.updateRemindList(
                target as UpdateAppKeepModeDialogFragment,
                value as List<Nothing>
            )
            else -> (target as ChartFragment).onTimesDataChanged(value as List<Nothing>)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as ResidentInfoSettingActivity
        val text = activity.binding.searchInput.text.trim().toString()
        // Throws NullPointerException if the repository is null; the repository is not otherwise
        // used.
        Objects.requireNonNull(
            EntryPointAccessors.fromApplication(AppUtils.getContext(), MineComponent::class.java).getSettingRepository()
        )
        // The trimmed text is saved before the controller gets the refresh action, and the
        // activity closes only after both steps.
        SharedPrefsUtils.putPreference(AppUtils.getContext(), "app_resident_inform_text", text)
        val zalvaTo = ARouter.getInstance()
            .build("/service/time_keep_controller")
            .navigation() as ZalvaToServiceController
        zalvaTo.startZalvaTo("action_refresh_notification_text")
        activity.finish()
        return true
    }
}

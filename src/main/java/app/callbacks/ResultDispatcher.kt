package app.callbacks

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.room.RoomDatabase
import com.google.android.material.navigation.NavigationBarView
import com.seltarel.exportquota.service.ZalvaToServiceController
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import com.seltarel.mine.ui.activity.ResidentInfoSettingActivity
import com.seltarel.mine.ui.fragment.MineFragment
import com.seltarel.quota.ui.dialogfragment.UpdateAppKeepModeDialogFragment
import com.seltarel.statistical.ui.fragment.ChartFragment
import com.seltarel.utils.AppUtils
import app.util.SharedPrefsUtils
import di.RepositoryEntryPoint
import java.util.Objects

/**
 * One callback object serves several listener roles, and kind picks which cast of target each role
 * expects; a wrong kind fails with ClassCastException at call time.
 */
class ResultDispatcher(val target: Any, val kind: Int) : k.a_2, Observer<Any?>,
    NavigationBarView.c_2, Toolbar.f_2 {
    /**
     * Kind 0 treats target as the SQL text and runs it on the passed object; every other kind
     * treats target as a RoomDatabase.
     */
    override fun a(o: Any?): Any? {
        when (kind) {
            0 -> {
                val sql = target as String
                (o as z0.b_2).o(sql)
                return null
            }
        }
        (target as RoomDatabase).k()
        return null
    }

    /**
     * Kinds 4 and 5 go to their own handlers, and every other kind is routed to ChartFragment, so
     * a new kind must be added above else.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> MineFragment.onProFeaturesChanged(target as MineFragment, value as ProFeatureResponse)
            5 -> UpdateAppKeepModeDialogFragment.forwardRemindList(
                target as UpdateAppKeepModeDialogFragment,
                value as List<Nothing>
            )
            else -> ChartFragment.onTimesDataChanged(target as ChartFragment, value as List<Nothing>)
        }
    }

    override fun onMenuItemClick(item: MenuItem) {
        val activity = target as ResidentInfoSettingActivity
        // Trimming happens before saving, so an all-space entry is stored as an empty string.
        val text = activity.binding.informEd.text.trim().toString()
        Objects.requireNonNull(
            l4.e_2.q0(AppUtils.getContext(), RepositoryEntryPoint::class.java).repository()
        )
        // The text is saved before the service is told to refresh, so the refresh reads the new
        // value.
        SharedPrefsUtils.put(AppUtils.getContext(), "app_resident_inform_text", text)
        val zalvaTo = j1.a_2.B()
            .i("/service/time_keep_controller")
            .navigation() as ZalvaToServiceController
        zalvaTo.startZalvaTo("action_refresh_notification_text")
        // The activity closes only after the save and the refresh call have both run.
        activity.finish()
    }
}

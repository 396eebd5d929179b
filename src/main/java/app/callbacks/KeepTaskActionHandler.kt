package app.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.seltarel.coreui.R
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.ui.activity.CreateKeepTaskActivity
import com.seltarel.quota.ui.activity.InstalledAppsActivity
import app.callbacks.c_2

/**
 * The two roles read payload and owner differently: the query role wants a c_2.b_2 and an owner
 * that is a k.a_2, while the menu role wants a KeepMode and an InstalledAppsActivity.
 */
class KeepTaskActionHandler(val payload: Any, val owner: Any) :
    k.a_2, Toolbar.f_2 {
    override fun a(o: Any?): Any? {
        val query = payload as c_2.b_2
        val sq_lite_statement = (o as z0.b_2).w(query.a)
        // Values are bound in list order, so the list must match the placeholder order in the SQL
        // text.
        query.b.forEachIndexed { position, any ->
            // SQLite bind indexes start at 1
            val index = position + 1
            // Only null, Long, Double, String and ByteArray are bound; a value of any other type
            // is skipped and its placeholder keeps no value.
            when (any) {
                null -> sq_lite_statement.z(index)
                is Long -> sq_lite_statement.h0(index, any)
                is Double -> sq_lite_statement.B(index, any)
                is String -> sq_lite_statement.p(index, any)
                is ByteArray -> sq_lite_statement.l0(index, any)
            }
        }
        // The prepared statement is handed to the owner callback, which gives the result returned
        // here.
        return (owner as k.a_2).a(sq_lite_statement)
    }

    override fun onMenuItemClick(item: MenuItem) {
        val mode = payload as KeepMode
        val activity = owner as InstalledAppsActivity
        if (item.itemId == com.seltarel.quota.R.id.quota_menu_step_next) {
            if (mode == KeepMode.TimeLockMode) {
                // With nothing selected, the click does nothing in time-lock mode.
                if (activity.selectedApps.isNotEmpty()) {
                    val apps = activity.selectedApps.map {
                        // keepMode is force-unwrapped, so the task entity must have its mode set
                        // before this click.
                        App(it.name, it.packageName, 0, activity.mKeeperTaskEntity.keepMode!!.value, 0, 2025)
                    }
                    activity.viewModel.saveApps(apps, null)
                    val mainTaskActivity = j1.a_2.B().i("/main/main_activity")
                    mainTaskActivity.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withTransition(
                            R.anim.pla_slide_in_left,
                            R.anim.pla_slide_out_right
                        )
                    mainTaskActivity.navigation(activity)
                }

            } else {
                try {
                    // Icons are cleared on the copies before the entity is put in a Parcelable,
                    // which keeps the bundle small.
                    activity.mKeeperTaskEntity.appList = activity.selectedApps.map { item2 ->
                        item2.copy(icon = null)
                    }

                    val intent = Intent(activity, CreateKeepTaskActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("quota_task", activity.mKeeperTaskEntity)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}

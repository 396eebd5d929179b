/*
 * Handles the "next step" toolbar item of the installed-apps picker, branching on the keep mode
 * given as payload. In time-lock mode the selected apps become App rows that go to the activity's
 * view model, and the user is routed back to the main screen. In every other mode the apps are
 * copied into the activity's task entity, which is then parcelled to CreateKeepTaskActivity.
 */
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
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Toolbar menu action of the app picker: the payload is the task's KeepMode and the owner the
 * InstalledAppsActivity.
 */
class KeepTaskActionHandler(val payload: Any, val owner: Any) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Both casts throw ClassCastException if the handler was built with other types.
        val mode = payload as KeepMode
        val activity = owner as InstalledAppsActivity
        if (item.itemId == com.seltarel.quota.R.id.quota_menu_step_next) {
            if (mode == KeepMode.TimeLockMode) {
                // With nothing selected, the click is consumed and nothing happens.
                if (activity.selectedApps.isNotEmpty()) {
                    val apps = activity.selectedApps.map {
                        // keepMode!! throws if the entity has no mode; both zero fields are the
                        // same for every app.
                        App(it.name, it.packageName, 0, activity.mKeeperTaskEntity.keepMode!!.value, 0)
                    }
                    activity.viewModel.createKeepTask(apps, emptyList())
                    val mainTaskActivity = ARouter.getInstance().build("/main/main_activity")
                    // CLEAR_TOP brings an existing main activity forward and drops the screens
                    // above it.
                    mainTaskActivity.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withTransition(
                            R.anim.pla_slide_in_left,
                            R.anim.pla_slide_out_right
                        )
                    mainTaskActivity.navigation(activity)
                }

            } else {
                try {
                    // The entity's app list is replaced even if starting the next activity then
                    // fails, and each copy has its icon cleared before the entity is parcelled.
                    activity.mKeeperTaskEntity.appList = activity.selectedApps.map { item2 ->
                        item2.copy(icon = null)
                    }.toMutableList()

                    val intent = Intent(activity, CreateKeepTaskActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable("quota_task", activity.mKeeperTaskEntity)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // A failure here is only printed, and the picker stays open.
                    e.printStackTrace()
                }

            }
        }
        // Returns true for every item, so each click counts as handled.
        return true
    }
}

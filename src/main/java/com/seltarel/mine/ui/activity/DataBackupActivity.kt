/*
 * Copies the app's databases whose names contain "module" to a fixed folder on external storage
 * and copies them back, once the storage permission group is granted. Both buttons check the
 * permission first. If it is missing, they ask for it and pass a PendingAction, so the grant
 * callback runs the same operation. All progress and results appear in the single tip text view.
 * After a grant with no pending action, that view shows how many databases can be backed up and
 * restored.
 */
package com.seltarel.mine.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.coreui.base.dialog.TextDialogFragment
import app.mine.databinding.BackupBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import ext.onClick
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataBackupActivity : ImmersionActivity<BackupBinding>() {

    companion object {

        /**
         * Computed once, when the companion is first used. Backup and restore share this one flat
         * directory.
         */
        val backupPath: String = Environment.getExternalStorageDirectory().absolutePath + "/timesaver"

        // Action to run once the storage permission has been granted
        abstract class PendingAction {
            object BackupAction : PendingAction()
            object RestoreAction : PendingAction()
        }
    }

    @SuppressLint("SetTextI18n")
    fun backupDb() {
        binding.run {
            tipTv.visibility = View.VISIBLE
            // The scope is tied to the activity's lifecycle, so the copy is cancelled if the
            // screen is destroyed. UI writes stay on the main thread.
            lifecycleScope.launch {
                val dbList: Array<String> = this@DataBackupActivity.databaseList()
                val backFileDir = File(backupPath)
                // With no databases at all, the tip stays visible with the no-data message and
                // nothing on disk is touched.
                if (dbList.isEmpty()) {
                    binding.tipTv.text = "暂无数据可备份"
                    return@launch
                }
                // Create the backup directory or clear old module backups
                withContext(Dispatchers.IO) {
                    if (!backFileDir.exists()) {
                        backFileDir.mkdir()
                    } else {
                        backFileDir.walk()
                            .filter {
                                it.nameWithoutExtension.contains("module")
                            }
                            .forEach {
                                it.delete()
                            }
                    }
                }
                withContext(Dispatchers.IO) {
                    dbList.forEach {
                        val file = File(this@DataBackupActivity.getDatabasePath(it).absolutePath)
                        val copyFile = File("$backFileDir/${file.name}")
                        // The filter is on the name without extension. So both "module_a.db" and
                        // its companion "module_a.db-journal" (base name "module_a") are copied.
                        if (file.nameWithoutExtension.contains("module")) {
                            file.copyTo(copyFile)
                            withContext(Dispatchers.Main) {
                                binding.tipTv.text = "${file.nameWithoutExtension}备份完成"
                            }
                        }
                    }
                }
                // Runs after the IO block returns, back on the main dispatcher.
                binding.tipTv.text = "数据备份完成"
            }
        }
    }


    fun requestStoragePermission(pendingAction: PendingAction?) {
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(object : OnPermissionCallback {
            // Once granted, the action that asked for the permission runs; without one the tip
            // shows the counts.
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                when (pendingAction) {
                    PendingAction.BackupAction -> backupDb()
                    PendingAction.RestoreAction -> restoreDb()
                    else -> setDataForTipText()
                }
            }

            // Only a permanent denial gets a dialog. Its confirm button opens the system
            // permission page. An ordinary denial leaves the tip unchanged.
            override fun onDenied(
                permissions: MutableList<String>,
                doNotAskAgain: Boolean
            ) {
                if (doNotAskAgain) {
                    val content = "需授予读写内存卡权限（别名：媒体和文件）"
                    TextDialogFragment(
                        null, content, "拒绝", "去授予", { dialog ->
                            XXPermissions.startPermissionActivity(this@DataBackupActivity, Permission.Group.STORAGE)
                            dialog.dismiss()
                        },
                        null
                    ).show(supportFragmentManager, null)
                }
            }
        })
    }

    fun restoreDb() {
        val backFileDir = File(backupPath)
        binding.tipTv.visibility = View.VISIBLE
        if (backFileDir.exists()) {
            // list() returns null when the path is not a readable directory. Comparing against
            // true treats both null and an empty array as nothing to restore.
            val filterNotNull = backFileDir.list()?.isNotEmpty()
            if (filterNotNull != true) {
                binding.tipTv.text = "没有可恢复数据"
                return
            }
            backFileDir.walk()
                .filter {
                    it.nameWithoutExtension.contains("module")
                }
                .forEach {
                    // Each backup is mapped back by its bare file name into the app's database
                    // folder. The existing file is removed first because copyTo does not
                    // overwrite.
                    val databasePath = this.getDatabasePath(it.name)
                    val file = File(databasePath.absolutePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    it.copyTo(File(this.getDatabasePath(it.name).absolutePath))
                }
            binding.tipTv.text = "数据恢复完成，重新登录应用生效。"
        } else {
            binding.tipTv.text = "没有可恢复数据"
        }
    }

    fun setDataForTipText() {
        // Counts only names ending in "db". For example, "module_a.db" counts but
        // "module_a.db-journal" does not, so journals copied by backupDb are not included in
        // either number.
        val backupDb = this.databaseList().filter { x ->
            x.contains("module") && x.endsWith("db")
        }.size
        // Uses an exact "db" extension rather than endsWith. If the directory is missing, walk()
        // yields nothing and the count is 0.
        val backupDbSize = File(backupPath).walk().filter {
            it.nameWithoutExtension.contains("module") && it.name.substringAfterLast('.', "") == "db"
        }.count()
        binding.tipTv.text = "$backupDb" + "个数据库可备份" + "\n$backupDbSize" + "个数据库可恢复"
    }

    override fun initClickListener() {
        // Runs immediately when the permission is already held. Otherwise it defers through the
        // pending action.
        binding.backpBtn.onClick {
            if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
                backupDb()
            } else {
                requestStoragePermission(PendingAction.BackupAction)
            }
        }
        binding.restoreBtn.onClick {
            if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
                restoreDb()
            } else {
                requestStoragePermission(PendingAction.RestoreAction)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.run {
            // Without the permission, a placeholder is shown and a request is made with no action.
            // A later grant then fills in the counts.
            if (XXPermissions.isGranted(this@DataBackupActivity, Permission.Group.STORAGE)) {
                setDataForTipText()
            } else {
                tipTv.text = "缺少必须权限"
                requestStoragePermission(null)
            }
        }
    }

    override fun inflateBinding(): BackupBinding {
        return BackupBinding.inflate(layoutInflater)
    }

    override fun doBusiness() {}

    override fun initDataBeforeView(savedInstanceState: Bundle?) {}

    override fun observerData() {}

    override fun isFitWindow(): Boolean {
        return false
    }

    /**
     * The toolbar is handed to the immersion base class as its target view.
     */
    override fun getImmersionTargetView(): View {
        return binding.toolbar
    }

}

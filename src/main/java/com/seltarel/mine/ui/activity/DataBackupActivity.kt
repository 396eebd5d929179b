package com.seltarel.mine.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.seltarel.coreui.base.ImmersionActivity
import com.seltarel.coreui.base.dialog.TextDialogFragment
import app.mine.databinding.BackupBinding
import extensions.onClick
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.PendingActionHandler
import listener.SettingsJumpListener
import permission.PermissionCallback
import permission.PermissionChain
import permission.PermissionLists
import permission.PermissionRequest
import permission.PermissionUtils
import permission.Permissions

class DataBackupActivity : ImmersionActivity<BackupBinding>() {

    companion object {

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
            tipView.visibility = View.VISIBLE
            lifecycleScope.launch {
                val dbList: Array<String> = this@DataBackupActivity.databaseList()
                val backFileDir = File(backupPath)
                if (dbList.isEmpty()) {
                    binding.tipView.text = "暂无数据可备份"
                    return@launch
                }
                // Create the backup directory or clear old module backups
                withContext(coroutineContext) {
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
                withContext(coroutineContext) {
                    dbList.forEach {
                        val file = File(this@DataBackupActivity.getDatabasePath(it).absolutePath)
                        val copyFile = File("$backFileDir/${file.name}")
                        if (file.nameWithoutExtension.contains("module")) {
                            file.copyTo(copyFile)
                            binding.tipView.text = "${file.nameWithoutExtension}备份完成"
                        }
                    }
                }
                binding.tipView.text = "数据备份完成"
            }
        }
    }


    fun requestStoragePermission(pendingAction: PendingAction?) {
        val request = PermissionRequest(this)
        request.permissions(PermissionLists.of(Permissions.Groups.STORAGE))
        request.callback = object : PermissionCallback {
            override fun onDenied(
                activity: Activity?,
                permissions: MutableList<String>?,
                permanentPermissions: MutableList<String>?,
                doNotAskAgain: Boolean,
                chain: PermissionChain?
            ) {
                if (doNotAskAgain) {
                    val content = "需授予读写内存卡权限（别名：媒体和文件）"
                    TextDialogFragment(
                        null, content, "拒绝", "去授予", SettingsJumpListener(this@DataBackupActivity),
                        null
                    ).show(supportFragmentManager, null)
                }
            }
        }
        request.request(PendingActionHandler(pendingAction, this))
    }

    fun restoreDb() {
        val backFileDir = File(backupPath)
        binding.tipView.visibility = View.VISIBLE
        if (backFileDir.exists()) {
            val filterNotNull = backFileDir.list()?.isNotEmpty()
            if (filterNotNull != true) {
                binding.tipView.text = "没有可恢复数据"
                return
            }
            backFileDir.walk()
                .filter {
                    it.nameWithoutExtension.contains("module")
                }
                .forEach {
                    val databasePath = this.getDatabasePath(it.name)
                    val file = File(databasePath.absolutePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    it.copyTo(File(this.getDatabasePath(it.name).absolutePath))
                }
            binding.tipView.text = "数据恢复完成，重新登录应用生效。"
        } else {
            binding.tipView.text = "没有可恢复数据"
        }
    }

    fun setDataForTipText() {
        val backupDb = this.databaseList().filter { x ->
            x.contains("module") && x.endsWith("db")
        }.size
        val backupDbSize = File(backupPath).walk().filter {
            it.nameWithoutExtension.contains("module") && it.name.substringAfterLast('.', "") == "db"
        }.count()
        binding.tipView.text = "$backupDb" + "个数据库可备份" + "\n$backupDbSize" + "个数据库可恢复"
    }

    override fun initClickListener() {
        binding.backupButton.onClick {
            if (PermissionUtils.isGranted(this, PermissionLists.of(Permissions.Groups.STORAGE))) {
                backupDb()
            } else {
                requestStoragePermission(PendingAction.BackupAction)
            }
        }
        binding.restoreButton.onClick {
            if (PermissionUtils.isGranted(this, PermissionLists.of(Permissions.Groups.STORAGE))) {
                restoreDb()
            } else {
                requestStoragePermission(PendingAction.RestoreAction)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.run {
            if (PermissionUtils.isGranted(this@DataBackupActivity, PermissionLists.of(Permissions.Groups.STORAGE))) {
                setDataForTipText()
            } else {
                tipView.text = "缺少必须权限"
                requestStoragePermission(null)
            }
        }
    }

    override fun inflateBinding(): ViewDataBinding {
        return BackupBinding.inflate(layoutInflater)
    }

    override fun doBusiness() {}

    override fun initDataBeforeView(savedInstanceState: Bundle?) {}

    override fun observerData() {}

    override fun isFitWindow(): Boolean {
        return false
    }

    override fun getImmersionTargetView(): View {
        return binding.toolBar
    }

}

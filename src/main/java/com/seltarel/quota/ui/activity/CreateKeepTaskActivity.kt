/*
 * Builds the settings screen for a keep task whose data arrives as a KeeperTaskEntity in the
 * "quota_task" intent extra. initDataBeforeView reads that entity and its keep mode, and initView
 * then builds the toolbar, header fields and reminder list from them, so both fields must be set
 * before initView runs. In GuardMode a footer button adds reminder rows spaced by the entered
 * interval, and the quota duration field is hidden. saveTask checks the text fields, turns minutes
 * into seconds, builds one App per selected app plus the non-blank reminders, hands them to the
 * view model and then routes to the main screen.
 */
package com.seltarel.quota.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.quota.binding.BaseCreateKeepTaskListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.seltarel.main.ui.activity.DispatchingObserver
import com.seltarel.quota.R
import com.seltarel.quota.adatper.RemindListAdapter
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.KeeperTaskEntity
import com.seltarel.quota.model.vo.RemindEntity
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.ui.viewmodel.CreateKeepTaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.seltarel.quota.repos.local.database.entities.RemindItem
import ext.onClick
import toast.showToast

@AndroidEntryPoint
class CreateKeepTaskActivity : Hilt_CreateKeepTaskActivity<BaseCreateKeepTaskListBinding>() {

    /**
     * Holds RemindEntity rows, plus the add-reminder footer in GuardMode; saveTask reads its data
     * to build the RemindItem list.
     */
    lateinit var mRemindListAdapter: RemindListAdapter

    val viewModel: CreateKeepTaskViewModel by viewModels()

    /**
     * Copied from mKeeperTaskEntity.keepMode; reading it before initDataBeforeView succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mKeepMode: KeepMode

    /**
     * Header input for the daily quota in minutes; assigned in initView and read by saveTask.
     */
    lateinit var mQuotaDurationEd: AppCompatEditText

    /**
     * Header input for the reminder interval in minutes; the GuardMode footer button and saveTask
     * both parse it.
     */
    lateinit var mRemindTimeIntervalEd: AppCompatEditText

    lateinit var mKeeperTaskEntity: KeeperTaskEntity

    override fun inflateBinding(): BaseCreateKeepTaskListBinding =
        BaseCreateKeepTaskListBinding.inflate(layoutInflater).apply {
            // Needs a lifecycle owner so LiveData expressions in the layout update while the
            // screen is active.
            lifecycleOwner = this@CreateKeepTaskActivity
            viewModel = this@CreateKeepTaskActivity.viewModel
        }

    override fun doBusiness() {
        // Sends each keepMode value to a DispatchingObserver bound to this activity.
        viewModel.keepMode.observe(this,DispatchingObserver(this,2))
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        mRemindListAdapter = RemindListAdapter()
        with(intent){
            // A missing extra or a null keepMode makes the !! throw; that error is only printed,
            // and both lateinit fields are then left unset.
            try {
                mKeeperTaskEntity = getParcelableExtra<KeeperTaskEntity>("quota_task")!!
                mKeepMode = mKeeperTaskEntity.keepMode!!
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            // Any toolbar menu item triggers a save, and returning true marks the click as
            // handled.
            toolbar.setOnMenuItemClickListener { saveTask(); true }
            toolbar.setNavigationOnClickListener {
                finish()
            }
            mQuotaDurationEd = header.quotaDurationEd
            mRemindTimeIntervalEd = header.intervalEd
            remindListRv.apply {
                adapter = mRemindListAdapter
                layoutManager = LinearLayoutManager(this@CreateKeepTaskActivity)
            }
            // Start with a single empty remind entry
            mRemindListAdapter.setNewInstance(mutableListOf(RemindEntity(1, "")))

            // Only GuardMode gets the footer that adds reminder rows by hand.
            if(mKeeperTaskEntity.keepMode is KeepMode.GuardMode){
                val remindIntervalFooterView = layoutInflater.inflate(R.layout.quota_footer_add_remind_list,null,false)
                remindIntervalFooterView.findViewById<MaterialButton>(R.id.addBtn)!!.onClick {
                    if(!mRemindTimeIntervalEd.text.isNullOrBlank()){
                        val remindInterval = mRemindTimeIntervalEd.text.toString().toInt()
                        if(remindInterval>0){
                            // Each new entry is placed one interval after the previous one
                            val position = mRemindListAdapter.data.size + 1
                            // Example: with 2 rows and an interval of 15, position is 3, so the
                            // new row's remindTime is 45.
                            val remindEntity = RemindEntity(position * remindInterval,"")
                            mRemindListAdapter.addData(remindEntity)
                        }
                    }
                }
                mRemindListAdapter.addFooterView(remindIntervalFooterView)
            }
            mRemindListAdapter.setNewInstance(null)

            // saveTask ignores the duration field in GuardMode, so it is hidden there.
            if(mKeepMode is KeepMode.GuardMode){
                mQuotaDurationEd.isVisible = false
                header.durationTitle.isVisible = false
            }
        }
    }
    fun saveTask() {
        val quotaDurationValue = mQuotaDurationEd.text.toString()
        val remindIntervalValue = mRemindTimeIntervalEd.text.toString()
        // HostMode requires a positive interval and shows a toast for each failed check.
        if(mKeepMode is KeepMode.HostMode){
            if(remindIntervalValue.isBlank()){
                showToast("\u63d0\u9192\u95f4\u9694\u5fc5\u987b\u8bbe\u7f6e")
                return
            }
            if(remindIntervalValue.toInt() <=0){
                showToast("\u63d0\u9192\u95f4\u9694\u5fc5\u987b>0")
                return
            }
        }
        // Returns with no message when the interval is not an integer, or when the mode is not
        // GuardMode and the duration is not an integer.
        if(remindIntervalValue.toIntOrNull() == null || (mKeepMode != KeepMode.GuardMode && quotaDurationValue.toIntOrNull() == null)){
            return
        }
        // Both branches turn minutes into seconds, so an interval of 10 is stored as 600. The
        // GuardMode branch leaves quotaDurationEveryDay out.
        val appList = if(mKeepMode == KeepMode.GuardMode){
            mKeeperTaskEntity.appList.map { App(name=it.name, packageName=it.packageName, keepMode = mKeepMode.value, remindTimeInterval = remindIntervalValue.toInt() * 60) }
        }else{
            mKeeperTaskEntity.appList.map { App(name=it.name, packageName=it.packageName,quotaDurationEveryDay = quotaDurationValue.toInt() * 60, keepMode = mKeepMode.value, remindTimeInterval = remindIntervalValue.toInt() * 60) }
        }
        // Skips the footer and blank reminders. A row at 45 minutes is stored with remindTime
        // 2700.
        val remindItems = mRemindListAdapter.data.filterIsInstance<RemindEntity>().filter { !it.remindContent.isBlank() }.map { RemindItem(remindTime = it.remindTime * 60, content = it.remindContent) }
        viewModel.createKeepTask(appList,remindItems)
        showToast(getString(R.string.quota_create_task_finish))
        // Uses FLAG_ACTIVITY_NEW_TASK to open the main screen after saving.
        ARouter.getInstance().build("/main/main_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this)
    }

    /**
     * 托管模式的提醒由配额和间隔生成，不用添加提醒的表尾
     */
    fun prepareRemindList() {
        // Also removes the add-reminder footer that initView attaches in GuardMode.
        mRemindListAdapter.removeAllFooterView()
    }

    fun updateRemindCount(count: String) {
        // For a count of "3" the label text gets "(3)" added to its end.
        binding.header.desc3Tv.text = getString(R.string.quota_desc_remind_content) + "(" + count + ")"
    }

    override fun getImmersionTargetView(): View = binding.toolbar
    override fun isFitWindow(): Boolean = false

    override fun initClickListener() {

    }



    override fun observerData() {

    }
}

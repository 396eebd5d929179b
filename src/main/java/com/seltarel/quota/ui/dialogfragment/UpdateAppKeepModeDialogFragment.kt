/*
 * Shows a dialog for editing one app's keep mode (guard, host or time lock), its daily quota, its
 * reminder interval and its list of reminders. initDataBeforeView reads the app record from the
 * arguments and inflates the header form and the list, and initView then puts the header into the
 * adapter. The footer's add button changes with the selected mode, and all these steps share
 * mKeepModeValue. Reminders from the view model's remindList arrive in seconds and are shown in
 * minutes. On save, the minute values from the form are multiplied by 60 and passed back to the
 * view model.
 */
package com.seltarel.quota.ui.dialogfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.seltarel.coreui.base.dialog.SimpleDialogFragment
import com.seltarel.quota.R
import com.seltarel.quota.adatper.UpdateRemindListAdapter
import com.seltarel.quota.model.KeepMode
import com.seltarel.quota.model.vo.RemindEntity
import com.seltarel.quota.repos.local.database.bean.AppsWithLatestUseRecordAndOpenTimes
import com.seltarel.quota.repos.local.database.entities.App
import com.seltarel.quota.ui.viewmodel.UpdateTaskViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.quota.binding.BaseCreateKeepTaskFormBinding
import app.quota.binding.RecyclerBaseBinding
import com.seltarel.quota.repos.local.database.entities.RemindItem
import ext.onClick
import toast.showToast

@AndroidEntryPoint
class UpdateAppKeepModeDialogFragment: Hilt_UpdateAppKeepModeDialogFragment() {
  val mVm: UpdateTaskViewModel by viewModels()
  private lateinit var mAppInfo: AppsWithLatestUseRecordAndOpenTimes

  /**
   * Starts as guard mode and is replaced by the app's stored mode in initDataBeforeView.
   */
  private var mKeepModeValue = KeepMode.GuardMode.value

  private lateinit var mContentBinding: RecyclerBaseBinding
  lateinit var mHeaderBinding: BaseCreateKeepTaskFormBinding
  lateinit var mRemindListAdapter: UpdateRemindListAdapter

  /**
   * 初始化默认模式
   */
  private fun initHeader() {
    // Stored values are in seconds and are shown as whole minutes, so 3600 shows as "60" and 90
    // shows as "1".
    val quotaTime = mAppInfo.quotaDurationEveryDay
    mHeaderBinding.quotaTimeEd.setText("${quotaTime / 60}")
    val remindTime = mAppInfo.remindTimeInterval
    mHeaderBinding.remindIntervalEd.setText("${remindTime / 60}")
    if (mKeepModeValue == KeepMode.GuardMode.value) {
      mHeaderBinding.guardBtn.isChecked = true
      guardModeViewStatus()
    } else if (mKeepModeValue == KeepMode.HostMode.value) {
      mHeaderBinding.hostBtn.isChecked = true
      hostModeViewStatus()
    } else if (mKeepModeValue == KeepMode.TimeLockMode.value) {
      mHeaderBinding.timeLockBtn.isChecked = true
      timeLockViewStatus()
      // Time lock has no reminders, so the list starts empty.
      mRemindListAdapter.setList(null)
    }
    // Reads checkedButtonId instead of the event's button, so an uncheck event that leaves -1
    // matches no branch and keeps the current mode, but the list is still cleared.
    mHeaderBinding.modeToggleGroup.addOnButtonCheckedListener { _, _, isChecked ->
      //检查是否选中某个按钮，没有选中中的按钮会返回 -1
      val checkedButtonId = mHeaderBinding.modeToggleGroup.checkedButtonId
      mRemindListAdapter.data.clear()
      mRemindListAdapter.notifyDataSetChanged()
      if (checkedButtonId == R.id.guardBtn || checkedButtonId == R.id.hostBtn) {
        // Only guard and host reload stored reminders; the observer then fills the cleared
        // adapter.
        mVm.getAppRemindList(mAppInfo.id)
      }
      if (checkedButtonId == R.id.guardBtn) {
        mKeepModeValue = KeepMode.GuardMode.value
        guardModeViewStatus()
      } else if (checkedButtonId == R.id.hostBtn) {
        mKeepModeValue = KeepMode.HostMode.value
        hostModeViewStatus()
      } else if (checkedButtonId == R.id.timeLockBtn) {
        mKeepModeValue = KeepMode.TimeLockMode.value
        timeLockViewStatus()
      }
      // Rebuilds the footer so the add button matches the newly selected mode.
      setFooterForRemindListRv()
    }
    // The form becomes the list's header view, so it scrolls together with the reminders.
    mRemindListAdapter.addHeaderView(mHeaderBinding.root)
  }

  /**
   * 初始化提醒列表
   */
  private fun initRemindList() {
    mContentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    mContentBinding.recyclerView.adapter = mRemindListAdapter
    mRemindListAdapter.setList(null)
    setFooterForRemindListRv()
  }

  private fun setDateForRemindList() {
    mVm.remindList.observe(viewLifecycleOwner) { list -> updateRemindList(this, list) }
  }

  @SuppressLint("InflateParams")
  private fun setFooterForRemindListRv() {
    // Inflates a new footer on each call, with no parent, which is why the lint check is
    // suppressed.
    val footerView = layoutInflater.inflate(R.layout.quota_footer_add_remind_list, null, false)
    val addBtn = footerView.findViewById<MaterialButton>(R.id.addBtn)!!
    // The click handler captures this copy, so it acts on the mode that was active when the footer
    // was built.
    val localKeepModeValue = mKeepModeValue
    // Keeps at most one footer; time lock ends up with none.
    mRemindListAdapter.removeAllFooterView()
    if (localKeepModeValue == KeepMode.GuardMode.value || localKeepModeValue == KeepMode.HostMode.value) {
      mRemindListAdapter.addFooterView(footerView)
      addBtn.icon =
        if (localKeepModeValue == KeepMode.GuardMode.value)
            context?.getDrawable(R.drawable.quota_ic_add)
        else
            context?.getDrawable(R.drawable.quota_ic_count)
      addBtn.onClick {
        if (localKeepModeValue == KeepMode.GuardMode.value) {
          val remindTimeText = mHeaderBinding.remindIntervalEd.text
          if (remindTimeText.isNullOrBlank()) return@onClick
          val remindTime = mHeaderBinding.remindIntervalEd.text.toString().toInt()
          if (remindTime > 0) {
            // In guard mode, the next reminder is the interval times one more than the current
            // count: with an interval of 10 and 2 items, the new item is 30.
            val nextId = mRemindListAdapter.data.size
            val nextRemindTime = remindTime * (nextId + 1)
            // Content starts blank, and save drops blank entries, so the user must fill it in for
            // it to be kept.
            val nextItem = RemindEntity(nextRemindTime, "")
            mRemindListAdapter.addData(nextItem)
          }
        } else if (localKeepModeValue == KeepMode.HostMode.value) {
          val quotaTimeTxt = mHeaderBinding.quotaTimeEd.text.toString()
          val remindTimeTxt = mHeaderBinding.remindIntervalEd.text.toString()
          if (quotaTimeTxt.isBlank() || remindTimeTxt.isBlank()) return@onClick
          val quotaTime = quotaTimeTxt.toInt()
          val remindTime = remindTimeTxt.toInt()
          if (quotaTime == 0 || remindTime == 0) return@onClick
          if (quotaTime < remindTime) { showToast("配额时长必须大于提醒时长") }
          // Host mode replaces the whole list with the one the view model builds from the quota
          // and interval in minutes.
          val list = mVm.buildRemindList(quotaTime, remindTime)
          mRemindListAdapter.setList(list)
        }
      }
    }
  }

  /**
   * 守护模式视图状态
   */
  private fun guardModeViewStatus() {
    // Guard mode hides the quota field and resets the interval text from the stored value, which
    // discards unsaved edits.
    mHeaderBinding.hintTv.visibility = View.GONE
    mHeaderBinding.quotaTimeEd.visibility = View.GONE
    mHeaderBinding.hintTv2.visibility = View.VISIBLE
    mHeaderBinding.containerLayout.visibility = View.VISIBLE
    mHeaderBinding.remindIntervalEd.visibility = View.VISIBLE
    mHeaderBinding.remindIntervalEd.setText("${mAppInfo.remindTimeInterval / 60}")
  }

  /**
   * 宿主模式视图状态
   */
  private fun hostModeViewStatus() {
    //显示提醒间隔视图
    mHeaderBinding.hintTv.visibility = View.VISIBLE
    mHeaderBinding.hintTv2.visibility = View.VISIBLE
    mHeaderBinding.containerLayout.visibility = View.VISIBLE
    mHeaderBinding.quotaTimeEd.visibility = View.VISIBLE
    mHeaderBinding.remindIntervalEd.visibility = View.VISIBLE
    mHeaderBinding.quotaTimeEd.setText("${mAppInfo.quotaDurationEveryDay / 60}")
    mHeaderBinding.remindIntervalEd.setText("${mAppInfo.remindTimeInterval / 60}")
  }

  /**
   * 时间锁模式视图状态
   */
  private fun timeLockViewStatus() {
    mHeaderBinding.hintTv.visibility = View.GONE
    mHeaderBinding.hintTv2.visibility = View.GONE
    mHeaderBinding.containerLayout.visibility = View.GONE
    mHeaderBinding.quotaTimeEd.visibility = View.GONE
    mHeaderBinding.remindIntervalEd.visibility = View.GONE
  }

  /**
   * The clear link is shown only while the observed reminder list has entries.
   */
  private fun setUpClearTextVisibility(list: List<RemindEntity>) {
    if (list.isNotEmpty()) {
      mHeaderBinding.clearTv.visibility = View.VISIBLE
    } else {
      mHeaderBinding.clearTv.visibility = View.GONE
    }
  }

  /**
   * Builds an App copy that differs by mode. Guard takes the interval from the form, host takes
   * both quota and interval from the form, and time lock keeps both stored values. Form minutes
   * become seconds, so 15 is saved as 900.
   */
  private fun updateKeepTask(dialog: SimpleDialogFragment) {
    val keepMode: App
    if (mKeepModeValue == KeepMode.GuardMode.value) {
      val remindTimeTxt = mHeaderBinding.remindIntervalEd.text.toString()
      // Only blank text is rejected here; the text is parsed with toInt.
      if (remindTimeTxt.isBlank()) {
        showToast("提醒间隔必须设置")
        return
      }
      keepMode = App(
        mAppInfo.id,
        mAppInfo.name,
        mAppInfo.packageName,
        mAppInfo.quotaDurationEveryDay,
        mKeepModeValue,
        remindTimeTxt.toInt() * 60,
        mAppInfo.stopWatch,
        mAppInfo.enable,
        mAppInfo.logicDelete,
        mAppInfo.autoClose,
        mAppInfo.useLastRemainingTime
      )
    } else if (mKeepModeValue == KeepMode.HostMode.value) {
      val quotaTimeTxt = mHeaderBinding.quotaTimeEd.text.toString()
      val remindTimeTxt = mHeaderBinding.remindIntervalEd.text.toString()
      if (quotaTimeTxt.isBlank()) {
        showToast("配额时长必须设置")
        return
      } else if (remindTimeTxt.isBlank()) {
        showToast("提醒间隔必须设置")
        return
      }
      val quotaTime = quotaTimeTxt.toInt()
      val remindTime = remindTimeTxt.toInt()
      // The quota-versus-interval check runs first, so a quota of 0 with an interval of 5 shows
      // the "cannot be less" message instead of the zero message.
      if (quotaTime < remindTime) {
        showToast("配额时长不能小于提醒间隔")
        return
      } else if (quotaTime == 0) {
        showToast("配额时长必须>0")
        return
      } else if (remindTime == 0) {
        showToast("提醒间隔必须>0")
        return
      }
      keepMode = App(
        mAppInfo.id,
        mAppInfo.name,
        mAppInfo.packageName,
        quotaTime * 60,
        mKeepModeValue,
        remindTime * 60,
        mAppInfo.stopWatch,
        mAppInfo.enable,
        mAppInfo.logicDelete,
        mAppInfo.autoClose,
        mAppInfo.useLastRemainingTime
      )
    } else {
      keepMode = App(
        mAppInfo.id,
        mAppInfo.name,
        mAppInfo.packageName,
        mAppInfo.quotaDurationEveryDay,
        mKeepModeValue,
        mAppInfo.remindTimeInterval,
        mAppInfo.stopWatch,
        mAppInfo.enable,
        mAppInfo.logicDelete,
        mAppInfo.autoClose,
        mAppInfo.useLastRemainingTime
      )
    }
    // Keeps only RemindEntity items with non-blank content and converts their minutes back to
    // seconds for storage.
    val remindList = mRemindListAdapter.data.filterIsInstance<RemindEntity>()
    val remindList2 =  remindList.filter { it.remindContent.isNotBlank() }
    val remindItems = remindList2.map {
      RemindItem(appOwnerId = mAppInfo.id, remindTime = it.remindTime * 60, content = it.remindContent)
    }
    mVm.updateKeepTask(keepMode, remindItems.toMutableList())
    // Dismisses right after handing the data to the view model, without waiting for a result.
    dialog.dismiss()
  }

  override fun initDataBeforeView(savedInstanceState: Bundle?) {
    try {
      // A missing or wrong argument is logged, and the mode then stays at its default.
      mAppInfo = arguments?.getParcelable<AppsWithLatestUseRecordAndOpenTimes>(APP) as AppsWithLatestUseRecordAndOpenTimes
      mKeepModeValue = mAppInfo.keepMode
    } catch(e: Exception) {
      loge(e.message.toString())
    }
    // The bindings and the adapter must exist before initView, because initHeader and
    // initRemindList use them; the view model is set on the binding for its layout expressions.
    mHeaderBinding = BaseCreateKeepTaskFormBinding.inflate(
      LayoutInflater.from(requireContext()), null, false
    ).apply {
      vm = mVm
    }
    mContentBinding = RecyclerBaseBinding.inflate(
      LayoutInflater.from(requireContext()), null, false
    )
    mRemindListAdapter = UpdateRemindListAdapter()
  }

  override fun initView(savedInstanceState: Bundle?) {
    super.initView(savedInstanceState)
    hideTitle()
    hideCancelBtn()
    // The header is added to the adapter before initRemindList attaches the adapter and adds the
    // footer.
    initHeader()
    initRemindList()
    setConfirmText("保存修改")
    addContentView(mContentBinding.root)
  }

  override fun observerData() {
    // Registers the observer that fills the list from the fetch started in doBusiness and in the
    // mode listener.
    setDateForRemindList()
  }

  override fun doBusiness() {
    super.doBusiness()
    // Initial load of the stored reminders; the results come back through remindList.
    mVm.getAppRemindList(mAppInfo.id)
  }

  override fun initClickListener() {
    super.initClickListener()
    confirmClickListener()
    clearRemindListListener()
  }

  private fun clearRemindListListener() {
    mHeaderBinding.clearTv.onClick {
      // Clears the stored reminders through the view model and empties the shown list right away.
      mVm.clearRemind(mAppInfo.id)
      mRemindListAdapter.setList(null)
    }
  }

  private fun confirmClickListener() {
    setOnConfirmClickListener { dialog -> updateKeepTask(dialog) }
  }

  override fun setupLayoutWidthAndHeight(): Pair<Int, Int> {
    // The width is 80% of the first value of mWidthAndHeight; -2 is the value of WRAP_CONTENT, so
    // the height fits the content.
    return Pair((mWidthAndHeight!!.first.toDouble() * 0.8).toInt(), -2)
  }

  companion object {
    const val APP = "app"

    @JvmStatic
    fun updateRemindList(fragment: UpdateAppKeepModeDialogFragment, list: List<RemindEntity>) {
      fragment.setUpClearTextVisibility(list)
      fragment.mRemindListAdapter.setList(list.map { it.copy(remindTime = it.remindTime / 60) }.toList())
    }
  }
}

/*
 * Builds the "mine" page: a version label, a pro-feature panel and list, a fixed secondary menu
 * and a logout button. doBusiness asks the view model for the logged-in user, and alwaysPerform
 * starts a pro-feature fetch. Their LiveData observers feed onUserInfoChanged and
 * onProFeaturesChanged, and whichever of the two arrives second fills the pro panel through
 * setUpProFeatureDesc. Menu clicks are routed on each row's PayType instance. Logout stops a
 * routed service, tells the view model, then closes every activity and ends the process after one
 * second.
 */
package com.seltarel.mine.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.seltarel.app.ComponentApplication
import com.seltarel.coreui.base.dialog.LoadingDialogFragment
import com.seltarel.coreui.base.dialog.TextDialogFragment
import com.seltarel.exportquota.service.ZalvaToServiceController
import com.seltarel.mine.R
import com.seltarel.mine.repos.bean.response.ProFeatureResponse
import com.seltarel.mine.ui.activity.AboutActivity
import com.seltarel.mine.ui.activity.ManualActivity
import com.seltarel.mine.ui.activity.SettingActivity
import com.seltarel.mine.ui.viewmodel.MineViewModel
import com.seltarel.utils.AppUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import adapter.FeatureListAdapter
import toast.showToast
import app.mine.databinding.MineBindingBase
import app.mine.databinding.SingleItemBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import di.MineComponent
import util.dp
import app.export.UserInfoExport
import control.ActivityControl
import app.util.ClipboardUtils
import helper.QQHelper
import ext.onClick
import ext.startActivity
import app.model.MenuItem2
import app.model.PayType
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Route(path = "/mine/mine")
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<MineBindingBase>(R.layout.mine_fragment_mine) {

    /**
     * Fragment-scoped view model that supplies the loggedUserInfo and proFeatures LiveData
     * observed below and also performs logout.
     */
    private val mVm: MineViewModel by viewModels()
    private lateinit var mFeatureListAdapter: FeatureListAdapter
    /**
     * Either value may arrive first, so each handler checks whether the other is initialized
     * before it fills the pro panel.
     */
    private lateinit var mUserInfo: UserInfoExport
    private lateinit var mFeatureResponse: ProFeatureResponse
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Holds the latest pro-feature fetch so that onPause can cancel it.
     */
    private var job: Job? = null
    /**
     * The first alwaysPerform fetches at once; later ones wait 1000 ms first.
     */
    private var mFirstLoadData = true

    /**
     * Must run before any pro-feature update, because onProFeaturesChanged uses
     * mFeatureListAdapter without a guard. The list stays empty until a response arrives.
     */
    private fun initFunctionListRv() {
        mFeatureListAdapter = FeatureListAdapter()
        binding.proFunctionListRv.apply {
            adapter = mFeatureListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mFeatureListAdapter.submitList(emptyList())
    }

    private fun initSecondaryMenuRv() {
        // modelId is the data-binding variable id BRV uses for each row's model; onBind also fills
        // the row by hand through setDataForItem.
        binding.secondaryMenuRv.linear().setup {
            modelId = 4
            addType<MenuItem2>(R.layout.mine_item_secondary_menu_list)
            onBind {
                val model = getModel<MenuItem2>()
                setDataForItem(getBinding<SingleItemBinding>(), model, this, this@setup)
            }

            onClick(R.id.item) { id ->
                getModelOrNull<MenuItem2>()!!.run {
                    when (type) {
                        PayType.Quarterly.instance -> { //手册
                            startActivity(ManualActivity::class)
                        }

                        PayType.Monthly.instance -> { //关于
                            startActivity(AboutActivity::class)
                        }

                        PayType.Free.instance -> { //设置
                            startActivity(SettingActivity::class)
                        }

                        PayType.Lifetime.instance -> { //加入qq群
                            joinQQGroup()
                        }

                        PayType.Trial.instance -> { //在线客服
                            launchWechatCustomServer()
                        }
                    }
                }

            }
        }.run {
            // The row order fixes the corner rounding in setDataForItem: "设置" at position 0 gets
            // rounded top corners and "关于" at position 4 gets rounded bottom corners. Only "设置"
            // has a subtitle.
            models = mutableListOf(
                MenuItem2(
                    R.drawable.mine_ic_setting,
                    "设置",
                    PayType.Free.instance,
                    false, true,
                    "自定义功能", 0
                ),
                MenuItem2(
                    R.drawable.mine_ic_user_manual,
                    "手册",
                    PayType.Quarterly.instance,
                    false, true, null, 0
                ),
                MenuItem2(
                    R.drawable.mine_ic_qq,
                    "QQ群",
                    PayType.Lifetime.instance,
                    false, true, null, 0
                ),
                MenuItem2(
                    R.drawable.mine_ic_wechat,
                    "开发者在线营业",
                    PayType.Trial.instance,
                    false, true, null, 0
                ),
                MenuItem2(
                    R.drawable.mine_ic_about,
                    "关于",
                    PayType.Monthly.instance,
                    false, true, null, 0
                )
            )
        }
    }

    /**
     * Reads qqGroup from the first value of the app-info flow through the Hilt entry point, and
     * runBlocking holds the calling thread until that value arrives.
     */
    private fun joinQQGroup(){
        val qqGroup = runBlocking {
            // 获取Hilt 容器对象
            val entryPoint: MineComponent = EntryPointAccessors.fromApplication(
                AppUtils.getApp(),
                MineComponent::class.java
            )
            // 通过Hilt容器获取 repository对象
            entryPoint.getSettingRepository().getAppInfo()
                .first()
                .qqGroup
        }
        // The group key is appended as-is to the end of the already encoded URL; without QQ
        // installed only a toast is shown.
        if (QQHelper.isQQInstalled(mContext)) {
            val intent = Intent()
            intent.data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$qqGroup")
            startActivity(intent)
        } else {
            showToast("请先安装手机QQ客户端")
        }
    }

    /**
     * The app id is chosen by the debug flag. The request is sent only when the installed WeChat
     * reports an API level at or above the fixed minimum; otherwise a toast is shown.
     */
    private fun launchWechatCustomServer(){
        var api = if(AppUtils.isDebug()){
            WXAPIFactory.createWXAPI(
                requireContext(),
                "YOUR_WECHAT_DEBUG_APP_ID",
                false
            )
        }
        else{
            WXAPIFactory.createWXAPI(
                requireContext(),
                "YOUR_WECHAT_APP_ID",
                false
            )
        }


        val isSupport = api
            .wxAppSupportAPI >= 0x2800073A
        if (isSupport) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" //企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" //客服URL
            api.sendReq(req)
        } else {
            showToast( "暂不支持使用在线客服")
        }
    }

    /**
     * Opens the manual only once the storage group is granted. A permanent denial shows the tip
     * dialog, and a plain denial does nothing.
     */
    private fun navToManual() {
        if (XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
            startActivity(ManualActivity::class)
        } else {
            XXPermissions.with(activity)
                .permission(Permission.Group.STORAGE)
                .request(object : OnPermissionCallback {
                    // Navigates whatever the value of all.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        startActivity(ManualActivity::class)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            showTipDialog()
                        }
                    }
                })
        }
    }

    private fun observerProFeatures() {
        // Uses the fragment itself as owner, while the user-info observer uses viewLifecycleOwner.
        mVm.proFeatures.observe(this) {
            onProFeaturesChanged(it)
        }
    }

    /**
     * Splits featureList on commas, so "a,b,c" gives three rows and "" gives one empty row. A null
     * featureList throws.
     */
    fun onProFeaturesChanged(response: ProFeatureResponse) {
        mFeatureResponse = response
        if (::mUserInfo.isInitialized)
            setUpProFeatureDesc(response)
        mFeatureListAdapter.submitList(response.featureList!!.split(","))
    }

    private fun observerUserInfo() {
        mVm.loggedUserInfo.observe(this.viewLifecycleOwner) {
            onUserInfoChanged(it)
        }
    }

    private fun onUserInfoChanged(userInfo: UserInfoExport) {
        mUserInfo = userInfo
        // appRestriction 1 shows "限制版" and 2 shows "专业版"; any other value leaves the label
        // unchanged.
        if (userInfo.appRestriction == 1) {
            binding.versionTypeTv.text = "限制版"
        } else if (userInfo.appRestriction == 2) {
            binding.versionTypeTv.text = "专业版"
        }
        if (::mFeatureResponse.isInitialized) {
            setUpProFeatureDesc(mFeatureResponse)
        }
    }

    /**
     * Rounds corners by position: in the five-row menu, position 0 gets 10 dp top corners,
     * position 4 gets 10 dp bottom corners, and 1 to 3 get 0. With a single row only the first
     * branch runs.
     */
    internal fun setDataForItem(
        binding: SingleItemBinding,
        model: MenuItem2,
        holder: BindingAdapter.BindingViewHolder,
        adapter: BindingAdapter
    ) {
        with(binding) {
            item.title = model.name
            if (model.isLimit) {
                item.tagDrawableTextViewVisibility = View.VISIBLE
            } else {
                item.tagDrawableTextViewVisibility = View.GONE
            }
            //显示图标
            if (model.showIcon && model.icon != null) {
                // The icon is only switched on here; this code never hides it.
                item.iconVisibility = View.VISIBLE
                item.icon = model.icon
            }
            //显示描述
            if (model.desc != null) {
                // Visibility is written only when it differs from the wanted state.
                if (item.subTitleTextView.visibility != View.VISIBLE) {
                    item.subTitleTextView.visibility = View.VISIBLE
                }
                item.subTitle = model.desc
            } else {
                if (item.subTitleTextView.visibility != View.GONE) {
                    item.subTitleTextView.visibility = View.GONE
                }
            }

            val itemPos = holder.absoluteAdapterPosition
            if (itemPos == 0) {
                item.setBackgroundCornerRadius(
                    dp(10),
                    dp(10),
                    null,
                    null
                )
            } else if (itemPos == adapter.itemCount - 1) {
                item.setBackgroundCornerRadius(
                    null,
                    null,
                    dp(10),
                    dp(10)
                )
            } else {
                item.setBackgroundCornerRadius(
                    dp(0),
                    dp(0),
                    dp(0),
                    dp(0)
                )
            }
        }
    }

    /**
     * Precondition: mUserInfo is initialized, which both callers check. appRestriction 1 shows the
     * server title, description and arrow. Any other value, 2 included, shows the unlocked text
     * and hides the arrow.
     */
    private fun setUpProFeatureDesc(response: ProFeatureResponse) {
        if (mUserInfo.appRestriction == 1) {
            binding.proTitleTv.text = response.title
            binding.proDescTv.text = response.desc
            binding.rightArrowImg.visibility = View.VISIBLE
        } else {
            binding.proTitleTv.text = "专业版"
            binding.proDescTv.text = getString(R.string.mine_pro_have_unlock)
            binding.rightArrowImg.visibility = View.GONE
        }
    }

    private fun showTipDialog() {
        // Confirm opens the system permission screen for the storage group; cancel still opens the
        // manual without the permission.
        val dialogFragment = TextDialogFragment("时间守护未获取到存储权限，你在社区反馈时将无法上传图片。")
        dialogFragment.setOnConfirmClickListener {
            XXPermissions.startPermissionActivity(
                mContext,
                Permission.Group.STORAGE
            )
        }
        dialogFragment
            .setOnCancelClickListener {
                startActivity(ManualActivity::class)
            }
        dialogFragment.show(childFragmentManager, null)
    }

    private fun logOut() {
        // One loading dialog is created lazily and reused on later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialogFragment();
        }
        mLoadingDialog!!.show(childFragmentManager, null)
        (ARouter.getInstance()
            .build("/service/time_keep_controller")
            .navigation() as ZalvaToServiceController).stopZalvaTo()
        mVm.logout()
        // dismiss dialog
        lifecycleScope.launch {
            MobclickAgent.onKillProcess(AppUtils.getApp().applicationContext)
            delay(1000)
            mLoadingDialog!!.dismiss()
            ActivityControl.getInstance().closeAll()
            exitProcess(0)
        }
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        // Hands the view model to the layout's data binding before the views are set up.
        binding.setViewModel(mVm)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initFunctionListRv()
        initSecondaryMenuRv()
    }

    override fun observerData() {
        observerUserInfo()
        observerProFeatures()
    }

    override fun doBusiness() {
        // Only the user info is requested here; pro features are fetched in alwaysPerform.
        mVm.getLoggedUserInfo()
    }

    override fun openLazyLoad(): Boolean {
        return true
    }

    override fun openLog(): Boolean {
        return true
    }

    override fun alwaysPerform() {
        super.alwaysPerform()
        // On IO, the first call fetches at once and later calls wait 1000 ms. Pausing within that
        // second cancels the job before the fetch. mFirstLoadData turns false only after
        // getProFeatures returns.
        job = lifecycleScope.launch(Dispatchers.IO) {
            if (!mFirstLoadData) {
                delay(1000)
            }
            mVm.getProFeatures()
            mFirstLoadData = false
        }
        // Application 必须是 ComponentApplication
        AppUtils.getApp() as ComponentApplication
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending or running fetch so that it does not continue while paused.
        job?.cancel();
    }

    private fun proContainerClick() {
        binding.rootLayout.onClick {
            // Only the restricted version reacts to this click. The account name is copied to the
            // clipboard before the dialog that tells the user it was copied. A tap before the user
            // info arrives does nothing.
            if (!::mUserInfo.isInitialized) return@onClick
            if (mUserInfo.appRestriction == 1) {
                // Blocks until the app-info flow emits, then takes its official-account name.
                val wxOfficialAccount = runBlocking {
                    // 获取Hilt 容器对象
                    val entryPoint: MineComponent = EntryPointAccessors.fromApplication(
                        AppUtils.getApp(),
                        MineComponent::class.java
                    )

                    // 通过Hilt容器获取 repository对象
                    entryPoint.getSettingRepository().getAppInfo()
                        .first()
                        .wxOfficialAccount
                }

                ClipboardUtils.copyText(wxOfficialAccount)
                // The dialog shows the copied account name with cancel and open-WeChat buttons,
                // and its button handling comes from the listener built from this fragment.
                TextDialogFragment(
                    null,
                    "打开微信搜索公众号\uD83D\uDC49\uD83C\uDFFB：${wxOfficialAccount}，关注即可自动解锁专业版。（公众号已复制至剪切板）",
                    "取消",
                    "打开微信",
                    WeChatInstallDialogListener(this),
                    null
                )
                    .show(childFragmentManager, null)
                return@onClick
            }
        }
        
    }

    private fun logoutClick() {
        binding.logoutImg.onClick {
            logOut()
        }
    }

    /**
     * Wires only the pro panel and logout; the menu row clicks are set in initSecondaryMenuRv.
     */
    override fun initClickListener() {
        proContainerClick()
        logoutClick()
    }

}

/*
 * Configures a new app-use rank widget. The launcher opens this screen with a widget id; it reads
 * the id and finishes if the id is missing. It then watches the repository's user and app info.
 * When the user's restriction flag is 1, the add button is hidden and a button is shown that
 * copies an official account name and opens WeChat. Pressing add broadcasts an update to all rank
 * widgets and returns the id with RESULT_OK. onResume refreshes the user info so the flag stays
 * current.
 */
package com.seltarel.appwidget.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.seltarel.appwidget.viewmodel.RankListViewModel
import com.seltarel.appwidget.widget.userank.AppUseRankWidget
import dagger.hilt.android.AndroidEntryPoint
import databinding.WidgetActivityAppUseRankListConfigBinding
import app.export.AppInfoExport
import ext.onClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import toast.showToast
import app.util.ClipboardUtils
import app.util.WeChatUtils

/**
 * App Use Rank List Config
 */
@AndroidEntryPoint
class AppUseRankListConfigActivity : Hilt_AppUseRankListConfigActivity<WidgetActivityAppUseRankListConfigBinding>() {

    private val viewModel by viewModels<RankListViewModel>()

    private var appWidgetId = 0

    /**
     * Filled by the app-info collector in observerData and read by the WeChat button handler.
     */
    private lateinit var mAppInfoExport: AppInfoExport

    override fun inflateBinding(): WidgetActivityAppUseRankListConfigBinding {
        val dataBinding = WidgetActivityAppUseRankListConfigBinding.inflate(layoutInflater)
        dataBinding.lifecycleOwner = this
        return dataBinding
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        // A missing id falls back to INVALID_APPWIDGET_ID, which ends the activity below; finish
        // does not return from this method.
        appWidgetId = intent.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)!!
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID){
            finish()
        }
    }

    override fun doBusiness() {

    }

    override fun observerData() {

        lifecycleScope.launch {
            viewModel.mRepository.observeUserInfo()
                .collectLatest { userInfoExport ->
                    if (userInfoExport?.appRestriction == 1) {
                        binding.addWidgetBtn.visibility = View.GONE
                        binding.followWxOfficialAccountBtn.visibility = View.VISIBLE
                    } else {
                        binding.addWidgetBtn.visibility = View.VISIBLE
                        binding.followWxOfficialAccountBtn.visibility = View.GONE
                    }

                }
        }

        lifecycleScope.launch {
            viewModel.mRepository.observeAppInfo()
                .collectLatest { newAppInfo ->
                    mAppInfoExport = newAppInfo
                }
        }

    }

    override fun initClickListener() {
        binding.addWidgetBtn.onClick {
            val manager: AppWidgetManager = AppWidgetManager.getInstance(this)
            // Gathers the ids of every placed AppUseRankWidget so the broadcast refreshes all of
            // them, not only the new one.
            val widgetIds: IntArray = manager.getAppWidgetIds(
                ComponentName(this, AppUseRankWidget::class.java)
            )
            val i = Intent()
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            i.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // 通过发送对应的广播来实现更新Widget
            sendBroadcast(i)
            // The host expects the configured id back with RESULT_OK before it keeps the new
            // widget.
            val resultIntent = Intent()
            resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        binding.followWxOfficialAccountBtn.onClick {
            if (WeChatUtils.INSTANCE.isWeChatInstalled(this)) {
                // Copies the account name before opening WeChat so the user can paste it there.
                ClipboardUtils.copyText(mAppInfoExport.wxOfficialAccount)
                showToast("微信公众号已复制到剪切板：${mAppInfoExport.wxOfficialAccount}")
                WeChatUtils.INSTANCE.openWeChat(this)
            } else {
                showToast(getString(com.seltarel.coreui.R.string.pla_install_wechat))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on each resume so a changed restriction flag reaches the collector and
        // switches the buttons.
        viewModel.refreshUserInfo()
    }
}

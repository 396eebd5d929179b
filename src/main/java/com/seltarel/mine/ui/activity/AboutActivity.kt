/*
 * Shows an about screen with the app's icon, name and version, an attribution line with a coloured
 * link, and two rows that open the user agreement and the privacy policy. The binding gets the
 * view model and this activity as lifecycle owner, so the layout's data-bound expressions can use
 * the view model. initView fills the fixed content from PackageUtils and builds the linked text,
 * while initClickListener wires the toolbar rows to the agreement service. The data hooks are left
 * empty.
 */
package com.seltarel.mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.style.URLSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drake.spannable.span.ColorSpan
import com.seltarel.coreui.R as commonR
import com.seltarel.export.ServiceProvider
import com.seltarel.exportmain.service.AgreementService
import com.seltarel.mine.R
import com.seltarel.mine.ui.viewmodel.AboutViewModel
import com.seltarel.utils.PackageUtils
import dagger.hilt.android.AndroidEntryPoint
import app.mine.databinding.AboutBinding
import ext.buildSpannable
import ext.onClick
import movement.ClickableMovementMethod

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<AboutBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * viewModels() scopes the view model to this activity, so the same instance outlives
     * configuration changes.
     */
    private val viewModel: AboutViewModel by viewModels()

    override fun inflateBinding(): AboutBinding {
        return AboutBinding.inflate(layoutInflater).also {
            it.vm = viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not push updates to
            // the views.
            it.lifecycleOwner = this
        }
    }

    override fun getImmersionTargetView(): View {
        return binding.toolbar
    }

    override fun isFitWindow(): Boolean = false

    override fun doBusiness() {

    }

    override fun initClickListener() {
        binding.userAgreementItem.onClick {
            // Both rows resolve the same agreement service by route path, each opening its own
            // document.
            ServiceProvider<AgreementService>().get("/main_export_service/agreement").showUserAgreement(this@AboutActivity)
        }
        binding.userPrivacyItem.onClick {
            ServiceProvider<AgreementService>().get("/main_export_service/agreement").showPrivacyPolicy(this@AboutActivity)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The base setup runs before any view here is filled.
        super.initView(savedInstanceState)
        val verName = PackageUtils.getVerName(this)
        val versionCode = PackageUtils.getVersionCode(this)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.appIcon.setImageResource(PackageUtils.getAppSelfIcon(this))
        binding.appNameText.text = PackageUtils.getAppName(this)
        // The version arguments fill the string's placeholders in order; for example, a pattern
        // "%s (%d)" with "1.2.0" and 12 gives "1.2.0 (12)".
        binding.appVersionText.text = getString(R.string.mine_app_info).format(verName, versionCode)
        // The movement method must be set so that a tap on the span reaches the URLSpan; otherwise
        // the link text cannot be clicked.
        binding.iconTipText.movementMethod = ClickableMovementMethod.getInstance()
        // Turns the "icons8" part into a coloured link
        binding.iconTipText.text = getString(R.string.mine_icon8).buildSpannable("icons8") {
            // Both spans cover the same matched text: the URLSpan opens the address on tap, and
            // the ColorSpan tints the text with the assist colour.
            listOf(
                URLSpan("https://icons8.com/"),
                ColorSpan(ContextCompat.getColor(this, commonR.color.pla_text_assist))
            )
        }
    }

    override fun observerData() {

    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {

    }
}

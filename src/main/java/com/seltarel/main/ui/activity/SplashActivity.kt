/*
 * Decides where a launch goes. doBusiness reads the stored agreement flag and either calls
 * initStartup at once or shows the agreement dialog, giving both of its buttons listeners that
 * hold this activity. initStartup asks the view model for the login status, and the observer from
 * observerData receives it through DispatchingObserver. showLoggedInState and showLoginState each
 * open one route and then finish the splash.
 */
package com.seltarel.main.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.main.ui.SplashAgreeListener
import app.main.ui.SplashExitListener
import app.util.SharedPrefsUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.seltarel.main.ui.dialogfragment.UserAgreementDialogFragment
import com.seltarel.main.ui.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.MainActivitySplashBinding

/**
 * The launcher: on a first start the user agreement must be accepted, then the stored login
 * decides between the main screen and the login screen.
 */
@AndroidEntryPoint
@Route(path = "/main/splash_activity")
class SplashActivity : Hilt_SplashActivity<MainActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    override fun inflateBinding(): MainActivitySplashBinding = MainActivitySplashBinding.inflate(layoutInflater)

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    override fun initClickListener() {
    }

    override fun observerData() {
        // The activity is the lifecycle owner, so status updates arrive only while it is started,
        // and the observer is dropped when it is destroyed.
        viewModel.publicLoginStatus.observe(this, DispatchingObserver(this, 0))
    }

    override fun doBusiness() {
        // The default of false means a fresh install, or cleared preferences, shows the dialog
        // first.
        if (SharedPrefsUtils.getPreference(this, "agree_agreement", false) as Boolean) {
            initStartup()
        } else {
            UserAgreementDialogFragment().apply {
                setOnConfirmClickListener(SplashAgreeListener(this@SplashActivity))
                setOnCancelClickListener(SplashExitListener(this@SplashActivity))
            }.show(supportFragmentManager, "user_agreement")
        }
    }

    fun initStartup() {
        viewModel.getLoginStatus()
    }

    fun showLoggedInState() {
        ARouter.getInstance().build("/main/main_activity").navigation(this)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    fun showLoginState() {
        ARouter.getInstance().build("/main/third_login").navigation(this)
        finish()
    }
}

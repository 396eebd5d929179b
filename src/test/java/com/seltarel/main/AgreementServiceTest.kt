/*
 * Checks that the agreement service opens the user agreement in WebViewActivity. It does so by
 * replaying the intent that the service started from a plain host activity.
 */
package com.seltarel.main

import android.app.Application
import com.seltarel.main.arouter.serviceimpl.AgreementServiceImpl
import com.seltarel.main.ui.activity.WebViewActivity
import com.seltarel.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementServiceTest {

    @Test
    fun userAgreementOpensInTheWebView() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AgreementServiceImpl().showUserAgreement(host)
        // Robolectric records the started intent without launching it, so the test builds the
        // activity from it below.
        val intent = shadowOf(host).nextStartedActivity
        // Only created: PlaActivity.onResume reaches Umeng's MobclickAgent, which fails verification here.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).create().get()
        assertEquals("用户协议", activity.binding.toolBar.title)
        // The web view loads a bundled asset, not a remote page.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}

/*
 * Shows a web page whose URL and title come from a WebViewEntity passed as a parcelable extra. The
 * launcher builds that intent, and the custom client keeps link navigation inside this WebView.
 */
package com.seltarel.main.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltarel.coreui.base.PlaWebViewActivity
import com.seltarel.main.model.WebViewEntity

class WebViewActivity : PlaWebViewActivity() {
    companion object {
        val launcher = WebViewLauncher()
    }

    lateinit var mWebViewEntity: WebViewEntity

    class WebViewLauncher {

        fun launch(context: Context, entity: WebViewEntity) {
            val intent = Intent(context, WebViewActivity::class.java)
            // The "web_data" key must match the one read in initDataBeforeView.
            intent.putExtra("web_data", entity)
            context.startActivity(intent)
        }

    }

    override fun getTitleText(): String {
        return mWebViewEntity.title
    }

    override fun getUrl(): String {
        return mWebViewEntity.url
    }

    override fun createWebViewClient(): WebViewClient {
        return WebViewUrlClient()
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        // The `!!` throws if the activity was started without this extra, so it should be opened
        // through launcher.
        mWebViewEntity = intent.getParcelableExtra("web_data")!!
    }

    class WebViewUrlClient : WebViewClient() {

        /**
         * Loading the URL here and returning true keeps followed links in this WebView instead of
         * leaving them to the system.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

    }

}

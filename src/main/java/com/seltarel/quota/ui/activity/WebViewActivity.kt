/*
 * Opens a web page whose URL and title come from a WebViewEntity passed under the key web_data. It
 * also loads every link the page navigates to inside the same WebView.
 */
package com.seltarel.quota.ui.activity

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltarel.coreui.base.PlaWebViewActivity
import com.seltarel.main.model.WebViewEntity

class WebViewActivity : PlaWebViewActivity() {

    lateinit var mWebViewEntity: WebViewEntity

    override fun getUrl(): String {
        return mWebViewEntity.url
    }

    override fun getTitleText(): String {
        return mWebViewEntity.title
    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
        // A missing extra throws here. getUrl and getTitleText rely on this method having run
        // first, because mWebViewEntity is lateinit.
        intent.getParcelableExtra<WebViewEntity>("web_data")!!
            .let { mWebViewEntity = it }
    }

    class WebViewUrlClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Returning true marks the navigation as handled, after the URL has been loaded into
            // this same view.
            view.loadUrl(request.url.toString())

            return true
        }
    }

    override fun createWebViewClient(): WebViewClient {
        return WebViewUrlClient()
    }
}

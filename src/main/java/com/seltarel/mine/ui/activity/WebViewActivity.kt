/*
 * Shows a web page whose title and address come from a WebViewEntity passed in the launching
 * intent under the "web_data" key. The parent class reads the title, the URL and the WebViewClient
 * through these overrides. initDataBeforeView must run before getTitleText or getUrl, because both
 * read the lateinit field.
 */
package com.seltarel.mine.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltarel.coreui.base.PlaWebViewActivity
import com.seltarel.mine.model.WebViewEntity

class WebViewActivity : PlaWebViewActivity() {

    override fun getTitleText(): String {
        return mWebViewEntity.title
    }

    override fun getUrl(): String {
        return mWebViewEntity.url
    }

    private lateinit var mWebViewEntity: WebViewEntity

    override fun initDataBeforeView(bundle: Bundle?) {
        // The extra must be present and must be a WebViewEntity, or the !! or the cast throws and
        // the activity fails to start.
        mWebViewEntity = intent.getParcelableExtra<Parcelable>("web_data")!! as WebViewEntity
    }

    override fun createWebViewClient(): WebViewClient {
        return UrlLoadingWebViewClient()
    }

    // Keeps every navigation inside this WebView
    private class UrlLoadingWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true tells WebView that the app handled the request, and loadUrl then
            // opens the same address in this view.
            view.loadUrl(request.url.toString())
            return true
        }

    }

    companion object
}

package com.seltarel.quota.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltarel.coreui.base.PlaWebViewActivity
import com.seltarel.main.model.WebViewEntity

class BilibiliActivity : PlaWebViewActivity() {

    lateinit var mWebViewEntity: WebViewEntity

    override fun initDataBeforeView(bundle: Bundle?) {
        // Requires a "web_data" extra; if it is missing or not a WebViewEntity, the !! throws
        // before the page is built.
        mWebViewEntity = intent.getParcelableExtra("web_data")!!
    }

    override fun getTitleText(): String {
        return mWebViewEntity.title
    }

    override fun getUrl(): String {
        return mWebViewEntity.url
    }

    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true cancels the WebView load: "bilibili:" links leave the page, and
                // every other link loads in it.
                val uriStr = request.url.toString()
                //拦截B站跳转
                if (uriStr.startsWith("bilibili:")) {
                    // The bilibili: URI goes to whichever app handles ACTION_VIEW for it; with no
                    // such app, the link is dropped.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(request.url.toString()))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return false
            }
        }
    }
}

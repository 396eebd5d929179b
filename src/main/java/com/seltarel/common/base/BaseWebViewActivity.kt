/*
 * Base web page screen: subclasses give a title, a URL and optional WebViewClient and
 * WebChromeClient, and the final initView wires them into the binding's WebView with JavaScript,
 * DOM and database storage on and caching off. A progress bar tracks loading unless a custom
 * chrome client is given. The toolbar button closes the screen, and the back key does so once web
 * history is used up.
 */
package com.seltarel.common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import databinding.WebViewActivityBinding

abstract class BaseWebViewActivity : ImmersionActivity<WebViewActivityBinding>() {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    /**
     * 带 进度条 和 加载的ChromeClient
     */
    inner class ProgressWebChromeClient : WebChromeClient() {
        /**
         * Example: progress 40 shows the bar at 40; at 100 the bar is hidden, though its value is
         * still set to 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
            binding.progressBar.progress = newProgress
        }
    }


    /**
     * Created once per activity and installed only when setWebChromeClient returns null.
     */
    private val progressWebChromeClient = ProgressWebChromeClient()

    /**
     * 设置标题
     */
    protected abstract fun setTitleText(): String

    /**
     * 设置需要加载的页面的URL地址
     */

    protected abstract fun setUrl(): String

    /**
     * 返回 WebViewClient 的子类
     */
    protected abstract fun setWebViewClient(): WebViewClient?

    /**
     * 返回 WebChromeClient 的子类
     */
    protected open fun setWebChromeClient(activity: Activity): WebChromeClient? {
        return null
    }

    @SuppressLint("SetJavaScriptEnabled")
    final override fun initView(savedInstanceState: Bundle?) {
        // super.initView applies the status and navigation bar styling before the WebView is set
        // up.
        super.initView(savedInstanceState)
        val url = setUrl()
        val webSettings: WebSettings = binding.webView.settings
        // 支持js
        webSettings.javaScriptEnabled = true
        // 开启 DOM storage API 功能
        webSettings.domStorageEnabled = true
        //开启 database storage API 功能
        webSettings.databaseEnabled = true

        webSettings.allowFileAccess = true
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        val webviewClient = setWebViewClient()
        // A null client leaves the WebView's default client in place.
        if (webviewClient != null) {
            binding.webView.webViewClient = webviewClient
        }
        // A subclass client set here is used in place of the progress client, since a
        // WebView holds only one WebChromeClient.
        val webChromeClient = setWebChromeClient(this)
        if (webChromeClient != null) {
            binding.webView.webChromeClient = webChromeClient
        } else {
            //进度条展示
            binding.webView.webChromeClient = progressWebChromeClient
        }
        // A blank URL loads nothing and leaves the page empty.
        if (url.isNotBlank()) {
            binding.webView.loadUrl(url)
        }
        binding.toolbar.title = setTitleText()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after the base teardown, which unregisters the activity and
        // ends page tracking.
        binding.webView.destroy()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through web history first; only when none is left does the key go to default
        // handling, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Setting lifecycleOwner lets the binding's LiveData expressions follow this activity's
     * lifecycle.
     */
    final override fun createBinding(): WebViewActivityBinding {
        return WebViewActivityBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@BaseWebViewActivity }
    }
}

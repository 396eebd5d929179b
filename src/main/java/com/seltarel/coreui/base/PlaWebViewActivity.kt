/*
 * Base screen hosting one WebView under a toolbar: subclasses supply the URL, title and optional
 * WebView and Chrome clients, while the other Ui hooks are sealed empty. initView configures the
 * WebView, attaches a Chrome client wired to the progress bar and loads the URL. The back key
 * walks the WebView history before leaving, and onDestroy tears the WebView down.
 */
package com.seltarel.coreui.base

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import databinding.PlaActivityWebviewBinding
import web.DefaultWebChromeClient

abstract class PlaWebViewActivity : ImmersionActivity<PlaActivityWebviewBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    abstract fun createWebViewClient(): WebViewClient?

    open fun createChromeClient(activity: Activity): DefaultWebChromeClient? {
        return null
    }

    abstract fun getUrl(): String

    abstract fun getTitleText(): String

    @SuppressLint("SetJavaScriptEnabled")
    final override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                allowFileAccess = true
                databaseEnabled = true
                // Pages are loaded from the network, not from the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            createWebViewClient()?.let {
                webViewClient = it
            }
            // A subclass client gets the progress bar injected; when it returns null, a
            // DefaultWebChromeClient with the same bar is used.
            createChromeClient(this@PlaWebViewActivity)?.let {
                it.progressBar = binding.progressBar
                webChromeClient = it
            } ?: let {
                webChromeClient = DefaultWebChromeClient().apply {
                    progressBar = binding.progressBar
                }
            }
            this@PlaWebViewActivity.getUrl().let {
                // A blank URL loads nothing.
                if (it.isNotBlank()) {
                    this.loadUrl(it)
                }
            }


        }

        binding.toolBar.setTitle(getTitleText())
        binding.toolBar.setNavigationOnClickListener {
            finish()
        }


    }

    override fun initDataBeforeView(savedInstanceState: Bundle?) {
    }

    final override fun initClickListener() {
    }

    final override fun doBusiness() {

    }

    final override fun onDestroy() {
        super.onDestroy()
        binding.webView.run {
            removeAllViews()
            destroy()
        }
    }

    final override fun observerData() {
    }


    final override fun getImmersionTargetView(): View? {
        return binding.toolBar
    }
    final override fun isFitWindow(): Boolean {
        return false
    }

    /**
     * Example: after following two links, back returns to the previous page and consumes the
     * event; with no history left, the key goes to the default handling.
     */
    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }


    }

    final override fun inflateBinding(): PlaActivityWebviewBinding {
        return PlaActivityWebviewBinding.inflate(layoutInflater).apply { lifecycleOwner = this@PlaWebViewActivity }
    }


}

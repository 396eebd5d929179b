/*
 * Shows a fixed support web page in the base web-view screen and lets that page pick files through
 * a system chooser. The chrome client keeps the page's file callback in fileCallback and starts a
 * content chooser with request code 10000. onActivityResult turns the chooser's result into a Uri
 * array, hands it to that callback and clears it. The web-view client cancels the load on any SSL
 * error, sends weixin-scheme links to an outside app and loads every other URL in the same view.
 */
package com.seltarel.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.seltarel.coreui.base.PlaWebViewActivity
import com.seltarel.mine.R
import web.DefaultWebChromeClient

class ManualActivity : PlaWebViewActivity() {

    override fun getTitleText(): String = getString(R.string.mine_title_manual)

    override fun getUrl(): String = "https://support.qq.com/product/PRODUCT_ID"

    override fun createChromeClient(activity: Activity): DefaultWebChromeClient {

        return object : DefaultWebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams,
            ): Boolean {
                super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                // A chooser that is still pending first gets null, so the page's earlier request
                // ends as cancelled before the new callback replaces it.
                if (fileCallback != null) {
                    fileCallback!!.onReceiveValue(null)
                }
                fileCallback = filePathCallback
                val intent =
                    Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type =
                            if (fileChooserParams.acceptTypes == null) {
                                "image/*"
                            } else if (fileChooserParams.acceptTypes.isNotEmpty() &&
                                fileChooserParams.acceptTypes[0].isNotBlank()) {
                                fileChooserParams.acceptTypes[0]
                            } else {
                                "image/*"
                            }
                    }
                // The request code 10000 must match the check in onActivityResult, or the callback
                // is never answered.
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), 10000)

                // Returning true tells the WebView that this code owns the chooser and will call
                // filePathCallback itself.
                return true
            }
        }
    }

    override fun createWebViewClient(): WebViewClient {

        return object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                e: SslError?,
            ) {
                logMessage("-----------------------$e")
                // Cancelling stops the page with the certificate error from loading instead of
                // going on.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                val url = request.url.toString()
                try {
                    // Because true is returned for every URL, the WebView never navigates by
                    // itself: weixin links are opened with ACTION_VIEW and all others are loaded
                    // by hand into the same view.
                    if (url.startsWith("weixin://")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else {
                        view.loadUrl(url)
                    }

                } catch (e: Exception) {
                }
                return true
            }
        }
    }

    /**
     * Holds the single pending chooser callback; it is non-null only between onShowFileChooser and
     * the matching result.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10000) {
            if (fileCallback == null) {
                return
            }
            if (data != null && resultCode == RESULT_OK) data.data
        }
        if (fileCallback != null) {
            if (requestCode == 10000) {
                // Stays null when the chooser is cancelled or returns no data, which the page
                // reads as no file picked.
                var mUriArray: Array<Uri>? = null
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val dataString = data.dataString
                        val clipData = data.clipData

                        // A multi-select result gives one Uri per clip item, so two picked files
                        // with no dataString give an array of 2; a non-null dataString then
                        // replaces this with a single Uri.
                        if (clipData != null) {
                            mUriArray = Array(clipData.itemCount) { Uri.EMPTY }
                            for (i in 0 until clipData.itemCount) {
                                val item = clipData.getItemAt(i)
                                mUriArray[i] = item.uri
                            }
                        }
                        if (dataString != null) {
                            mUriArray = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
                // The callback is answered once and cleared, so the next chooser starts fresh.
                fileCallback!!.onReceiveValue(mUriArray)
                fileCallback = null
            }
        }
    }
}

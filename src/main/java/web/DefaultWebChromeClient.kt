package web

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/** Shows the page's load progress on [progressBar] and hides it once the page is loaded. */
open class DefaultWebChromeClient : WebChromeClient() {

    var progressBar: ProgressBar? = null

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar?.apply {
            progress = newProgress
            // Hidden at 100 and shown again below it, so the next page load brings the bar back.
            visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
        }
    }
}

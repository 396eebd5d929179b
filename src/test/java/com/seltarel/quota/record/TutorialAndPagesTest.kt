/*
 * Checks the video tutorial screen against the tutorial data of the local server and its error
 * message when the server is down. It also covers the quota module's two WebView screens: the URL
 * each one loads, its title, and how its WebViewClient treats followed links. Two helpers read the
 * first text of each list row through a recursive view walk. A third fakes the request a WebView
 * receives for a tapped link.
 */
package com.seltarel.quota.record

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.main.model.WebViewEntity
import com.seltarel.main.ui.activity.MainActivity
import com.seltarel.mine.MineHost
import com.seltarel.quota.ui.activity.BilibiliActivity
import com.seltarel.quota.ui.activity.VideoTutorialActivity
import com.seltarel.quota.ui.activity.WebViewActivity
import com.seltarel.quota.ui.fragment.QuotaNoGroupFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.seltarel.coreui.R as CoreR

/** The video tutorials from the server and the quota module's web pages. */
@RunWith(RobolectricTestRunner::class)
class TutorialAndPagesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = MineHost.startServer()
        @AfterClass @JvmStatic fun stop() = MineHost.server.close()
    }

    /** The texts of the rows the list shows. */
    private fun rowTexts(rv: RecyclerView): List<String> {
        // Measuring and laying out at a fixed 1080×1920 creates the view holders. Without it,
        // findViewHolderForAdapterPosition returns null and the !! throws, so every row must fit
        // in that size.
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.adapter!!.itemCount).map { texts(rv.findViewHolderForAdapterPosition(it)!!.itemView).first() }
    }

    /**
     * Walks the view tree depth-first in child order. Views that are neither TextView nor
     * ViewGroup add nothing. For a row with a brand name and a count, the name comes first only if
     * it comes first in the tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the WebView is handed when the user follows a link to [url]. */
    private fun request(url: String) = object : WebResourceRequest {
        // The fake reports a main-frame GET with a gesture and no redirect, which is what a user's
        // tap on a link looks like.
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun tutorialListShowsTheServerBrandsAndOpensAVideo() {
        // single() requires the server to hold exactly one brand with exactly one tutorial. Any
        // other data fails here before the screen opens.
        val brand = MineHost.server.tutorials.single()
        val tutorial = (brand["videoTutorialList"] as List<*>).single() as Map<*, *>
        val screen = MineHost.start(VideoTutorialActivity::class.java)
        val rv = screen.binding.videoTutorialRv
        MineHost.waitFor { rv.adapter!!.itemCount > 0 }
        assertEquals(listOf(brand["brandName"]), rowTexts(rv))
        // A brand opens to its tutorials; a tutorial opens its video
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the brand expands it in place, so the list grows from one row to the brand
        // followed by its tutorial.
        assertEquals(listOf(brand["brandName"], tutorial["title"]), rowTexts(rv))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val video = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        // The video is handed out as ACTION_VIEW with the tutorial's URL as data rather than
        // played inside the app.
        assertEquals(tutorial["url"], video.dataString)
    }

    @Test
    fun tutorialListShowsWhyItIsEmptyWhenTheServerIsDown() {
        // The server is closed before the screen loads. The finally block restarts it so later
        // tests, and the class's closing step, still have a server.
        MineHost.server.close()
        try {
            val screen = MineHost.start(VideoTutorialActivity::class.java)
            // The message view belongs to the refresh layout's state view. takeIf returns null
            // until it is shown, and waitFor relies on that.
            val msg = { screen.binding.refreshLayout.findViewById<TextView>(CoreR.id.msg)?.takeIf { it.isShown }?.text?.toString() }
            MineHost.waitFor { msg() != null }
            assertEquals("连接异常", msg())
        } finally {
            MineHost.startServer()
        }
    }

    @Test
    fun userManualOnTheQuotaTabLoadsTheHelpPageAndFollowsItsLinks() {
        MineHost.signIn("pages-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val quota = main.supportFragmentManager.fragments.filterIsInstance<QuotaNoGroupFragment>().single()
        quota.binding.userManualTv.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)

        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val web = shadowOf(page.binding.webView)
        assertEquals("https://support.qq.com/embed/phone/YOUR_PRODUCT_ID/faqs-list/YOUR_FAQ_LIST_ID", web.lastLoadedUrl)
        assertEquals("使用手册", page.binding.toolBar.title.toString())
        // A return of true means the client handled the link itself: it loads the link in the same
        // WebView, as the next assertion confirms.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(page.binding.webView, request("https://support.qq.com/faq/1")))
        assertEquals("https://support.qq.com/faq/1", web.lastLoadedUrl)
    }

    @Test
    fun bilibiliPageFollowsItsLinksAndHandsTheAppLinkOut() {
        val intent = Intent().putExtra("web_data", WebViewEntity("https://space.bilibili.com/1", "B站"))
        val page = Robolectric.buildActivity(BilibiliActivity::class.java, intent).setup().get()
        val webView: WebView = page.binding.webView
        assertEquals("https://space.bilibili.com/1", shadowOf(webView).lastLoadedUrl)
        assertEquals("B站", page.binding.toolBar.title.toString())

        val client = shadowOf(webView).webViewClient
        // Web links return false and start nothing, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://m.bilibili.com/video/2")))
        assertNull(shadowOf(page).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("bilibili://video/2")))
        assertEquals("bilibili://video/2", shadowOf(page).nextStartedActivity.dataString)
        // Without the app the link is dropped and the page stays
        shadowOf(page.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("bilibili://video/3")))
    }
}

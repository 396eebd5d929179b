/*
 * Shows FloatingView as an overlay window through Robolectric's window manager shadow, then drags
 * it with synthetic touches. It checks that a drag moves the window to top-start coordinates. It
 * also checks that dismiss removes the window, and that a set duration hides the view after that
 * time passes on the main looper.
 */
package floatwindow

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import com.seltarel.quota.R
import floatwindow.drag.FloatTouchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatingViewTest {

    private fun touch(view: FloatingView, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // The down time equals the event time and the meta state is 0. These events go straight to
        // the layout's own touch listener.
        view.layout.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun showsOverOtherAppsIsDraggedAndHidesAfterItsDuration() {
        val app = RuntimeEnvironment.getApplication()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val view = FloatingView(app)
        view.setLayout(R.layout.quota_view_time_count_floating)
        view.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        view.dragger = FloatTouchListener()
        view.show()
        // Showing adds exactly this layout as the only window.
        assertSame(view.layout, windows.views.single())
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, view.layoutParams.type)

        // The move is 100 px right and 200 px down. The test checks that the gravity becomes
        // top-start and y becomes 200.
        touch(view, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(view, MotionEvent.ACTION_MOVE, 110f, 210f)
        assertEquals(Gravity.TOP or Gravity.START, view.layoutParams.gravity)
        assertEquals(200, view.layoutParams.y)

        // Dismiss must empty the window list before the timed show.
        view.dismiss()
        assertTrue(windows.views.isEmpty())
        view.setDuration(3000)
        view.show()
        assertTrue(view.isShowing)
        // Advancing the looper clock by 3 s runs the hide scheduled for the 3000 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(!view.isShowing && windows.views.isEmpty())
    }
}

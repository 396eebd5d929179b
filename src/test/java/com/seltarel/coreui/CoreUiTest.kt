package com.seltarel.coreui

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.seltarel.coreui.base.dialog.SimpleDialogFragment
import com.seltarel.coreui.base.dialog.TextDialogFragment
import com.seltarel.coreui.view.PlaMenuItemView
import databinding.PlaTextDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreUiTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun textDialogShowsItsTextAndConfirmGoesToTheListener() {
        val activity = activity()
        var confirmed: SimpleDialogFragment? = null
        val dialog = TextDialogFragment(null, "内容", "取消", "打开微信", { confirmed = it })
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("内容", dialog.requireView().findViewById<TextView>(R.id.contentTv)!!.text.toString())
        assertEquals("打开微信", dialog.binding.confirmBtn.text.toString())
        dialog.binding.confirmBtn.performClick()
        assertTrue(confirmed === dialog)
    }

    @Test
    fun bindingAdapterBindsRowsThroughDataBinding() {
        val activity = activity()
        val rv = RecyclerView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(rv, 400, 800) })
        rv.linear().setup {
            addType<String>(R.layout.pla_text_dialog)
            onBind { getBinding<PlaTextDialogBinding>().contentTv.text = getModel<String>() }
        }
        rv.models = listOf("a", "b")
        rv.measure(400, 800)
        rv.layout(0, 0, 400, 800)
        assertEquals(2, rv.childCount)
        assertEquals("b", rv.getChildAt(1).findViewById<TextView>(R.id.contentTv)!!.text.toString())
    }

    @Test
    fun menuItemViewShowsTitleAndTag() {
        val item = PlaMenuItemView(activity())
        item.title = "设置"
        item.tagDrawableTextViewVisibility = android.view.View.VISIBLE
        assertEquals("设置", item.title.toString())
        assertEquals(android.view.View.VISIBLE, item.tagDrawableTextView.visibility)
    }
}

/*
 * Base for data-binding dialog fragments. The layout id goes to the DialogFragment constructor,
 * and onViewCreated binds the inflated view, styles the dialog window, then runs the setup hooks
 * in a fixed order: initDataBeforeView, initView, initClickListener, doBusiness, observerData.
 * Subclasses choose gravity, animation style, size and cancel behaviour by overriding open
 * methods. The default size is 80% of the screen width, read from mWidthAndHeight, which is
 * refreshed on configuration changes.
 */
package com.seltarel.coreui.base.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.seltarel.coreui.R
import com.seltarel.coreui.base.Ui
import com.seltarel.utils.AppUtils
import logging.logE
import util.DensityUtils

/// 目前只满足下面三种需求，有更多等待扩充
// 1. center_in (默认)
// 2. top_in
// 3. bottom_in

abstract class BaseDialogFragment<V : ViewDataBinding>(@LayoutRes contentLayout: Int) :
    DialogFragment(contentLayout), Ui {

    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    val mTag: String = javaClass.simpleName
    /**
     * Screen width and height in pixels; null until configDialogStyle runs, so the default
     * setupLayoutWidthAndHeight throws if called earlier.
     */
    var mWidthAndHeight: Pair<Int, Int>? = null
    open var mWindow: Window? = null

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.PlaDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout is not a data binding layout, because bind returns null.
        binding = DataBindingUtil.bind(view)!!
        // Ties binding observers to the view lifecycle so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Window setup runs before any hook, so hooks see a sized, styled window.
        configDialogStyle()
        initDataBeforeView(savedInstanceState)
        initView(savedInstanceState)
        initClickListener()
        doBusiness()
        observerData()
    }


    /**
     * 控制显示在底部还是顶部
     */
    @StyleRes
    open fun setupWindowAnimations() = 0

    open fun setupGravity() = Gravity.CENTER

    /**
     * mWidthAndHeight must be filled before setupLayoutWidthAndHeight is called, since its default
     * reads it.
     */
    private fun configDialogStyle() {
        mWindow = dialog?.window
        mWidthAndHeight = getWidthAndHeight()
        val (w, h) = setupLayoutWidthAndHeight()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(setupGravity())
            setLayout(w, h)
            setWindowAnimations(setupWindowAnimations())
        }
        dialog?.setCancelable(cancel())
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside())
    }

    open fun cancel() = true

    open fun canceledOnTouchOutside() = true

    private fun getWidthAndHeight() =
        Pair(DensityUtils.getDisplayMetrics().widthPixels, DensityUtils.getDisplayMetrics().heightPixels)


    /**
     * Example: a 1080-pixel-wide screen gives a width of 864, and the height wraps the content.
     */
    open fun setupLayoutWidthAndHeight() = Pair(
        (mWidthAndHeight!!.first * 0.8).toInt(),
        LinearLayout.LayoutParams.WRAP_CONTENT
    )


    open fun initImmersionBar() {}

    override fun doBusiness() {}

    override fun openLog(): Boolean = true

    open fun loge(text: String) = run { if (openLog()) logE(mTag, text) }

    /**
     * Unlike loge, this also requires a debug build.
     */
    open fun logi(text: String) = run { if (openLog() && AppUtils.isDebug()) Log.i(mTag, text) }

    /**
     * Only the stored metrics are refreshed here; the window layout is not reapplied in this
     * method.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
        // 旋转屏幕时重新刷新，防止dialog宽度不合适
        mWidthAndHeight = getWidthAndHeight()
    }


}

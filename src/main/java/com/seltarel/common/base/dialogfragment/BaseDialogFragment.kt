/*
 * Base class for dialogs built on data binding. onCreateView inflates the subclass binding and
 * ties it to the view lifecycle. onViewCreated then styles the dialog window and runs the setup
 * hooks in a fixed order. Window size, gravity, animation and cancel behaviour come from
 * overridable methods. Screen size is cached in mWidthAndHeight and refreshed when the
 * configuration changes.
 */
package com.seltarel.common.base.dialogfragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.seltarel.common.R
import com.seltarel.common.base.Ui
import com.seltarel.utils.AppUtils
import v3.DensityUtils
import x9.LogUtils

/**
 *@desc 所有对话框的基类
 */
abstract class BaseDialogFragment<V : ViewDataBinding> : DialogFragment(), Ui {

    lateinit var binding: V

    val mTag = javaClass.simpleName

    open var mWindow: Window? = null
    var mWidthAndHeight: Pair<Int, Int>? =
        null  // 屏幕的宽和高

    private fun configDialogStyle() {
        // mWindow stays null until onViewCreated reaches this point.
        mWindow = dialog?.window
        // This must be set before configLayoutWidthAndHeight runs, because the default
        // implementation reads it with !! and would throw on null.
        mWidthAndHeight = getWidthAndHeight()

        val widthAndHeight = configLayoutWidthAndHeight()
        dialog?.window?.apply {
            // The window draws a transparent background, so only the bound layout's own background
            // shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(configGravity())
            // The width and height come from configLayoutWidthAndHeight and can be pixels or
            // LayoutParams constants.
            setLayout(widthAndHeight.first, widthAndHeight.second)
            setWindowAnimations(configWindowAnimations()) // 设置动画效果
        }

        dialog?.setCancelable(cancel()) // 能够取消
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside()) // 点击外部能够隐藏
    }

    /**
     * 得到 width 和 height
     */
    private fun getWidthAndHeight(): Pair<Int, Int> {
        val width = DensityUtils.getDisplayMetrics().widthPixels
        val height = DensityUtils.getDisplayMetrics().heightPixels
        return Pair(width, height)
    }

    open fun configLayoutWidthAndHeight(): Pair<Int, Int> {
        val scale = 0.8
        // On a screen 1080 pixels wide the width is (1080 * 0.8).toInt() = 864, and the height
        // wraps the content.
        return Pair((mWidthAndHeight!!.first * scale).toInt() , ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * @param text 日志信息
     * desc 输出 error 日志
     */
    open fun loge(text: String) {
        // Error logs are gated only by openLog.
        if (openLog()) LogUtils.e(mTag, text)
    }

    /**
     * @param text 日志信息
     * desc 输出 info 日志
     */
    open fun logi(text: String) {
        if (openLog()) {
            // Info logs need both openLog and a debug build.
            if (AppUtils.isDebug()) Log.i(mTag, text)
        }
    }

    //    ----------------------------------生命周期--------------------------------------
    // onCreateView() -> onViewCreated() -> initialDataBeforeView() -> initView() -> initClickListener() -> doBusiness() -> observer()
    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
        // Updates the cached screen size so later reads of mWidthAndHeight match the new
        // orientation.
        mWidthAndHeight = getWidthAndHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the PlanetDialog theme to
        // apply.
        setStyle(
            STYLE_NORMAL,
            R.style.PlanetDialog
        ) // R.style.PlanetDialog 设置样式
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = initViewBinding(inflater, container)
        // Using the view lifecycle stops bound observers when the view is destroyed, even if the
        // fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling runs here because the dialog's window exists by this point. It also happens
        // before any hook runs, so the hooks can use mWindow.
        configDialogStyle()
        initialDataBeforeView(savedInstanceState)
        initView(savedInstanceState)
        initClickListener()
        doBusiness()
        observer()
    }

    open fun initImmersionBar() {}

    override fun initialDataBeforeView(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initClickListener() {}

    override fun doBusiness() {}

    open fun observer() {}

    open fun cancel(): Boolean {
        return true
    }

    open fun canceledOnTouchOutside(): Boolean {
        return true
    }

    open fun configGravity(): Int {
        return Gravity.CENTER
    }

    open fun configWindowAnimations(): Int {
        return 0;
    }

    override fun openLog(): Boolean {
        return true
    }

}

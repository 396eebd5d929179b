/*
 * Base activity that fixes the setup order for binding-backed screens: onCreate adds the activity
 * to ActivityControl, inflates and shows the binding, then runs the Ui hooks in turn. onDestroy
 * unbinds and removes it again, and resume and destroy report page start and end to analytics.
 */
package com.seltarel.coreui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.umeng.analytics.MobclickAgent
import control.ActivityControl
import logging.logE

abstract class PlaActivity<V : ViewDataBinding> : AppCompatActivity(), Ui {

    /**
     * 默认打开日志
     */
    final override fun openLog(): Boolean = true

    /**
     * Simple name of the runtime subclass, so each screen logs under its own tag.
     */
    internal val logTag = this::class.java.simpleName

    lateinit var binding: V
    protected val mHandler = Handler(Looper.getMainLooper())

    abstract fun inflateBinding(): V

    fun logMessage(text: String) {
        if (openLog()) {
            logE(logTag, text)
        }
    }

    /**
     * 当前页面名称
     */
    private val pageName = this::class.java.simpleName

    /**
     * Final so subclasses cannot reorder setup; binding is assigned before any hook runs, so every
     * hook may use it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityControl.getInstance().add(this)
        binding = inflateBinding()
        setContentView(binding.root)
        initDataBeforeView(savedInstanceState)
        initView(savedInstanceState)
        initClickListener()
        observerData()
        doBusiness()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        ActivityControl.getInstance().remove(this)
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
    }

}

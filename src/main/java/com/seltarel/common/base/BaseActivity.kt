/*
 * Base for activities with a data-binding layout: it registers with ActivityControl on create and
 * removes itself on destroy, inflates the binding from createBinding, then runs the Ui setup hooks
 * in a fixed order. Page analytics start on resume and end on destroy, and log output is gated by
 * openLog, which is final and returns true.
 */
package com.seltarel.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.umeng.analytics.MobclickAgent
import control.ActivityControl
import log.A_Logger

abstract class BaseActivity<V : ViewDataBinding> : AppCompatActivity(), Ui {

    private val mHandler = Handler(Looper.getMainLooper())

    val logTag: String = this::class.java.simpleName

    val pageName: String = this::class.java.simpleName

    lateinit var binding: V

    /**
     * 是否打印日志
     */
    final override fun openLog(): Boolean {
        return true
    }

    fun log(text: String) {
        if (openLog()) {
            A_Logger.d(logTag, text)
        }
    }

    /**
     * onCreate
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityControl.getInstance().add(this)
        // onCreate is final, so subclasses hook in through the steps below; binding must exist
        // before setContentView and before any hook reads it.
        binding = createBinding()
        setContentView(binding.root)
        initialDataBeforeView(savedInstanceState)
        initView(savedInstanceState)
        initClickListener()
        afterViewInit()
        doBusiness()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityControl.getInstance().remove(this)
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
    }

    /**
     * 初始化DataBinding
     */
    abstract fun createBinding(): V

    /**
     * 子类实现想做的事情 view 初始化完成后
     */
    open fun afterViewInit() {}
}

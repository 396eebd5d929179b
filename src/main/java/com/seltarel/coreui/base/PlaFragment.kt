/*
 * Base fragment whose layout id goes to the constructor: the framework inflates the view, then
 * onViewCreated binds it with data binding, ties it to the view lifecycle and runs the Ui setup
 * hooks. doBusiness runs from onResume, either on every resume or only once when lazy loading is
 * on. It also reports page start and end on resume and pause, and hands out ViewModels from an
 * application-wide store.
 */
package com.seltarel.coreui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seltarel.app.ComponentApplication
import com.umeng.analytics.MobclickAgent
import logging.logE
import logging.logI

abstract class PlaFragment<V : ViewDataBinding> : Fragment, Ui {

    /**
     * The layout id is passed to Fragment so the framework inflates the view that onViewCreated
     * later binds.
     */
    constructor(id: Int) : super(id)

    private val openLog = true

    /**
     * 默认开启日志
     */
    override fun openLog(): Boolean = true
    private val mTag = this::class.java.simpleName
    open fun getMTag(): String = mTag

    /**
     * 使用懒加载
     */
    open fun openLazyLoad(): Boolean = false
    /**
     * Cleared after the first lazy doBusiness; as a plain field it starts true again in every new
     * fragment instance.
     */
    private var firstLoad = true

    lateinit var binding: V

    lateinit var mContext: Context

    private val dataDelay = Handler(Looper.getMainLooper())


    open fun loge(text: String) {
        if (openLog()) {
            logE(getMTag(), text)
        }
    }

    open fun logi(text: String) {
        if (openLog()) {
            logI(getMTag(), text)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(getMTag())
    }

    /**
     * Example: with lazy loading on, the first resume runs alwaysPerform and doBusiness, later
     * resumes only alwaysPerform; with it off, every resume runs both.
     */
    @CallSuper
    override fun onResume() {
        super.onResume()
        // 无论是否懒加载，都需要满足的内容
        alwaysPerform()
        if (openLazyLoad()) {
            //首次加载执行数据处理
            if (firstLoad) {
                doBusiness()
                firstLoad = false
            }
        } else {
            doBusiness()
        }
        MobclickAgent.onPageStart(getMTag())
    }

    open fun alwaysPerform() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the view is not a data-binding layout; the view
        // lifecycle owner lets bound LiveData follow the view rather than the fragment.
        binding = DataBindingUtil.bind<V>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        initDataBeforeView(savedInstanceState)
        initView(savedInstanceState)
        initClickListener()
        observerData()
    }

    private var mApplicationProvider: ViewModelProvider? = null

    /**
     * Checks the fragment is attached and the activity has an Application, throwing
     * IllegalStateException otherwise, then returns the shared AndroidViewModelFactory for that
     * Application.
     */
    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        checkActivity(this)
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkActivity(fragment: Fragment) {
        if (fragment.activity == null) {
            throw IllegalStateException("Can't create ViewModelProvider for detached fragment")
        }
    }

    private fun checkApplication(activity: Activity): Application {
        val application = activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call."
            )
        return application
    }


    /**
     * 获取应用级viewModel
     */
    open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        // The provider is created once and cached; later calls reuse it, so every fragment asking
        // with the same class under the ComponentApplication store shares one instance.
        if (mApplicationProvider == null) {
            (requireActivity().applicationContext as ComponentApplication).let {
                // The store owner is the ComponentApplication itself, so these ViewModels outlive
                // this fragment and its activity; the cast throws if the application is another
                // type.
                mApplicationProvider = ViewModelProvider(
                    it, getApplicationFactory(requireActivity())
                )
            }
        }
        return mApplicationProvider!!.get(modelClass)
    }

}

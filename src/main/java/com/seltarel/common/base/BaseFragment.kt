/*
 * Base for fragments with a data-binding view: onCreateView gets the binding from initViewBinding,
 * and onViewCreated then runs the Ui setup hooks and observer. Each onResume calls alwaysPerform,
 * then doBusiness either every time or, when openLazyLoad is true, only on the first resume.
 * getApplicationScopeViewModel serves ViewModels kept in BaseApplication's viewModelStore, so they
 * outlive any one screen. Analytics start on resume and end on pause.
 */
package com.seltarel.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seltarel.app.BaseApplication
import com.seltarel.utils.AppUtils
import com.umeng.analytics.MobclickAgent
import log.A_Logger

abstract class BaseFragment<V : ViewDataBinding> : Fragment(), Ui {

    open val mTag: String = this::class.java.simpleName
    /**
     * 是否打印日志 默认开启，不需要的重写父类方法
     */
    private val openLog = true

    /**
     * Built on first use and then reused for every application-scope ViewModel request from this
     * fragment.
     */
    private var mApplicationProvider: ViewModelProvider? = null
    lateinit var binding: V

    /**
     * 是否允许懒加载
     */
    open fun openLazyLoad() = false


    /**
     * Set to false after the first lazy doBusiness call and never reset, so later view recreations
     * in this instance skip it too.
     */
    private var firstLoad = true
    private val dataDelay = Handler(Looper.getMainLooper())


    private fun checkActivity(fragment: Fragment): Activity {
        return fragment.activity ?: throw IllegalStateException("Can't create ViewModelProvider for detached fragment")
    }

    private fun checkApplication(activity: Activity): Application {
        return activity.application
                ?: throw IllegalStateException("Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call.")
    }

    /**
     * Throws IllegalStateException when this fragment is detached or the activity has no
     * application; otherwise returns the shared AndroidViewModelFactory for that application.
     */
    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        checkActivity(this)
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }


    /**
     * 获取 全局的 ViewModel
     */
    open fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // The cast throws ClassCastException unless the app's Application is a
            // BaseApplication.
            val baseApp = requireActivity().applicationContext as BaseApplication
            mApplicationProvider = ViewModelProvider(
                baseApp.viewModelStore,
                getApplicationFactory(requireActivity())
            )
        }
        return mApplicationProvider!!.get(modelClass)
    }


    /***
     * 打印调试信息
     */
    open fun loge(text: String) {
        if (openLog()) {
            A_Logger.d(mTag, text)
        }
    }

    /**
     * 仅在调试包中打印 info 信息
     */
    open fun logi(text: String) {
        if (openLog()) {
            // Info logs need both openLog and a debug build as reported by AppUtils.isDebug.
            if (AppUtils.isDebug()) {
                Log.i(mTag, text)
            }
        }
    }



    /**
     * 是否打印信息
     */
    override fun openLog(): Boolean {
        return openLog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: V = initViewBinding(inflater, container)
        // Bindings observe with the view's lifecycle, not the fragment's, so LiveData updates stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return this.binding.root
    }

    /**
     * 初始化 界面
     * @param inflater
     * @param container
     */
    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): V


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hooks run only once the view exists, in this order, with observer last, after views and
        // click listeners are set up.
        initialDataBeforeView(savedInstanceState)
        initView(savedInstanceState)
        initClickListener()
        observer()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }


    /**
     * 观察 数据
     */
    open fun observer(){}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Page tracking ends on pause here and pairs with onPageStart in onResume, whereas
        // BaseActivity ends it on destroy.
        MobclickAgent.onPageEnd(mTag)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        alwaysPerform()
        // Example: with lazy loading on, the first resume calls doBusiness and later resumes skip
        // it; with it off, every resume calls it.
        if (openLazyLoad()) {
            if (firstLoad) {
                doBusiness()
                firstLoad = false
            }
        } else {
            doBusiness()
        }
        MobclickAgent.onPageStart(mTag)
    }

    /**
     * 每次 onResume 都会执行，不受懒加载影响
     */
    open fun alwaysPerform(){}

}

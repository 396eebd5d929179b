/*
 * Turns the process-wide Application callbacks into calls on a list of delegates. onCreate looks
 * the delegates up once through ClassUtils, limited to the "com.seltarel" package. Every later
 * callback forwards to that same list, in list order. The class also acts as a ViewModelStoreOwner
 * whose single store lasts as long as the process.
 */
package com.seltarel.app

import android.app.Application
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.seltarel.utils.ClassUtils

/**
 * Application subclass that fans the process-level lifecycle callbacks out to every
 * IApplicationDelegate found under the "com.seltarel" package.
 */
open class ComponentApplication : Application(), ViewModelStoreOwner {

	/**
	 * APP初始化
	 * 动态发现所有实现了IApplicationDelegate的组件，并调用其初始化
	 */
	@Keep
	override fun onCreate() {
		// The platform's own setup finishes here, before any delegate is discovered or its
		// onCreate runs.
		super.onCreate()
		/*** 动态发现所有实现了IApplicationDelegate的组件*/
		// 所有的组件应用程序
		delegates = ClassUtils.getObjectsWithInterface(
			this@ComponentApplication, IApplicationDelegate::class.java, "com.seltarel"
		)
		// 调用组件化的初始化
		delegates!!.forEach { item ->
			item.onCreate()
		}
	}

	/**
	 * 当整体系统运行在低内存的情况时被调用
	 * 例如：当后台的许多进程被销毁
	 * 这是一个全局的方法回调
	 * Applicaion & Activity 都有这个方法回调
	 */
	@CallSuper
	override fun onLowMemory() {
		super.onLowMemory()
		// The ?. call skips forwarding while delegates is still null, so a callback arriving
		// before onCreate does nothing.
		delegates?.forEach { item ->
			item.onLowMemory()
		}
	}

	/**
	 * 此函数用于模拟产生过程环境。在生产的Android设备上，这从未被称为。
	 */
	@CallSuper
	override fun onTerminate() {
		super.onTerminate()
		delegates?.forEach { item ->
			item.onTerminate()
		}
	}

	/**
	 * 在系统需要回收内存时调用，例如app切换到后台时
	 *
	 * 根据不同的级别，可以释放一些资源
	 */
	@CallSuper
	override fun onTrimMemory(level: Int) {
		super.onTrimMemory(level)
		// The level is passed on unchanged, so each delegate decides which trim levels to act on.
		delegates?.forEach { item ->
			item.onTrimMemory(level)
		}
	}

	/**
	 * 所有实现了IApplicationDelegate的组件
	 */
	var delegates: List<IApplicationDelegate>? = null


	/**
	 * The store is created on the first read of viewModelStore and then kept, so ViewModels held
	 * here outlive any Activity.
	 */
	private val mViewModelStore: ViewModelStore by lazy { ViewModelStore() }
	override val viewModelStore: ViewModelStore get() = mViewModelStore
	private val mFactory: ViewModelProvider.AndroidViewModelFactory by lazy { ViewModelProvider.AndroidViewModelFactory.getInstance(this@ComponentApplication) }

}

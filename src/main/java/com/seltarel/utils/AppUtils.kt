package com.seltarel.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Process

/**
 * Holds the application for code that has no context of its own. TimeSaverApp calls init first
 * thing in onCreate.
 */
object AppUtils {

    /**
     * Any getter called before init throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    /** The activities that are alive, oldest first. */
    val activities = mutableListOf<Activity>()

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /**
     * getApp and getApplication return the same object. getContext and appContext do too.
     */
    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun getContext(): Context = app.applicationContext

    @JvmStatic
    fun appContext(): Context = app.applicationContext

    /** Whether the installed build is debuggable. */
    @JvmStatic
    fun isDebug(): Boolean = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Whether this process is the app's main process (its name is the package name). */
    @JvmStatic
    fun isMainProcess(): Boolean {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses may be null. If this pid is not listed, the process counts as main.
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == app.packageName
    }

    /** Whether this is the main app (not a build under another application id). */
    @JvmStatic
    fun isMainApp(): Boolean = app.packageName == "com.seltarel.timesaver"

    /** Keeps [activities] up to date; TimeSaverApp registers it. */
    @JvmStatic
    val activityLifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        // Added on create and removed on destroy, so stopped activities stay in the list.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}

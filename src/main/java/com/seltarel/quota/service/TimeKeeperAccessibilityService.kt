/*
 * Accessibility service that only logs the package name of each incoming event at error level.
 * onInterrupt does nothing.
 */
package com.seltarel.quota.service

import android.accessibilityservice.AccessibilityService
import android.util.Log
import android.view.accessibility.AccessibilityEvent

class TimeKeeperAccessibilityService : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        Log.e("TimeKeeperService",event?.packageName.toString())
    }

    override fun onInterrupt() {
    }
}

/*
 * Receiver for date-change broadcasts whose onReceive ignores every call, including null
 * arguments.
 */
package com.seltarel.quota.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DateChangeBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

    }

}

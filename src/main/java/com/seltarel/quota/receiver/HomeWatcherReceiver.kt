/*
 * Logs the reason carried by a close-system-dialogs broadcast when it is "lock" or "recentapps";
 * other reasons produce no output.
 */
package com.seltarel.quota.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.logD

class HomeWatcherReceiver : BroadcastReceiver() {
    val mTag = HomeWatcherReceiver::class.java.simpleName
    val reasonKey = "reason"

    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent!!.action
        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            // getStringExtra gives null when the extra is absent, which matches no branch of the
            // when below.
            val reason = intent.getStringExtra(reasonKey)
            when (reason) {
                "lock" -> {
                    logD(mTag, "lock")
                }
                "recentapps" -> {
                    logD(mTag, "recentapps")
                }
            }
        }else if(action==Intent.ACTION_SCREEN_OFF){


        }
    }

}

/*
 * Builds a flow that emitForegroundApps fills, given this watcher and the collector. The flow runs
 * on the IO dispatcher and drops any value equal to the one before it.
 */
package com.seltarel.quota.service.zalvato.task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model.TopActivity

/**
 * 前台应用监听：应用进入前台、离开前台时各发出一次
 */
class AppWatcher {
    var lastPackageName: String = ""

    fun watchApp(): Flow<TopActivity> =
        flow { emitForegroundApps(this@AppWatcher, this) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
}

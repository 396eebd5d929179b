/*
 * Subclasses start and stop a timing task per App and launch work in scope. On the main
 * dispatcher, its SupervisorJob keeps one failed child from cancelling the others.
 */
package base

import com.seltarel.quota.repos.local.database.entities.App
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 计时任务基类：回调在 dispatcher（主线程）上执行
 */
abstract class BaseTask {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    abstract suspend fun startTask(app: App)

    abstract suspend fun stopTask()
}

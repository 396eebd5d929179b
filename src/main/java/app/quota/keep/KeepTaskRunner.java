/*
 * Reads the keep mode of the app in mApp and calls stopTask on the guard, host or time-lock task
 * whose mode value matches, passing the caller's continuation through. mApp must be assigned
 * before the call; while it is null nothing is stopped and Unit is returned.
 */
package app.quota.keep;

import com.seltarel.quota.model.KeepMode;
import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.service.zalvato.task.GuardZalvaToTask;
import com.seltarel.quota.service.zalvato.task.HostZalvaToTask;
import com.seltarel.quota.service.zalvato.task.TimeLockKeepTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class KeepTaskRunner {

  /**
   * This field is mutable and is not set by the constructor, so it must be assigned before
   * runKeepTask can stop anything.
   */
  public App mApp;
  public final GuardZalvaToTask mGuardTask;
  public final HostZalvaToTask mHostZalvaToTask;
  public final TimeLockKeepTask mTimeLockTask;

  public KeepTaskRunner(GuardZalvaToTask mGuardTask, HostZalvaToTask mHostZalvaToTask,
      TimeLockKeepTask mTimeLockTask) {
    Intrinsics.checkNotNullParameter(mGuardTask, "mGuardTask");
    Intrinsics.checkNotNullParameter(mHostZalvaToTask, "mHostZalvaToTask");
    this.mGuardTask = mGuardTask;
    this.mHostZalvaToTask = mHostZalvaToTask;
    this.mTimeLockTask = mTimeLockTask;
  }

  /**
   * Run keep task of mode.
   */
  public final Object runKeepTask(Continuation<? super Unit> $completion) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (mApp != null) {
      App app = this.mApp;
      if (app == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mApp");
        throw null;
      }
      // The modes are checked in turn, and a value that matches none of the three falls through to
      // return Unit.
      if (app.getKeepMode() == KeepMode.GuardMode.INSTANCE.getValue()) {
        final Object it = this.mGuardTask.stopTask($completion);
        // If stopTask suspended, the marker is handed back so the result arrives later through the
        // continuation; any other result is dropped and Unit is returned.
        if (it == suspended) {
          return it;
        }
      } else if (app.getKeepMode() == KeepMode.HostMode.INSTANCE.getValue()) {
        final Object hostResult = this.mHostZalvaToTask.stopTask($completion);
        if (hostResult == suspended) {
          return hostResult;
        }
      } else if (app.getKeepMode() == KeepMode.TimeLockMode.INSTANCE.getValue()) {
        final Object timeLockResult = this.mTimeLockTask.stopTask($completion);
        if (timeLockResult == suspended) {
          return timeLockResult;
        }
      }
    }
    return Unit.INSTANCE;
  }
}

package app.quota.keep;

import com.seltarel.quota.model.KeepMode;
import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.service.zalvato.task.GuardZalvaToTask;
import com.seltarel.quota.service.zalvato.task.HostZalvaToTask;
import com.seltarel.quota.service.zalvato.task.TimeLockKeepTask;

import k8.d_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import o8.c_2;

import v8.e_2;

public final class KeepTaskRunner {

  public App mApp;
  public final GuardZalvaToTask mGuardTask;
  public final HostZalvaToTask mHostZalvaToTask;
  public final TimeLockKeepTask mTimeLockTask;

  public KeepTaskRunner(GuardZalvaToTask mGuardTask, HostZalvaToTask mHostZalvaToTask,
      TimeLockKeepTask mTimeLockTask) {
    e_2.f(mGuardTask, "mGuardTask");
    e_2.f(mHostZalvaToTask, "mHostZalvaToTask");
    this.mGuardTask = mGuardTask;
    this.mHostZalvaToTask = mHostZalvaToTask;
    this.mTimeLockTask = mTimeLockTask;
  }

  /**
   * Run keep task of mode.
   */
  public final Object runKeepTask(c_2<? super d_2> $completion) {
    // A COROUTINE_SUSPENDED result from stopTask is returned as is, so the caller suspends.
    // Otherwise control falls through to the final return.
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Nothing happens while mApp is unset. Only the task matching the app's keep mode is stopped.
    // An unrecognised mode stops no task and returns normally.
    if (mApp != null) {
      App app = this.mApp;
      if (app == null) {
        e_2.m("mApp");
        throw null;
      }
      if (app.keepMode == KeepMode.GuardMode.INSTANCE.getValue()) {
        final Object it = this.mGuardTask.stopTask($completion);
        if (it == suspended) {
          return it;
        }
      } else if (app.keepMode == KeepMode.HostMode.INSTANCE.getValue()) {
        final Object hostResult = this.mHostZalvaToTask.stopTask($completion);
        if (hostResult == suspended) {
          return hostResult;
        }
      } else if (app.keepMode == KeepMode.TimeLockMode.INSTANCE.getValue()) {
        final Object timeLockResult = this.mTimeLockTask.stopTask($completion);
        if (timeLockResult == suspended) {
          return timeLockResult;
        }
      }
    }
    return d_2.a;
  }
}

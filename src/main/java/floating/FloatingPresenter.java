/*
 * Base for the floating reminder windows. Subclasses decide how to show, hide and update a
 * reminder from an app's usage record. They inherit a background coroutine scope and the main
 * dispatcher for returning work to the UI.
 */
package floating;

import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import com.seltarel.quota.repos.local.database.entities.RemindItem;

public abstract class FloatingPresenter {
    public final CoroutineScope scope;
    public final MainCoroutineDispatcher dispatcher;

    public abstract void hide();

    public abstract void show();

    public abstract void updateRemind(App appInfo, AppUseRecord appUseRecord, List<RemindItem> list);

    public FloatingPresenter() {
        // SupervisorJob keeps one failed child from cancelling the others; work launched in this
        // scope runs on the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.dispatcher = Dispatchers.getMain();
    }
}

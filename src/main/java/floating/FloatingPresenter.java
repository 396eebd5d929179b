package floating;

import async.BaseJob;
import async.DispatcherProvider;
import async.Jobs;
import async.MainDispatcher;

import com.seltarel.quota.repos.local.database.entities.App;
import com.seltarel.quota.repos.local.database.entities.AppUseRecord;

import java.util.List;

import remind.RemindItem;

import scopes.CoroutineScopeImpl;
import scopes.MainDispatcherHolder;

import support.Scopes;

/**
 * Base for floating reminder views. Work launched in scope runs on the background dispatcher.
 */
public abstract class FloatingPresenter {
    public final CoroutineScopeImpl scope;
    public final MainDispatcher dispatcher;

    public abstract void hide();

    public abstract void show();

    public abstract void updateRemind(App appInfo, AppUseRecord appUseRecord, List<RemindItem> list);

    public FloatingPresenter() {
        this.scope = (CoroutineScopeImpl) Scopes.createScope(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus((BaseJob) Jobs.newJob(), DispatcherProvider.background));
        // Main-thread dispatcher for switching back from scope to touch views.
        this.dispatcher = MainDispatcherHolder.dispatcher;
    }
}

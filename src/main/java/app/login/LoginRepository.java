/*
 * Saves a login response into the user data store through a Kotlin suspend call written out in
 * continuation-passing form.
 */
package app.login;

import com.seltarel.main.repos.bean.response.LoginResponse;
import com.seltarel.main.repos.local.database.MainDatabase;
import com.seltarel.main.repos.local.datastore.UserDataRepository;
import com.seltarel.main.repos.remote.RemoteDataRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRepository {
    public final RemoteDataRepository remoteRepository;
    public final UserDataRepository dataStore;

    /**
     * All three arguments are checked non-null, but only the remote and data-store repositories
     * are kept.
     */
    public LoginRepository(RemoteDataRepository mRp, MainDatabase mDb, UserDataRepository mDs) {
        Intrinsics.checkNotNullParameter(mRp, "mRp");
        Intrinsics.checkNotNullParameter(mDb, "mDb");
        Intrinsics.checkNotNullParameter(mDs, "mDs");
        remoteRepository = mRp;
        dataStore = mDs;
    }

    public final Object saveLoginResponse(LoginResponse response,
                                          Continuation<? super Unit> continuation) {
        Object result = dataStore.updateLoggedUserInfo(response, continuation);
        // COROUTINE_SUSPENDED means the store call will finish later and resume the continuation,
        // so that marker must be returned unchanged instead of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Forwards changes to the logged-in user's stored info and to the app info into two injected
 * stores, following the suspend-call convention of compiled Kotlin. Each method passes its
 * continuation on and returns either the suspension marker or Unit. The class keeps no state
 * beyond the two stores.
 */
package com.seltarel.main.repos.local.datastore;

import appinfo.AppInfoStore;

import com.seltarel.main.repos.bean.response.AppInfoResponse;
import com.seltarel.main.repos.bean.response.LoginResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UserDataRepository {

    public final UserInfoDataStore userInfoDataStore;

    public final AppInfoStore appInfoDataStore;

    public UserDataRepository(UserInfoDataStore mUserInfoDataStore, AppInfoStore mAppInfoDataStore){
        // A null store fails here at construction instead of on the first update.
        Intrinsics.checkNotNullParameter(mUserInfoDataStore, "mUserInfoDataStore");
        Intrinsics.checkNotNullParameter(mAppInfoDataStore, "mAppInfoDataStore");
        this.userInfoDataStore = mUserInfoDataStore;
        this.appInfoDataStore = mAppInfoDataStore;
    }

    public final Object clearLoggedUserInfo(Continuation<? super Unit> continuation) {
        Object clearLoggedUserInfo2 = this.userInfoDataStore.clearLoggedUserInfo(continuation);
        // If the store suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // caller waits for the continuation; any other value means the write finished and is
        // replaced by Unit.
        return clearLoggedUserInfo2 == CoroutineSingletons.COROUTINE_SUSPENDED ? clearLoggedUserInfo2 : Unit.INSTANCE;
    }

    public final Object updateLoggedUserInfo(LoginResponse response, Continuation<? super Unit> continuation) {
        Object updateLoggedUserInfo2 = this.userInfoDataStore.updateLoggedUserInfo(response, continuation);
        return updateLoggedUserInfo2 == CoroutineSingletons.COROUTINE_SUSPENDED ? updateLoggedUserInfo2 : Unit.INSTANCE;
    }

   /**
    * Every call writes to the one app info DataStore.
    */
   public final Object updateAppInfo(AppInfoResponse response, Continuation<? super Unit> continuation) {
        Object updateAppInfo2 = this.appInfoDataStore.updateAppInfo(response, continuation);
        return updateAppInfo2 == CoroutineSingletons.COROUTINE_SUSPENDED ? updateAppInfo2 : Unit.INSTANCE;
    }
}

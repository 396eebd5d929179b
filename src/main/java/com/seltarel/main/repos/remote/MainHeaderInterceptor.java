/*
 * Singleton header source that adds an Authorization header of the form "Bearer <token>" to each
 * request, fetching the token again on every call.
 */
package com.seltarel.main.repos.remote;

import app.network2.HeaderInterceptor;

import common.CommonUtils;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainHeaderInterceptor extends HeaderInterceptor {

    public static final MainHeaderInterceptor INSTANCE = new MainHeaderInterceptor();

    @Override
    public final ArrayList<Pair<String, String>> getExtraHeaders() {
        // runBlocking holds the calling network thread until fetchToken completes, so a slow token
        // lookup delays the request.
        String token = (String) CommonUtils.runBlocking((scope, continuation) -> FetchTokenKt.fetchToken(continuation));
        return CollectionsKt.arrayListOf(
                new Pair[]{new Pair<>(
                        "Authorization",
                        Intrinsics.stringPlus("Bearer ", token)
                )}
        );
    }
}

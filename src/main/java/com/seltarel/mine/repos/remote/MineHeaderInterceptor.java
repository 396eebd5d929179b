/*
 * Supplies an Authorization header to its HeaderInterceptor base. A token is fetched on every call
 * by blocking the calling thread.
 */
package com.seltarel.mine.repos.remote;

import common.CommonUtils;

import java.util.ArrayList;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.network2.HeaderInterceptor;

public final class MineHeaderInterceptor extends HeaderInterceptor {
  public static final MineHeaderInterceptor INSTANCE = new MineHeaderInterceptor();
  
  @Override
  public final ArrayList<Pair<String, String>> getExtraHeaders() {
    // Waits for the suspend fetch to finish.
    final String token = (String) CommonUtils.runBlocking((scope, continuation) -> FetchTokenKt.fetchToken(continuation));
    Pair[] arrayOfPair = new Pair[1];
    // stringPlus turns a null token into the text "Bearer null".
    arrayOfPair[0] = new Pair("Authorization", Intrinsics.stringPlus("Bearer ", token));
    return CollectionsKt.arrayListOf(arrayOfPair);
  }
}

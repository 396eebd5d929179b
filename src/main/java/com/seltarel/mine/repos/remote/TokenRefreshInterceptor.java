/*
 * Checks each response body for the JSON code that marks an expired login. On a match it cancels
 * that call and runs the expiry handler, but only if more than 5000 ms have passed since the
 * previous expired response. The body is read fully into memory and then put back, so later code
 * still gets a readable response.
 */
package com.seltarel.mine.repos.remote;

import common.CommonUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import app.network2.HeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONObject;

public final class TokenRefreshInterceptor extends HeaderInterceptor {

  /**
   * Time in ms of the last expired response, shared by all calls. It is updated even when the
   * handler is skipped.
   */
  public volatile static long lastExpireHandleTime = 0;
  
  public static final TokenRefreshInterceptor INSTANCE = new TokenRefreshInterceptor();

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
    Response response = realInterceptorChain.proceed(realInterceptorChain.request());
    ResponseBody responseBody = response.body();
    MediaType mediaType = responseBody == null ? null : responseBody.contentType();
    String bodyString;
    if (responseBody == null) {
      bodyString = null;
    } else {
      // string() reads the whole body into memory; a body that is not JSON makes JSONObject throw
      // below.
      bodyString = responseBody.string();
    } 
    try {
      // code 1005 marks an expired login
      if (bodyString != null && bodyString.length() > 0
          && Intrinsics.areEqual(new JSONObject(bodyString).get("code"), 1005)) {
        // Marks the call canceled, yet the response already read is still returned below.
        realInterceptorChain.call().cancel();
        long startTime = System.currentTimeMillis();
        // Example: expirations at T and T+3000 run the handler once; a third at T+7000 is only
        // 4000 ms after the second, so it is skipped too.
        if (startTime - lastExpireHandleTime > 5000) {
          CommonUtils.runBlocking((scope, continuation) -> HandLoginExpireKt.handLoginExpire(continuation));
        }
        lastExpireHandleTime = startTime;
      } 
    } catch (Exception e) {
      // A parse failure, or a body without a code field, is only logged, and the response passes
      // through unchanged.
      CommonUtils.logError("TokenRefreshInterceptor.exception", Intrinsics.stringPlus("token刷新失败，", e.getMessage()));
    } 
    // the body was consumed above, so the response gets a fresh one
    Response.Builder builder = response.newBuilder();
    ResponseBody.Companion companion = ResponseBody.Companion;
    Intrinsics.checkNotNull(bodyString);
    return builder.body(companion.create(bodyString, mediaType)).build();
  }
}

/*
 * Reads every response body as JSON and, when its code signals an expired login, runs the expiry
 * handling synchronously before passing the response on. Reading the body consumes it, so the text
 * is kept and a fresh body is built from it. lastHandleExpireTime is static and shared by all
 * calls.
 */
package com.seltarel.main.repos.remote;

import app.network2.HeaderInterceptor;

import common.CommonUtils;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

public final class TokenRefreshInterceptor extends HeaderInterceptor {
    public static final TokenRefreshInterceptor INSTANCE = new TokenRefreshInterceptor();
    public static long lastHandleExpireTime;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = ((RealInterceptorChain) chain).proceed(((RealInterceptorChain) chain).request());
        ResponseBody body = proceed.body();

        MediaType mediaType = body == null ? null : body.contentType();
        ResponseBody body2 = proceed.body();
        // string() reads and closes the original body, which is why a new body is created from
        // this text below.
        String responseBody = body2 == null ? null : body2.string();

        try {
            if (responseBody != null) {
                int length = responseBody.length();
                boolean notEmpty = true;
                // An empty body is skipped because JSONObject would throw on empty text.
                if (length <= 0) {
                    notEmpty = false;
                }
                if (notEmpty) {
                    JSONObject json = new JSONObject(responseBody);
                    // 1005 marks an expired login; repeated hits within 100 ms are handled once
                    if (Intrinsics.areEqual(json.get("code"), 1005)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Example: last handled at 1000 ms, a hit at 1050 is skipped and a hit at
                        // 1200 runs; the stamp is updated even on a skip, so hits arriving every
                        // 50 ms keep being skipped.
                        if (currentTimeMillis - lastHandleExpireTime > 100) {
                            Objects.requireNonNull(INSTANCE);
                            CommonUtils.runBlocking((scope, continuation) -> HandleLoginExpireKt.handleLoginExpire(continuation));
                        }
                        lastHandleExpireTime = currentTimeMillis;
                    }
                }
            }
        } catch (Exception e) {
            // A non-JSON body or one without a code key ends up here; the error is only logged and
            // the response is still returned.
            CommonUtils.logError("TokenRefreshInterceptor.exception", Intrinsics.stringPlus("token刷新失败，", e.getMessage()));
        }

        Response.Builder builder = new Response.Builder(proceed);
        ResponseBody.Companion companion = ResponseBody.Companion;
        // A response with no body fails here with a NullPointerException.
        Intrinsics.checkNotNull(responseBody);
        builder.body(companion.create(responseBody, mediaType));
        return builder.build();
    }
}

/*
 * An OkHttp interceptor that checks the active network through the system connectivity service on
 * each request and picks a normal call or a cache-only call. When connected, the request passes
 * through unchanged. Otherwise its Cache-Control header is rewritten so OkHttp answers from its
 * cache, accepting entries up to seven days stale.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.seltarel.utils.AppUtils;

import logging.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    public final String mTag = CacheControlInterceptor.class.getSimpleName();

    @Override
    public Response
    intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        ConnectivityManager systemService
                = (ConnectivityManager) AppUtils.getApp().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
        // With no active network the state is null, so that case takes the offline branch, the
        // same as a disconnected or connecting state.
        NetworkInfo.State state =
                activeNetworkInfo != null ? activeNetworkInfo.getState() : null;

        if (state == NetworkInfo.State.CONNECTED) {
            Logger.log(mTag, "请求网络新数据：" + request.url());

            return chain.proceed(request);
        } else {
            Logger.log(mTag, "使用离线缓存：" + request.url());
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.onlyIfCached();
            // 7 days, in seconds
            cacheBuilder.maxStale(604800, TimeUnit.SECONDS);
            CacheControl offlineCacheControl = cacheBuilder.build();

            // The built directive renders as "max-stale=604800, only-if-cached". Because header()
            // replaces any Cache-Control the caller already set, the offline directive always
            // takes effect on this branch.
            String cacheControl = offlineCacheControl.toString();

            Request.Builder newRequest
                    = request.newBuilder();

            if (TextUtils.isEmpty(cacheControl))
                newRequest.removeHeader("Cache-Control");
            else
                newRequest.header("Cache-Control", cacheControl);

            return chain.proceed(newRequest.build());
        }
    }
}

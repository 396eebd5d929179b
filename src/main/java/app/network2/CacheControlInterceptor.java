package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.seltarel.utils.AppUtils;

import logging.Logger;

import qb.c_2;
import qb.q_2;
import qb.u_2;
import qb.y_2;

import vb.f_2;

/**
 * Picks network or offline cache per request based on the active connection.
 */
public final class CacheControlInterceptor implements q_2 {
    public final String mTag = CacheControlInterceptor.class.getSimpleName();

    @Override
    public y_2
    intercept(q_2.a_2 interceptorChain) {
        f_2 chain = (f_2) interceptorChain;
        u_2 request = chain.f;

        ConnectivityManager systemService
                = (ConnectivityManager) AppUtils.b().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as offline, since state stays null.
        NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
        NetworkInfo.State state =
                activeNetworkInfo != null ? activeNetworkInfo.getState() : null;

        // Only CONNECTED goes to the network; CONNECTING and other states take the cache branch.
        if (state == NetworkInfo.State.CONNECTED) {
            Logger.log(mTag, "请求网络新数据：" + request.b.b());

            return chain.a(request);
        } else {
            Logger.log(mTag, "使用离线缓存：" + request.b.b());
            c_2.a_2 cacheBuilder = new c_2.a_2();
            // Marks the cache-only flag on the builder before the max-stale style limit is set.
            cacheBuilder.b = true;
            // 7 days, in seconds
            cacheBuilder.b(604800);
            c_2 offlineCacheControl = cacheBuilder.a();

            String cacheControl = offlineCacheControl.toString();

            u_2.a_2 newRequest
                    = new u_2.a_2(request);

            // An empty header string would be invalid, so the Cache-Control header is removed
            // instead.
            if (TextUtils.isEmpty(cacheControl))
                newRequest.c.f("Cache-Control");
            else
                newRequest.b("Cache-Control", cacheControl);

            return chain.a(newRequest.a());
        }
    }
}

/*
 * Adds a set of default headers to outgoing requests, and subclasses can add more through
 * getExtraHeaders. The constructor seeds JSON Accept and Content-Type headers plus the app version
 * name. intercept first merges the extras into the shared headers list, then writes each pair onto
 * a rebuilt request. It skips an Authorization pair when the request URL is listed in
 * authExcludedUrls.
 */
package app.network2;

import com.seltarel.utils.AppUtils;
import com.seltarel.utils.PackageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HeaderInterceptor implements Interceptor {
    /**
     * 这里收集不需要带 Authorization 请求头的地址
     */
    public final ArrayList<String>
            authExcludedUrls
            = new ArrayList<>();
    /**
     * Iterators over a copy-on-write list work on a snapshot, so a request walking this list is
     * not disturbed by extras that another request adds at the same time.
     */
    public final CopyOnWriteArrayList<Pair<String, String>>
            headers
            = new CopyOnWriteArrayList<>();

    public HeaderInterceptor() {
        headers.add(new Pair<>("Accept", "application/json"));
        headers.add(
                new Pair<>("Content-Type", "application/json; charset=utf-8"));

        String appVersionName = PackageUtils.INSTANCE.getVerName(AppUtils.getApp());

        headers.add(new Pair<>("App-Version", appVersionName));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        if (!getExtraHeaders().isEmpty()) {
            Iterator<Pair<String, String>> iterator = getExtraHeaders().iterator();
            while (iterator.hasNext()) {
                Pair<String, String> next = iterator.next();

                // Pairs compare by both name and value, so an extra with a new value for an
                // existing name is appended, not swapped in. Since header() replaces, the later
                // pair wins on the request. Merged extras stay in the list for every later
                // request.
                if (!headers.contains(next)) headers.add(next);
            }
        }

        Request.Builder newRequest = request.newBuilder();

        Iterator<Pair<String, String>> iterator = headers.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> next = iterator.next();
            // Matching uses the full URL string, query included, so an excluded entry must equal
            // request.url().toString() exactly.
            if ("Authorization".equals(next.getFirst()) && authExcludedUrls.contains(url)) {
                continue;
            }
            newRequest.header(next.getFirst(), next.getSecond());
        }

        newRequest.method(request.method(), request.body());

        Request newRequest2 = newRequest.build();
        return chain.proceed(newRequest2);
    }

    /**
     * By default there are no extras. intercept calls this twice per request: once for the
     * emptiness check and once to iterate.
     */
    public ArrayList<Pair<String, String>> getExtraHeaders() {
        return new ArrayList<>();
    }
}

package app.network2;

import com.seltarel.utils.AppUtils;
import com.seltarel.utils.PackageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import qb.q_2;
import qb.u_2;
import qb.y_2;

import vb.f_2;

/**
 * Adds a fixed header set to every request; subclasses supply more through getExtraHeaders.
 */
public abstract class HeaderInterceptor implements q_2 {
    /**
     * 这里收集不需要带 Authorization 请求头的地址
     */
    public final ArrayList<String>
            authExcludedUrls
            = new ArrayList<>();
    /**
     * Copy-on-write so headers can grow during intercept while another request iterates the list.
     */
    public final CopyOnWriteArrayList<Pair<String, String>>
            headers
            = new CopyOnWriteArrayList<>();

    public HeaderInterceptor() {
        headers.add(new Pair<>("Accept", "application/json"));
        headers.add(
                new Pair<>("Content-Type", "application/json; charset=utf-8"));

        String appVersionName = PackageUtils.INSTANCE.getVerName(AppUtils.b());

        headers.add(new Pair<>("App-Version", appVersionName));
    }

    @Override
    public y_2 intercept(q_2.a_2 chain) {
        f_2 chain1 = (f_2) chain;

        u_2 request = chain1.f;
        String url = request.b.b();

        if (!getExtraHeaders().isEmpty()) {
            Iterator<Pair<String, String>> iterator = getExtraHeaders().iterator();
            while (iterator.hasNext()) {
                Pair<String, String> next = iterator.next();

                // Extras are merged into the shared list once and kept for all later requests;
                // equal pairs are skipped, but a changed value under the same name is added
                // alongside the old one.
                if (!headers.contains(next)) headers.add(next);
            }
        }

        u_2.a_2 newRequest = new u_2.a_2(request);

        Iterator<Pair<String, String>> iterator = headers.iterator();
        while (iterator.hasNext()) {
            Pair<String, String> next = iterator.next();
            // URLs in authExcludedUrls must match the full URL string exactly to drop
            // Authorization.
            if ("Authorization".equals(next.c()) && authExcludedUrls.contains(url)) {
                continue;
            }
            newRequest.b(next.c(), next.d());
        }

        // Keeps the original method and body after headers are rewritten.
        newRequest.d(request.c, request.e);

        u_2 newRequest2 = newRequest.a();
        return chain1.a(newRequest2);
    }

    /**
     * Default has no extras; overrides may return a fresh list per call, since it is called twice.
     */
    public ArrayList<Pair<String, String>> getExtraHeaders() {
        return new ArrayList<>();
    }
}

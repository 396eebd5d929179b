/*
 * Specializes the superclass request builder so that each chained call returns the builder as
 * AppRequestBuilder. Most overrides delegate to the superclass and cast the result; the rest write
 * inherited fields directly. H, J and K store their argument in N and set Q to true, and H then
 * also applies the options k2.d_2.z(e_2.a). z and N record a listener and transition options, and
 * each returns the same builder.
 */
package app.glide.request;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;

import u1.e_2;

/**
 * TranscodeType is only a type parameter: no member here uses it, and the superclass is extended
 * raw.
 */
public final class AppRequestBuilder<TranscodeType> extends f_2 {
    public AppRequestBuilder(c_2 glide, g_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final f_2 A_2(k2.a_2 options) {
        // Each cast of this kind throws ClassCastException whenever the superclass hands back an
        // object of another class.
        return (AppRequestBuilder) super.A_2(options);
    }

    @Override
    public final Object clone() {
        // clone goes through c_5 rather than Object.clone, so the copy comes from the superclass's
        // c_5 and is cast like the other results.
        return c_5();
    }

    @Override
    public final k2.a_2 a(k2.a_2 options) {
        // a delegates to super.A_2, not super.a, so both names share one path.
        return (AppRequestBuilder) super.A_2(options);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder) super.c_5();
    }

    @Override
    public final k2.a_2 d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final k2.a_2 e(e_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public final k2.a_2 f(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final k2.a_2 g(int value) {
        return (AppRequestBuilder) super.g(value);
    }

    @Override
    public final k2.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final k2.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final k2.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final k2.a_2 n(int width, int height) {
        return (AppRequestBuilder) super.n(width, height);
    }

    @Override
    public final k2.a_2 o(int size) {
        return (AppRequestBuilder) super.o(size);
    }

    @Override
    public final k2.a_2 p(Priority priority) {
        return (AppRequestBuilder) super.p(priority);
    }

    @Override
    public final k2.a_2 r(s1.c_2 option, Object value) {
        return (AppRequestBuilder) super.r(option, value);
    }

    @Override
    public final k2.a_2 s(s1.b_2 option) {
        return (AppRequestBuilder) super.s(option);
    }

    @Override
    public final k2.a_2 u(float sizeMultiplier) {
        return (AppRequestBuilder) super.u(sizeMultiplier);
    }

    @Override
    public final k2.a_2 v(boolean flag) {
        return (AppRequestBuilder) super.v(true);
    }

    @Override
    public final k2.a_2 y() {
        return (AppRequestBuilder) super.y();
    }

    @Override
    public final f_2 z(k2.c_2 requestListener) {
        // A null listener is ignored and a duplicate is appended again; the list in O is created
        // on first use, so builders without listeners keep it null.
        if (requestListener != null) {
            if (O == null) {
                O = new ArrayList<>();
            }
            O.add(requestListener);
        }
        return this;
    }

    @Override
    public final f_2 N(h_2 transitionOptions) {
        M = transitionOptions;
        return this;
    }

    @Override
    public final f_2 M(float sizeMultiplier) {
        // The superclass result is discarded and this builder is returned instead.
        super.M(sizeMultiplier);
        return this;
    }

    @Override
    public final f_2 H(Drawable drawable) {
        // N holds the load source and Q marks it as set; J and K write the same pair but apply no
        // extra options.
        N = drawable;
        Q = true;
        return (AppRequestBuilder) A_2(k2.d_2.z(e_2.a));
    }

    @Override
    public final f_2 J(Object model) {
        N = model;
        Q = true;
        return this;
    }

    @Override
    public final f_2 K(String url) {
        N = url;
        Q = true;
        return this;
    }

    @Override
    public final f_2 I(Integer resourceId) {
        return (AppRequestBuilder) super.I(resourceId);
    }
}

/*
 * Request manager that hands out AppRequestBuilder instances: j builds one from the inherited
 * fields a and b together with this manager, and the convenience loaders start from l() and then
 * set the load source.
 */
package app.glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;

import h2.j_2;

public final class AppRequestManager extends g_2 {
    public AppRequestManager(c_2 factory, h2.f_2 lifecycle,
                             j_2 requestTracker, Context context) {
        super(factory, lifecycle, requestTracker, context);
    }

    @Override
    public final f_2 j(Class resourceClass) {
        return new AppRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public final f_2 k() {
        // Bitmap loads start from j(Bitmap.class) with the static options g_2.l applied.
        return (AppRequestBuilder) j(Bitmap.class).A_2(g_2.l);
    }

    @Override
    public final f_2 n(Drawable drawable) {
        return (AppRequestBuilder) l().H(drawable);
    }

    @Override
    public final f_2 o(Integer integer) {
        return (AppRequestBuilder) l().I(integer);
    }

    @Override
    public final f_2 p(String string) {
        f_2 builder = l();
        builder.K(string);
        return (AppRequestBuilder) builder;
    }

    @Override
    public final f_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final void s(k2.d_2 toAdd) {
        // Options that are not already AppRequestOptions are copied into a fresh AppRequestOptions
        // first, so super.s receives only that class.
        if (toAdd instanceof AppRequestOptions)
            super.s(toAdd);
        else
            super.s(new AppRequestOptions().applyOptions(toAdd));
    }
}

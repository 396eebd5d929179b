/*
 * Request options subclass whose overrides keep the chained return type as AppRequestOptions.
 * Nearly every method delegates to the superclass and casts the result; i sets the inherited flag
 * t itself and returns this, and clone is routed through c_5. AppRequestManager.s uses
 * applyOptions to wrap foreign options in this class.
 */
package app.glide.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import u1.e_2;

public final class AppRequestOptions extends k2.d_2 {
    /**
     * Same call as a, exposed under a readable name and accepting the generic options type; the
     * cast throws ClassCastException if super.a returns another class.
     */
    public final AppRequestOptions applyOptions(k2.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final k2.a_2 a(k2.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final k2.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final k2.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    /** @noinspection CloneDoesntCallSuperClone*/
    @Override
    public final Object clone() {
        // Skips super.clone and returns super.c_5 instead, so the copy's class depends on what c_5
        // produces, and the cast fails for anything but AppRequestOptions.
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final k2.a_2 d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public final k2.a_2 e(e_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public final k2.a_2 f(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final k2.a_2 g(int value) {
        return (AppRequestOptions) super.g(value);
    }

    @Override
    public final k2.a_2 i() {
        // Unlike the other overrides, this one does not call the superclass: it only sets t and
        // returns the same instance.
        this.t = true;
        return this;
    }

    @Override
    public final k2.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final k2.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final k2.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final k2.a_2 n(int width, int height) {
        return (AppRequestOptions) super.n(width, height);
    }

    @Override
    public final k2.a_2 o(int size) {
        return (AppRequestOptions) super.o(size);
    }

    @Override
    public final k2.a_2 p(Priority priority) {
        return (AppRequestOptions) super.p(priority);
    }

    @Override
    public final k2.a_2 r(s1.c_2 option, Object value) {
        return (AppRequestOptions) super.r(option, value);
    }

    @Override
    public final k2.a_2 s(s1.b_2 option) {
        return (AppRequestOptions) super.s(option);
    }

    @Override
    public final k2.a_2 u(float sizeMultiplier) {
        return (AppRequestOptions) super.u(sizeMultiplier);
    }

    @Override
    public final k2.a_2 v(boolean flag) {
        return (AppRequestOptions) super.v(flag);
    }

    @Override
    public final k2.a_2 y() {
        return (AppRequestOptions) super.y();
    }
}

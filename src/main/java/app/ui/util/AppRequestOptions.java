/*
 * Narrows the return type of each chainable options method to AppRequestOptions. Each override
 * calls the superclass and casts its result, so chained calls keep this type. The casts hold only
 * while the superclass returns this instance or another instance of this class.
 * AppRequestManager.s converts any other options into this class before passing them on.
 */
package app.ui.util;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public final class AppRequestOptions extends f.a.a.s.g_2 implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions a(@NonNull f.a.a.s.a<?> options) {
        // AppRequestManager.s calls this on a new instance to carry over another options object.
        return (AppRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        // The cast requires super.clone to yield an AppRequestOptions.
        return (AppRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions d(@NonNull Class<?> type) {
        return (AppRequestOptions) super.d(type);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions e(@NonNull f.a.a.o.o.j_2 value) {
        return (AppRequestOptions) super.e(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions f(@NonNull f.a.a.o.b value) {
        return (AppRequestOptions) super.f(value);
    }

    @Override
    @NonNull
    public AppRequestOptions H() {
        // Returns this after the super call rather than its result, so the same instance continues
        // the chain.
        super.H();
        return (AppRequestOptions) this;
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions I(int width, int height) {
        return (AppRequestOptions) super.I(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions J(@NonNull f.a.a.h_2 priority) {
        return (AppRequestOptions) super.J(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestOptions M(@NonNull f.a.a.o.h_2<Y> option, @NonNull Y value) {
        // The type variable Y binds value to the option's type, so a mismatched pair fails to
        // compile.
        return (AppRequestOptions) super.M(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions N(@NonNull f.a.a.o.g_2 value) {
        return (AppRequestOptions) super.N(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions O(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The range annotation states 0.0 to 1.0, but nothing here enforces it.
        return (AppRequestOptions) super.O(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions P(boolean flag) {
        return (AppRequestOptions) super.P(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions Q(@NonNull f.a.a.o.m_2<Bitmap> transformation) {
        // Accepts only transformations typed for Bitmap.
        return (AppRequestOptions) super.Q(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions U(boolean flag) {
        return (AppRequestOptions) super.U(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions V(boolean flag) {
        return (AppRequestOptions) super.V(flag);
    }
}

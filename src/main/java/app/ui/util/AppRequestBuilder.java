/*
 * Narrows each chainable method's return type to AppRequestBuilder, so a chain of calls keeps this
 * type. Each override delegates to the superclass and casts the result. The cast holds only when
 * the superclass returns this object or another instance of this class; otherwise it throws
 * ClassCastException. AppRequestManager.i is the place where instances are created.
 */
package app.ui.util;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppRequestBuilder<TranscodeType> extends f.a.a.j_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(
            @NonNull f.a.a.c context,
            @NonNull f.a.a.k_2 requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context1) {
        // Arguments pass through unchanged; AppRequestManager.i supplies its own inherited fields
        // here.
        super(context, requestManager, transcodeClass, context1);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> W(
            @Nullable f.a.a.s.f_2<TranscodeType> listener) {
        // The listener may be null; the cast narrows the returned builder type.
        return (AppRequestBuilder<TranscodeType>) super.W(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> a(@NonNull f.a.a.s.a<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> d(@NonNull Class<?> type) {
        return (AppRequestBuilder<TranscodeType>) super.d(type);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> e(@NonNull f.a.a.o.o.j_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.e(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> i0(
            @Nullable Object model) {
        // The model is nullable, and it is passed on as given.
        return (AppRequestBuilder<TranscodeType>) super.i0(model);
    }

    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> H() {
        // Calls super only for its effect and then returns this, so unlike the others the result
        // is always this same builder.
        super.H();
        return (AppRequestBuilder<TranscodeType>) this;
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> I(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.I(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> J(@NonNull f.a.a.h_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.J(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y>
    AppRequestBuilder<TranscodeType> M(@NonNull f.a.a.o.h_2<Y> option, @NonNull Y value) {
        // The type variable Y ties value to the option's type parameter, so a mismatched pair
        // fails to compile.
        return (AppRequestBuilder<TranscodeType>) super.M(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> N(@NonNull f.a.a.o.g_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.N(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> O(
            @FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The multiplier is annotated to the 0.0 to 1.0 range, but no check is made here.
        return (AppRequestBuilder<TranscodeType>) super.O(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> P(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.P(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> U(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.U(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> V(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.V(flag);
    }
}

/*
 * Shared stateless one-argument function, with arity 1 given to Lambda, that ignores its Int and
 * returns Unit; MonthPickerDialog uses it as its default month listener.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntListener extends Lambda implements Function1 {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    public NoOpIntListener() {
        super(1);
    }

    public final void invoke(int value) {
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes through Number, so a non-numeric argument throws ClassCastException.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}

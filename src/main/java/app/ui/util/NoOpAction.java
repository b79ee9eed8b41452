/*
 * A zero-argument function whose invoke does nothing and returns Unit; its shared INSTANCE is
 * ClickDelayUtils' default onTap.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        // An arity of 0 matches Function0.
        super(0);
    }

    static {
        NoOpAction action = new NoOpAction();
        INSTANCE = action;
    }

    public static final NoOpAction INSTANCE;
}

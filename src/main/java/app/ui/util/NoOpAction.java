package app.ui.util;

import h.Unit;
import h.y.c.Function0;
import h.y.d.Lambda;

/**
 * Shared zero-argument function that does nothing, used as a default callback.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public final void noOp() {
    }

    @Override
    public Object invoke() {
        this.noOp();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    static {
        NoOpAction action = new NoOpAction();
        INSTANCE = action;
    }

    public static final NoOpAction INSTANCE;
}

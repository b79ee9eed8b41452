/*
 * A shared listener of one Integer argument that does nothing and returns Unit, used as a default
 * select callback.
 */
package com.dratetra.fractionCal.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpSelectListener instance;

    @Override
    public Unit invoke(Integer index) {
        this.onSelectNoOp(index);
        return Unit.INSTANCE;
    }

    public final void onSelectNoOp(int index) {
    }

    public NoOpSelectListener() {
        // The 1 is the arity passed to the Lambda base.
        super(1);
    }

    static {
        instance = new NoOpSelectListener();
    }
}

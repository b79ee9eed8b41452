/*
 * A do-nothing one-argument callback, used as HeadLayout's default onSelect, that accepts any
 * Number and returns Unit.
 */
package com.dn.monster.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreSelect extends Lambda implements Function1 {
    public static final IgnoreSelect INSTANCE = new IgnoreSelect();

    public final void ignore(int index) {
    }

    @Override
    public Object invoke(Object index) {
        // A non-Number argument throws ClassCastException.
        this.ignore(((Number)index).intValue());
        return Unit.INSTANCE;
    }

    public IgnoreSelect() {
        super(1);
    }
}

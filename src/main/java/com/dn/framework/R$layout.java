/*
 * Holds one layout resource ID constant, named layoutId, nothing else.
 */
package com.dn.framework;

public final class R$layout {
    public static final int layoutId = 0x7f0c00bc;
}

/*
 * Holds one view resource ID constant, named viewId, nothing else.
 */
package com.dn.framework;

public final class R$id {
    public static final int viewId = 0x7f0902f8;
}

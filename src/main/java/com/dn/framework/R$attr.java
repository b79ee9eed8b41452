/*
 * Holds the integer ID of the dash_width_height attribute resource.
 */
package com.dn.framework;

public final class R$attr {
    public static final int dash_width_height = 0x7f0401a8;
}

/*
 * Holds the color resource ID BaseActivity uses as window background.
 */
package com.dn.framework;

public final class R$color {
    public static final int colorId = 0x7f060159;
}

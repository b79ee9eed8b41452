/*
 * Holds two style resource IDs, themeBaseId and themeId, nothing else.
 */
package com.dn.framework;

public final class R$style {
    public static final int themeBaseId = 0x7f130009;
    public static final int themeId = 0x7f1300ed;
}

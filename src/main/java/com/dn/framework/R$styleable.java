/*
 * StyledSeekBar lists attribute IDs; the dash_width_height constant is index 3 within it.
 */
package com.dn.framework;

public final class R$styleable {
    public static final int StyledSeekBar_dash_width_height = 3;
    public static final int[] StyledSeekBar = {2130968577, 2130968588, 2130968589, 2130969000, 2130969340, 2130969466};
}

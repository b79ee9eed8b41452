/*
 * Holder for interpolator resource IDs; declares no constants.
 */
package com.dn.framework;

public final class R$interpolator {
}

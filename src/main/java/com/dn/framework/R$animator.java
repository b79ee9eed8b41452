/*
 * Holder for animator resource IDs; declares no constants.
 */
package com.dn.framework;

public final class R$animator {
}

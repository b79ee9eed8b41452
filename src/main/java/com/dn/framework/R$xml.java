/*
 * Holder for XML resource IDs; declares no constants.
 */
package com.dn.framework;

public final class R$xml {
}

/*
 * Holder for string resource IDs; declares no constants.
 */
package com.dn.framework;

public final class R$string {
}

/*
 * Holder for plurals resource IDs; declares no constants.
 */
package com.dn.framework;

public final class R$plurals {
}

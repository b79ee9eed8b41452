/*
 * Ad callback that ignores both the close and failure events.
 */
package com.dn.monster;

public final class AdCallback implements app.relation.AdCallback {
    @Override
    public void onClosed() {
    }

    @Override
    public void onFailure() {
    }
}

package com.dn.monster;

import com.support.base.util.AdLoadListener;

/**
 * Ad listener with no behaviour; closing or failing to load changes nothing.
 */
public final class AdCallback implements AdLoadListener {
    @Override
    public void onClosed() {
    }

    @Override
    public void onFailure() {
    }
}

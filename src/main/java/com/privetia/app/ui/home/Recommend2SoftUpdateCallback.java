/*
 * Callback for the ProtectChildUtils soft-update flow. When softUpdateClose fires, it calls
 * Recommend2Fragment.onSoftUpdateClose with the fragment captured at construction. No argument
 * comes from the caller, so the fragment is the only context passed on.
 */
package com.privetia.app.ui.home;

import com.privetia.app.widget.ProtectChildUtils;

public final class Recommend2SoftUpdateCallback implements ProtectChildUtils.SoftUpdateCallBack {
    public final Recommend2Fragment fragment;

    public Recommend2SoftUpdateCallback(Recommend2Fragment recommend2Fragment) {
        this.fragment = recommend2Fragment;
    }

    @Override // com.privetia.app.widget.ProtectChildUtils.SoftUpdateCallBack
    public final void softUpdateClose() {
        Recommend2Fragment.onSoftUpdateClose(this.fragment);
    }
}

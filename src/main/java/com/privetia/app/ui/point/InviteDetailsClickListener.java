/*
 * Click listener that forwards the clicked view, together with the fragment held since
 * construction, to InviteDetailsFragment.onAdvertClick.
 */
package com.privetia.app.ui.point;

import android.view.View;


public final class InviteDetailsClickListener implements View.OnClickListener {
    public final InviteDetailsFragment fragment;

    public InviteDetailsClickListener(InviteDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InviteDetailsFragment.onAdvertClick(fragment, view);
    }
}

package com.privetia.app.ui.point;

import android.os.Parcel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each observed value, with the callback fixed at construction, to
 * InviteDetailsCardFragment.dispatchCountObserver.
 */
public final class InviteDetailsCardObserver implements Observer {
    public final Function1 callback;

    public InviteDetailsCardObserver(Function1 callback) {
        this.callback = callback;
        Parcel.obtain();
    }

    @Override
    public final void onChanged(Object t) {
        InviteDetailsCardFragment.dispatchCountObserver(callback, t);
        Parcel.obtain();
    }
}

/*
 * LiveData observer that passes each emitted value, together with the Kotlin function it holds, to
 * ForgetPwdPreInputActivity.forwardResourcesChange.
 */
package com.privetia.app.ui.login;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ForgetPwdPreInputResourcesObserver implements Observer {
    public final Function1 callback;

    public ForgetPwdPreInputResourcesObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        ForgetPwdPreInputActivity.forwardResourcesChange(callback, it);
    }
}

/*
 * LiveData Observer that passes each emitted value, with the Kotlin Function1 given at
 * construction, to the static ThemeDetailActivity.callFunction method.
 */
package com.privetia.app.ui.theme;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ThemeDetailDataObserver implements androidx.lifecycle.Observer {
    public final Function1 function;

    public ThemeDetailDataObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        ThemeDetailActivity.callFunction(this.function, obj);
    }
}

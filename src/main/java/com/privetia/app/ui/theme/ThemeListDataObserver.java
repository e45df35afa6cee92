/*
 * LiveData Observer that passes each emitted value, with the Kotlin Function1 given at
 * construction, to the static ThemeListActivity.dispatchChange method.
 */
package com.privetia.app.ui.theme;


import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ThemeListDataObserver implements androidx.lifecycle.Observer {
    public final Function1 function;

    public ThemeListDataObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        ThemeListActivity.dispatchChange(this.function, obj);
    }
}

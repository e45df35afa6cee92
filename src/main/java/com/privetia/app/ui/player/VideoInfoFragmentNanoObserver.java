/*
 * LiveData Observer that hands each emitted value, together with the Kotlin Function1 supplied at
 * construction, to VideoInfoFragment.dispatchRecommendChange; the value arrives untyped as Object.
 */
package com.privetia.app.ui.player;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class VideoInfoFragmentNanoObserver implements Observer {
    public final Function1 function;

    public VideoInfoFragmentNanoObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoInfoFragment.dispatchRecommendChange(this.function, obj);
    }
}

/*
 * Activity-result callback that casts each result to ActivityResult and passes it, with the stored
 * fragment, to SearchNameResultFragment.onFavResult.
 */
package com.privetia.app.ui.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SearchNameActivityResultCallback implements ActivityResultCallback {
    public final SearchNameResultFragment fragment;

    public SearchNameActivityResultCallback(SearchNameResultFragment searchNameResultFragment) {
        this.fragment = searchNameResultFragment;
    }

    @Override
    public final void onActivityResult(Object it) {
        // A non-null result of any other type makes this cast throw ClassCastException.
        SearchNameResultFragment.onFavResult(this.fragment, (ActivityResult) it);
    }
}

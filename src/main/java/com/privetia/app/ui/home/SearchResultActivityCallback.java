/*
 * Activity-result callback that receives the result of a launched activity and passes it, with the
 * captured fragment, to SearchResultFragment.handleActivityResult.
 */
package com.privetia.app.ui.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


public final class SearchResultActivityCallback implements ActivityResultCallback {
    public final SearchResultFragment fragment;

    public SearchResultActivityCallback(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The cast to ActivityResult throws ClassCastException if any other type arrives.
        SearchResultFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }
}

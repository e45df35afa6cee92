/*
 * Runnable that captures a SearchActivity and a keyword string, then on run passes both unchanged
 * to the static SearchActivity.runKeywordSearch.
 */
package com.privetia.app.ui.home;


public final class SearchActivityKeywordTask implements Runnable {
    public final SearchActivity activity;
    public final String keyword;

    public SearchActivityKeywordTask(SearchActivity searchActivity, String str) {
        this.activity = searchActivity;
        this.keyword = str;
    }

    @Override
    public final void run() {
        SearchActivity.runKeywordSearch(this.activity, this.keyword);
    }
}

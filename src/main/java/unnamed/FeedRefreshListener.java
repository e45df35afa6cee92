/*
 * Calls SocialFeedCloneFragment.bridgeReloadAfterRelease on the captured fragment whenever the
 * SwipeRefreshLayout reports a refresh gesture.
 */
package unnamed;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SocialFeedCloneFragment fragment;

    public FeedRefreshListener(SocialFeedCloneFragment socialFeedCloneFragment) {
        this.fragment = socialFeedCloneFragment;
    }

    @Override
    public final void onRefresh() {
        SocialFeedCloneFragment.bridgeReloadAfterRelease(this.fragment);
    }
}

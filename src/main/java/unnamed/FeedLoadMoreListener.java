/*
 * Calls SocialFeedCloneFragment.bridgeLoadNextPage on the fragment captured at construction each
 * time the adapter's load-more callback fires.
 */
package unnamed;


import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class FeedLoadMoreListener implements OnLoadMoreListener {
    public final SocialFeedCloneFragment fragment;

    public FeedLoadMoreListener(SocialFeedCloneFragment socialFeedCloneFragment) {
        this.fragment = socialFeedCloneFragment;
    }

    @Override
    public final void onLoadMore() {
        SocialFeedCloneFragment.bridgeLoadNextPage(this.fragment);
    }
}

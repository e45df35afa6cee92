/*
 * Runnable that calls SocialFeedCloneFragment.bridgeScrollToTop on the fragment captured at
 * construction each time it runs.
 */
package unnamed;


public final class FeedRunnable implements Runnable {
    public final SocialFeedCloneFragment fragment;

    public FeedRunnable(SocialFeedCloneFragment socialFeedCloneFragment) {
        this.fragment = socialFeedCloneFragment;
    }

    @Override
    public final void run() {
        SocialFeedCloneFragment.bridgeScrollToTop(this.fragment);
    }
}

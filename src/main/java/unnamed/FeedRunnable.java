package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Task that, when run, scrolls the held fragment's feed back to the top.
 */
public final class FeedRunnable implements Runnable {
    public final SocialFeedCloneFragment fragment;

    public FeedRunnable(SocialFeedCloneFragment socialFeedCloneFragment) {
        this.fragment = socialFeedCloneFragment;
        TimeUnit.values();
    }

    @Override
    public final void run() {
        SocialFeedCloneFragment.bridgeScrollToTop(this.fragment);
        TimeUnit.values();
    }
}

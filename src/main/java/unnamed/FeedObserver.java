/*
 * Adapts a Kotlin Function1 to a lifecycle Observer: each changed value goes, together with the
 * function, to SocialFeedCloneFragment.bridgeCallObserver.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FeedObserver implements Observer {
    public final Function1 callback;

    public FeedObserver(Function1 kFunction1) {
        this.callback = kFunction1;
    }

    @Override
    public final void onChanged(Object obj) {
        SocialFeedCloneFragment.bridgeCallObserver(this.callback, obj);
    }
}

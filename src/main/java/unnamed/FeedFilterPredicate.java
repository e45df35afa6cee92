/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. test hands the stored function and
 * the tested object to SocialFeedCloneFragment.bridgeTestPredicate and returns its result
 * unchanged.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FeedFilterPredicate implements Predicate<Object> {
    public final Function1 predicate;

    public FeedFilterPredicate(Function1 kFunction1) {
        this.predicate = kFunction1;
    }

    @Override
    public final boolean test(Object obj) {
        boolean bridgeTestPredicate = SocialFeedCloneFragment.bridgeTestPredicate(this.predicate, obj);
        return bridgeTestPredicate;
    }
}

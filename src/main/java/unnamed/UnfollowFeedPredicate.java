/*
 * Adapts a Kotlin Function1 to a Java Predicate. test passes the stored function and the object to
 * SocialFeedCloneFragment.bridgeTestUnfollowPredicate and returns that boolean as is.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class UnfollowFeedPredicate implements Predicate<Object> {
    public final Function1 predicate;

    public UnfollowFeedPredicate(Function1 kFunction1) {
        this.predicate = kFunction1;
    }

    @Override
    public final boolean test(Object obj) {
        boolean bridgeTestUnfollowPredicate = SocialFeedCloneFragment.bridgeTestUnfollowPredicate(this.predicate, obj);
        return bridgeTestUnfollowPredicate;
    }
}

/*
 * Passes a dialog's dismissal to SocialFeedCloneFragment.bridgeLoginDismiss, with the fragment
 * captured at construction and the dismissed dialog as its arguments.
 */
package unnamed;

import android.content.DialogInterface;


public final class FeedDismissListener implements DialogInterface.OnDismissListener {
    public final SocialFeedCloneFragment fragment;

    public FeedDismissListener(SocialFeedCloneFragment socialFeedCloneFragment) {
        this.fragment = socialFeedCloneFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SocialFeedCloneFragment.bridgeLoginDismiss(this.fragment, dialogInterface);
    }
}

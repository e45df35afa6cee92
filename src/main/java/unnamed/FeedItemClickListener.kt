/*
 * Passes item clicks from the list on to the static SocialFeedCloneFragment.bridgeAdClick. The
 * shared list reference and the fragment set at construction go with each click, so the handler
 * reads the list's current value.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class FeedItemClickListener(
    @JvmField val itemRef: Ref.ObjectRef<MutableList<FeedItem>>,
    @JvmField val fragment: SocialFeedCloneFragment
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        SocialFeedCloneFragment.bridgeAdClick(
            this.itemRef,
            this.fragment,
            adapter,
            view,
            position
        )
    }
}

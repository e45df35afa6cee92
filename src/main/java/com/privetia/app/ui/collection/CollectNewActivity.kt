/*
 * Shows a user's saved collection as three swipeable tabs (videos, shorts, posts) under a shared
 * title bar, and lets the videos and shorts pages toggle an edit mode from the title bar's
 * right-hand label. initData wires the pager, tabs and page-change callback, then registers for
 * bus events. Page changes send show/hide events through RxBus, and onRxEvent receives them and
 * changes mRootView's right label. That label's text, "编辑" or "完成", is the only record of edit
 * mode. The back key and the label click both read it to decide what setEditable gets. onCreate
 * ends the process if the integrity check fails.
 */
package com.privetia.app.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.privetia.app.R
import com.privetia.app.databinding.ActivityCollectNewBinding
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.CollectViewModel

import np.IntegrityChecker

class CollectNewActivity : BaseVMActivity<CollectViewModel, ActivityCollectNewBinding>() {

    companion object {
        fun startActivity(context: Context?) {
            // A null context starts nothing, so callers without a context can call this without
            // checking.
            if (context == null) return
            val intent = Intent(context, CollectNewActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private lateinit var pager: ViewPager2
    private lateinit var adapter: CollectionFragmentAdapter
    private val tabTitles = listOf("VIDEOS", "SHORT", "POSTS")
    private val videoFragment = CollectionVideoFragment.newInstance()
    private val shortFragment = CollectionShortFragment.newInstance()
    private val postsFragment = SocialSaveFragment.newInstance()
    /** The pages the pager shows: its saved ones after a restore (tags "f0", "f1"), else the activity's own. */
    private val shownVideoFragment get() = supportFragmentManager.findFragmentByTag("f0") as? CollectionVideoFragment ?: videoFragment
    private val shownShortFragment get() = supportFragmentManager.findFragmentByTag("f1") as? CollectionShortFragment ?: shortFragment
    /**
     * Adapter hands out the activity's own fragment instances; after a restore the pager shows its
     * saved ones, so setEditable below goes to the shown pages. The count follows
     * the list size (3).
     */
    class CollectionFragmentAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    private fun showLoginSheet() {
        // The same string is passed to the sheet and used as its fragment-manager tag.
        val signupSheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        signupSheet.setOnDismissListener {
            // onResume is called directly when the sheet closes, so the activity reruns its resume
            // logic even though it was never paused.
            this.onResume()
        }
        signupSheet.show(supportFragmentManager, "mineFrgment2")
    }

    private fun hideRightTxt() {
        // Sent with no info; this activity registers for the type itself, so the event comes back
        // through onRxEvent.
        RxBus.getInstance().send(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, null);
    }

    private fun showRightTxt() {
        RxBus.getInstance().send(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, null);
    }

    // Events to show the login sheet, and to hide and show the right text
    private fun registerRxEvents() {
        // Each registration here is undone one for one in unregisterRxEvents from onDestroy.
        RxBus.getInstance().register(RxEvent.MainEvent.OPEN_LOGIN, this);
        RxBus.getInstance().register(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, this);
        RxBus.getInstance().register(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, this);
    }

    private fun unregisterRxEvents() {
        RxBus.getInstance().unregister(RxEvent.MainEvent.OPEN_LOGIN, this);
        RxBus.getInstance().unregister(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, this);
        RxBus.getInstance().unregister(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, this);
    }

    override fun getRootLayout(): View {
        // The pager reference is taken here, before initData reads the binding.
        mBinding = ActivityCollectNewBinding.inflate(layoutInflater)
        pager = mBinding.viewPager
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.showTitle(
            resources.getString(R.string.str_mine_collect)
        )
        // The back arrow finishes directly, skipping the edit-label logic in onBackPressed.
        mRootView.showBackImg { v: View? -> this.finish() }

        // The list order sets the tab positions 0, 1, 2 and the "f0"/"f1" tags looked up by the
        // shown-page getters.
        val fragments = listOf<BaseFragment<*, *>>(videoFragment, shortFragment, postsFragment)
        adapter = CollectionFragmentAdapter(this, fragments)

        mBinding.viewPager.adapter = adapter

        // 绑定 ViewPager + TabLayout
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            when(position) {
                0 -> {
                    tab.text = getString(R.string.videos)
                }
                1 -> {
                    tab.text = getString(R.string.shorts)
                }
                2 -> {
                    tab.text = getString(R.string.posts)
                }
                else -> {
                    tab.text = null
                }
            }
        }.attach()
        // Posts (position 2) has no edit toggle, so the right text is hidden there. Other pages
        // send SHOW_HISTORY_RIGHT_TXT, which shows the label again with "编辑".
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Starts at the item current when the callback is registered, which is 0 on a fresh
            // start.
            private var lastPosition = mBinding.viewPager.currentItem
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: with the label at "完成" while on the video page, swiping to position 1
                // calls setEditable(false) on the video page before lastPosition becomes 1.
                if (lastPosition != position && mRootView.rightTextView?.text?.toString() == "完成") {
                    if (lastPosition == 0) {
                        shownVideoFragment.setEditable(false)
                    } else if (lastPosition == 1) {
                        shownShortFragment.setEditable(false)
                    }
                }
                lastPosition = position
                if(position == 2) {
                    hideRightTxt()
                } else {
                    showRightTxt()
                }
            }
        })
        registerRxEvents()
    }

    override fun onBackPressed() {
        // Reads the label to decide. At "编辑" the shown page gets setEditable(true), the label
        // becomes "完成" and the back press goes on to super. Otherwise the page gets
        // setEditable(false), the label becomes "编辑" and the activity stays open.
        var isEdit = false
        // Any tab other than 0, including posts at 2, goes to the short page.
        if (mBinding.tabLayout.selectedTabPosition == 0) {
            shownVideoFragment.run {
                setEditable(mRootView.rightTextView?.text != null && mRootView.rightTextView?.text!!.equals("编辑"))
            }
        } else {
            shownShortFragment.run {
                setEditable(mRootView.rightTextView?.text != null && mRootView.rightTextView?.text!!.equals("编辑"))
            }
        }
        isEdit = mRootView.rightTextView?.text != null && mRootView.rightTextView?.text!!.equals("编辑")
        if (isEdit) {
            mRootView.rightTextView?.setText("完成")
            super.onBackPressed();
        } else {
            mRootView.rightTextView?.setText("编辑")
        }

    }

    /**
     * Invoked through RxBus for the types registered in registerRxEvents.
     */
    fun onRxEvent(event: RxEvent, info: EventInfo?) {
        // Event types not listed here fall through with no action.
        when (event.type) {
            RxEvent.MainEvent.OPEN_LOGIN -> {
                showLoginSheet()
            }

            RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT -> {
                mRootView.hideRightTxt()
            }

            RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT -> {
                // The click handler computes setEditable's argument from the label before changing
                // it. At "编辑" the page gets true and the label turns to "完成". At "完成" the page
                // gets false and the label turns back to "编辑".
                mRootView.showRightTxt("编辑") { view ->
                    var isEdit = false
                    if (mBinding.tabLayout.selectedTabPosition == 0) {
                        shownVideoFragment.run {
                            setEditable(mRootView.rightTextView?.text != null && mRootView.rightTextView?.text!!.equals("编辑"))
                        }
                    } else {
                        shownShortFragment.run {
                            setEditable(mRootView.rightTextView?.text != null && mRootView.rightTextView?.text!!.equals("编辑"))
                        }
                    }
                    isEdit = mRootView.rightTextView?.text != null && mRootView.rightTextView?.text!!.equals("编辑")
                    if (isEdit) {
                        mRootView.rightTextView?.setText("完成")
                    } else {
                        mRootView.rightTextView?.setText("编辑")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exit when the integrity check fails
        if (!IntegrityChecker.`_̍`(this)) {
            System.exit(0); finish(); return
        }
    }

    override fun onDestroy() {
        // Drops the bus registrations made in initData before the base class tears the activity
        // down.
        unregisterRxEvents()
        super.onDestroy()
    }
}

/*
 * Hosts the main screen, which has three parts: a bottom indicator, a fragment container with one
 * page per tab, and an announcement overlay built from cached notice data. initData wires the
 * indicator, shows page 0 and posts MainActivityTaskB on the root view so it runs on the main
 * thread after attachment. createObserver routes app-wide LiveData events to small observer
 * classes that switch tabs, recolour the title bar, open the overlay and show comment or share
 * dialogs. The overlay state (tabListAnnonce, navList, the two adapters, extVO) is shared with the
 * notice dialog and click handlers; they change navList and then ask the adapters to redraw.
 */
package com.privetia.app.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.AnnounceNavAdapter
import com.privetia.app.adapter.AnnounceTopAdapter
import com.privetia.app.databinding.ActivityMain2Binding
import com.privetia.app.model.ExtendVO
import com.privetia.app.model.Notice
import com.privetia.app.model.NoticeData
import com.privetia.app.ui.chatroom.RoomListFragment
import com.privetia.app.ui.explore.ExploreFragment
import com.privetia.app.ui.home.Home2Fragment
import com.privetia.app.ui.mine.MineFragment2
import com.privetia.app.ui.social.SocialFragment
import com.privetia.app.utils.CacheUtil
import com.privetia.app.viewmodel.UserViewModel
import io.noties.markwon.Markwon
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The main shell: six bottom tabs (home, explore, social, short video, mine, chat rooms) drawn by
 * MagicIndicatorAdapter, one page fragment per tab, and the announcement overlay.
 */
class MainActivity2 : BaseVMActivity<UserViewModel, ActivityMain2Binding>() {
    /**
     * Assigned in initMagicIndicator during initData, so socialIcon and setUploadPost throw if
     * called before that.
     */
    lateinit var magicIndicator: MagicIndicator
    /**
     * handlePageSelected(0) in initData puts the indicator on the same tab that switchPages(0)
     * shows.
     */
    val mFragmentContainerHelper = FragmentContainerHelper()

    /** Index last selected in the indicator (TabTitleChangeListener). */
    var currentIndex = 0

    /** Index of the page shown in the container (switchPages). */
    var currentTabIndex = 0
    /**
     * These indices must agree with the order of HOMEICONS and the branches of createPage: 0 home,
     * 1 explore, 2 social, 3 short video, 4 mine, 5 chat.
     */
    val socialTabIndex = 2
    val shortVideoTabIndex = 3
    val profileTabIndex = 4
    val chatTabIndex = 5
    var unRedMsgView: View? = null

    var mCommentDialog: DialogFragment? = null
    var mShareDialog: DialogFragment? = null

    /** True while a token refresh started here is in flight. */
    var requestPending = false

    // Announcement overlay (MainActivity2NoticeDialog)
    var tabListAnnonce: List<NoticeData>? = null
    /**
     * Holds the notices of the selected announcement tab; the item click handler indexes it by the
     * clicked position, so it is a val that is cleared and refilled, never reassigned.
     */
    val navList: MutableList<Notice> = ArrayList()
    var announceTopAdapter: AnnounceTopAdapter? = null
    var announceNavAdapter: AnnounceNavAdapter? = null
    /**
     * Extend data of the notice in the overlay, set by updateData, or null when no notice is
     * shown.
     */
    var extVO: ExtendVO? = null
    lateinit var closeButton: ImageButton
    lateinit var tvExtent: TextView
    private lateinit var tvContent: TextView
    /**
     * Created on first use in updateData; renders notice content as Markdown.
     */
    private val markwon by lazy { Markwon.create(this) }

    /**
     * Main-looper handler, so the delayed exit task in onBackPressed runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The overlay views are lateinit fields, so updateData and the notice dialog code depend on
     * this having run.
     */
    override fun getRootLayout(): View {
        mBinding = ActivityMain2Binding.inflate(layoutInflater)
        closeButton = mBinding.announceDialog.btnClose
        tvExtent = mBinding.announceDialog.tvExtend
        tvContent = mBinding.announceDialog.tvContent
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        // The overlay takes the touches that its children leave, so the pages below stay still.
        mBinding.announceContainer.setOnTouchListener(MainActivityTouchListener())
        initMagicIndicator()
        mFragmentContainerHelper.handlePageSelected(0)
        switchPages(0)
        mBinding.root.post(MainActivityTaskB(this))
    }

    override fun createObserver() {
        val events = App.eventViewModelInstance
        // Each event is wrapped in a MainActivityObserver class that delegates to the named
        // handler.
        events.changeMainFragmentData.observe(this, MainActivityObserverB(TabSwitchObserver(this)))
        events.showHideTitleBar.observe(this, MainActivityObserverA(TitleColorObserver(this)))
        // A false value is ignored, so onDialogDismiss setting false after a close never reopens
        // the overlay.
        events.showAnnounceDialog.observe(this, MainActivityObserverC({ isShow: Boolean ->
            if (isShow) showNoticeDialog()
        }))
        events.isOpenSoftInput.observe(this, MainActivityObserverD(UnusedBooleanObserver))
        events.showShortVideoComment.observe(this, MainActivityObserverE(CommentDialogObserver(this)))
        events.showShareDialog.observe(this, MainActivityObserverF(ShareDialogObserver(this)))
        mViewModel.tokenResult.observe(this, MainActivityObserverG(RefreshTokenObserver(this)))
    }

    private fun initMagicIndicator() {
        magicIndicator = mBinding.magicIndicator1
        val commonNavigator = CommonNavigator(this)
        // In adjust mode the six tab titles share the bar width equally instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MagicIndicatorAdapter(this)
        magicIndicator.navigator = commonNavigator
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator)
    }

    /**
     * Shows the page of tab index and hides the others. Pages are created on first use and kept.
     */
    fun switchPages(index: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Hides only fragments tagged with PAGE_TAG, other than the target, leaving dialog
        // fragments alone. For example, index 2 hides main2_page_0, main2_page_1 and the others,
        // and keeps main2_page_2.
        fm.fragments.filter { it.tag?.startsWith(PAGE_TAG) == true && it.tag != PAGE_TAG + index }
            .forEach { transaction.hide(it) }
        // The tag lookup reuses a page that was already added or that the FragmentManager
        // restored, so a page is never added twice.
        val page = fm.findFragmentByTag(PAGE_TAG + index)
        if (page == null) {
            transaction.add(R.id.main_fragment_container, createPage(index), PAGE_TAG + index)
        } else {
            transaction.show(page)
        }
        // Lets a switch proceed even after state is saved; such a transaction can be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
        currentTabIndex = index
        // Reapplies the title colour for the new page, using false when showHideTitleBar has not
        // been set yet.
        TitleColorObserver(this).invoke(App.eventViewModelInstance.showHideTitleBar.value ?: false)
        // Only the social tab lifts its icon here; this method does not lower it when another tab
        // is chosen.
        if (index == socialTabIndex) {
            setUploadPost(true)
        }
    }

    /**
     * Index 4 and any other unlisted index fall through to MineFragment2.
     */
    private fun createPage(index: Int): Fragment = when (index) {
        0 -> Home2Fragment.newInstance()
        1 -> ExploreFragment.newInstance()
        socialTabIndex -> SocialFragment.newInstance()
        shortVideoTabIndex -> NewShortVideoFragment.newInstance()
        chatTabIndex -> RoomListFragment()
        else -> MineFragment2()
    }

    private fun socialIcon(): ImageView? {
        // Returns null when the navigator or its social title view is not in the expected form,
        // and the callers then do nothing.
        val navigator = magicIndicator.navigator as? CommonNavigator ?: return null
        return (navigator.getPagerTitleView(socialTabIndex) as? View)?.findViewById(R.id.indicator_icon)
    }

    /**
     * The raised social icon shows its activated state, lifted a little, while its tab is on.
     */
    fun setUploadPost(isUpload: Boolean) {
        val icon = socialIcon() ?: return
        icon.isActivated = isUpload
        if (isUpload) {
            // Grows the icon to 115% over 200 ms; scaleInToBottom animates it back to 100%.
            icon.animate().scaleX(1.15f).scaleY(1.15f).setDuration(200).start()
        }
    }

    /** Scales the social icon back to its resting size. */
    fun scaleInToBottom() {
        socialIcon()?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(200)?.start()
    }

    /**
     * Reads the cached announcements and shows them in the overlay.
     */
    fun showNoticeDialog() {
        // Read from the cache each time, so red dots cleared by the click handler, which saves the
        // list again, stay cleared.
        tabListAnnonce = CacheUtil.getNoticeList()
        // Runs the dialog setup in a coroutine tied to this activity's lifecycle.
        lifecycleScope.launch { MainActivity2NoticeDialog(this@MainActivity2, mBinding)(this) }
    }

    /**
     * Selects the first tab and its first notice, and shows that notice.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetToDefault() {
        val list = tabListAnnonce ?: return
        if (list.isEmpty()) return
        // Marks only tab 0 selected, and in every tab only its first notice. With three tabs of
        // two notices each, tab 0 and notices[0] of each tab end up selected.
        list.forEachIndexed { index, noticeData ->
            noticeData.isSelected = index == 0
            noticeData.notices.forEachIndexed { i, notice -> notice.isSelected = i == 0 }
        }
        navList.clear()
        navList.addAll(list[0].notices)
        updateData(navList.firstOrNull())
        announceTopAdapter?.notifyDataSetChanged()
        announceNavAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows a notice's content and its extend link; a page_type of "none" hides the link.
     */
    fun updateData(data: Notice?) {
        markwon.setMarkdown(tvContent, data?.content ?: "")
        extVO = data?.extend
        tvExtent.visibility =
            if (data == null || data.extend?.page_type == "none") View.GONE else View.VISIBLE
        tvExtent.text = data?.extend?.page_name
    }

    /**
     * A second back press within two seconds closes the app.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // isExit lives in the companion, so it is shared by every instance while the process
        // lives.
        if (isExit) {
            finish()
        } else {
            isExit = true
            showToast(R.string.main2_exit_tip)
            // Posts MainActivityTaskA after a 2000 ms window.
            handler.postDelayed(MainActivityTaskA(), 2000)
        }
    }

    companion object {
        private const val PAGE_TAG = "main2_page_"

        /**
         * Icon order is the tab order used by the index fields and createPage.
         */
        @JvmField
        val HOMEICONS = intArrayOf(
            R.drawable.main2_tab_home,
            R.drawable.main2_tab_explore,
            R.drawable.main2_tab_social,
            R.drawable.main2_tab_short,
            R.drawable.main2_tab_mine,
            R.drawable.main2_tab_chat
        )

        @JvmStatic
        var mCurrentIndex = 0

        private var isExit = false

        @JvmStatic
        fun resetExitFlag() {
            isExit = false
        }

        /**
         * Runs once the first page is laid out: a logged-in user's token is refreshed
         * (RefreshTokenObserver stores the result).
         */
        @JvmStatic
        fun loadNextPage(activity: MainActivity2) {
            // The pending flag stops a second refresh from starting while one is running; the
            // callback clears it so a later call can refresh again.
            if (MMKVUtil.isLogin() && !activity.requestPending) {
                activity.requestPending = true
                activity.mViewModel.requestToekn { activity.requestPending = false }
            }
        }

        /**
         * These relays pass the value to the callback unchanged, with no filtering or casting.
         */
        @JvmStatic
        fun onTitleBarChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onVipChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onNoticeChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onUpdateInfoChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onMessageCountChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onAdChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onUserInfoChanged(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun onConfirmClick(
            activity: MainActivity2,
            onConfirm: Function0<Unit>,
            dialog: AlertDialog,
            view: View
        ) {
            // Dismisses first, so onConfirm runs with the dialog already closed.
            dialog.dismiss()
            onConfirm.invoke()
        }

        /**
         * A dialog of the main screen closed: the home page waits for this before its update check.
         */
        @JvmStatic
        fun onDialogDismiss(activity: MainActivity2, dialog: DialogInterface?) {
            // LiveData's value setter must run on the main thread.
            App.eventViewModelInstance.showAnnounceDialog.value = false
        }

        @JvmStatic
        fun onMenuFocusChange(menuView: View, activity: MainActivity2, view: View, hasFocus: Boolean) {
            // The menu's selected state follows the focus of the watched view.
            menuView.isSelected = hasFocus
        }

        /** Consumes the touch while the touched view is shown. */
        @JvmStatic
        fun onMenuTouch(view: View, event: MotionEvent): Boolean {
            // Returning false while hidden lets the touch pass on.
            return view.visibility == View.VISIBLE
        }
    }
}

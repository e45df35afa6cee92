/*
 * Hosts two history lists, videos and shorts, as tabs of a ViewPager2 with swiping turned off, so
 * only tab taps switch pages. In initData it registers for three RxBus events: open the login
 * sheet, hide the title-bar right text, and show that text as an edit toggle. onDestroy removes
 * all three. The right text doubles as state: "编辑" means not editing and "完成" means editing. Both
 * the toggle and back handling read it to decide what the current tab's fragment does. After the
 * login sheet closes, the videos fragment's onResume is called once more.
 */
package com.privetia.app.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.rxbus.EventInfo
import com.sylatro.library.rxbus.RxBus
import com.sylatro.library.rxbus.RxEvent
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.ActivityHistoryBinding
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.HistoryViewModel
import np.IntegrityChecker

class HistoryActivity : BaseVMActivity<HistoryViewModel, ActivityHistoryBinding>() {
    /**
     * Built once per activity instance; the adapter hands back these same objects rather than
     * creating new ones.
     */
    private var videosFragment: HistoryNewFragment = HistoryNewFragment.newInstance()
    private var shortsFragment: ShortHistoryFragment = ShortHistoryFragment.newInstance()
    private var needRefresh = false//是否已更新了骚播记录列表
    /**
     * Set when the login sheet is dismissed and cleared on the first forward, so the extra
     * onResume call to the videos fragment happens once per dismissal.
     */
    private var refreshOnResume = false
    
    
    // 定义Adapter
    class HistoryFragmentAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        
        /**
         * Position 0 is videosFragment and 1 is shortsFragment, matching the tab labels below.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    private lateinit var adapter: HistoryFragmentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!IntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
    }
    override fun getRootLayout(): View {
        mBinding = ActivityHistoryBinding.inflate(layoutInflater)
        return mBinding.root
    }
    
    override fun initData() {
        super.initData()
        mRootView.showTitle(resources.getString(R.string.str_player_record))
        val fragments = listOf(videosFragment, shortsFragment)

        adapter = HistoryFragmentAdapter(this, fragments)


        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.isUserInputEnabled = false
        // Labels by position; any position past 1 gets no text, though the adapter only has two
        // pages.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.videos)
                1 -> tab.text = getString(R.string.shorts)
                else -> tab.text = null
            }
        }.attach()

        registerRxBus()
    }

    override fun onResume() {
        super.onResume()
        forwardResumeIfNeeded()
    }

    /**
     * Calls the fragment's onResume directly rather than through the lifecycle, and only for the
     * videos tab.
     */
    private fun forwardResumeIfNeeded() {
        if (refreshOnResume){//登录状态有更新
            refreshOnResume = false
            videosFragment?.onResume()
        }
    }


    private fun showLoginDialog() {
        // The same string is passed to the factory and used as the fragment manager tag.
        val dialogFragment = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // A bottom sheet inside this activity does not pause it, so dismissing it forwards the
        // refresh above directly.
        dialogFragment.setOnDismissListener {
            // Setting the flag first lets the forward below pass its check; a later activity
            // onResume then finds it already cleared.
            refreshOnResume = true
            forwardResumeIfNeeded()
        }
        dialogFragment.show(this.supportFragmentManager, "mineFrgment2")
    }

    /**
     * 注册rxBus
     */
    private fun registerRxBus() {
        // 129: 弹出登录框，130: 隐藏编辑按钮，131: 显示编辑按钮
        RxBus.getInstance().register(RxEvent.MainEvent.OPEN_LOGIN, this)
        RxBus.getInstance().register(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, this)
        RxBus.getInstance().register(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, this)
    }

    /**
     * 反注册rxBus
     */
    private fun unregisterRxBus() {
        // Mirrors the three register calls one for one and runs from onDestroy.
        RxBus.getInstance().unregister(RxEvent.MainEvent.OPEN_LOGIN, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT, this)
        RxBus.getInstance().unregister(RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT, this)
    }

    override fun setListener() {
        super.setListener()

    }
    
    /**
     * Dispatches on event.type only; info is not read and other types fall through with no effect.
     */
    fun onRxEvent(event: RxEvent, info: EventInfo?) {
        when (event.type) {
            RxEvent.MainEvent.OPEN_LOGIN -> {
                showLoginDialog()
            }

            RxEvent.MainEvent.HIDE_HISTORY_RIGHT_TXT -> {
                mRootView.hideRightTxt()
            }

            RxEvent.MainEvent.SHOW_HISTORY_RIGHT_TXT -> {
                // Reads the text before changing it. With "编辑" the selected tab's fragment gets
                // setEditable(true) and the text becomes "完成". The next tap sees "完成", passes
                // false and sets "编辑" again. Tab 0 drives videosFragment and any other tab drives
                // shortsFragment.
                mRootView.showRightTxt("编辑") {
                    val isEditable = if (mBinding.tabLayout.selectedTabPosition == 0) {
                        videosFragment?.let {
                            val rightText = mRootView.getRightTextView()?.text
                            it.setEditable(
                                mRootView.getRightTextView() != null && rightText != null && rightText == "编辑"
                            )
                        }
                        // A missing right text view gives false here, and the text updates below
                        // then do nothing.
                        if (mRootView.getRightTextView()?.text != null && mRootView.getRightTextView()?.text == "编辑") true else false
                    } else {
                        shortsFragment?.let {
                            val rightText = mRootView.getRightTextView()?.text
                            it.setEditable(
                                mRootView.getRightTextView() != null && rightText != null && rightText == "编辑"
                            )
                        }
                        if (mRootView.getRightTextView()?.text != null && mRootView.getRightTextView()?.text == "编辑") true else false
                    }
                    if (isEditable) {
                        mRootView.getRightTextView()?.text = "完成"
                    } else {
                        mRootView.getRightTextView()?.text = "编辑"
                    }
                }
            }
        }

    }
    /**
     * On the videos tab back is delegated to checkBackPress; on the shorts tab setEditable gets
     * whether the text is "编辑". When the text is "编辑" the activity closes. Otherwise the text goes
     * back to "编辑" and the page stays, e.g. editing shorts shows "完成", so back leaves edit mode
     * instead of leaving. With no right text view, back never reaches super.
     */
    override fun onBackPressed() {
        if (mBinding.tabLayout.selectedTabPosition == 0) {
            videosFragment?.checkBackPress()
        } else {
            shortsFragment?.let {
                val rightText = mRootView.getRightTextView()?.text
                it.setEditable(
                    mRootView.getRightTextView() != null && rightText != null && rightText == "编辑"
                )
            }
        }
        val isBackEnabled = if (mRootView.getRightTextView()?.text != null && mRootView.getRightTextView()?.text == "编辑") true else false
        val rightText = mRootView.getRightTextView()
        if (isBackEnabled){
            rightText?.text = "完成"
            super.onBackPressed()
        }else{
            rightText?.text = "编辑"
        }

    }
    
    override fun onDestroy() {
        // Posts to the app-wide refreshHistoryData only when needRefresh is true, before the bus
        // is unregistered.
        if (needRefresh) {
            App.eventViewModelInstance.refreshHistoryData.postValue(true)
        }
        unregisterRxBus()
        super.onDestroy()
    }
    
    companion object {
        fun startActivity(context: Context?) {
            context?.run {
                startActivity(Intent(this, HistoryActivity::class.java))
            }
        }
    }
}

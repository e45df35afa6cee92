/*
 * Hosts a points screen built from two ViewPagers that are kept on the same index: a main pager of
 * content pages (point details, tasks, invitations) and a card pager with one card per page. Tab
 * clicks, swipes on either pager and page selections all lead into updateTabs. updateTabs repaints
 * the three tab headers and, for the invite index, asks the view model for an invite count. While
 * dragging, each pager's scroll offset is copied to the other. A header button opens the points
 * mall when logged in and shows a login sheet otherwise.
 */
package com.privetia.app.ui.point

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.hpplay.glide.Glide
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.R
import com.privetia.app.adapter.FragmentAdapter
import com.privetia.app.databinding.ActivityPointInviteListNewBinding
import com.privetia.app.router.Router
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.config.POINTS_MALL_URL
import com.privetia.app.viewmodel.UserViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import np.IntegrityChecker

/**
 * @ClassName InvitePointDetailActivity
 * @Description Invite points center
 */
class InvitePointDetailActivity : BaseVMActivity<UserViewModel, ActivityPointInviteListNewBinding>() {


    /**
     * Adapter for viewPager over mainFragments; it is created in initData, so it stays null before
     * that.
     */
    private var fragmentAdapter: FragmentAdapter? = null


    /**
     * Pages of viewPager by index: 0 point details, 1 tasks, 2 invitation list. This order must
     * match the indexes that updateTabs and the tab handlers use.
     */
    private val mainFragments: MutableList<Fragment> =
        mutableListOf()

    /**
     * Pages of cardViewPager, indexed in step with mainFragments: 0 and 1 are separate
     * IntegralTaskCardFragment instances and 2 is the invite details card, so each main page has
     * its own card.
     */
    private val cardFragments: MutableList<Fragment> =
        mutableListOf()

    /**
     * Every page fragment is created once along with the activity and is only added to the lists
     * in initData.
     */
    val integralTaskFragment: Fragment =
        IntegralTaskFragment.newFragment()

    val pointDetailsFragment: Fragment =
        PointDetailsFragment.newFragment()

    val invitationListFragment: Fragment =
        InvitationListFragment.newFragment()

    val integralTaskCardFragment: Fragment =
        IntegralTaskCardFragment.newFragment()
    /**
     * A distinct instance from integralTaskCardFragment, so index 1 of the card pager holds its
     * own fragment object.
     */
    val integralTaskCardFragment1: Fragment =
        IntegralTaskCardFragment.newFragment()
    val inviteDetailsCardFragment: Fragment =
        InviteDetailsCardFragment.newFragment()
    /**
     * Adapter for cardViewPager over cardFragments, also set in initData.
     */
    private var cardFragmentAdapter: FragmentAdapter? = null

    /**
     * Is invite tab currently selected
     */
    private var inviteTabSelected = false
    lateinit var commonNavigator: CommonNavigator



    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
    }

    override fun getRootLayout(): View {
        // Inflates the view binding and stores it in mBinding; the rest of the class reads its
        // views through it.
        mBinding = ActivityPointInviteListNewBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mBinding.rlTitle.visibility = View.VISIBLE

        mainFragments.add(pointDetailsFragment)
        mainFragments.add(integralTaskFragment)
        mainFragments.add(invitationListFragment)
        fragmentAdapter = FragmentAdapter(supportFragmentManager, mainFragments)
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild fragments.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = fragmentAdapter
        mBinding.viewPager.currentItem = 0


        // The card pager is set up the same way, with its own adapter over the card list and the
        // same start index 0 as the main pager.
        kotlin.run {
            cardFragments.add(integralTaskCardFragment)
            cardFragments.add(integralTaskCardFragment1)
            cardFragments.add(inviteDetailsCardFragment)
            cardFragmentAdapter = FragmentAdapter(supportFragmentManager, cardFragments)
            mBinding.cardViewPager.offscreenPageLimit = 3
            mBinding.cardViewPager.adapter = cardFragmentAdapter
            mBinding.cardViewPager.currentItem = 0
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate: if IntegrityChecker.verify returns false, the process exits
        // and none of the activity is set up.
        if (!IntegrityChecker.verify(this)) {
            kotlin.system.exitProcess(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Hides the header, makes the status bar transparent and loads the lighting GIF into the
        // gift view; these calls use the layout, so they follow super.onCreate.
        mRootView.hideTitleBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
        Glide.with(this).load(R.drawable.lighting).asGif().into(mBinding.gift)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        super.setListener()
        // Back button

        mBinding.rlBack.setOnClickListener { onBackClicked(it) }

        // Task tab
        mBinding.firstTab.setOnClickListener {
            // The first tab maps to page 1 (tasks), not 0; the second tab maps to page 0.
            selectGameTab(it)
        }

        // Point details tab
        mBinding.secondTab.setOnClickListener {
            selectHistoryTab(it)
        }

        // Invite friend tab
        mBinding.llInvite.setOnClickListener { onInviteTabClicked(it) }


        // Main pager listener: while dragging, it copies its scrollX onto the card pager so both
        // move together; when a page is selected, it repaints the tabs.
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Example: at a main pager scrollX of 1080, the card pager is scrolled to the same
                // 1080, so the pages line up only when both pagers have equal width.
                mBinding.cardViewPager.scrollTo(mBinding.viewPager.scrollX, 0)
            }


            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })
        // Mirror of the main pager listener, so a swipe on either pager drives the other pager and
        // the tabs.
        mBinding.cardViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.viewPager.scrollTo(mBinding.cardViewPager.scrollX, 0)
            }


            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Also calls updateTabs; when a tab click changes both pagers, updateTabs can run
                // up to three times for a single click.
                updateTabs(position)
            }
        })

        // Jump to mall (auto jump if logged in, else login)
        mBinding.rightText.setOnClickListener { onRightTextClicked(it) }
    }

    // ---------------- Private methods ----------------

    private fun onLoginSheetDismissed(di: DialogInterface) = handleLoginSheetDismissed(di)

    private fun onInviteTabClicked(view: View) = selectInviteTab(view)

    private fun onBackClicked(view: View) = closeActivity(view)

    private fun onRightTextClicked(view: View) = openPointMallOrLogin(view)

    private fun showLoginSheet() {
        // The same string is passed to the factory and also used as the fragment manager tag.
        val bottomSheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        // Dismissal is routed through onLoginSheetDismissed to handleLoginSheetDismissed.
        bottomSheet.setOnDismissListener { onLoginSheetDismissed(it) }
        bottomSheet.show(supportFragmentManager, "mineFrgment2")
    }

    /**
     * Callback after login sheet dismissed
     */
    private fun handleLoginSheetDismissed(di: DialogInterface) {
    }

    private fun closeActivity(view: View) {
        finish()
    }

    /**
     * Select task tab
     */
    private fun selectGameTab(view: View) {
        // Tabs are repainted first, then both pagers are moved to index 1 so they stay in step;
        // each move also fires that pager's onPageSelected.
        updateTabs(1)
        mBinding.viewPager.currentItem = 1
        mBinding.cardViewPager.currentItem = 1
    }

    /**
     * Select point details tab
     */
    private fun selectHistoryTab(view: View) {
        // Same pattern for index 0, the point details page.
        updateTabs(0)
        mBinding.viewPager.currentItem = 0
        mBinding.cardViewPager.currentItem = 0
    }

    /**
     * Select invite tab
     */
    private fun selectInviteTab(view: View) {
        // Same pattern for index 2, which also triggers the invite count request in updateTabs.
        updateTabs(2)
        mBinding.viewPager.currentItem = 2
        mBinding.cardViewPager.currentItem = 2
    }

    /**
     * Open points mall or show login
     */
    private fun openPointMallOrLogin(view: View) {
        // The login state from MMKVUtil picks the branch: when logged in, the mall web page at
        // POINTS_MALL_URL opens; otherwise only the login sheet is shown, and the mall is not
        // opened from here after login.
        if (MMKVUtil.isLogin()){
            // Open points mall
            Router.openIntegralGoodsWeb(
                this@InvitePointDetailActivity,
                "积分商城",
                POINTS_MALL_URL,
                false,
                false,
                true
            )
        }else{
            // Open login sheet
            showLoginSheet()
        }
    }

    /**
     * Update tab UI for selected index
     * @param pos Tab position (0: point details, 1: tasks, 2: invite)
     */
    private fun updateTabs(pos: Int) {
        // Any pos other than 0 or 1 is treated as the invite tab, so updateTabs(5) behaves like
        // updateTabs(2). Each branch sets the underline, icon and text colour of all three tabs,
        // so the previous selection is cleared: active text is #ffffff, inactive text #888888.
        when (pos) {
            0 -> {
                //历史记录
                inviteTabSelected = false
                mBinding.firstTab.background = null
                mBinding.firstLine.visibility = View.INVISIBLE
                mBinding.secondLine.visibility = View.VISIBLE
                mBinding.inviteLine.visibility = View.INVISIBLE
                mBinding.firstIcon.setImageResource(R.drawable.gameinactive)
                mBinding.firstTxt.setTextColor(Color.parseColor("#888888"))
                mBinding.secondIcon.setImageResource(R.drawable.historyactive)
                mBinding.secondTxt.setTextColor(Color.parseColor("#ffffff"))
                mBinding.llInvite.background = null
                mBinding.ivInvite.setImageResource(R.drawable.ic_invitation_unselected)
                mBinding.tvInvite.setTextColor(Color.parseColor("#888888"))
                Log.e("test_list", "0 $inviteTabSelected")
            }
            1 -> {
                //积分任务
                inviteTabSelected = false
                mBinding.firstLine.visibility = View.VISIBLE
                mBinding.secondLine.visibility = View.INVISIBLE
                mBinding.inviteLine.visibility = View.INVISIBLE
                mBinding.firstIcon.setImageResource(R.drawable.gameactive)
                mBinding.firstTxt.setTextColor(Color.parseColor("#ffffff"))
                mBinding.secondTab.background = null
                mBinding.secondIcon.setImageResource(R.drawable.historyinactive)
                mBinding.secondTxt.setTextColor(Color.parseColor("#888888"))
                mBinding.llInvite.background = null
                mBinding.ivInvite.setImageResource(R.drawable.ic_invitation_unselected)
                mBinding.tvInvite.setTextColor(Color.parseColor("#888888"))
                Log.e("test_list", "1 $inviteTabSelected")
            }
            else -> {
                inviteTabSelected = true
                // The invite count is requested on every entry into this branch, whether it comes
                // from a tab click or a pager selection.
                mViewModel.requestInviteDetailsFlowCount()
                mBinding.firstTab.background = null
                mBinding.firstLine.visibility = View.INVISIBLE
                mBinding.secondLine.visibility = View.INVISIBLE
                mBinding.inviteLine.visibility = View.VISIBLE
                mBinding.firstIcon.setImageResource(R.drawable.gameinactive)
                mBinding.firstTxt.setTextColor(Color.parseColor("#888888"))
                mBinding.secondTab.background = null
                mBinding.secondIcon.setImageResource(R.drawable.historyinactive)
                mBinding.secondTxt.setTextColor(Color.parseColor("#888888"))
                mBinding.ivInvite.setImageResource(R.drawable.ic_invitation)
                mBinding.tvInvite.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }

    companion object {
        fun startActivity(context: Context?) {
            // A null context returns without launching anything; the intent carries no extras or
            // flags.
            if (context == null) return
            val intent = Intent(context, InvitePointDetailActivity::class.java)
            context?.startActivity(intent)
        }
    }
}

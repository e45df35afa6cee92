/*
 * Shows the invitation counters from the userInviteCount LiveData of UserViewModel: the total with
 * a label, then today, yesterday and this week. It never requests the data itself and only
 * observes it. In onCreate it makes the status bar transparent, and in initData it hides the title
 * bar.
 */
package com.privetia.app.ui.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.databinding.InviteDetailCardFragmentBinding
import com.privetia.app.model.UserInviteBean
import com.privetia.app.viewmodel.UserViewModel

/**
 * 邀请数据卡片界面
 */
class InviteDetailsCardFragment : BaseFragment<UserViewModel, InviteDetailCardFragmentBinding>() {
    /**
     * A null bean leaves the previous texts in place.
     */
    private val createObserver1: (UserInviteBean?) -> Unit = { bean: UserInviteBean? ->

        bean?.let {
            // The total is joined to the localized label with a space, so 5 becomes "5 " plus that
            // string.
            mBinding.tvInviteUserCount.text = "${it.total} ${getString(R.string.invited_users)}"
            mBinding.tvTodayInviteCount.text = it.today.toString()
            mBinding.tvYesterdayInviteCount.text = it.yesterday.toString()
            mBinding.tvWeeklyInviteCount.text = it.thisweek.toString()
        }
    }
    override fun createObserver() {
        super.createObserver()
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mViewModel.userInviteCount.observe(this,createObserver1)
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = InviteDetailCardFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
    }

    override fun lazyLoadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this@InviteDetailsCardFragment)
            .statusBarColor(R.color.transparent)
            .init()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun setListener() {
        super.setListener()
    }

    override fun setView() {
        super.setView()
    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         */
        fun newFragment(): Fragment {
            return InviteDetailsCardFragment()
        }
    }
}

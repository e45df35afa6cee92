/*
 * Shows the user's points card: a total, the change for today, yesterday and this week, and a
 * percentage comparison with last week. It inflates its binding and makes the status bar
 * transparent. It fills every view from the view model's userFlowCount LiveData, so the card
 * redraws each time a new value is posted. Each change field carries a symbol that picks the sign,
 * the text and the color used to show it.
 */
package com.privetia.app.ui.point

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.R
import com.privetia.app.databinding.IntegralTaskCardFragmentBinding
import com.privetia.app.viewmodel.UserViewModel

class IntegralTaskCardFragment : BaseFragment<UserViewModel, IntegralTaskCardFragmentBinding>() {
    companion object {
        fun newFragment(): Fragment {
            return IntegralTaskCardFragment()
        }
    }

    override fun setView() {
        super.setView()
        // Applies a transparent status bar through ImmersionBar for this fragment, after the base
        // setView has run.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun createObserver() {
        super.createObserver()
        // The fragment itself is the lifecycle owner, so values arrive while the fragment is
        // started and the observer is removed only when the fragment is destroyed, not when its
        // view is.
        mViewModel.userFlowCount.observe(this) {
            // A null value leaves every view showing whatever it last displayed.
            if (it != null) {
                mBinding.pointLb.text = "${it.total}"
                // All three periods follow the same rule. Symbol "+" shows +difference in the
                // positive color and "-" shows -difference in the negative color. Any other symbol
                // shows a plain 0 in the neutral color, whatever difference holds. For example,
                // symbol "-" with difference 5 displays "-5".
                when (it.today.symbol) {
                    "+" -> {
                        mBinding.todayScore.text = "+${it.today.difference}"
                        mBinding.todayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }
                    "-" -> {
                        mBinding.todayScore.text = "-${it.today.difference}"
                        mBinding.todayScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.todayScore.text = "0"
                        mBinding.todayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                when (it.yesterday.symbol) {
                    "+" -> {
                        mBinding.yestdayScore.text = "+${it.yesterday.difference}"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#00BF6F"))
                    }

                    "-" -> {
                        mBinding.yestdayScore.text = "-${it.yesterday.difference}"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#EF5252"))
                    }

                    else -> {
                        mBinding.yestdayScore.text = "0"
                        mBinding.yestdayScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                when (it.thisweek.symbol) {
                    "+" -> {
                        mBinding.weekScore.text = "+${it.thisweek.difference}"
                        mBinding.weekScore.setTextColor(Color.parseColor("#00BF6F"))
                    }

                    "-" -> {
                        mBinding.weekScore.text = "-${it.thisweek.difference}"
                        mBinding.weekScore.setTextColor(Color.parseColor("#EF5252"))
                    }
                    else -> {
                        mBinding.weekScore.text = "0"
                        mBinding.weekScore.setTextColor(Color.parseColor("#e6ffffff"))
                    }
                }
                // Only a "+" or "-" symbol shows the comparison row, with the drawable that
                // matches the symbol.
                when (it.compare_lastweek_percent.symbol){
                    "+" -> {
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.ivSymbol.setImageResource(R.drawable.increase_analysis)
                        // The percentage is formatted to two decimals, so 12.5 gives "+12.50%"
                        // after the label. The sign comes from symbol, not from the number.
                        mBinding.tvWeekCompare.text = " 比上周 " + "+${String.format("%.2f", it.compare_lastweek_percent.percentage)}%"
                    }
                    "-" -> {
                        mBinding.ivSymbol.setImageResource(R.drawable.reduce_analysis)
                        mBinding.rlWeekCompare.visibility = View.VISIBLE
                        mBinding.tvWeekCompare.text = " 比上周 " + "-${String.format("%.2f", it.compare_lastweek_percent.percentage)}%"
                    }
                    else -> {
                        // INVISIBLE hides the row but keeps its space, so the rest of the card
                        // does not shift when the comparison disappears.
                        mBinding.rlWeekCompare.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container arguments are not used.
        mBinding = IntegralTaskCardFragmentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setListener() {
        super.setListener()
    }

    override fun initData() {
        super.initData()

        mRootView.hideTitleBar()
    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Hosts two pages, a downloaded list and a downloading list, in a ViewPager with a two-tab
 * MagicIndicator, and keeps one shared right-hand text button in step with the page being shown.
 * Each fragment reports its list size through a listener. Those sizes, the current page and one
 * editing flag per page decide whether the button is hidden or reads Edit (编辑) or Done (完成). Tab,
 * back and button clicks go through small listener classes that hold this activity, and the
 * companion holds static handlers for those clicks. commonNavigator and customDialog are lateinit
 * and set in initData, so callbacks that read them must not fire before it runs. The view model's
 * flow is started on every resume and stopped on destroy.
 */
package com.privetia.app.ui.exodownload

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.util.LogUtil
import com.privetia.app.adapter.FragmentAdapter
import com.privetia.app.databinding.ActivityDownListBinding
import com.privetia.app.downoadvideo.OfflineVideoViewModel
import com.privetia.app.widget.dialog.CustomProgressDialog
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import np.IntegrityChecker

/**
 * Registered as the DialogListener of both fragments in initData, which gives them showDialog and
 * hideDialog for the shared progress dialog.
 */
class ExoDownListActivity : BaseVMActivity<OfflineVideoViewModel, ActivityDownListBinding>(), DialogListener {
    lateinit var commonNavigator: CommonNavigator
    /**
     * Index of the shown page: 0 for downloaded, 1 for downloading. It is set only in
     * onPageSelected and decides which fragment and flag an Edit/Done click affects.
     */
    private var currentPage = 0
    private lateinit var customDialog: CustomProgressDialog
    /**
     * Each page has its own edit flag, so switching tabs restores that page's Edit or Done label.
     */
    private var downedEditting = false
    private var downingEditting = false
    /**
     * These are the last sizes the fragments reported, and a size of 0 hides the right text for
     * that page. downloadingListSize also lets repeated reports of the same count be skipped.
     */
    private var downloadedListSize = 0
    private var downloadingListSize = 0
    private var fragmentAdapter: FragmentAdapter? = null
    private val fragments = ArrayList<Fragment>()

    /**
     * Both fragments are created once with the activity and put into the pager, so the listeners
     * and click handlers address the same instances the pager shows.
     */
    val downloadedFragment: ExoDownloadedFragment = ExoDownloadedFragment.newInstance()
    val downloadingFragment: ExoDownloadingFragment = ExoDownloadingFragment.newInstance()

    override fun getRootLayout(): View {
        // The binding is stored in mBinding before its root is returned, and later code reaches
        // every view through it.
        mBinding = ActivityDownListBinding.inflate(
            layoutInflater
        )
        return mBinding.root
    }

    public override fun hideDialog() {
        customDialog.dismiss()
    }


    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()

        // This adding order fixes the page indices: 0 is downloaded and 1 is downloading, matching
        // the tab titles and every currentPage check.
        fragments.add(downloadedFragment)
        fragments.add(downloadingFragment)
        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Fixed at two, one tab per fragment.
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ExoDownTitleView(context)
                val padding = UIUtil.dip2px(context, 10.0).toInt()
                // Index 0 is titled Downloaded (已下载), and any other index is titled Downloading
                // (下载中).
                val str: String = if (index == 0) "已下载" else "下载中"
                simplePagerTitleView.text = str
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.setNormalColor(Color.parseColor("#e6ffffff"))
                // The normal and selected colors are equal, so only the indicator line, not the
                // text color, marks the selected tab.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e6ffffff"))
                simplePagerTitleView.setOnClickListener(
                    ExoDownListInitDataClickListener(
                        this@ExoDownListActivity,
                        index
                    )
                )
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val simplePagerTitleView = LinePagerIndicator(context)
                simplePagerTitleView.mode = 1
                simplePagerTitleView.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                simplePagerTitleView.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                simplePagerTitleView.startInterpolator = AccelerateInterpolator()
                simplePagerTitleView.yOffset = UIUtil.dip2px(context, 10.0).toFloat()
                simplePagerTitleView.setColors(Color.parseColor("#F54100"))
                return simplePagerTitleView
            }


        }
        mBinding.magicIndicator.setNavigator(commonNavigator)
        // Binding the indicator to the pager makes swipes move the indicator line and the title
        // selection.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        // A limit of 2 keeps both pages alive while switching, so each fragment keeps its list and
        // listeners.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.adapter = fragmentAdapter
        mBinding.viewPager.currentItem = 0
        customDialog = CustomProgressDialog(this)
        customDialog.setCancelable(false)
        customDialog.updateText("")
        // Both fragments get this activity as their DialogListener.
        downloadedFragment.setListener(this)
        downloadingFragment.setListener(this)

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Exit the process when the integrity check fails
        if (!IntegrityChecker.`_̍`(this@ExoDownListActivity)) {
            System.exit(0)
            finish()
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with startFlow in onResume, and the flow is stopped only here, not in
        // onPause.
        mViewModel.stopFlow()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so returning to the activity starts the
        // flow again.
        mViewModel.startFlow(this)
        LogUtil.d("wtf onResume")
    }

    override fun setListener() {
        super.setListener()
        // A downloaded size of 0 always leaves that page's edit mode, even while the other tab is
        // shown. The button itself changes only when page 0 is current.
        downloadedFragment.setOnListChangeListener(object : ExoDownloadedFragment.OnListChangeListener {
            override fun onDownloadedSizeChange(i: Int) {
                downloadedListSize = i
                if (downloadedListSize == 0) {
                    downedEditting = false
                    downloadedFragment.setEditting(false)
                }
                // For example, a size of 3 while editing shows Done, and a size of 0 hides the
                // button and resets its text to Edit.
                if (currentPage == 0) {
                    if (downloadedListSize == 0) {
                        mBinding.rightText.text = "编辑"
                        mBinding.rightText.visibility = View.GONE
                        downedEditting = false
                        downloadedFragment.setEditting(false)
                        return
                    }
                    if (downedEditting) {
                        mBinding.rightText.text = "完成"
                    } else {
                        mBinding.rightText.text = "编辑"
                    }
                    mBinding.rightText.visibility = View.VISIBLE
                }
            }
        })
        downloadingFragment.setDownloadingListener(object : ExoDownloadingFragment.OnListChangeListener{
            override fun onDownloadingSizeChange(i: Int) {
                // An unchanged count returns early and leaves the title and button as they are.
                // Because the field starts at 0, a first report of 0 also returns here.
                if (i == downloadingListSize) {
                    return
                }
                downloadingListSize = i
                // This reads tab 1's title view from the navigator, so the navigator must already
                // have built its title views in initData.
                val pagerTitleView: SimplePagerTitleView =
                    commonNavigator.getPagerTitleView(1) as SimplePagerTitleView
                if (downloadingListSize != 0) {
                    // For example, a count of 4 shows the title as 下载中 4, and a count of 0 shows
                    // it without a number.
                    pagerTitleView.text = "下载中 " + downloadingListSize
                } else {
                    pagerTitleView.text = "下载中"
                    downingEditting = false
                    downloadingFragment.setEditting(false)
                }
                // As with the downloaded page, the button changes only while tab 1 is current.
                if (currentPage == 1) {
                    if (downloadingListSize == 0) {
                        mBinding.rightText.text = "编辑"
                        mBinding.rightText.visibility = View.GONE
                        downingEditting = false
                        downloadingFragment.setEditting(false)
                    } else {
                        if (downingEditting) {
                            mBinding.rightText.text = "完成"
                        } else {
                            mBinding.rightText.text = "编辑"
                        }
                        mBinding.rightText.visibility = View.VISIBLE
                    }
                }
            }
        })
        mBinding.rlBack.setOnClickListener(ExoDownListActivityClickListener(this))
        mBinding.viewPager.addOnPageChangeListener( object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Records currentPage, then redraws the button from that page's stored size and edit
            // flag. An empty page hides the button and returns before the final visibility line.
            override fun onPageSelected(position: Int) {
                currentPage = position
                if (position == 0) {
                    if (downloadedListSize == 0) {
                        mBinding.rightText.text = "编辑"
                        mBinding.rightText.visibility = View.GONE
                        return
                    }
                    if (downedEditting) {
                        mBinding.rightText.text = "完成"
                    } else {
                        mBinding.rightText.text = "编辑"
                    }
                } else {
                    if (downloadingListSize == 0) {
                        mBinding.rightText.text = "编辑"
                        mBinding.rightText.visibility = View.GONE
                        return
                    }
                    if (downingEditting) {
                        mBinding.rightText.text = "完成"
                    } else {
                        mBinding.rightText.text = "编辑"
                    }
                }
                mBinding.rightText.visibility = View.VISIBLE
            }

        })
        mBinding.rightText.setOnClickListener(ExoDownListActivityMainLooperClickListener(this))
    }

    public override fun showDialog() {
        customDialog.show()
    }

    companion object {
        /**
         * With a null context nothing is started, because the method returns before the intent is
         * built.
         */
        fun startActivity(context: Context?) {
            if (context == null) return
            val intent = Intent(context, ExoDownListActivity::class.java)
            context?.startActivity(intent)
        }


        /**
         * Picks the direction from the button's current text, not from the flags. Edit switches
         * the text to Done and turns editing on for currentPage's fragment, and any other text
         * turns editing off and sets the text back to Edit.
         */
        @JvmStatic fun onRightTextClick(exoDownListActivity: ExoDownListActivity, view: View?) {
            if (exoDownListActivity.mBinding.rightText.getText().equals("编辑")) {
                exoDownListActivity.mBinding.rightText.setText("完成")
                if (exoDownListActivity.currentPage == 0) {
                    exoDownListActivity.downedEditting = true
                    exoDownListActivity.downloadedFragment.setEditting(true)
                    return
                }
                exoDownListActivity.downingEditting = true
                exoDownListActivity.downloadingFragment.setEditting(true)
                return
            }
            if (exoDownListActivity.currentPage == 0) {
                exoDownListActivity.downedEditting = false
                exoDownListActivity.downloadedFragment.setEditting(false)
            } else {
                exoDownListActivity.downingEditting = false
                exoDownListActivity.downloadingFragment.setEditting(false)
            }
            exoDownListActivity.mBinding.rightText.setText("编辑")
        }

        @JvmStatic fun onBackClick(exoDownListActivity: ExoDownListActivity, view: View?) {
            // Finishing the activity leads to onDestroy, which stops the view model's flow.
            exoDownListActivity.finish()
        }

        @JvmStatic fun onTitleClick(exoDownListActivity: ExoDownListActivity, i: Int, view: View?) {
            // If i differs from the current page, the page change listener then updates
            // currentPage and the right text.
            exoDownListActivity.mBinding.viewPager.setCurrentItem(i)
        }
    }
}

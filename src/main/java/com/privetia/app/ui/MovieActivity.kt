/*
 * Movie detail screen with a bottom sheet, a placeholder list and a line-switch popup. The sheet's
 * peek height is recomputed from the description segment on every layout pass. The list shows 21
 * generated strings. The switch button opens a bottom popup of line names that dims the window
 * while it is open and restores it when dismissed. Click and dismiss handlers go through companion
 * functions that take the activity as an argument.
 */
package com.privetia.app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.privetia.app.R
import com.privetia.app.common.CommonAdapter
import com.privetia.app.common.CommonUtils
import com.privetia.app.common.CommonViewHolder
import com.privetia.app.databinding.ActivityMovieBinding
import com.privetia.app.widget.ExpandTextView
import java.util.ArrayList
import java.util.Arrays
import np.IntegrityChecker

class MovieActivity : BaseVMActivity<BaseViewModel, ActivityMovieBinding>() {
    /**
     * Bound to scrollParentView in getRootLayout and starts collapsed.
     */
    private lateinit var mBottomSheetBehavior:BottomSheetBehavior<View>
    private lateinit var imageTopView: ImageView

    /**
     * Assigned only in showSwitchlinePopup; dismissPopup reads it, and that can only run from the
     * popup's own close icon, so it is set by then.
     */
    private lateinit var mPopWindow: PopupWindow

    /**
     * Order matters: the binding must exist before the sheet lookup, and createAdapter must run
     * before setupRecyclerView, which reads the lateinit adapter. fillTestData runs first, so the
     * adapter starts with all items and no change notification is needed.
     */
    override fun getRootLayout():View {
        mBinding = ActivityMovieBinding.inflate(layoutInflater)
        imageTopView = mBinding.imageTopView
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.scrollParentView)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The listener fires after every layout pass and is never removed, so the peek height
        // follows later changes to the segment's position.
        mBinding.segmentDesc.viewTreeObserver.addOnGlobalLayoutListener{
            updatePeekHeight(this)
        }
        // Both callbacks are empty, so state changes have no side effects.
        mBottomSheetBehavior.addBottomSheetCallback(object:BottomSheetBehavior.BottomSheetCallback(){
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }
        })

        mBinding.btnSwitchline.setOnClickListener { v -> onSwitchlineButtonClick(this, v) }
        mBinding.btnPlaymovie.setOnClickListener { v -> onPlayMovieClick(v) }
        fillTestData()
        createAdapter()
        setupRecyclerView()

        return mBinding.root
    }

    lateinit var mTest1Adapter: CommonAdapter<String>
    var strings: MutableList<String> = ArrayList()
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException even though it is typed MutableList.
     */
    var lineNames: MutableList<String> = Arrays.asList("555绿光", "多多线路", "爱奇艺")

    override  fun initData(){
        super.initData()
        // Runs after the base initialisation, so the title bar already exists when it is hidden.
        mRootView.hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate and the status bar setup run only when the check passes; otherwise the
        // process is told to exit.
        if (IntegrityChecker.verify(this)) {
            super.onCreate(savedInstanceState)
            ImmersionBar.with(this).statusBarColor(R.color.transparent).init()
        } else {
            System.exit(0)
            finish()
        }
    }

    override fun setView(){
        // Folds the description to two lines, with fold and expand labels; the colour string is
        // white with alpha 0xE6.
        val expandTextView = ExpandTextView(this).setMaxLine(2).setMargin(R.dimen.ds10)
            .setColorStr("#e6FFFFFF")
            .setFoldStr("收起")
            .setExpandStr("展开")
        expandTextView.show(mBinding.movieDesc, "日前，河南郑州市金水区税务局运用大数据实现信息系统自动提取数据，加大文娱领域从业人员税收征管力度，追征一名网红的662.44万元税款收入国库。笔者看来，网红补税释放了两个信号。一是新技术会更多应用在税收征管中，实现应缴尽缴。二是某些领域行业还存在税收征管盲区，需要加大征管力度。加大对明星、网红的税收征管力度，是国家加大对高收入群体税收监管力度的一个缩影，这一举措有助于税负公平，有利于调节收入分配，促进社会公平。社会公众关注高收入群体缴税情况，也是追求责任义务对等公平的体现。")

    }

    private fun createAdapter() {
        // The adapter keeps a reference to strings, and bindData reads strings[position] directly,
        // which is the same value as item.
        mTest1Adapter = object : CommonAdapter<String>(strings, R.layout.layout_item) {
            override fun bindData(holder: CommonViewHolder, position: Int, item: String) {
                holder.setText(R.id.tv_item, strings[position])
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding.rvHomeItemView.setAdapter(mTest1Adapter)
        // Tells the RecyclerView that content changes will not alter its own size.
        mBinding.rvHomeItemView.setHasFixedSize(true)
        mBinding.rvHomeItemView.setNestedScrollingEnabled(false)
    }

    private fun fillTestData() {
        // The range 0..20 is inclusive, giving 21 items, "This is Test0" through "This is Test20".
        for (i in 0..20) {
            strings.add("This is Test$i")
        }
    }
    /**
     * 显示并设置弹窗消失后的回调
     */
    private fun showSwitchlinePopup() {

        // 获取LayoutInflater实例
        val inflater = LayoutInflater.from(this)
        // 调用inflate方法加载布局，返回一个View对象
        val view = inflater.inflate(R.layout.layout_switchline_popup, null)
        // The popup spans the full width, and its height wraps its content.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        //最后一个参数表示获取焦点
        mPopWindow = PopupWindow(view, width, height, true)
        val rv = view.findViewById<RecyclerView>(R.id.switchlinerecycleview)
        val simpleAdapter = SimpleAdapter(lineNames)
        rv.setAdapter(simpleAdapter)
        //初始化控件
        val closeView = view.findViewById<ImageView>(R.id.closePopup)
        closeView.setOnClickListener { v -> dismissPopup(this@MovieActivity, v) }
        //设置popWindow弹出时的背景
        val lp: android.view.WindowManager.LayoutParams = window.attributes
        //设置背景透明1f-0f
        lp.alpha = 0.5f
        // The dim flag and the 0.5 alpha together darken the activity; restoreWindowAlpha undoes
        // both.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = lp
        //PopWindow消失监听
        mPopWindow.setOnDismissListener { onPopupDismissed(this) }
        // Set before showAtLocation so the style applies when the popup appears.
        mPopWindow.animationStyle = R.style.ipopwindow_anim_style
        //加载popWindow
        mPopWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0)
    }


    companion object {

        @JvmStatic
        fun onSwitchlineButtonClick(activity: MovieActivity, view: View) {
            onSwitchlineClicked(activity, view)
        }

        @JvmStatic
        fun onPopupDismissed(activity: MovieActivity) {
            restoreWindowAlpha(activity)
        }


        @JvmStatic
        fun onPlayMovieClick(view: View) {
            onPlayButtonClick(view)
        }


        private fun onSwitchlineClicked(activity: MovieActivity, view: View) {
            activity.showSwitchlinePopup()
        }

        private fun onPlayButtonClick(view: View) {
            // 播放按钮点击事件处理
        }


        private fun dismissPopup(activity: MovieActivity, view: View) {
            activity.mPopWindow.dismiss()
        }

        /**
         * peekHeight is the window height minus the segment's y within its parent, minus its
         * height, minus 20dp. For example, 2000 − 1200 − 100 − 60 (20dp at density 3) gives 640
         * px.
         */
        private fun updatePeekHeight(activity: MovieActivity) {
            val location = IntArray(2)
            activity.mBinding.segmentDesc.getLocationOnScreen(location)

            activity.mBottomSheetBehavior.peekHeight = CommonUtils.getWindowHeight(activity) - activity.mBinding.segmentDesc.y.toInt() - activity.mBinding.segmentDesc.height - CommonUtils.dip2px(activity, 20f)
        }

        private fun restoreWindowAlpha(activity: MovieActivity) {
            //设置弹窗消失时恢复背景透明度
            val lp = activity.window.attributes

            // If the attributes are null, the alpha step is skipped, but the flag is still
            // cleared.
            if (lp != null) {
                lp.alpha = 1f
            }
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity.window.attributes = lp
        }
    }
    /**
     * Binds each line name into the popup's item layout, one row per entry of datas.
     */
    private inner class SimpleAdapter(private val datas: List<String>) :
        RecyclerView.Adapter<SimpleViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
            return SimpleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_switchline_popup_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
            holder.textView.text = datas[position]
        }

        override fun getItemCount(): Int {
            return datas.size
        }
    }

    private inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            // Looked up once when the holder is created, so onBindViewHolder only sets the text.
            textView = itemView.findViewById<View>(R.id.linename) as TextView
        }
    }
}

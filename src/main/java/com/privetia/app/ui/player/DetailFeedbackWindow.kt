/*
 * A full-screen popup where the user picks a feedback category from a three-column grid, types a
 * description, and sends both with the media id through FeedBackViewModel. The category list comes
 * from the app config when it loaded and holds a feedback list, and otherwise from the view
 * model's local copy. The constructor must build the adapter before initView attaches it, and must
 * run initView before initListeners, which uses the binding. Any non-null value on feedbackData
 * closes the window, and dismiss detaches that observer again.
 */
package com.privetia.app.ui.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.sylatro.library.util.showToast
import com.privetia.app.R
import com.privetia.app.adapter.PlayFeedBackQuestionAdapter
import com.privetia.app.databinding.ActivityDetailFeedbackBinding
import com.privetia.app.model.FeedbackBean
import com.privetia.app.viewmodel.AppConfigModel
import com.privetia.app.viewmodel.FeedBackViewModel

class DetailFeedbackWindow : PopupWindow {

    private var context: Context?
    private var content: String = ""
    private lateinit var questionAdapter: PlayFeedBackQuestionAdapter

    private val feedBackViewModel: FeedBackViewModel
    private var mediaId: String
    private var selectedValue: String = ""
    private lateinit var binding: ActivityDetailFeedbackBinding
    private var feedbackList: List<FeedbackBean> = arrayListOf()
    private var lifecycleOwner: LifecycleOwner
    /**
     * Closes the window once a submit returns a non-null result; it is registered in initListeners
     * and removed in dismiss.
     */
    private val feedbackObserver = Observer<Any?> {
        if (it != null) dismiss()
    }

    constructor(context: Context, extra: String, lifecycleOwner: LifecycleOwner, owner: ViewModelStoreOwner) : super(
        context
    ) {
        this.context = context
        this.mediaId = extra
        this.lifecycleOwner = lifecycleOwner
        feedBackViewModel = ViewModelProvider(owner).get(FeedBackViewModel::class.java)
        feedbackList = if (AppConfigModel.isAppConfigInitSuccess() && AppConfigModel.getAppConfig().feedback != null){
            AppConfigModel.getAppConfig().feedback!!
        }else{
            feedBackViewModel.getFeedBackLocal()
        }
        questionAdapter =
            PlayFeedBackQuestionAdapter(feedbackList.toMutableList())
        initView()
        initListeners()
        // These run after initView, so isClippingEnabled ends up true even though initView sets it
        // to false; ADJUST_RESIZE lets the keyboard shrink the window instead of covering the
        // description field.
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        isClippingEnabled = true
    }

    private fun initView() {
        binding = ActivityDetailFeedbackBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable so the description field can take keyboard input; taps outside the content
        // area are handled by onOutsideTouch instead.
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        binding.recycleViewQuestion.layoutManager = GridLayoutManager(context, 3)
        binding.recycleViewQuestion.adapter = questionAdapter
        setBackgroundDrawable(ColorDrawable(0x66000000))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {

        /**
         * 反馈提交成功返回关闭
         */
        feedBackViewModel.feedbackData.observe(lifecycleOwner, feedbackObserver)

        questionAdapter.setOnItemClickListener { adapter, view, position ->
            questionAdapter.select = position
            // Every row is rebound, so the old selection and the new one are both redrawn.
            questionAdapter.notifyDataSetChanged()
            // Stays empty if no category is picked, and a submit still sends it.
            selectedValue = feedbackList[position].value.toString()
        }

        binding.ivSubmit.setOnClickListener {
            content = binding.contentEt.text.toString().trim()
            // Only the description is required; blank or whitespace-only text shows a toast and
            // sends nothing.
            if(content.isEmpty()){
                "请输入详细描述".showToast()
            }else{
                feedBackViewModel.requestFeedbackData(mediaId,content,selectedValue)
            }

        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.root.setOnTouchListener { view, event -> onOutsideTouch(this, view, event) }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the observer here means a window closed by the close button or an outside tap
        // no longer reacts to later results.
        feedBackViewModel.feedbackData.removeObserver(feedbackObserver)
    }

    companion object {
        @JvmStatic
        fun onOutsideTouch(window: DetailFeedbackWindow, view: View, event: MotionEvent): Boolean = with(window) {
            val areaY: Int = binding.root.findViewById<View>(R.id.ll_area).top
            val click = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (click < areaY) { //点击的高度如果不在内容区就往下执行，执行关闭弹窗
                    dismiss()
                }
            }
            true
        }
    }

}

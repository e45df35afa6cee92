/*
 * Shows the comments of one short video in a bottom sheet, page by page, with a text box that
 * posts a top-level comment or a reply, and a login prompt in place of the box when logged out.
 * Taps in rows reach the companion dispatch functions through tags set in
 * MainCommentsAdapter.convert, in the forms "commentId_nickname_position",
 * "commentId_lastReplyId_position" and "commentId_position". The view model's LiveData results
 * come back to onComments, onPosted and onMoreReplies. The fields page, replyCommentId,
 * replyreplyId and requestRepliesPos carry state between a tap and the response that follows it.
 */
package com.privetia.app.ui.shortvideo

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.effective.android.panel.PanelSwitchHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylatro.library.network.AppException
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.DialogCommentsFragmentBinding
import com.privetia.app.model.CommentsBean
import com.privetia.app.model.CreateCommentReply
import com.privetia.app.model.MainComment
import com.privetia.app.model.RepliesBean
import com.privetia.app.model.SubComment
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.viewmodel.CommentsViewModel

/**
 * The short-video comments sheet: the comments of [movieId] page by page, a text box that posts a
 * comment or a reply, and the login prompt when logged out. MainActivity2 shows it while
 * EventViewModel.showShortVideoComment is true; closing the sheet sets that flag back to false.
 */
class CommentDialog(private val movieId: String) : BottomSheetDialogFragment() {

    /** Used when the system re-creates the sheet. */
    constructor() : this("")

    lateinit var binding: DialogCommentsFragmentBinding
    /** The sheet's own view (design_bottom_sheet), known once the dialog is shown. */
    lateinit var bottomSheet: View
    /**
     * The view model's store comes from CommentDialogViewModelStoreProvider, built around this
     * fragment.
     */
    private val viewModel by createViewModelLazy(
        CommentsViewModel::class,
        CommentDialogViewModelStoreProvider(CommentDialogFragmentProvider(this)::invoke)::invoke
    )
    private lateinit var mAdapter: MainCommentsAdapter
    private var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Starts at 1, and loadMoreAction raises it before each further request; onComments replaces
     * the list on page 1 and appends on later pages.
     */
    var page = 1
    var pageSize = 20
    /** 0 posts a top-level comment; otherwise the comment replied to. */
    var replyCommentId = 0
    /**
     * 0 when the reply is to the main comment itself; otherwise the reply being answered inside
     * that thread.
     */
    var replyreplyId = 0
    /**
     * Row whose "more replies" was tapped, or -1 when no such request is pending.
     */
    var requestRepliesPos = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommentsFragmentBinding.inflate(inflater, container, false)
        mAdapter = MainCommentsAdapter(this)
        mAdapter.animationEnable = false
        // A layout manager is only set when the layout did not already provide one.
        if (binding.parentrecyleview.layoutManager == null) {
            binding.parentrecyleview.layoutManager = LinearLayoutManager(requireContext())
        }
        binding.parentrecyleview.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(CommentDialogLoadMoreListener(this))
        // With this off, load-more does not fire when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Only these child views report taps to dispatchChildClick.
        mAdapter.addChildClickViewIds(R.id.zhankaigengduohuifu, R.id.replycomment, R.id.replycomment1, R.id.deleteMainComment)
        mAdapter.setOnItemChildClickListener(CommentDialogChildClickListener(this))
        binding.sendmsg.setOnClickListener(CommentDialogDebouncedClickListener(this))
        binding.showlogin.setOnClickListener(CommentDialogClickListener(this))
        // Observers are bound to the view's lifecycle, so they stop when the sheet's view is
        // destroyed.
        viewModel.commentsData.observe(viewLifecycleOwner, CommentDialogEventObserver { bean: Any? -> onComments(bean as CommentsBean?) })
        viewModel.postCommentSuccess.observe(viewLifecycleOwner, CommentDialogDataObserver { reply: Any? -> onPosted(reply as CreateCommentReply) })
        viewModel.moreSubComments.observe(viewLifecycleOwner, CommentDialogStateObserver { bean: Any? -> onMoreReplies(bean as RepliesBean) })
        // Shows the empty state only when the total is exactly 0; onComments and nothing else here
        // sets total.
        viewModel.total.observe(viewLifecycleOwner, CommentDialogObserver { total: Any? ->
            binding.emptyCl.visibility = if (total == 0) View.VISIBLE else View.GONE
        })
        App.eventViewModelInstance.loginChange.observe(viewLifecycleOwner) { setLoginState() }
        // Sets the views now, so they match the stored login before any change event arrives.
        setLoginState()
        // The first page is requested as soon as the view exists.
        requestMainComments(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here because the dialog exists by now; dispatchShow then expands the sheet.
        dialog?.setOnShowListener(CommentDialogShowListener(this))
        // The helper is built once and reused if the view is created again.
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelHeightMeasurer {
                    getTargetPanelDefaultHeight(SetUpPanelHeightProvider(this@CommentDialog))
                    getPanelTriggerId(SetUpPanelAddMoreIdProvider)
                    synchronizeKeyboardHeight(SetUpPanelFlagProvider)
                }
                .addKeyboardStateListener(CommentDialogKeyboardStateListener())
                .addEditTextFocusChangeListener(CommentDialogEditFocusListener())
                .addViewClickListener(CommentDialogViewClickListener())
                .contentScrollOutsideEnable(false)
                .logTrack(false)
                .build()
        }
        binding.parentrecyleview.setPanelSwitchHelper(panelSwitchHelper)
    }

    // The dialog's own dismiss listener belongs to DialogFragment, so the sheet's is chained here.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling; dispatchDismiss clears
        // showShortVideoComment.
        CommentDialogDismissListener(this).onDismiss(dialog)
    }

    fun requestMainComments(isLoadMore: Boolean, error: (AppException) -> Unit = RequestMainCommentsErrorHandler) {
        // Always asks for the current page of movieId, so callers set page first.
        viewModel.requestCommentsList(page, pageSize, movieId, false)
    }

    private fun setLoginState() {
        val loggedIn = MMKVUtil.isLogin()
        binding.showlogin.visibility = if (loggedIn) View.GONE else View.VISIBLE
        binding.editdiv.visibility = if (loggedIn) View.VISIBLE else View.GONE
    }

    private fun onComments(bean: CommentsBean?) {
        if (bean == null) return
        viewModel.total.value = bean.total
        // Example: total 45 with pages of 20; after page 3 the adapter holds 45 items, so more is
        // false and loadMoreEnd stops further loads.
        if (page == 1) mAdapter.setList(bean.list) else mAdapter.addData(bean.list)
        val more = bean.total > mAdapter.data.size
        mAdapter.loadMoreModule.isEnableLoadMore = more
        if (more) mAdapter.loadMoreModule.loadMoreComplete() else mAdapter.loadMoreModule.loadMoreEnd()
    }

    private fun onPosted(reply: CreateCommentReply) {
        if (reply.type == "comment" && reply.data != null) {
            binding.emptyCl.visibility = View.GONE
            // A new comment is put at the top locally, without reloading the list.
            mAdapter.addData(0, reply.data)
            binding.parentrecyleview.scrollToPosition(0)
        } else if (reply.type == "reply") {
            // The reply shows once the thread is read again from the server.
            page = 1
            requestMainComments(false)
        }
    }

    private fun onMoreReplies(bean: RepliesBean) {
        // The bounds check skips a response whose row is gone; resetting to -1 afterwards ignores
        // replies that arrive with no pending tap.
        if (requestRepliesPos >= 0 && requestRepliesPos < mAdapter.data.size) {
            mAdapter.data[requestRepliesPos].replies?.let {
                it.list.addAll(bean.list)
                it.hasMore = bean.hasMore
            }
            mAdapter.notifyItemChanged(requestRepliesPos)
            requestRepliesPos = -1
        }
    }

    private fun hideInput() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.msgedit.windowToken, 0)
        binding.msgedit.hint = ""
        // Clearing both ids makes the next send a top-level comment.
        replyCommentId = 0
        replyreplyId = 0
    }

    /** Aims the text box at a reply to [commentId] (and, inside its thread, to [replyId]). */
    private fun startReply(commentId: Int, replyId: Int, nickname: String) {
        replyCommentId = commentId
        replyreplyId = replyId
        binding.msgedit.requestFocus()
        binding.msgedit.hint = "回复 $nickname"
    }

    /** One main comment and the replies under it. */
    class MainCommentsAdapter(private val dialog: CommentDialog) :
        BaseQuickAdapter<MainComment, BaseViewHolder>(R.layout.item_main_comments), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: MainComment) {
            holder.setText(R.id.nicknameTv, item.user.nickname)
            holder.setText(R.id.content, item.content)
            holder.setText(R.id.likescount, item.likes.toString())
            // The position is read at bind time and travels in the tags, so taps find their row
            // later.
            val pos = holder.adapterPosition
            holder.getView<View>(R.id.replycomment).tag = "${item.id}_${item.user.nickname}_$pos"
            holder.getView<View>(R.id.replycomment1).tag = "${item.id}_${item.user.nickname}_$pos"
            val own = MMKVUtil.isLogin() && item.user_id == MMKVUtil.getUserId()
            // An empty tag splits into a single part, so dispatchChildClick's two-part check
            // refuses deletion for other users' comments.
            holder.getView<View>(R.id.deleteMainComment).tag = if (own) "${item.id}_$pos" else ""
            holder.setGone(R.id.deleteMainComment, !own)
            val replies = item.replies?.list ?: mutableListOf()
            val last = replies.lastOrNull()
            // The id of the last loaded reply goes with the expand request, or 0 when none is
            // loaded.
            holder.getView<View>(R.id.zhankaigengduohuifu).tag = "${item.id}_${last?.id ?: 0}_$pos"
            // Hidden unless replies exist and hasMore is true.
            holder.setGone(R.id.zhankaigengduohuifu, item.replies?.hasMore != true)
            val sub = holder.getView<RecyclerView>(R.id.subCommentRecycleview)
            if (sub.layoutManager == null) sub.layoutManager = LinearLayoutManager(sub.context)
            // A recycled row keeps its SubCommentsAdapter, so only a new row creates one and wires
            // its listener.
            val subAdapter = sub.adapter as? SubCommentsAdapter ?: SubCommentsAdapter().also {
                it.addChildClickViewIds(R.id.replySubComment, R.id.replyIcon, R.id.delsubComment)
                it.setOnItemChildClickListener(CommentDialogMainAdapterChildClickListener(dialog, holder))
                sub.adapter = it
            }
            // toList hands the sub adapter a copy, so removals from the model's list take effect
            // on the next rebind of the row.
            subAdapter.setList(replies.toList())
        }

        companion object {
            /** A tap in a reply row: reply to that reply, or delete it when it is the user's own. */
            @JvmStatic
            fun dispatchReplyClick(dialog: CommentDialog, holder: BaseViewHolder, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val sub = adapter.getItem(position) as SubComment
                val row = holder.adapterPosition
                if (view.id == R.id.delsubComment) {
                    // Only the logged-in author's own reply is deleted; the row is updated locally
                    // without waiting for the server.
                    if (MMKVUtil.isLogin() && sub.user_id.toString() == MMKVUtil.getUserId()) {
                        dialog.viewModel.deleteCommentOrReply(true, sub.id)
                        dialog.mAdapter.data[row].replies?.list?.remove(sub)
                        dialog.mAdapter.notifyItemChanged(row)
                    }
                } else {
                    // The main comment's row is kept in the view model for the reply that follows.
                    dialog.viewModel.replyCommentIdPos = row
                    // A reply to a reply keeps the main comment as parent and passes the reply's
                    // own id as the second id.
                    dialog.startReply(sub.comment_id, sub.id, sub.user.nickname)
                }
            }
        }
    }

    class SubCommentsAdapter : BaseQuickAdapter<SubComment, BaseViewHolder>(R.layout.item_sub_comments) {
        override fun convert(holder: BaseViewHolder, item: SubComment) {
            holder.setText(R.id.nicknameTv, item.user.nickname)
            holder.setText(R.id.subcommentContent, item.content)
        }
    }

    companion object {
        /** Send: an empty (or blank) comment is refused; a logged-out user gets the login sheet. */
        @JvmStatic
        fun dispatchSendClick(dialog: CommentDialog, v: View) {
            // Trimmed first, so a text of only spaces counts as empty.
            val s = dialog.binding.msgedit.text.toString().trim()
            if (TextUtils.isEmpty(s)) {
                showToast("请输入评论内容")
                return
            }
            // The text check comes before the login check, so an empty box gives the toast even
            // when logged out.
            if (!MMKVUtil.isLogin()) {
                dispatchShowLoginClick(dialog, v)
                return
            }
            dialog.viewModel.postCommentOrReply(
                dialog.replyCommentId.toString(), dialog.movieId, "text", s, dialog.replyreplyId.toString()
            )
            // hideInput runs only after the post, because it resets the reply ids that the post
            // has just used.
            dialog.binding.msgedit.text.clear()
            dialog.hideInput()
        }

        @JvmStatic
        fun dispatchShowLoginClick(dialog: CommentDialog, v: View) {
            val sheet = LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
            // When the login sheet closes, the prompt and the box are switched to match the new
            // login state.
            sheet.setOnDismissListener { dialog.setLoginState() }
            sheet.show(dialog.childFragmentManager, "mineFrgment2")
        }

        @JvmStatic
        fun dispatchChildClick(dialog: CommentDialog, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // A tap on a view without a string tag does nothing.
            val tag = view.tag as? String ?: return
            val parts = tag.split("_")
            when (view.id) {
                R.id.zhankaigengduohuifu -> if (parts.size == 3) {
                    dialog.requestRepliesPos = position
                    dialog.viewModel.requestMoreSubComments(parts[0], parts[1], 0, false)
                }
                R.id.replycomment, R.id.replycomment1 -> if (parts.size >= 3) {
                    dialog.viewModel.replyCommentIdPos = position
                    // The nickname lies between the first and last underscore, so a name with
                    // underscores survives: "12_ann_lee_3" gives "ann_lee".
                    dialog.startReply(parts[0].toInt(), 0, tag.substringAfter("_").substringBeforeLast("_"))
                }
                // Expects "commentId_position"; the list row is removed at once, without waiting
                // for the server.
                R.id.deleteMainComment -> if (parts.size == 2) {
                    dialog.viewModel.deleteCommentOrReply(false, parts[0].toInt())
                    dialog.mAdapter.removeAt(position)
                }
            }
        }

        @JvmStatic
        fun loadMoreAction(dialog: CommentDialog) {
            // The page is raised before the request, because requestMainComments reads the field.
            dialog.page++
            dialog.requestMainComments(true)
        }

        /** Once shown, the sheet opens at full height and follows the keyboard. */
        @JvmStatic
        fun dispatchShow(dialog: CommentDialog, dialogInterface: DialogInterface) {
            // Returns when the dialog has no standard bottom-sheet view, which leaves bottomSheet
            // unset.
            val sheet = dialog.dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
            dialog.bottomSheet = sheet
            // Opens at full height rather than at the partly open height.
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            sheet.viewTreeObserver.addOnGlobalLayoutListener(CommentDialogLayoutListener(dialog))
        }

        @JvmStatic
        fun dispatchDismiss(dialog: CommentDialog, dialogInterface: DialogInterface) {
            App.eventViewModelInstance.showShortVideoComment.value = false
        }

        /**
         * Each of these four hands the value straight to its callback.
         */
        @JvmStatic
        fun dispatchCallbackOne(callback: (Any?) -> Unit, it: Any?) = callback(it)

        @JvmStatic
        fun dispatchCallbackTwo(callback: (Any?) -> Unit, it: Any?) = callback(it)

        @JvmStatic
        fun dispatchCallbackThree(callback: (Any?) -> Unit, it: Any?) = callback(it)

        @JvmStatic
        fun dispatchCallbackFour(callback: (Any?) -> Unit, it: Any?) = callback(it)
    }
}

/*
 * Shows the comment thread for one movie id, taken from the "movid" argument, and lets a logged-in
 * user post comments and replies, like comments and delete their own entries. CommentsViewModel is
 * asked for pages of main comments, more replies, posts, likes and deletions, and the observers in
 * createObserver push its LiveData results into MainCommentsAdapter. Each row of that adapter
 * holds a nested SubCommentsAdapter for its replies. Row buttons carry underscore-joined tags that
 * the click handlers split to learn comment ids, nicknames and reply ids. The reply target lives
 * in replyCommentId, replyreplyId, tempNickname and the view model's replyCommentIdPos, and page
 * must be set before each list request because the commentsData observer uses it to choose between
 * replacing and appending.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.sylatro.library.base.BaseApp
import com.sylatro.library.base.fragment.BaseFragment
import com.sylatro.library.network.AppException
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.image.GlideUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.databinding.LayoutCommentsFragmentBinding
import com.privetia.app.model.CommentsBean
import com.privetia.app.model.CreateCommentReply
import com.privetia.app.model.MainComment
import com.privetia.app.model.RepliesBean
import com.privetia.app.model.SubComment
import com.privetia.app.model.UserBean
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.DateUtils
import com.privetia.app.utils.UIUtil
import com.privetia.app.viewmodel.CommentsViewModel

class CommentsFragment : BaseFragment<CommentsViewModel, LayoutCommentsFragmentBinding>() {

    /**
     * Page number of the latest list request. It starts at 1, loadMore raises it and reset returns
     * it to 1. The commentsData observer reads it to replace the list on page 1 and to append on
     * any other page.
     */
    var page: Int = 1
    /**
     * Number of main comments asked for in each list request.
     */
    var pageSize: Int = 20
    private lateinit var mAdapter: MainCommentsAdapter
    private lateinit var mainRecyclerView: RecyclerView
    /**
     * Movie whose comments are shown. onCreate reads it from the "movid" argument and reset
     * replaces it. requestMainComments requires it to be non-null.
     */
    private var movieId: String? = null
    /**
     * Prefix put before a nickname in the input hint and before the reply target in reply text.
     * The grey span in SubCommentsAdapter starts at its length.
     */
    val HUIFUSTR: String = "回复 "
    /**
     * Built once in setUpPanel and then reused. The null check there keeps a second call from
     * building another helper.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null
    private var likeAnimation: Animation? = null
    /**
     * Main comment id that the next send replies to. A value of 0 means a new main comment,
     * because postComment compares its string form with "0".
     */
    var replyCommentId: Int = 0
    /**
     * Id of the reply being answered under replyCommentId. It is 0 when the reply goes to the main
     * comment itself.
     */
    var replyreplyId: Int = 0
    /**
     * Arguments for updateEditVisibility. A value of 1 shows the login prompt and 2 shows the
     * input area.
     */
    private val stateLoggedOut = 1
    private val stateLoggedIn = 2
    /**
     * Input method service looked up from the application context when the fragment is
     * constructed. Only hideInputManager uses it.
     */
    val imm: InputMethodManager? =
        BaseApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?;
    /**
     * Local copy of the last posted comment or reply. The postCommentSuccess observer copies
     * server fields into its subComment and appends it to the row being replied to.
     */
    var tempPostComment: PostCommentOrReply? = null
    /**
     * Nickname of the user being replied to. The reply click handlers set it, postComment moves it
     * into the SubComment it builds, and then it is cleared.
     */
    var tempNickname: String = "";
    /**
     * Row whose request for more replies is pending. A value of -1 means none, and the
     * moreSubComments observer ignores results while it is -1.
     */
    var requestRepliesPos: Int = -1
    /**
     * Maps comment id to the like count shown after a tap on that comment.
     */
    private val clickedMap: MutableMap<Int, Int> = mutableMapOf()
    /**
     * Routes taps on the child views of main comment rows, registered in setListener. Each branch
     * reads the view's string tag rather than the row data, so it depends on the tag formats
     * written in bindMainComment.
     */
    private fun handleItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val itemId = view.getId()
        if (itemId == R.id.zhankaigengduohuifu) {
            // tag: mainCommentId_lastReplyId_position
            val s: String = view.getTag() as String
            val obtainTags: List<String> = s.split("_")
            // A tag of any other shape is ignored, such as the empty string set when a comment has
            // no more replies. For the tag 42_17_3, comment id 42 and reply id 17 are passed to
            // the request.
            if (obtainTags.size == 3) {
                val commentId: String = obtainTags[0]
                val replyId: String = obtainTags[1]
                // 当前评论下需要更新一下
                this.requestRepliesPos = position
                // The row comes from the callback position, not from the tag's third field. It is
                // saved so the moreSubComments observer knows which row to extend.
                mViewModel.requestMoreSubComments(commentId, replyId, 0, false)
            }
        } else if (itemId == R.id.replycomment || itemId == R.id.replycomment1) {
            // tag: commentId_nickname_position
            val s: String = view.getTag() as String
            // Splits only at the first and the last underscore, so a nickname that contains
            // underscores stays whole. For 42_a_b_3 this gives 42, a_b and 3.
            val obtainTags: List<String> = listOf(s.substringBefore("_"), s.substringAfter("_").substringBeforeLast("_"), s.substringAfterLast("_"))
            Log.e("xxxx222", "2这里收到的tag是：" + obtainTags.get(0) + ",==" + obtainTags.get(1) + ",pos==" + obtainTags.get(2))
            if (obtainTags.size == 3) {
                // Integer.parseInt throws when the first field is not a number. replyreplyId is
                // reset so that this reply goes to the main comment rather than to an earlier
                // reply target.
                mBinding.msgedit.requestFocus()
                replyCommentId = Integer.parseInt(obtainTags.get(0))
                replyreplyId = 0
                mBinding.msgedit.hint = HUIFUSTR + obtainTags.get(1)
                // The position is stored on the view model. The postCommentSuccess observer later
                // uses it to find the row that gets the new reply.
                mViewModel.replyCommentIdPos = position
                tempNickname = obtainTags.get(1)
            }
        } else if (itemId == R.id.deleteMainComment) {
            // tag: commentId_position, or empty when the comment is not the user's own
            val s: String = view.getTag() as String
            if (!TextUtils.isEmpty(s)) {
                val obtainTags: List<String> = s.split("_")
                // The first tag field is the comment id, and false selects a main comment rather
                // than a reply. The row is removed from the adapter right away, without waiting
                // for the deletion result.
                mViewModel.deleteCommentOrReply(false, obtainTags.get(0).toInt())
                var pos = position
                mAdapter.removeAt(pos)
                // The removed position is the row's current position at click time.
                mAdapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Sends the trimmed input as a new main comment or as a reply, depending on replyCommentId and
     * replyreplyId set by the reply handlers. Blank input only shows a toast. After posting, the
     * input is cleared and the keyboard hidden, which also restores the default hint.
     */
    private fun onSendClick(view: View) {
        val s: String = mBinding.msgedit.text.toString().trim()
        if (TextUtils.isEmpty(s)) {
            showToast("请输入评论内容")
            return
        }

        this.postComment(replyCommentId.toString(), 1, s, replyreplyId.toString());
        mBinding.msgedit.text.clear()
        hideInputManager()
    }

    /**
     * Switches the bottom bar between the login prompt and the input area and loads the user's
     * avatar. The default drawable is used when the user is logged out or no avatar is stored.
     * Called from setView and again on each loginChange event.
     */
    private fun setLoginState() {
        if (MMKVUtil.isLogin()) {
            updateEditVisibility(stateLoggedIn)
            if (!TextUtils.isEmpty(MMKVUtil.getAvatar()))
                GlideUtil.loadUrlCircle(
                    requireContext(),
                    mBinding.useravatar,
                    MMKVUtil.getAvatar()
                )
            else
                GlideUtil.loadOval(
                    requireContext(),
                    mBinding.useravatar,
                    R.drawable.ic_mine_no_login,
                    360
                )
        } else {
            updateEditVisibility(stateLoggedOut)
            GlideUtil.loadOval(
                requireContext(),
                mBinding.useravatar,
                R.drawable.ic_mine_no_login,
                360
            )
        }

    }

    /**
     * Connects the keyboard and the extra panel to the comment list. The addmore view toggles a
     * panel 150dp high whose height does not follow the keyboard. When neither the keyboard nor
     * the panel is shown, onNone clears both reply targets so the next send posts a main comment.
     */
    private fun setUpPanel() {
        if (panelSwitchHelper == null) {
            panelSwitchHelper = PanelSwitchHelper.Builder(this)
                .addPanelHeightMeasurer {
                    getTargetPanelDefaultHeight { UIUtil.dip2px(requireContext(), 150) }
                    getPanelTriggerId { R.id.addmore }
                    synchronizeKeyboardHeight { false }
                }
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                    }
                })
                .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    }
                })
                .addViewClickListener(object : OnViewClickListener {

                    override fun onClickBefore(view: View?) {
                        when (view?.id) {
                        }
                    }
                })
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onKeyboard() {
                    }

                    override fun onNone() {
                        // Closing everything ends any reply in progress, and hideInputManager also
                        // restores the default hint.
                        replyCommentId = 0
                        replyreplyId = 0
                        hideInputManager()

                    }

                    override fun onPanel(view: IPanelView?) {

                        if (view is PanelView) {

                        }
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView?,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        if (panelView is PanelView) {
                            panelView.id
                        }
                    }


                })
                .contentScrollOutsideEnable(false)
                .logTrack(false)
                .build()
        }
        // The helper is attached to the list on every call, including when it was built earlier.
        mBinding.parentrecyleview.setPanelSwitchHelper(panelSwitchHelper)
    }

    /**
     * Builds a local MainComment or SubComment for the post, then asks the view model to send it.
     * Nothing happens when movieId is null, and a commentId of "0" means a main comment. The local
     * object uses the stored user id, nickname and avatar and the current time in seconds, so
     * 12345678 ms becomes 12345.
     */
    private fun postComment(commentId: String, msgType: Int, msgContent: String, replyreplyId: String) {
        val uid = MMKVUtil.getUserId()
        val avatar = MMKVUtil.getAvatar() ?: "";
        val userName = MMKVUtil.getNickname() ?: ""
        if (movieId != null) {
            //主评论

            if (commentId == "0") {
                tempPostComment = PostCommentOrReply(
                    MainComment(
                        "0",
                        movieId, uid,
                        "text", msgContent,
                        0,
                        (System.currentTimeMillis() / 1000).toInt(),
                        UserBean(uid.toInt(), userName, avatar, ""),
                        0,
                        null, 0, 0
                    ), null
                )
            } else {
                // The reply keeps tempNickname as the name it answers. The nickname is then
                // cleared so that a later post does not reuse it.
                tempPostComment = PostCommentOrReply(
                    null,
                    SubComment(
                        0,
                        commentId.toInt(), replyreplyId.toInt(), uid.toInt(), "text", msgContent, (System.currentTimeMillis()/1000).toInt(),
                        0,
                        UserBean(uid.toInt(), userName, avatar, ""),
                        tempNickname
                    )
                )
                tempNickname = ""
            }
            Log.d("lakComment", "replyId -> $replyreplyId , commentId -> $commentId userid-> $uid")

            // The server request gets the ids as strings. replyreplyId is "0" both for a main
            // comment and for a reply to a main comment.
            mViewModel.postCommentOrReply(
                commentId, movieId!!, "text", msgContent,
                replyreplyId
            )

        }
    }

    /**
     * Called by the adapter's load-more listener. The page is raised first so the commentsData
     * observer appends the result rather than replacing the list.
     */
    private fun loadMore() {
        this@CommentsFragment.page = this@CommentsFragment.page + 1
        this@CommentsFragment.requestMainComments(true)
    }


    /**
     * Shows the login and sign-up sheet in the child fragment manager. onLoginSheetDismissed runs
     * when the sheet is closed.
     */
    private fun showLoginSheet() {
        val landingBottomSheet =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        landingBottomSheet.setOnDismissListener {
            onLoginSheetDismissed(it)
        }
        landingBottomSheet.show(childFragmentManager, "mineFrgment2")
    }

    private fun onLoginSheetDismissed(it: DialogInterface) {
        // Calls the fragment's own onResume directly once the sheet is dismissed.
        onResume()
    }

    /**
     * Hides the keyboard only when the input method reports it is active. It always restores the
     * default hint, replacing any reply target's nickname.
     */
    private fun hideInputManager() {
        if (imm?.isActive == true)
            imm?.hideSoftInputFromWindow(mBinding.msgedit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        mBinding.msgedit.hint = "确认过眼神，你是发言人！"
    }


    /**
     * Creates the main adapter with item animation off and sets up load-more. mAdapter is
     * lateinit, so this must run before any code that reads it, such as setListener, reset and the
     * observers.
     */
    private fun initRecyclerView() {
        mAdapter = MainCommentsAdapter()
        mAdapter.animationEnable = false

        this.mainRecyclerView = mBinding.parentrecyleview
        mainRecyclerView.adapter = mAdapter

        initLoadMore()
    }

    private fun initLikeAnimation() {
        // Loaded once. handleLikeClick skips the animation and the visual update when it is null.
        likeAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.like_animation)
    }

    private fun updateEditVisibility(state: Int) {
        // Values other than stateLoggedOut and stateLoggedIn leave both views as they are.
        if (state == stateLoggedOut) {
            mBinding.showlogin.setVisibility(View.VISIBLE);
            mBinding.editdiv.setVisibility(View.GONE);
        } else if (state == stateLoggedIn) {
            mBinding.showlogin.setVisibility(View.GONE);
            mBinding.editdiv.setVisibility(View.VISIBLE);
        }
    }

    private fun onLoginButtonClick(view: View) {
        // Opens the login sheet only when no user is logged in. Otherwise the tap does nothing.
        if (!MMKVUtil.isLogin()) {
            showLoginSheet()
        }

    }


    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated, and the animation and adapter are prepared before the root is
        // returned, so later setup can use mAdapter.
        mBinding = LayoutCommentsFragmentBinding.inflate(inflater, container, false)
        initLikeAnimation()
        initRecyclerView()
        return mBinding.root
    }

    override fun initData() {
        super.initData()
        // Loads the first page. requestMainComments does not read the isLoadMore flag; the page
        // field decides between replacing and appending.
        this@CommentsFragment.requestMainComments(true)
    }

    /**
     * Left empty, because loading starts from initData.
     */
    override fun lazyLoadData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The panel helper is set up once the fragment's view exists, because it is attached to
        // the binding's list.
        setUpPanel()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the movie id before any loading. Without the "movid" argument movieId stays null,
        // and requestMainComments requires it.
        if (arguments != null) {
            this.movieId = arguments?.getString("movid")
        }

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Asks the view model for the current page of main comments, and the results arrive through
     * commentsData. The isLoadMore and error parameters are not read. movieId!! throws a
     * NullPointerException when no movie id is set.
     */
    fun requestMainComments(
        isLoadMore: Boolean,
        error: (AppException) -> Unit = {}
    ) {
        val currentPage = this@CommentsFragment.page
        val currentPageSize = this@CommentsFragment.pageSize
        val currentMovieId = this@CommentsFragment.movieId!!
        mViewModel.requestCommentsList(currentPage, currentPageSize, currentMovieId, false)
    }
    /**
     * Switches the fragment to another movie. The list is emptied, and the previous result is set
     * to null so the observer ignores it. page returns to 1 before the request so that the
     * response replaces the list.
     */
    fun reset(newMovieId: String){
        this@CommentsFragment.movieId = newMovieId
        mAdapter.setList(ArrayList())
        mViewModel.commentsData.value = null
        this@CommentsFragment.page = 1
        requestMainComments(false)
    }

    /**
     * Wires the login prompt, row child clicks, the input watcher and the send button. Only the
     * four registered child view ids reach handleItemChildClick.
     */
    override fun setListener() {
        super.setListener()
        mBinding.showlogin.setOnClickListener {
            onLoginButtonClick(it)
        }
        mAdapter.addChildClickViewIds(
            R.id.zhankaigengduohuifu,
            R.id.replycomment,
            R.id.replycomment1,
            R.id.deleteMainComment
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            this@CommentsFragment.handleItemChildClick(adapter, view, position)
        }

        val msgedit = mBinding.msgedit
        msgedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 获取编辑框的内容
                val inputText = mBinding.msgedit.text.toString()

                // 判断输入框是否为空
                val params = (mBinding.editinputpart.layoutParams as RelativeLayout.LayoutParams)
                // The editor's text is read instead of s, and both hold the same content here. The
                // left margin stays 8dp in both branches; only the right margin changes.
                if (TextUtils.isEmpty(inputText)) {
                    // 输入框为空，隐藏发送按钮
                    mBinding.sendmsg.visibility = View.GONE

                    // 将编辑框的右侧边距设置为0
                    params.setMargins(UIUtil.dip2px(requireContext(), 8), 0, 0, 0)
                } else {
                    // 输入框不为空，显示发送按钮
                    mBinding.sendmsg.visibility = View.VISIBLE
                    // 将编辑框的右侧边距设置为76dp
                    params.setMargins(
                        UIUtil.dip2px(requireContext(), 8),
                        0,
                        UIUtil.dip2px(requireContext(), 76),
                        0
                    )

                }

            }
        })
        mBinding.sendmsg.setOnClickListener {
            onSendClick(it)
        }
    }

    override fun setView() {
        super.setView()
        // Sets the bottom bar for the current login state when the view is set up.
        setLoginState()
    }

    override fun createObserver() {
        // Registers LiveData observers tied to the fragment's lifecycle. Each one turns a view
        // model result into changes to the adapter or the empty view.
        super.createObserver();

        App.eventViewModelInstance.loginChange
            .observe(this, Observer<Boolean> {
                setLoginState()
            })


        mViewModel.commentsData.observe(this, Observer<CommentsBean?> { bean ->
            if (bean == null) {
                // Null is ignored. reset sets the value to null to drop the previous movie's
                // result.
                return@Observer
            }
            // Copies the total into the view model, whose own observer below also toggles the
            // empty view.
            mViewModel.total.value = bean.total;
            if (bean.total == 0)
                mBinding.emptyCl.visibility = View.VISIBLE
            else mBinding.emptyCl.visibility = View.GONE
            // The page field decides the mode, so page must match the request that produced this
            // bean.
            if (page == 1) {
                mAdapter.setList(bean.list.toList());
            } else {
                mAdapter.addData(bean.list.toList());
            }
            // Load-more stays enabled while the server total exceeds the number of loaded comments.
            // For example, with a total of 45 and pages of 20, the list ends once the third page
            // brings 45 items.
            if (bean.total > mAdapter.data.size) {
                mAdapter.loadMoreModule.isAutoLoadMore = true;
                mAdapter.loadMoreModule.isEnableLoadMore = true;
                mAdapter.loadMoreModule.loadMoreComplete();
            } else {
                mAdapter.loadMoreModule.isAutoLoadMore = false;
                mAdapter.loadMoreModule.isEnableLoadMore = false;
                mAdapter.loadMoreModule.loadMoreEnd();
            }
        });

        // Handles a successful post. A comment is inserted at the top and scrolled into view. A
        // reply is merged into tempPostComment and added to the row at replyCommentIdPos. For any
        // other type, the local copy is dropped.
        mViewModel.postCommentSuccess.observe(this, Observer<CreateCommentReply> { reply ->
            if(mBinding.emptyCl.visibility == View.VISIBLE){
                mBinding.emptyCl.visibility = View.GONE
            }
            if(reply.type == "comment"){
                mAdapter.addData(0, reply.data)
                mainRecyclerView.scrollToPosition(0);
            }else if(reply.type == "reply"){
                //找到当前主评论
                if(reply.data?.comment_id != null){
                    // The local reply's fields are replaced by the server's values. A placeholder
                    // user with id -1 is used when the server returns no user.
                    tempPostComment?.subComment?.id = reply.data.id.toInt()
                    tempPostComment?.subComment?.content = reply.data.content ?: ""
                    tempPostComment?.subComment?.status = reply.data.status
                    tempPostComment?.subComment?.user = reply.data.user ?: UserBean(-1,"","","")
                    tempPostComment?.subComment?.parent_id = reply.data.parent_id

                    if(tempPostComment?.subComment != null) {

                        // A row with no replies gets a new RepliesBean holding the reply, with
                        // hasMore false. Otherwise the reply is appended to the existing list.
                        // notifyItemChanged rebinds the row so its nested adapter gets a fresh
                        // copy of the list.
                        if(mAdapter.getItem(mViewModel.replyCommentIdPos)?.replies == null){
                            var tempList: MutableList<SubComment?> = arrayListOf<SubComment?>()
                            tempList.add(tempPostComment?.subComment)
                            mAdapter.getItem(mViewModel.replyCommentIdPos)?.apply {
                                replies = RepliesBean(tempList.filterNotNull().toMutableList(),false)
                            }

                        }else{
                            mAdapter.getItem(mViewModel.replyCommentIdPos)?.replies?.list?.let { l -> tempPostComment?.subComment?.let { l.add(it) } }
                        }
                        mAdapter.notifyItemChanged(mViewModel.replyCommentIdPos);

                    }

                }

            }else{
                tempPostComment = null;
            }
        });

        // Appends the fetched replies to the row saved by the expand click and copies the new
        // hasMore flag. It then redraws all rows and clears the pending position, so a repeated
        // emission is ignored. A row without a replies object is skipped by the ?. chain.
        mViewModel.moreSubComments.observe(this, Observer<RepliesBean> { bean ->
            if (requestRepliesPos >= 0) {
                mAdapter.getItem(requestRepliesPos)?.replies?.list?.addAll(bean.list)
                mAdapter.getItem(requestRepliesPos)?.replies?.hasMore = bean.hasMore
                mAdapter.notifyDataSetChanged()
                requestRepliesPos = -1
            }
        });

        mViewModel.total.observe(this, Observer<Int?> {
            // Shows the empty view only when the total is 0. Any other value, null included, hides
            // it.
            mBinding.emptyCl.visibility = if (it == 0) View.VISIBLE else View.GONE
        });
    }

    /**
     * Loads the next page when the end of the list is reached. With isEnableLoadMoreIfNotFullPage
     * set to false, no request starts when the first page does not fill the screen.
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    companion object {
        @JvmStatic
        public fun newInstance(param1: String): CommentsFragment {
            var fragment: CommentsFragment = CommentsFragment()
            var args: Bundle = Bundle()
            args.putString("movid", param1)
            fragment.setArguments(args)
            return fragment
        }

    }

    /**
     * Binds each main comment row and hosts a nested SubCommentsAdapter for its replies. As an
     * inner class it reaches the fragment's binding, view model, reply fields and clickedMap.
     */
    inner class MainCommentsAdapter : BaseQuickAdapter<MainComment?, BaseViewHolder>(
        R.layout
            .item_main_comments
    ), LoadMoreModule {

        /**
         * Handles taps on reply and delete views inside a nested reply list. holder is the outer
         * main comment row, so its adapter position is the row stored for the reply result.
         */
        private fun onSubCommentChildClick(
            holder: BaseViewHolder,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val itemId = view.getId()
            if (itemId == R.id.replySubComment || itemId == R.id.replyIcon) {
                // tag: commentId_nickname_replyId_position
                val s: String = view.getTag() as String
                // The first field is the comment id, and the last two are the reply id and the
                // position. Everything between them is joined back as the nickname, so 42_a_b_7_0
                // gives 42, a_b, 7 and 0.
                val obtainTags: List<String> = s.split("_").let { listOf(it.first(), it.subList(1, it.size - 2).joinToString("_")) + it.takeLast(2) }
                if (obtainTags.size == 4) {
                    Log.e(
                        "xxxx",
                        "2这里收到的tag是：" + obtainTags.get(0) + ",==" + obtainTags.get(1) + ",pos==" + obtainTags.get(2)
                    )
                    mBinding.msgedit.requestFocus()
                    // Unlike the main comment handler, replyreplyId is set to the id of the tapped
                    // reply, so the post targets that reply.
                    replyCommentId = obtainTags.get(0).toInt()
                    mBinding.msgedit.hint = HUIFUSTR + obtainTags.get(1)
                    tempNickname = obtainTags.get(1)

                    Log.d("lakComment", obtainTags.get(2))
                    replyreplyId = obtainTags.get(2).toInt()
                    mViewModel.replyCommentIdPos = holder.adapterPosition
                    LogUtil.e("xxx replyid2", obtainTags.get(2))
                }
            } else if (itemId == R.id.delsubComment) {
                // The delete tag is the SubComment itself when the reply is the user's own, and
                // the view is hidden otherwise. true selects a reply for deletion. The reply is
                // removed from the row's list locally before the row is rebound.
                val tag = view.tag as SubComment
                mViewModel.deleteCommentOrReply(true, tag.id)
                val pos = holder.adapterPosition
                val item = mAdapter.getItem(pos)
                item?.replies?.list?.remove(tag)
                mAdapter.notifyItemChanged(pos)
            }

        }

        /**
         * Sends the like request at once and disables the like view so it cannot be tapped again.
         * With the animation loaded, it plays, the icon and count switch to the liked look, and
         * the count is shown one higher.
         */
        private fun handleLikeClick(
            mainComment: MainComment,
            holder: BaseViewHolder,
            view: View
        ) {
            view.setClickable(false)
            mViewModel.requestLikeComment(mainComment.id)
            if(likeAnimation == null)return
            holder.getView<ImageView>(R.id.dianzanicon).startAnimation(likeAnimation)
            holder.setImageResource(R.id.dianzanicon, R.drawable.icon_dianzan_clicked)
            holder.setTextColor(R.id.likescount, Color.parseColor("#FF6A33"))
            holder.setText(R.id.likescount, (mainComment.likes + 1).toString())
            // Liked state is remembered per comment id. The stored value
            // is the count already shown, for example likes 12 is stored as 13. bindMainComment
            // reads it back when a recycled row is rebound.
            clickedMap.put(mainComment.id.toInt(),mainComment.likes + 1)

        }

        /**
         * Fills one main comment row. A recycled row reuses the reply adapter it already has and
         * only replaces its items. A new adapter and click listener are created only the first
         * time a row shows replies. Each bind also rewrites the button tags with the current id,
         * nickname and position that the click handlers parse.
         */
        protected fun bindMainComment(holder: BaseViewHolder, mainComment: MainComment?) {
            val recyclerView = holder.getView<RecyclerView>(
                R.id.subCommentRecycleview
            )
            if (mainComment != null) {
                val replies = mainComment.replies
                if (replies != null && replies.list != null && replies.list.size > 0) {
                    if (recyclerView.getAdapter() == null) {
                        var mAd: SubCommentsAdapter = SubCommentsAdapter()

                        mAd.setList(mainComment.replies?.list?.toList())
                        recyclerView.adapter = mAd;
                        mAd.addChildClickViewIds(
                            R.id.replySubComment, R.id.replyIcon, R.id.delsubComment
                        )
                        mAd.setOnItemChildClickListener { adapter, view, position ->
                            this@MainCommentsAdapter.onSubCommentChildClick(
                                holder,
                                adapter,
                                view,
                                position
                            )
                        }
                    } else {
                        var adapter = recyclerView.getAdapter() as SubCommentsAdapter
                        adapter.setList(mainComment.replies?.list?.toList())
                    }
                } else {

                    // A row without replies clears any reply list left from the comment previously
                    // bound to it.
                    if (recyclerView.getAdapter() != null) {
                        (recyclerView.getAdapter() as SubCommentsAdapter).setList(ArrayList<SubComment?>())
                    }
                }

                // Status 0 shows the content in brackets, italic and dimmed. The content is
                // HTML-escaped first so that its own markup is not interpreted.
                if (mainComment.status == 0) {
                    holder.setText(
                        R.id.content,
                        Html.fromHtml(
                            "<i><font color=\"#99ffffff\">[" + TextUtils.htmlEncode(mainComment.content) + "]</font></i>",
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    )
                    holder.setTextColor(
                        R.id.content,
                        ContextCompat.getColor(context, R.color.color_99ffffff)
                    )
                } else {
                    holder.setText(R.id.content, mainComment.content)
                    holder.setTextColor(
                        R.id.content,
                        ContextCompat.getColor(context, R.color.white)
                    )
                }


                // create_time is in seconds and is multiplied by 1000 for DateUtils, so 1234
                // becomes 1234000 ms.
                var timeStr = DateUtils.parseDateformatForComment(mainComment.create_time.toLong() * 1000)
                holder.setText(
                    R.id.sendtime,
                    if (mainComment.status == 0) Html.fromHtml(
                        "<i><font color=\"#99ffffff\">"+timeStr+"</font></i>",
                        Html.FROM_HTML_MODE_COMPACT
                    ) else timeStr
                )
                val dianzan = holder.getView<LinearLayout>(R.id.dianzan)
                // The listener is set on every bind so that it captures the comment currently in
                // the row.
                dianzan.setOnClickListener {
                    handleLikeClick(mainComment, holder, it)
                }

                // A comment already liked in this fragment shows the stored count in the liked
                // colour and stays unclickable, even though the row data still holds the older
                // server count.
                if(clickedMap.containsKey(mainComment.id.toInt())){
                    holder.setText(R.id.likescount, clickedMap[mainComment.id.toInt()].toString())
                    holder.setTextColor(R.id.likescount,Color.parseColor("#FF6A33"))
                    holder.setImageResource(R.id.dianzanicon, R.drawable.icon_dianzan_clicked)
                    holder.getView<LinearLayout>(R.id.dianzan).setClickable(false)
                }else{
                    holder.setText(R.id.likescount, mainComment.likes.toString())
                    holder.setTextColor(R.id.likescount,Color.parseColor("#99FFFFFF"))
                    holder.setImageResource(R.id.dianzanicon, R.drawable.icon_dianzan)
                    holder.getView<LinearLayout>(R.id.dianzan).setClickable(true)
                }


                if(TextUtils.isEmpty(mainComment.user.avatar)){
                    GlideUtil.loadOval(
                        requireContext(),
                        holder.getView<ImageView>(R.id.avatarImg),
                        R.drawable.ic_mine_no_login,
                        360
                    )
                }else{
                    GlideUtil.loadUrlCircle(
                        requireContext(),
                        holder.getView<ImageView>(R.id.avatarImg),
                        mainComment.user.avatar
                    )
                }


                holder.setText(R.id.nicknameTv, mainComment.user.nickname)
                if (TextUtils.isEmpty(mainComment.user.level)) {
                    // An empty level loads the transparent colour, which also replaces any level
                    // image left over from a recycled row.
                    Glide.with(requireContext()).load(R.color.transparent).into(
                        holder.getView<ImageView>(R.id.level)
                    )
                } else {
                    Glide.with(requireContext()).load(mainComment.user.level).into(
                        holder.getView<ImageView>(R.id.level)
                    )
                }

                // Both reply views carry id_nickname_position, which handleItemChildClick parses.
                holder.getView<ImageView>(R.id.replycomment).setTag(
                    mainComment.id
                        .toString() + "_" + mainComment.user.nickname + "_" + holder.adapterPosition
                )
                holder.getView<TextView>(R.id.replycomment1).setTag(
                    mainComment.id
                        .toString() + "_" + mainComment.user.nickname + "_" + holder.adapterPosition
                )

                // The expand view appears only when hasMore is true. Its tag holds the id of the
                // last loaded reply, so for replies 5, 9 and 11 of comment 42 at position 3 the
                // tag is 42_11_3.
                if (mainComment.replies != null && mainComment.replies?.hasMore != null
                    && mainComment.replies?.hasMore == true)
                {
                    holder.setVisible(R.id.zhankaigengduohuifu, true)
                    val currReplies = mainComment.replies

                    if (currReplies != null) {
                        val textview = holder.getView<LinearLayout>(
                            R.id.zhankaigengduohuifu
                        );
                        textview.setTag(
                            (mainComment.id.toString() + "_" + currReplies.list[(currReplies.list.size - 1)]?.id
                                    + "_" + holder.adapterPosition)
                        );
                    }

                } else {
                    holder.setGone(R.id.zhankaigengduohuifu, true)
                    // An empty tag fails the three-part check in handleItemChildClick, so a tap
                    // does nothing.
                    holder.getView<LinearLayout>(R.id.zhankaigengduohuifu).setTag("");
                }

                // Only the user's own comment gets id_position as its delete tag. Other comments
                // get an empty tag, which handleItemChildClick ignores.
                if (MMKVUtil.isLogin() == true && mainComment.user_id == MMKVUtil.getUserId()) {
                    holder.getView<TextView>(R.id.deleteMainComment).setTag(
                        mainComment.id
                            .toString() + "_" + holder.adapterPosition
                    )
                } else {
                    holder.getView<TextView>(R.id.deleteMainComment).setTag("")
                }
                // Status 0 hides the reply, like and delete views. The delete view also needs
                // status 1 and the current user as the author.
                holder.setGone(R.id.replycomment1, mainComment.status == 0)
                holder.setGone(
                    R.id.deleteMainComment,
                    (mainComment.status == 1 && MMKVUtil.isLogin() == true && mainComment.user_id == MMKVUtil.getUserId()) == false
                )
                holder.setGone(R.id.replycomment, mainComment.status == 0)
                holder.setGone(R.id.dianzan, mainComment.status == 0)
            }
        }


        override fun convert(holder: BaseViewHolder, item: MainComment?) {
            // item may be null, and bindMainComment then leaves the row as it was.
            this@MainCommentsAdapter.bindMainComment(holder, item)
        }
    }
    /**
     * Binds the replies inside one main comment row. As an inner class it uses the fragment's
     * context and HUIFUSTR, and bindMainComment sets its click listener.
     */
    private inner class SubCommentsAdapter :
        BaseQuickAdapter<SubComment?, BaseViewHolder>(R.layout.item_sub_comments),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, subComment: SubComment?) {

            // A null entry leaves the row unbound.
            if (subComment == null) {
                return
            }
            if(TextUtils.isEmpty(subComment.user.avatar)){
                GlideUtil.loadOval(
                    requireContext(),
                    holder.getView<ImageView>(R.id.avatarImg),
                    R.drawable.ic_mine_no_login,
                    360
                )
            }else{
                GlideUtil.loadUrlCircle(
                    requireContext(),
                    holder.getView<ImageView>(R.id.avatarImg),
                    subComment.user.avatar
                )
            }

            holder.setText(R.id.nicknameTv, subComment.user.nickname)
            // Reply rows fall back to a local level drawable rather than a transparent one.
            if (TextUtils.isEmpty(subComment.user.level)) {
                GlideUtil.loadOval(
                    requireContext(),
                    holder.getView<ImageView>(R.id.level),
                    R.drawable.icon_test_lv3,
                    8
                )
            } else {
                GlideUtil.loadOval(
                    requireContext(),
                    holder.getView<ImageView>(R.id.level),
                    subComment.user.level,
                    8
                )
            }
            // The tag has the form comment_id_nickname_id_position. onSubCommentChildClick parses
            // it from both ends, so nicknames with underscores survive.
            holder.getView<ImageView>(R.id.replyIcon).setTag(
                subComment.comment_id
                    .toString() + "_" + subComment.user.nickname + "_" + subComment.id + "_" + holder.adapterPosition
            )
            holder.getView<TextView>(R.id.replySubComment).setTag(
                subComment.comment_id
                    .toString() + "_" + subComment.user.nickname + "_" + subComment.id + "_" + holder.adapterPosition
            )
            if(subComment.status == 0){
                holder.setText(
                    R.id.subcommentContent,
                    Html.fromHtml(
                        "<i><font color=\"#99ffffff\">[" + TextUtils.htmlEncode(subComment.content) + "]</font></i>",
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
                holder.setTextColor(
                    R.id.subcommentContent,
                    ContextCompat.getColor(context, R.color.color_99ffffff)
                )
            }else{
                LogUtil.d("parent_id", subComment.parent_id.toString())
                // A parent_id of 0 or more shows HUIFUSTR, the target nickname and a colon before
                // the content. replyTo falls back to the author's nickname when it is null or
                // "Unknown". For the nickname Ann, the span covers "Ann: " and leaves HUIFUSTR
                // uncoloured.
                if (subComment.parent_id >= 0) {
                    val nickName = if (subComment.replyTo == "Unknown" || subComment.replyTo == null) subComment.user.nickname else subComment.replyTo

                    val builder = StringBuilder()
                    builder.append(HUIFUSTR)
                        .append(nickName ?: subComment.user.nickname).append(": ")
                    val text = builder.toString()

                    val replyString = SpannableString(text + subComment.content)
                    val replyTextColorSpan = ForegroundColorSpan(Color.parseColor("#99FFFFFF"))
                    // grey out the "回复 nickname: " part, leaving the prefix itself uncoloured
                    replyString.setSpan(
                        replyTextColorSpan,
                        HUIFUSTR.length,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.subcommentContent, replyString)
                    holder.setTextColor(
                        R.id.subcommentContent,
                        ContextCompat.getColor(context, R.color.white)
                    )
                } else {
                    holder.setText(R.id.subcommentContent, subComment.content)
                    holder.setTextColor(
                        R.id.subcommentContent,
                        ContextCompat.getColor(context, R.color.white)
                    )
                }
            }

            // create_time is in seconds. Multiplying by 1000L makes the product a Long, so large
            // values do not overflow Int.
            var timeStr = DateUtils.parseDateformatForComment((subComment.create_time) * 1000L)

            holder.setText(R.id.sendtime, if(subComment.status == 0)
                Html.fromHtml(
                "<i><font color=\"#99ffffff\">"+timeStr+"</font></i>",
                Html.FROM_HTML_MODE_COMPACT
            ) else timeStr);
            // Only the user's own reply gets the SubComment object as its delete tag, which
            // onSubCommentChildClick casts back. getUserId is converted to Int to match user_id.
            if (MMKVUtil.isLogin() == true && subComment.user_id == (MMKVUtil.getUserId()).toInt())
                holder.getView<TextView>(R.id.delsubComment).setTag(subComment);
            else
                holder.getView<TextView>(R.id.delsubComment).setTag("");
            // Visibility follows the main row's rules: status 0 hides the reply views, and delete
            // needs status 1 and the user's own reply.
            holder.setGone(R.id.replySubComment, subComment.status == 0)
            holder.setGone(R.id.delsubComment, (subComment.status == 1 &&  MMKVUtil.isLogin() == true && subComment.user_id == (MMKVUtil.getUserId()).toInt()) == false)
            holder.setGone(R.id.replyIcon, subComment.status == 0)

        }
    }

}

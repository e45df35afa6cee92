/*
 * Shows one social post in detail, with the author header, description, pinned badge, follow and
 * like toggles, image or video media, and a paged comment list with an input box. initData reads
 * the post and its id from the launching intent, sets up the video controller, fills the views
 * through loadData, and then requests the first page of comments. The LiveData observers in
 * createObserver append each page, or insert new comments and replies, into the shared commentList
 * and push it to the adapter. Follow and like clicks change local state and icons at once, record
 * the changed post in the HAVE_ACTION, IS_FOLLOW_ACTION and POST globals, and then call the view
 * model. The player is paused or released as the activity's lifecycle and back navigation change.
 */
package com.privetia.app.ui.social

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sylatro.library.base.activity.BaseVMActivity
import com.sylatro.library.ext.showLoadingExt
import com.sylatro.library.util.LogUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.showToast
import com.privetia.app.App
import com.privetia.app.R
import com.privetia.app.adapter.CommentListAdapter
import com.privetia.app.adapter.GridImageAdapter
import com.privetia.app.databinding.ActivitySocialDetailBinding
import com.privetia.app.delegate.SocialDetailDelegate
import com.privetia.app.dkplayer.widget.component.SocialControlView
import com.privetia.app.dkplayer.widget.controller.SVideoController
import com.privetia.app.model.social.Post
import com.privetia.app.model.social.PrimaryComment
import com.privetia.app.model.social.SecondaryComment
import com.privetia.app.ui.newlogin.LoginSignupBottomSheetFragment
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.HAVE_ACTION
import com.privetia.app.utils.config.IS_FOLLOW_ACTION
import com.privetia.app.utils.config.POST
import com.privetia.app.viewmodel.SocialViewModel
import com.privetia.app.widget.ShareDialog
import xyz.doikki.videocontroller.component.STitleView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Acts as the comment adapter's callback target through SocialDetailDelegate, and as the
 * play/pause listener for the player controls.
 */
class SocialDetailActivity : BaseVMActivity<SocialViewModel, ActivitySocialDetailBinding>(),
    SocialControlView.OnPlayPauseListener, SocialDetailDelegate {


    companion object {
        /**
         * Builds the launch intent with the numeric id and the Post, which initData reads back as
         * a Serializable extra. It also resets both action flags to false, so they only become
         * true after an action on this new screen.
         */
        fun newIntent(context: Context, socialId: Int, socialVO: Post): Intent {
            val intent = Intent(context, SocialDetailActivity::class.java)
            intent.putExtra("socialId", socialId)
            intent.putExtra("socialVO", socialVO)
            HAVE_ACTION = false
            IS_FOLLOW_ACTION = false
            return intent
        }
    }

    /**
     * Stays -1 until initData reads the "socialId" extra, and -1 is also the fallback when that
     * extra is missing.
     */
    private var socialId = -1
    private lateinit var socialVO: Post
    /**
     * Holds the 1-based comment page last requested. lastPage is recomputed from every page
     * response, and paging stops once page reaches it.
     */
    private var page = 1
    private var lastPage = 1
    private lateinit var commentListAdapter: CommentListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * When true, the send button posts a top-level comment. onTapReply sets it to false so the
     * next send becomes a reply to selectedCommentVO at selectedIndex, and a successful create
     * resets it to true.
     */
    private var isComment = true
    private var selectedIndex = 0
    /**
     * Numeric comment total used to rebuild the label. A "99+" label is loaded as 100, so later
     * increments keep showing "99+".
     */
    private var commentCount = 0
    /**
     * Assigned only in onTapReply, the only place that sets isComment to false, so the reply
     * branch of the send button never reads it before it is set.
     */
    private lateinit var selectedCommentVO: PrimaryComment
    /**
     * False until the first comment page arrives, and false again while a later page is in flight.
     * Both scroll listeners check it, so each page is requested once.
     */
    private var isRecyclerReady = false
    private lateinit var controller: SVideoController
    private var shareDialog: ShareDialog? = null

    /**
     * Time of the last accepted like or follow click. A new click within 1000 ms is rejected with
     * a toast. Example: an accepted click at t=5000 means a click at 5600 is refused (600 < 1000),
     * and a click at 6100 passes.
     */
    private var lastLikeTime: Long = 0
    private var lastFollowTime: Long = 0
    private val likeCooldown: Long = 1000
    private val followCooldown: Long = 1000

    /**
     * Toggles the controller's visibility from the title view. controller is lateinit, but this
     * lambda only runs after initData has assigned it.
     */
    private val titleCallback = STitleView.TitleViewCallback { controller.toggle() }

    /**
     * Prompts for login in a bottom sheet. On dismiss, if the user is now logged in, it shows the
     * comment box and hides the login prompt, the same swap loadData makes for a logged-in user.
     */
    private fun showLoginDialog() {
        showToast(R.string.str_please_login)
        val bottomSheet =
            LoginSignupBottomSheetFragment.newLoginSignupBottomSheetFragment("mineFrgment2")
        bottomSheet.setOnDismissListener {
            Log.e("test_data", "callLogin dismiss")
            if (MMKVUtil.isLogin) {
                with(mBinding) {
                    clCommentBox.isVisible = true
                    tvLogin.isVisible = false
                }
            }
        }
        bottomSheet.show(supportFragmentManager, "mineFrgment2")
    }

    override fun onPlay() {
    }

    /**
     * The follow icon's start state prefers this screen's followStateMap entry for the author and
     * falls back to the post's is_followed. Each accepted click flips that state, stores it in
     * both places, redraws the icon before the request, and sends 1 to follow or 0 to unfollow.
     */
    private fun setupFollowButton() {
        if (MMKVUtil.isLogin) {
            Log.e("test_data", "${socialVO.user.id.toInt()} == ${MMKVUtil.userId.toInt()}")
            // Hides the button when the logged-in user wrote the post. Both ids are compared as
            // Int.
            mBinding.followBtn.isVisible = socialVO.user.id.toInt() != MMKVUtil.userId.toInt()
        }
        val isFollowed = followStateMap[socialVO.user.id.toInt()] ?: socialVO.is_followed
        setFollowIcon(mBinding.followBtn, isFollowed)
        mBinding.followBtn.setOnClickListener {
            if (!MMKVUtil.isLogin) {
                showLoginDialog()
            } else {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastFollowTime < followCooldown) {
                    Log.e("FollowCooldown", "Cooldown active for userId: ${socialVO.user.id}")
                    showToast("\u8bf7\u7a0d\u5019\u540e\u518d\u70b9\u51fb\u3002")
                    return@setOnClickListener
                }
                lastFollowTime = currentTime

                // Computes the new state as the inverse of the current one, using the same
                // map-then-post lookup as the initial icon.
                val isFollowed = !(followStateMap[socialVO.user.id.toInt()] ?: socialVO.is_followed)
                followStateMap[socialVO.user.id.toInt()] = isFollowed
                socialVO.is_followed = isFollowed
                setFollowIcon(mBinding.followBtn, isFollowed)

                // Marks that a follow action happened and stores which post it applies to, in
                // globals that newIntent clears.
                HAVE_ACTION = true
                IS_FOLLOW_ACTION = true
                POST = socialVO
                mViewModel.userFollowAction(socialVO.user.id, if (isFollowed) 1 else 0)
            }
        }
    }

    /**
     * Draws the like icon and count from the post, then handles toggles. The cooldown is checked
     * and recorded before the login check, so even a logged-out tap starts the 1000 ms window.
     */
    private fun setupLikeButton() {
        mBinding.likeIv.setImageResource(if (socialVO.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
        mBinding.likeCountTv.text = socialVO.like_count
        mBinding.llLike.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastLikeTime < likeCooldown) {
                Log.e("LikeCooldown", "Cooldown active for postId: ${socialVO.post_id}")
                showToast("\u8bf7\u7a0d\u5019\u540e\u518d\u70b9\u51fb\u3002")
                return@setOnClickListener
            }
            lastLikeTime = currentTime

            if (!MMKVUtil.isLogin) {
                showLoginDialog()
            } else {
                socialVO.is_liked = !socialVO.is_liked
                // like_count is a string. A capped "99+" value is left as it is. Otherwise it is
                // parsed and moved by one, -1 is clamped to 0, and 100 or more shows "99+".
                // Example: "99" liked becomes 100 and shows "99+", and "5" unliked becomes "4".
                if (!socialVO.like_count.contains("+")) {
                    var count =
                        if (socialVO.is_liked) socialVO.like_count.toInt() + 1 else socialVO.like_count.toInt() - 1
                    if (count == -1) {
                        count = 0
                    }
                    socialVO.like_count = if (count < 100) "$count" else "99+"
                }
                mBinding.likeCountTv.text = socialVO.like_count
                mBinding.likeIv.setImageResource(if (socialVO.is_liked) R.drawable.like_ic else R.drawable.disable_like_ic)
                mBinding.likeCountTv.text = socialVO.like_count
                val likeStatus = if (socialVO.is_liked) 1 else 0
                Log.e("test_sync", "click like $likeStatus")
                HAVE_ACTION = true
                IS_FOLLOW_ACTION = false
                POST = socialVO
                // Sends 1 when the post is now liked and 0 when it is not.
                mViewModel.postReaction(socialId, likeStatus)
            }
        }
    }

    /**
     * Image posts with one file use a single view chosen by orientation, and posts with several
     * files use a 3-column grid. Video posts play the first file. Any view a branch does not use
     * is hidden.
     */
    private fun setupMediaContent() {
        if (socialVO.file_type == "image") {
            if (socialVO.files.isNotEmpty()) {
                if (socialVO.files.size == 1) {
                    val file = socialVO.files.firstOrNull()
                    val imageUrl = file?.resourceURL
                    file?.let {
                        // width and height are strings, and an empty one means the size is
                        // unknown, so the landscape view is used. Example: "1920" by "1080" uses
                        // singleImageView, while "1080" by "1920", or equal sizes, use
                        // portraitImageView.
                        if (it.width != "" && it.height != "") {
                            Log.e(
                                "test_size",
                                "${it.width} ${it.height}"
                            )
                            if (it.width.toInt() > it.height.toInt()) {
                                mBinding.singleImageView.visibility = View.VISIBLE
                                // The name "share_image_<socialId>_0" (for example
                                // "share_image_42_0" for id 42) matches the name the image click
                                // listeners in setListener set before starting the shared-element
                                // transition.
                                mBinding.singleImageView.transitionName =
                                    "share_image_${socialId}_0"
                                mBinding.portraitImageView.visibility = View.GONE
                                Glide.with(this)
                                    .load(imageUrl)
                                    .placeholder(R.drawable.post_landscape_placeholder)
                                    .into(mBinding.singleImageView)
                            } else {
                                mBinding.portraitImageView.visibility = View.VISIBLE
                                mBinding.singleImageView.visibility = View.GONE
                                mBinding.portraitImageView.transitionName =
                                    "share_image_${socialId}_0"
                                Glide.with(this)
                                    .load(imageUrl)
                                    .placeholder(R.drawable.post_portrait_placeholder)
                                    .into(mBinding.portraitImageView)
                            }
                        } else {
                            mBinding.singleImageView.visibility = View.VISIBLE
                            mBinding.singleImageView.transitionName =
                                "share_image_${socialId}_0"
                            Glide.with(this)
                                .load(imageUrl)
                                .placeholder(R.drawable.post_landscape_placeholder)
                                .into(mBinding.singleImageView)
                        }

                    }
                    mBinding.gridImageRecyclerView.visibility = View.GONE
                } else {
                    // Each grid tap gives the tapped view the name
                    // "share_image_<socialId>_<position>" and opens ImageDetailActivity at that
                    // position, using the view as the shared element.
                    mBinding.gridImageRecyclerView.visibility = View.VISIBLE
                    mBinding.gridImageRecyclerView.layoutManager = GridLayoutManager(this, 3)
                    val adapter = GridImageAdapter(
                        socialVO.files,
                        socialId.toString()
                    ) { position: Int, view: View ->
                        val transitionName =
                            "share_image_${socialId}_$position"
                        view.transitionName = transitionName

                        val intent =
                            ImageDetailActivity.newIntent(
                                this@SocialDetailActivity,
                                transitionName,
                                socialId,
                                socialVO,
                                position
                            )
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            this@SocialDetailActivity,
                            view,
                            transitionName
                        )
                        startActivity(intent, options.toBundle())
                    }
                    mBinding.gridImageRecyclerView.adapter = adapter
                    mBinding.singleImageView.visibility = View.GONE
                }
            } else {
                mBinding.singleImageView.visibility = View.GONE
                mBinding.gridImageRecyclerView.visibility = View.GONE
            }
        } else {
            mBinding.singleImageView.visibility = View.GONE
            mBinding.gridImageRecyclerView.visibility = View.GONE
        }

        if (socialVO.isVideo) {
            if (socialVO.files.isNotEmpty()) {
                mBinding.playerContainer.visibility = View.VISIBLE
                // The first file's resource URL is passed through the shared preload manager, and
                // the URL it returns is the one the player loads.
                val proxyUrl = App.preloadManager.getPlayUrl(socialVO.files[0].resourceURL)
                mBinding.playerView.setUrl(proxyUrl)
                controller.setThumbnail(socialVO.files[0].thumbnail)
            } else {
                mBinding.playerContainer.visibility = View.GONE
            }
        } else {
            mBinding.playerContainer.visibility = View.GONE
        }
    }

    /**
     * An isTop value of 1 shows the pinned row and removes the name's top margin. Any other value
     * hides the row and sets the margin to 8, which layout params treat as pixels.
     */
    private fun updatePinnedState(isTop: Int) {
        mBinding.pinnedPostLl.isVisible = isTop == 1
        val params = mBinding.userNameTv.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = if (isTop == 1) 0 else 8
        mBinding.userNameTv.layoutParams = params
    }

    private fun setupDescription() {
        mBinding.postText.setBackgroundColor(Color.TRANSPARENT)
        mBinding.postText.text = socialVO.description
    }

    /**
     * Must run before the first comment page arrives, because the socialCommentList observer calls
     * commentListAdapter, and the paging listeners read layoutManager.
     */
    private fun setupCommentList() {
        commentListAdapter = CommentListAdapter(this, this)
        layoutManager = LinearLayoutManager(this)
        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = commentListAdapter
    }

    /**
     * Fills every view from socialVO and wires the keyboard insets. It runs once from initData.
     */
    private fun loadData() {
        Log.e("test_error", "loadData ${socialVO.is_followed} $socialId")
        // Lift the comment box above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.cl) { view, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // When the keyboard is visible, the comment box moves up by the keyboard height minus
            // its own bottom margin. Example: a height of 800 with a margin of 20 gives
            // translationY -780. The change is posted to the view, and the insets are returned
            // unconsumed.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val layoutParams = mBinding.clCommentBox.layoutParams
            val bottomMargin =
                if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.bottomMargin else 0
            view.post {
                mBinding.clCommentBox.translationY =
                    if (imeVisible) -(imeHeight - bottomMargin).toFloat() else 0f
            }
            insets
        }

        with(mBinding) {
            // Logged-in users get the comment box, and others get the tap-to-login prompt.
            if (MMKVUtil.isLogin) {
                clCommentBox.isVisible = true
                tvLogin.isVisible = false
            } else {
                clCommentBox.isVisible = false
                tvLogin.isVisible = true
            }

            userNameTv.text = socialVO.user.nickname
            Glide.with(this@SocialDetailActivity)
                .load(socialVO.user.avatar)
                .circleCrop()
                .placeholder(R.drawable.profilepicture_new)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(profileImageView)
            Glide.with(this@SocialDetailActivity)
                .load(socialVO.user.level)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivTitleLevel)

            setupDescription()

            updatePinnedState(socialVO.is_top)

            setupFollowButton()

            setupMediaContent()

            setupLikeButton()

            tvDateTime.text = socialVO.create_time
            commentCountTv.text = socialVO.comment_count.toString()
            // A "99+" label is treated as 100, and any other label is parsed as an integer.
            commentCount = if (socialVO.comment_count.contains("+")) {
                100
            } else {
                socialVO.comment_count.toInt()
            }

            setupCommentList()
        }
    }

    override fun createObserver() {
        super.createObserver()

        // A like response sets the action flag again and stores the current post, including its
        // toggled like state and count.
        mViewModel.likeResponse.observe(this) {
            Log.e("test_sync", "likeResponse $it")
            HAVE_ACTION = true
            POST = socialVO
        }

        mViewModel.socialCommentList.observe(this) {
            isRecyclerReady = true
            // Computes the last page with integer division. Example: total 25 and pageSize 10 give
            // 25 / 10 + 1 = 3.
            lastPage = it.total / it.pageSize + 1
            Log.e("test_data", "size = ${it.list.size} $lastPage")
            // Each page is appended to the accumulated list, the empty-state view shows only while
            // the list is empty, and the whole list is passed to the adapter again.
            commentList.addAll(it.list)
            mBinding.clNoComment.isVisible = commentList.size <= 0
            commentListAdapter.setData(commentList)
        }

        // Responses whose type is "fail" are ignored. On success the count grows and its label is
        // capped. Example: 99 becomes 100, shown as "99+". Only when isComment is true is the
        // returned comment placed at the top of the list and the action flags set.
        mViewModel.createPostComment.observe(this) {
            if (it.type != "fail") {
                mBinding.clNoComment.visibility = View.GONE
                commentCount++
                socialVO.comment_count = if (commentCount > 99) "99+" else "$commentCount"
                mBinding.commentCountTv.text = socialVO.comment_count
                if (isComment) {
                    HAVE_ACTION = true
                    POST = socialVO
                    commentList.add(0, it.data!!)
                    commentListAdapter.setData(commentList)
                }
                isComment = true
            }
        }

        // On success, the comment chosen in onTapReply is expanded, the new reply goes first in
        // its replies, and the adapter refreshes with that index.
        mViewModel.createPostCommentReply.observe(this) {
            if (it.type != "fail") {
                commentList[selectedIndex].isExpand = true
                commentList[selectedIndex].replies.list.add(0, it.data!!)
                commentListAdapter.setData(commentList, selectedIndex)
                isComment = true
            }
        }
    }

    /**
     * Inflates the binding and assigns mBinding here, so the base class gets the root view and
     * every later mBinding access has a value.
     */
    override fun getRootLayout(): View {
        mBinding = ActivitySocialDetailBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private fun hideKeyboard(view: EditText) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The order matters. The extras must be read before loadData uses socialVO. The controller
     * must exist before setupMediaContent calls setThumbnail. loadData creates the adapter before
     * the first comment request can be answered.
     */
    override fun initData() {
        super.initData()
        mRootView.hideTitleBar()
        socialId = intent.getIntExtra("socialId", -1)
        socialVO = (intent.getSerializableExtra("socialVO") as Post)
        controller = SVideoController(this)
        controller.addDefaultControlComponent("", false)
        controller.setCallback(titleCallback)
        mBinding.playerView.setVideoController(controller)
        loadData()
        mViewModel.getSocialCommentByPost(page, 10, socialId.toString(), false)
    }

    /**
     * In fullscreen, back restores portrait orientation and leaves fullscreen without closing the
     * screen. Otherwise the screen closes normally and the player is released.
     */
    override fun onBackPressed() {
        if (mBinding.playerView.isFullScreen) {
            val activity = PlayerUtils.scanForActivity(this)
            if (activity != null) {
                if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                mBinding.playerView.stopFullScreen()
            }
        } else {
            super.onBackPressed()
            mBinding.playerView.release()
        }

    }

    /**
     * Follow states changed on this screen, keyed by the author's Int id. It is read before the
     * post's own is_followed.
     */
    private val followStateMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Every loaded comment page, plus newly created comments. It is the list handed to the adapter
     * after each change.
     */
    private var commentList = mutableListOf<PrimaryComment>()

    /**
     * A followed author shows the unfollow drawable, and an author not yet followed shows the
     * follow drawable.
     */
    private fun setFollowIcon(followButton: ImageView, isFollowed: Boolean) {
        followButton.setImageResource(
            if (isFollowed) R.drawable.unfollow_btn else R.drawable.follow
        )
    }

    override fun setView() {
        super.setView()
    }

    override fun setListener() {
        super.setListener()
        // Taps on the background containers and the list close the keyboard.
        with(mBinding) {
            cl.setOnClickListener {
                Log.e("test_click", "cl")
                hideKeyboard(etComment)
            }
            nestedScrollView.setOnClickListener {
                Log.e("test_click", "nestedScrollView")
                hideKeyboard(etComment)
            }
            clDetail.setOnClickListener {
                Log.e("test_click", "detail")
                hideKeyboard(etComment)
            }
            rvList.setOnClickListener {
                Log.e("test_click", "rvList")
                hideKeyboard(etComment)
            }
            clNoComment.setOnClickListener {
                Log.e("test_click", "noComment")
                hideKeyboard(etComment)
            }
            ivBack.setOnClickListener { onBackPressed() }
        }

        mBinding.tvLogin.setOnClickListener { showLoginDialog() }

        // Opens the single image at index 0. It sets the same transition name that
        // setupMediaContent gave this view, so the shared-element animation has a matching target.
        mBinding.singleImageView.setOnClickListener {
            val imageView: View = findViewById(R.id.single_image_view)
            val transitionName = "share_image_${socialId}_0"
            imageView.transitionName = transitionName
            val intent = ImageDetailActivity.newIntent(
                this@SocialDetailActivity,
                transitionName,
                socialVO.post_id,
                socialVO,
                0
            )
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@SocialDetailActivity,
                imageView,
                transitionName
            )
            startActivity(intent, options.toBundle())
        }

        mBinding.portraitImageView.setOnClickListener {
            val imageView: View = findViewById(R.id.portrait_image_view)
            val transitionName = "share_image_${socialId}_0"
            imageView.transitionName = transitionName
            val intent = ImageDetailActivity.newIntent(
                this@SocialDetailActivity,
                transitionName,
                socialVO.post_id,
                socialVO,
                0
            )
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@SocialDetailActivity,
                imageView,
                transitionName
            )
            startActivity(intent, options.toBundle())
        }

        // Opens the keyboard for a top-level comment, resetting isComment in case a reply had been
        // started.
        mBinding.llComment.setOnClickListener {
            if (!MMKVUtil.isLogin) {
                showLoginDialog()
            } else {
                showKeyboard(mBinding.etComment)
                isComment = true
            }
        }

        // An empty listener makes the container clickable, so it takes its own taps and does
        // nothing with them.
        mBinding.playerContainer.setOnClickListener { }

        mBinding.shareContainer.setOnClickListener {
            // Falls back to an empty string when no share info is cached. The shown dialog is kept
            // in shareDialog.
            val shareInfo = CacheUtil.getShareInfo() ?: ""
            val dialog = ShareDialog()
            dialog.isCancelable = true
            dialog.setShareInfoData(shareInfo)
            dialog.show(supportFragmentManager, "share_dialog")
            shareDialog = dialog
        }

        // Ignores empty text with a toast. Otherwise it sends parent id "0" for a top-level
        // comment, or the selected comment's id for a reply. It then closes the keyboard, clears
        // the field and shows the loading indicator until an observer reacts.
        mBinding.tvSend.setOnClickListener {
            if (!MMKVUtil.isLogin) {
                hideKeyboard(mBinding.etComment)
                showLoginDialog()
            } else if (mBinding.etComment.text.toString().isNotEmpty()) {
                if (isComment) {
                    mViewModel.createCommentReply(
                        "0",
                        socialId.toString(),
                        mBinding.etComment.text.toString(),
                        "0"
                    )
                } else {
                    mViewModel.createCommentReply(
                        selectedCommentVO.id.toString(),
                        socialId.toString(),
                        mBinding.etComment.text.toString(),
                        "0"
                    )
                }
                hideKeyboard(mBinding.etComment)
                mBinding.etComment.setText("")
                showLoadingExt(false)
            } else {
                showToast(getString(R.string.enter_content))
            }
        }

        // Acts only on downward scrolls. Loading triggers when the visible child count plus the
        // last visible position reaches the item count. Example: 4 visible, last position 6 and 10
        // items gives 4 + 6 >= 10.
        mBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY > oldScrollY) {
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if ((visibleItemCount + lastVisibleItemPosition) >= totalItemCount) {
                    Log.e("test_data", "Last item reached")
                    // The page check and the isRecyclerReady flag stop extra requests. The flag
                    // only becomes true again when the socialCommentList observer receives a page.
                    if (page < lastPage && isRecyclerReady) {
                        page += 1
                        isRecyclerReady = false
                        mViewModel.getSocialCommentByPost(
                            page,
                            10,
                            socialId.toString(),
                            false
                        )
                    }
                }
            }
        })

        // Requests the next page when the list cannot scroll further down and has come to rest. It
        // uses the same guard as the scroll view listener, so the two listeners cannot both fetch
        // the same page.
        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (page < lastPage && isRecyclerReady) {
                        page += 1
                        isRecyclerReady = false
                        mViewModel.getSocialCommentByPost(
                            page,
                            10,
                            socialId.toString(),
                            false
                        )
                    }
                }
            }
        })
    }
    private fun showSoftKeyboard(activity: SocialDetailActivity, editText: EditText) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Focuses the field first, then asks for the keyboard on the main looper 100 ms later, so the
     * request runs after focus has been taken.
     */
    private fun showKeyboard(editText: EditText) {
        Log.e("test_bottom_sheet","showKeyboard")
        editText.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({ showSoftKeyboard(this, editText) }, 100)
        Log.e("test_keybord", "keyboard show")
    }

    /**
     * Forwards the comment's id as a string with the status from the adapter, or prompts for
     * login.
     */
    override fun onTapCommentLike(vo: PrimaryComment, position: Int, status: Int) {
        if (MMKVUtil.isLogin) {
            mViewModel.requestReaction(
                vo.id.toString(),
                status
            )
        } else {
            showLoginDialog()
        }
    }
    /**
     * Same as a comment like, but for a reply, through the reply reaction request.
     */
    override fun onTapReplyLike(vo: SecondaryComment, position: Int, status: Int) {
        if (MMKVUtil.isLogin) {
            mViewModel.requestReplyReaction(
                vo.id.toString(),
                status
            )
        } else {
            showLoginDialog()
        }
    }
    /**
     * Remembers which comment is being answered and at what list index, then switches the send
     * button to reply mode before opening the keyboard.
     */
    override fun onTapReply(vo: PrimaryComment, position: Int) {
        Log.e("test_data", "click reply")
        if (!MMKVUtil.isLogin) {
            showLoginDialog()
        } else {
            selectedIndex = position
            isComment = false
            selectedCommentVO = vo
            showKeyboard(mBinding.etComment)
        }
    }

    /**
     * Tapping a comment item closes the keyboard.
     */
    override fun onTapItem() {
        hideKeyboard(mBinding.etComment)
    }

    /**
     * Called by the player controls to pause playback.
     */
    override fun pause() {
        LogUtil.d("social detail pause")
        mBinding.playerView.pause()
    }

    /**
     * A video that is playing is only paused, so it can continue later. A player in any other
     * state is released.
     */
    override fun onPause() {
        super.onPause()
        if (mBinding.playerView.currentPlayerState == BaseVideoView.STATE_PLAYING) {
            mBinding.playerView.pause()
        } else {
            mBinding.playerView.release()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Releases the player and clears every task in the shared preload manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.playerView.release()
        App.preloadManager.removeAllPreloadTask()
    }
}

/*
 * Backs the social feed and comment screens by sending requests and publishing their results to
 * observers. Each public method packs its arguments into a map of strings, hands a call on the
 * shared api object to the base class's request helper, and on success writes the response into
 * one of the MutableLiveData fields. Views read those fields through getters that return them as
 * read-only LiveData. Several methods write to the same field, so an observer sees whichever
 * response came back last. Failed comment creation and failed deletion are also pushed into fields
 * as marker values.
 */
package com.privetia.app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.ext.toJson
import com.sylatro.library.network.AppException
import com.sylatro.library.util.LogUtil
import com.privetia.app.model.CreatePostComment
import com.privetia.app.model.CreatePostCommentReply
import com.privetia.app.model.social.SocialCommentBean
import com.privetia.app.model.social.SocialMoreReplieBean
import com.privetia.app.model.social.SocialPostBean
import com.privetia.app.network.api
import com.privetia.app.utils.CacheUtil
import com.privetia.app.utils.config.HAVE_ACTION

class SocialViewModel : BaseViewModel() {

    /**
     * Holds only the msg text from a successful postReaction. LiveData notifies even when the same
     * text is set twice in a row.
     */
    internal val likeResponse = MutableLiveData<String>()
    fun getLikeResponse(): LiveData<String> {
        return likeResponse
    }

    /**
     * Written only by the tabId 2 branch of getSocialPostBeanList.
     */
    internal val socialPostBeanList = MutableLiveData<SocialPostBean>()
    fun getSocialPostBeanList(): LiveData<SocialPostBean> {
        return socialPostBeanList
    }

    /**
     * Filled both by the tabId 0 branch of getSocialPostBeanList and by getSocialPostFollowList,
     * so it holds whichever of those responses arrived last.
     */
    internal val socialPostFollowList = MutableLiveData<SocialPostBean>()
    fun getSocialPostFollowList(): LiveData<SocialPostBean> {
        return socialPostFollowList
    }

    /**
     * Shared by the tabId 1 feed and getSocialPostSaveList, so recommended and saved posts reach
     * observers through the same stream.
     */
    internal val socialRecommendPostList = MutableLiveData<SocialPostBean>()
    fun getSocialRecommendPostList(): LiveData<SocialPostBean> {
        return socialRecommendPostList
    }

    internal val socialCommentList = MutableLiveData<SocialCommentBean>()
    fun getSocialCommentList(): LiveData<SocialCommentBean> {
        return socialCommentList
    }

    /**
     * Private unlike its siblings, so only code inside this class, namely
     * requestMoreReplyComments, can write to it.
     */
    private val socialMoreRepliesCommentList = MutableLiveData<SocialMoreReplieBean>()
    fun getSocialMoreRepliesCommentList(): LiveData<SocialMoreReplieBean> {
        return socialMoreRepliesCommentList
    }

    /**
     * Receives the result of createCommentReply only when cmtId is "0".
     */
    internal val createPostComment = MutableLiveData<CreatePostComment>()
    fun getCreatePostComment(): LiveData<CreatePostComment> {
        return createPostComment
    }

    /**
     * Receives replies created by createCommentReply, and also CreatePostCommentReply("fail",
     * null) pushed by the error handlers of both branches. Observers must tell that marker apart
     * from a real result.
     */
    internal val createPostCommentReply = MutableLiveData<CreatePostCommentReply>()
    fun getCreatePostCommentReply(): LiveData<CreatePostCommentReply> {
        return createPostCommentReply
    }

    /**
     * Carries the server's list after a delete. The error path sets a new empty list instead, so
     * observers see an empty value when the request failed.
     */
    internal val deleteCommentSuccess = MutableLiveData<List<String>>()
    fun getDeleteCommentSuccess(): LiveData<List<String>> {
        return deleteCommentSuccess
    }

    fun userFollowAction(
        followUserId: Long, status: Int,
        error: (AppException) -> Unit = {
        }
    ) {
        // Both ids are sent as decimal strings, e.g. followUserId 42 and status 1 become "42" and
        // "1", and go out as a request body.
        val params: MutableMap<String, String> = mutableMapOf()
        params["follow_user_id"] = followUserId.toString()
        params["status"] = status.toString()
        // The success callback is empty and the dialog flag is false, so the caller hears back
        // only through error.
        request(
            {
                val requestBody = params.getRequestBody()
                api.userFollowAction(requestBody)
            },
            {
            },
            error, false
        )
    }

    /** 点赞或取消点赞动态 */
    fun postReaction(
        postId: Int,
        status: Int,
        error: (AppException) -> Unit = {
        }
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["post_id"] = postId.toString()
        params["status"] = status.toString()

        request({
            val requestBody = params.getRequestBody()
            api.postReaction(requestBody)
        },
            { response ->
                Log.e("test_sync", "like response in viewModel")
                // Only msg from the response is kept; the rest of the response object is dropped.
                likeResponse.value = response.msg
            },
            error, false
        )
    }

    /**
     *  获取用户通过推荐和关注的动态列表
     */
    fun getSocialPostBeanList(
        page: Int,
        pageSize: Int,
        isShowDialog: Boolean,
        tabId: Int,
        error: (AppException) -> Unit = {
        }
    ) {
        // page and pageSize are sent as a query map for every tab.
        val params: MutableMap<String, String> = mutableMapOf()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        // tabId picks both endpoint and target: 0 loads followed posts into socialPostFollowList,
        // 1 loads recommended posts into socialRecommendPostList, and 2 loads into
        // socialPostBeanList. Any other id sends no request and never calls error.
        if (tabId == 2) {
            request({
                val result = api.getSocialPostBeanList(params.getRequestMap())
                result
            },
                {
                    socialPostBeanList.value = it
                },
                error, isShowDialog
            )
        } else if (tabId == 1) {
            request({
                val getRequestMap = params.getRequestMap()
                api.getSocialRecommendPostList(getRequestMap)
            },
                {
                    socialRecommendPostList.value = it
                },
                error, isShowDialog
            )
        } else if (tabId == 0) {
            request({
                val getRequestMap = params.getRequestMap()
                api.getSocialFollowedPostList(getRequestMap)
            },
                {
                    socialPostFollowList.value = it
                },
                error, isShowDialog
            )
        }
    }

    /**
     *  获取用户的关注动态列表
     */
    fun getSocialPostFollowList(
        page: Int,
        pageSize: Int,
        error: (AppException) -> Unit = {
        }
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        request({
            api.getSocialPostFollowList()
        },
            {
                // Writes to the same field as the tabId 0 branch of getSocialPostBeanList.
                socialPostFollowList.value = it
            },
            error, false
        )
    }


    fun getSocialPostSaveList(
        page: Int,
        pageSize: Int,
        error: (AppException) -> Unit = {
        }
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["page"] = page.toString()
        params["pageSize"] = pageSize.toString()

        request({
            api.getSocialSavePostList()
        },
            {
                // Saved posts land in socialRecommendPostList, the field the recommend tab also
                // fills.
                socialRecommendPostList.value = it
            },
            error, false
        )
    }


    /*
    关于某个动态下的评论
     */
    fun getSocialCommentByPost(
        pageNum: Int,
        pageSize: Int,
        postId: String,
        isShowDialog: Boolean
    ) {
        // post_id is passed through unchanged, while page and pageSize are converted from Int.
        val params: MutableMap<String, String> = mutableMapOf()
        params["page"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["post_id"] = postId
        // The dialog flag is fixed to false here, isCompose is set to true, and failures go to an
        // empty handler.
        request({
            api.getSocialCommentList(params.getRequestMap())
        },
            {
                socialCommentList.value = it
            },
            {
            }, isShow = false, isCompose = true
        )
    }

    fun getSocialMoreCommentReplies(
        commentId: String,
        lastReplyId: String,
        limit: Int = 5,
        isShowDialog: Boolean = false
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["comment_id"] = commentId
    }

    /*
        对动态下的评论进行点赞
         */
    fun requestReaction(
        cmtId: String,
        status: Int
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["comment_id"] = cmtId
        params["status"] = status.toString()
        // Comment likes report nothing back: success is empty, and no error handler is given, so
        // the helper's default for that parameter applies.
        request({
            val requestBody = params.getRequestBody()
            val commentReaction = api.commentReaction(requestBody)
            commentReaction
        },
            {
            }, isShow = false
        )
    }

    /* 对动态下的评论的回复进行点赞
    */
    fun requestReplyReaction(
        replyId: String,
        status: Int
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["reply_id"] = replyId
        params["status"] = status.toString()
        // Same shape as requestReaction but keyed by reply_id and sent to the reply-reaction
        // endpoint.
        request({
            val requestBody = params.getRequestBody()
            api.commentReplyReaction(requestBody)
        },
            {
            }, isShow = false
        )
    }

    /*
    创建一级评论
    cmtId 0
     */
    fun createCommentReply(
        cmtId: String,
        postId: String,
        content: String,
        replyreplyId: String
    ) {
        // All four fields are sent on both branches, so a top-level comment still carries
        // comment_id "0" and the given reply_id.
        val params: MutableMap<String, String> = mutableMapOf()
        params["comment_id"] = cmtId
        params["post_id"] = postId
        params["content"] = content
        params["reply_id"] = replyreplyId
        LogUtil.e("xxxx555", "reply_id = " + replyreplyId)
        // Only the exact string "0" selects the top-level endpoint. Any other value, e.g. "15",
        // goes to the reply endpoint, and its result goes to createPostCommentReply.
        if (cmtId == "0") {
            request({
                val requestBody = params.getRequestBody()
                api.createPostComment(requestBody)
            },
                {
                    // postValue hands the result to the main thread later, while the error
                    // handlers use value and set it at once.
                    createPostComment.postValue(it)
                },
                {
                    createPostCommentReply.value = CreatePostCommentReply("fail", null)
                    showToast(it.errorMsg)
                }, isShow = true
            )

        } else {
            request({
                val requestBody = params.getRequestBody()
                api.createPostCommentOrReply(requestBody)
            },
                {
                    createPostCommentReply.postValue(it)
                },
                {
                    createPostCommentReply.value = CreatePostCommentReply("fail", null)
                    showToast(it.errorMsg)
                }, isShow = true
            )
        }
    }


    fun deleteCommentOrReply(isReply: Boolean, id: Int) {
        val params: MutableMap<String, String> = mutableMapOf()
        // is_reply is encoded as "1" or "0" and id as its decimal string, e.g. true and 7 give
        // is_reply=1 and id=7.
        params["is_reply"] = if (isReply) "1" else "0"
        params["id"] = id.toString()
        request({
            val requestBody = params.getRequestBody()
            val deletePostCommentOrReply = api.deletePostCommentOrReply(requestBody)
            deletePostCommentOrReply
        },
            {
                deleteCommentSuccess.value = it
            },
            {
                // A fresh empty ArrayList is what observers of deleteCommentSuccess receive when
                // the request fails.
                deleteCommentSuccess.value = ArrayList()
            }, isShow = true
        )
    }

    fun requestMoreReplyComments(
        commentId: String,
        lastReplyId: String,
        limit: Int = 5,
        isShowDialog: Boolean = false
    ) {
        // Paging is by cursor: last_reply_id is sent as given, and limit, 5 by default, goes as a
        // string.
        val params: MutableMap<String, String> = mutableMapOf()
        params["comment_id"] = commentId
        params["last_reply_id"] = lastReplyId
        params["limit"] = limit.toString()

        // isShowDialog fills the first and third flag positions with true between them; failures
        // go to an empty handler.
        request({
            val result = api.getMoreRepliesCommentList(params.getRequestMap())
            result
        },
            {
                socialMoreRepliesCommentList.value = it
            },
            {
            }, isShowDialog, true, isShowDialog
        )
    }

    fun requestShareInfoData(qr_create: Int) {

        // A LinkedHashMap of Any? keeps qr_create as an Int rather than a string, unlike the
        // string maps used elsewhere.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["qr_create"] = qr_create
        request({
            api.getShareInfo(params.getIMRequestMap())
        },
            {
                // The result is not published to any LiveData; it is serialized to JSON and stored
                // through CacheUtil.
                CacheUtil.setShareInfo(it.toJson().toString())
            },
            {
            },
            isShow = false
        )
    }

    /**
     * These extensions let call sites write params.getRequestBody() and delegate to the base
     * methods that take the map as an argument. The JvmName annotations give them distinct JVM
     * names so their compiled signatures do not clash with those methods.
     */
    @JvmName("mapRequestBody")
    private fun MutableMap<String, String>.getRequestBody() = getRequestBody(this)
    @JvmName("mapRequestMap")
    private fun MutableMap<String, String>.getRequestMap() = getRequestMap(this)
    /**
     * The unchecked cast only reinterprets the map's type: no copy is made and null values stay in
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("mapIMRequestMap")
    private fun MutableMap<String, Any?>.getIMRequestMap() = getIMRequestMap(this as MutableMap<String, Any>)
}

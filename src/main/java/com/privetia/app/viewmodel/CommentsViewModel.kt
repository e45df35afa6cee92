/*
 * Sends comment requests (list, more replies, create, delete, like) through the base class's
 * request helper and publishes the results into LiveData fields that observers read. Each method
 * builds a string map of parameters. The list and reply fetches wrap it with getRequestMap, and
 * the create, delete and like calls wrap it with getRequestBody. The total field is a comment
 * count shared by create and delete, which adjust it only for top-level comments.
 */
package com.privetia.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.util.LogUtil
import com.privetia.app.model.CommentsBean
import com.privetia.app.model.CreateCommentReply
import com.privetia.app.model.RepliesBean
import com.privetia.app.network.api

/**
 * 评论数据处理
 */
class CommentsViewModel : BaseViewModel() {
    /**
     * Each successful list load replaces this value outright, so earlier pages are not merged in
     * here.
     */
    var commentsData = MutableLiveData<CommentsBean>(null)

    val postCommentSuccess = MutableLiveData<CreateCommentReply>()
    val deleteCommentSuccess = MutableLiveData<Array<String>>()
    val moreSubComments = MutableLiveData<RepliesBean>()

    /**
     * Until something sets this, it stays null, and the plus and minus calls below then post null
     * again.
     */
    val total = MutableLiveData<Int>()

    var replyCommentIdPos = -1


    /**
     * 获取评论列表
     */
    fun requestCommentsList(pageNum: Int, pageSize: Int, moiveId: String, isShowDialog: Boolean) {
        val areaMap = mutableMapOf<String, String>()
        areaMap["page"] = pageNum.toString()
        areaMap["pageSize"] = pageSize.toString()
        areaMap["movie_id"] = moiveId
        // The failure lambda is empty, so a failed load leaves commentsData holding its previous
        // page.
        request({
            api.getCommentsList(getRequestMap(areaMap))
        }, { commentsBeanResult ->
            commentsData.value = commentsBeanResult
        }, {
        }, false, true)
    }

    /**
     * 更多回复信息
     */
    fun requestMoreSubComments(commentId: String, lastReplyId: String, limit: Int = 5, isShowDialog: Boolean = false) {
        val areaMap = mutableMapOf<String, String>()
        areaMap["comment_id"] = commentId
        areaMap["last_reply_id"] = lastReplyId
        areaMap["limit"] = limit.toString()
        // Reply paging is keyed by last_reply_id and limit rather than by page numbers.
        request({
            api.getMoreSubComments(getRequestMap(areaMap))
        }, { repliesResult ->
            moreSubComments.value = repliesResult
        }, {
        }, isShowDialog, true, isShowDialog)
    }


    /**
     * 创建评论或者回复
     */
    fun postCommentOrReply(cmtId: String, movieId: String, type: String, content: String, replyreplyId: String) {
        val areaMap = mutableMapOf<String, String>()
        areaMap["comment_id"] = cmtId
        areaMap["movie_id"] = movieId
        areaMap["type"] = type
        areaMap["content"] = content
        areaMap["reply_id"] = replyreplyId
        LogUtil.e("xxxx555", "reply_id = $replyreplyId")
        request({
            api.postCommentOrReply(getRequestBody(areaMap))
        }, { resultData ->
            if (resultData.type == "comment") {
                // With total at 10, a new top-level comment posts 11; replies leave the count
                // unchanged.
                val num = total.value?.plus(1)
                total.postValue(num)
            }
            postCommentSuccess.postValue(resultData)
        }, {
            // Failure is reported through the same LiveData as success, marked by "fail" and null,
            // so observers must check for it.
            postCommentSuccess.value = CreateCommentReply("fail", null)
            showToast(it.errorMsg)
        }, true)
    }

    /**
     * 删除评论
     */
    fun deleteCommentOrReply(isReply: Boolean, id: Int) {
        //删除评论需要传递的内容  是否是回复 和 id
        val areaMap = mutableMapOf<String, String>()
        // The deletion kind is sent as the string flag "1" or "0".
        areaMap["is_reply"] = if (isReply) "1" else "0"
        areaMap["id"] = id.toString()
        request({
            api.deleteCommentOrReply(getRequestBody(areaMap))
        }, { resultData ->
            if (!isReply){
                // Only deleting a top-level comment lowers total; with total at 4, this posts 3.
                val num = total.value?.minus(1)
                total.postValue(num)
            }
            deleteCommentSuccess.value = resultData
        }, {
            // An empty array tells observers the deletion failed.
            deleteCommentSuccess.value= arrayOf()
        }, true)
    }

    /**
     * 点赞评论
     */
    fun requestLikeComment(cmtId: String) {
        val areaMap = mutableMapOf<String, String>()
        areaMap["comment_id"] = cmtId
        // The result is ignored and no failure handler is given, so a failed like is never shown
        // to the user.
        request({
            api.postLikeComment(getRequestBody(areaMap))
        }, { resultData ->
            //点赞请求  不管是否成功
        }, isShowDialog = false)
    }

}

/*
 * Declares the backend endpoints as Retrofit suspend functions, from which Retrofit builds one
 * implementation per base address; each call sends one HTTP request and suspends until the reply
 * is converted. A call whose return type is not Response throws HttpException on a non-2xx status
 * and an IOException when the network fails, so callers must catch both; preloadHtml, returning
 * Response<String>, hands non-2xx replies back instead. A 204 reply also makes these calls throw,
 * since their return types are non-null. Paths have no leading slash and resolve under the base,
 * which Retrofit requires to end in a slash: a base ending in /gw/ sends getAppConfig to
 * gw/api/v1/app/config. No declaration sets a header itself.
 */
package com.privetia.app.network

import com.privetia.app.model.AdvertConfig
import com.privetia.app.model.ApiResponse
import com.privetia.app.model.AppConfigBean
import com.privetia.app.model.AvatarBean
import com.privetia.app.model.BanChatRoomResp
import com.privetia.app.model.BanUserResp
import com.privetia.app.model.BarrageBeanNew
import com.privetia.app.model.BlockUserResp
import com.privetia.app.model.ChatRoomUserStatus
import com.privetia.app.model.ChatroomStatus
import com.privetia.app.model.CheckVersionBean
import com.privetia.app.model.CollectBean
import com.privetia.app.model.CommentsBean
import com.privetia.app.model.CreateCommentReply
import com.privetia.app.model.CreatePostComment
import com.privetia.app.model.CreatePostCommentReply
import com.privetia.app.model.DailyTaskBean
import com.privetia.app.model.ExploreMovieBean
import com.privetia.app.model.FeaturesBean
import com.privetia.app.model.FeaturesDetailBean
import com.privetia.app.model.FeaturesListBean
import com.privetia.app.model.HomeRecomdBean
import com.privetia.app.model.IntegralVideoDetailWrapBean
import com.privetia.app.model.LatestMsgBean
import com.privetia.app.model.MessageBean
import com.privetia.app.model.MovieListBean
import com.privetia.app.model.MovieUnlockBean
import com.privetia.app.model.MovieUnlockRequiredBean
import com.privetia.app.model.NoticeData
import com.privetia.app.model.ParseBean
import com.privetia.app.model.PlayHistoryBean
import com.privetia.app.model.PlayResourceItemBean
import com.privetia.app.model.RankingItemBean
import com.privetia.app.model.RankingTitleBean
import com.privetia.app.model.RecommendListBean
import com.privetia.app.model.RecommendResponseBean
import com.privetia.app.model.RefreshTokenBean
import com.privetia.app.model.RepliesBean
import com.privetia.app.model.ResultItemBean
import com.privetia.app.model.RevokeMsgBean
import com.privetia.app.model.RichTextBean
import com.privetia.app.model.RoomMaxSeq
import com.privetia.app.model.SearchCompleteBean
import com.privetia.app.model.SearchRankingBean
import com.privetia.app.model.SearchResultBean
import com.privetia.app.model.SendMsgResp
import com.privetia.app.model.ServerTimeBean
import com.privetia.app.model.ShareInfoBean
import com.privetia.app.model.ShortVideoAllBean
import com.privetia.app.model.SocialLoginBean
import com.privetia.app.model.TotalCollectBean
import com.privetia.app.model.UnLockedVideoWrapBean
import com.privetia.app.model.UrlBean
import com.privetia.app.model.UserCaptchaBean
import com.privetia.app.model.UserFlowBean
import com.privetia.app.model.UserForgetInitBean
import com.privetia.app.model.UserInfoBean
import com.privetia.app.model.UserInviteBean
import com.privetia.app.model.VideoDetailBean
import com.privetia.app.model.social.PostActionResponse
import com.privetia.app.model.social.SocialCommentBean
import com.privetia.app.model.social.SocialMoreReplieBean
import com.privetia.app.model.social.SocialPostBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The backend's HTTP interface.
 *
 * Requests carry their parameters encrypted: a query map or a multipart body holding only "pack"
 * and "signature" (BaseViewModel.getRequestMap / getRequestBody and the IM variants). A map
 * therefore means GET and a body means POST. Paths are relative to the base address the instance
 * is built with (SERVER_URL for the shared `api`, shortVideoBaseUrl for the short-video calls);
 * the chat-room calls live under "api/v1/room/", which MyHeadInterceptor recognises. Every call
 * answers an ApiResponse except the three raw ones used through RetrofitClient: doGet,
 * doGetAddRoute and preloadHtml.
 */
interface Api {

    // ---------------------------------------------------------------- raw (RetrofitClient)

    /** The line config file at [url]. */
    @GET
    suspend fun doGet(@Url url: String): UrlBean

    /** A custom line's file as text; [route] is the path on the line's host. */
    @GET
    suspend fun doGetAddRoute(@Url route: String): String

    /** A web page as text. */
    @GET
    suspend fun preloadHtml(@Url url: String): Response<String>

    // ---------------------------------------------------------------- app, adverts, notices

    @GET("api/v1/app/config")
    suspend fun getAppConfig(@QueryMap map: Map<String, String>): ApiResponse<AppConfigBean>

    /**
     * This call takes no map, so the declaration attaches no pack or signature, and every call
     * sends the same request.
     */
    @GET("api/v1/app/server_time")
    suspend fun getServerTime(): ApiResponse<ServerTimeBean>

    /**
     * The reply's data is decoded straight into CheckVersionBean, unlike the String-typed calls,
     * whose data the caller must decrypt itself.
     */
    @GET("api/v1/app/version")
    suspend fun requestVersion(@QueryMap map: Map<String, String>): ApiResponse<CheckVersionBean>

    /**
     * The reply's data arrives decoded as AdvertConfig; the advert entries themselves come from
     * getAdvertInfo as encrypted text.
     */
    @GET("api/v1/advert/config")
    suspend fun getAdvertConfig(@QueryMap map: Map<String, String>): ApiResponse<AdvertConfig>

    /** Same resource as getAdvertConfig. */
    @GET("api/v1/advert/config")
    suspend fun getAdvert(@QueryMap map: Map<String, String>): ApiResponse<AdvertConfig>

    /** data: hex text of AES-encrypted List<AdsBean>. */
    @POST("api/v1/advert/info")
    suspend fun getAdvertInfo(@Body body: RequestBody): ApiResponse<String>

    /**
     * Of the two notice paths, this one answers a plain NoticeData list, while requestNotices
     * below answers a MessageBean from a different path.
     */
    @GET("api/v1/notice/list")
    suspend fun getNotices(@QueryMap map: Map<String, String>): ApiResponse<List<NoticeData>>

    @GET("api/v1/message/notices")
    suspend fun requestNotices(@QueryMap map: Map<String, String>): ApiResponse<MessageBean>

    // ---------------------------------------------------------------- home and lists

    @GET("api/v1/movie/index_recommend")
    suspend fun indexList(@QueryMap map: Map<String, String>): ApiResponse<Array<HomeRecomdBean>>

    /** data: hex text of AES-encrypted List<HomeIndexLabelBean>. */
    @POST("api/v1/index/label_list")
    suspend fun indexLabelList(@Body body: RequestBody): ApiResponse<String>

    /** data: hex text of AES-encrypted List<VideoBean>. */
    @POST("api/v1/index/vod_list")
    suspend fun indexVodList(@Body body: RequestBody): ApiResponse<String>

    /** data: hex text of AES-encrypted List<VideoBean>. */
    @POST("api/v1/index/vod_rec_list")
    suspend fun indexVodRecList(@Body body: RequestBody): ApiResponse<String>

    /**
     * The declaration names no query keys, so filters and the page travel only inside the map the
     * caller encrypts.
     */
    @GET("api/v1/movie/query")
    suspend fun queryMovieList(@QueryMap map: Map<String, String>): ApiResponse<MovieListBean>

    /**
     * Like getWeekDrama below, this call answers a bare RecommendListBean list with no total or
     * page fields in the reply.
     */
    @GET("api/v1/movie/may_like")
    suspend fun getMayLike(@QueryMap map: Map<String, String>): ApiResponse<List<RecommendListBean>>

    @GET("api/v1/movie/week_drama")
    suspend fun getWeekDrama(@QueryMap map: Map<String, String>): ApiResponse<List<RecommendListBean>>

    /**
     * The reply echoes page and pageSize along with total, so a caller can tell when it has
     * everything: page 3 of size 20 covers 60 rows, which reaches a total of 55.
     */
    @GET("api/v1/topic/list")
    suspend fun getAllFeatures(@QueryMap map: Map<String, String>): ApiResponse<FeaturesListBean>

    /**
     * Retrofit URL-encodes topicId into the path, so id 12 gives api/v1/topic/12, and a slash
     * inside an id becomes %2F instead of starting a new segment.
     */
    @GET("api/v1/topic/{topic_id}")
    suspend fun getTopicDetail(
        @Path("topic_id") topicId: String,
        @QueryMap map: Map<String, String>
    ): ApiResponse<FeaturesDetailBean>

    /**
     * The ranking tabs come back as a bare list; the detail call below answers ResultItemBean
     * entries, the same type that search results use.
     */
    @GET("api/v1/ranking/nav")
    suspend fun getRankingTitleList(@QueryMap map: Map<String, String>): ApiResponse<List<RankingTitleBean>>

    @GET("api/v1/ranking/list")
    suspend fun getRankingDetailList(@QueryMap map: Map<String, String>): ApiResponse<List<ResultItemBean>>

    /**
     * A single reply carries both the batch of cards and collect_num, so the deck and the
     * collection counter can be refreshed together.
     */
    @GET("api/v1/explore/movie")
    suspend fun getExploreMovie(@QueryMap map: Map<String, String>): ApiResponse<ExploreMovieBean>

    /**
     * Collecting from the explore deck answers TotalCollectBean, while the plain collect call
     * answers a string list.
     */
    @POST("api/v1/explore/collect")
    suspend fun exploreCollect(@Body body: RequestBody): ApiResponse<TotalCollectBean>

    /** data: hex text of AES-encrypted List<ThemeListBean>. */
    @POST("api/v1/theme/list")
    suspend fun themeList(@Body body: RequestBody): ApiResponse<String>

    /** data: hex text of AES-encrypted ThemeDetailBean. */
    @POST("api/v1/theme/info")
    suspend fun themeInfo(@Body body: RequestBody): ApiResponse<String>

    // ---------------------------------------------------------------- search

    @GET("api/v1/search/list")
    suspend fun searchList(@QueryMap map: Map<String, String>): ApiResponse<SearchResultBean>

    /**
     * Search ranking entries use their own SearchRankingBean type, not the ResultItemBean of the
     * title rankings.
     */
    @GET("api/v1/search/ranking")
    suspend fun searchRanking(@QueryMap map: Map<String, String>): ApiResponse<List<SearchRankingBean>>

    /**
     * Completion suggestions are a separate request from searchList, which answers the full
     * SearchResultBean.
     */
    @GET("api/v1/search/complete")
    suspend fun searchText(@QueryMap map: Map<String, String>): ApiResponse<List<SearchCompleteBean>>

    /**
     * Search tips reuse RankingItemBean rather than a search-specific type.
     */
    @GET("api/v1/search/tips")
    suspend fun searchTipList(@QueryMap map: Map<String, String>): ApiResponse<List<RankingItemBean>>

    // ---------------------------------------------------------------- title, play, unlock

    @GET("api/v1/movie/detail")
    suspend fun getMovieDetail(@QueryMap map: Map<String, String>): ApiResponse<VideoDetailBean>

    /**
     * movieId fills {movie_id}, so 88 gives api/v1/movie/88/recommend; another batch is worth
     * asking for only while the reply's more is true.
     */
    @GET("api/v1/movie/{movie_id}/recommend")
    suspend fun getMovieRecommend(
        @Path("movie_id") movieId: String,
        @QueryMap map: Map<String, String>
    ): ApiResponse<RecommendResponseBean>

    /**
     * The data is declared nullable, so a title without topics may arrive as null instead of an
     * empty list, and callers must handle both.
     */
    @GET("api/v1/movie/{movie_id}/topics")
    suspend fun getMovieFeatures(
        @Path("movie_id") movieId: String,
        @QueryMap map: Map<String, String>
    ): ApiResponse<MutableList<FeaturesBean>?>

    @GET("api/v1/movie/user_recommend")
    suspend fun getUserRecommend(@QueryMap map: Map<String, String>): ApiResponse<List<RecommendListBean>>

    /**
     * Episodes come back as PlayResourceItemBean, the same item type that PlayResourceListBean
     * holds.
     */
    @GET("api/v1/movie/episodes")
    suspend fun getVideoList(@QueryMap map: Map<String, String>): ApiResponse<List<PlayResourceItemBean>>

    /**
     * This is the decoded GET form of play lookup; the POST calls vodResourceList and getVideoInfo
     * answer encrypted text instead.
     */
    @GET("api/v1/movie/parse")
    suspend fun getParseUrl(@QueryMap map: Map<String, String>): ApiResponse<ParseBean>

    /**
     * Unlock requirements are read here with a GET; the unlock itself is the separate POST below.
     */
    @GET("api/v1/movie/unlock_required")
    suspend fun getUnlockRequired(@QueryMap map: Map<String, String>): ApiResponse<MovieUnlockRequiredBean>

    /**
     * The data is nullable, so a successful unlock may carry no MovieUnlockBean, and callers must
     * not assume there is one.
     */
    @POST("api/v1/movie/unlock")
    suspend fun movieUnlock(@Body body: RequestBody): ApiResponse<MovieUnlockBean?>

    /**
     * The collect call answers a string list, the shape many write calls here use when no object
     * comes back.
     */
    @POST("api/v1/movie/collect")
    suspend fun collect(@Body body: RequestBody): ApiResponse<List<String>>

    /** data: hex text of AES-encrypted VideoBean; errorCode 40000 when there is none. */
    @POST("api/v1/vod/info")
    suspend fun getVideoInfo(@Body body: RequestBody): ApiResponse<String>

    /** data: hex text of AES-encrypted MutableList<PlayResourceBean>. */
    @POST("api/v1/vod/resource_list")
    suspend fun vodResourceList(@Body body: RequestBody): ApiResponse<String>

    /**
     * Both path slots are filled in order, so movie 5 and episode 9 give api/v2/barrage/5/9; the
     * data maps string keys to lists of barrages.
     */
    @GET("api/v2/barrage/{movie_id}/{episode_id}")
    suspend fun requestBarrageV2(
        @Path("movie_id") movieId: String,
        @Path("episode_id") episodeId: String,
        @QueryMap map: Map<String, String>
    ): ApiResponse<Map<String, List<BarrageBeanNew>>>

    /**
     * The data is typed Any?, so nothing is decoded from it; only the wrapper's other fields tell
     * the caller the outcome.
     */
    @POST("api/v1/barrage/send")
    suspend fun requestSendBarrage(@Body body: RequestBody): ApiResponse<Any?>

    /**
     * Like sending a barrage, this report decodes nothing from its data, which is typed Any?.
     */
    @POST("api/v1/user/playback/report")
    suspend fun reportHistory(@Body body: RequestBody): ApiResponse<Any?>

    @POST("api/v1/user/feedback")
    suspend fun feedback(@Body body: RequestBody): ApiResponse<List<String>>

    // ---------------------------------------------------------------- title comments

    @GET("api/v1/comment/list")
    suspend fun getCommentsList(@QueryMap map: Map<String, String>): ApiResponse<CommentsBean>

    /**
     * Further replies under one comment arrive as RepliesBean; which comment and which page are
     * carried only inside the map.
     */
    @GET("api/v1/comment/replies")
    suspend fun getMoreSubComments(@QueryMap map: Map<String, String>): ApiResponse<RepliesBean>

    /**
     * A single path posts both comments and replies: the encrypted body decides which, and the
     * answer is a CreateCommentReply either way.
     */
    @POST("api/v1/comment/post")
    suspend fun postCommentOrReply(@Body body: RequestBody): ApiResponse<CreateCommentReply>

    /**
     * Deleting a comment and deleting a reply share this path; the data is a string Array, not a
     * List, so callers read it with array access.
     */
    @POST("api/v1/comment/delete")
    suspend fun deleteCommentOrReply(@Body body: RequestBody): ApiResponse<Array<String>>

    @POST("api/v1/comment/like")
    suspend fun postLikeComment(@Body body: RequestBody): ApiResponse<Any?>

    // ---------------------------------------------------------------- short video

    /** data: hex text of AES-encrypted List<ShortVideoBean>. */
    @POST("api/v1/short_video/list")
    suspend fun getShortVideoList(@Body body: RequestBody): ApiResponse<String>

    /** On the short-video host. */
    @GET("api/short_video/display")
    suspend fun getShortVideoDisplayList(@Query("num") num: String): ApiResponse<ShortVideoAllBean>

    /** On the short-video host. */
    @GET("api/short_video/fill")
    suspend fun shortVideoDeFil(
        @Query("key") key: String,
        @Query("type") type: String,
        @Query("num") num: String
    ): ApiResponse<ShortVideoAllBean>

    // ---------------------------------------------------------------- social

    @GET("api/v1/social/post/list")
    suspend fun getSocialPostBeanList(@QueryMap map: Map<String, String>): ApiResponse<SocialPostBean>

    /**
     * The recommended feed here and the followed feed below share SocialPostBean with the general
     * post list above.
     */
    @GET("api/v1/social/post/recommend")
    suspend fun getSocialRecommendPostList(@QueryMap map: Map<String, String>): ApiResponse<SocialPostBean>

    @GET("api/v1/social/post/followed")
    suspend fun getSocialFollowedPostList(@QueryMap map: Map<String, String>): ApiResponse<SocialPostBean>

    /**
     * This call takes no map, so the request carries neither paging nor pack and signature, and
     * every call asks for the same list.
     */
    @GET("api/v1/social/post/follow")
    suspend fun getSocialPostFollowList(): ApiResponse<SocialPostBean>

    /**
     * Saved posts take no parameters either, just like the follow list above.
     */
    @GET("api/v1/social/post/saved")
    suspend fun getSocialSavePostList(): ApiResponse<SocialPostBean>

    /**
     * The post reaction answers PostActionResponse, while the comment and reply reactions below
     * leave their data untyped as Any?.
     */
    @POST("api/v1/social/post/reaction")
    suspend fun postReaction(@Body body: RequestBody): ApiResponse<PostActionResponse>

    /**
     * Comment pages arrive as SocialCommentBean, and their further replies as SocialMoreReplieBean
     * from the next call.
     */
    @GET("api/v1/social/comment/list")
    suspend fun getSocialCommentList(@QueryMap map: Map<String, String>): ApiResponse<SocialCommentBean>

    @GET("api/v1/social/comment/replies")
    suspend fun getMoreRepliesCommentList(@QueryMap map: Map<String, String>): ApiResponse<SocialMoreReplieBean>

    /**
     * On posts, a top-level comment and a reply use separate paths and separate reply types,
     * unlike title comments, where one path serves both.
     */
    @POST("api/v1/social/comment/create")
    suspend fun createPostComment(@Body body: RequestBody): ApiResponse<CreatePostComment>

    @POST("api/v1/social/comment/reply")
    suspend fun createPostCommentOrReply(@Body body: RequestBody): ApiResponse<CreatePostCommentReply>

    /**
     * Deletion serves both comments and replies and answers a string list.
     */
    @POST("api/v1/social/comment/delete")
    suspend fun deletePostCommentOrReply(@Body body: RequestBody): ApiResponse<List<String>>

    /**
     * The comment reaction here and the reply reaction below post to separate paths and decode
     * nothing from their data.
     */
    @POST("api/v1/social/comment/reaction")
    suspend fun commentReaction(@Body body: RequestBody): ApiResponse<Any?>

    @POST("api/v1/social/reply/reaction")
    suspend fun commentReplyReaction(@Body body: RequestBody): ApiResponse<Any?>

    /**
     * The data is Any?, so the new follow state is not read from the reply and must be tracked by
     * the caller.
     */
    @POST("api/v1/social/user/follow")
    suspend fun userFollowAction(@Body body: RequestBody): ApiResponse<Any?>

    // ---------------------------------------------------------------- account

    /** Uses the refresh token (MyHeadInterceptor) to get fresh tokens. */
    @GET("api/v1/user/refresh_token")
    suspend fun requestTouristLogin(@QueryMap map: Map<String, String>): ApiResponse<RefreshTokenBean>

    @GET("api/v1/user/info")
    suspend fun getUserInfo(@QueryMap map: Map<String, String>): ApiResponse<UserInfoBean>

    /**
     * The captcha is fetched here and checked by checkCaptcha below; both answer UserCaptchaBean.
     */
    @GET("api/v1/user/captcha")
    suspend fun getUserCaptcha(@QueryMap map: Map<String, String>): ApiResponse<UserCaptchaBean>

    @POST("api/v1/user/captcha/check")
    suspend fun checkCaptcha(@Body body: RequestBody): ApiResponse<UserCaptchaBean>

    /**
     * The send-code reply is only a string list, with no object to decode.
     */
    @GET("api/v1/user/send_code")
    suspend fun getCode(@QueryMap map: Map<String, String>): ApiResponse<List<String>>

    /**
     * Password login answers RefreshTokenBean, the same type that registration and social
     * login-bind return, while loginMailCode answers encrypted text.
     */
    @POST("api/v1/user/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<RefreshTokenBean>

    /** data: hex text of AES-encrypted UserInfoBean. */
    @POST("api/v1/user/login_code")
    suspend fun loginMailCode(@Body body: RequestBody): ApiResponse<String>

    /**
     * Email, phone and social registration each have their own path, and all three answer
     * RefreshTokenBean.
     */
    @POST("api/v1/user/register/email")
    suspend fun registerEmail(@Body body: RequestBody): ApiResponse<RefreshTokenBean>

    @POST("api/v1/user/register/phone")
    suspend fun registerPhone(@Body body: RequestBody): ApiResponse<RefreshTokenBean>

    @POST("api/v1/user/register/social")
    suspend fun registerSocial(@Body body: RequestBody): ApiResponse<RefreshTokenBean>

    /**
     * The SocialLoginBean for a social sign-in is read with a GET whose parameters travel in the
     * encrypted map.
     */
    @GET("api/v1/user/social/url")
    suspend fun getSocialLogin(@QueryMap map: Map<String, String>): ApiResponse<SocialLoginBean>

    /**
     * login_bind signs the user in and answers tokens; the bind call below only links an account
     * and answers a string list.
     */
    @POST("api/v1/user/social/login_bind")
    suspend fun socialLoginBind(@Body body: RequestBody): ApiResponse<RefreshTokenBean>

    @POST("api/v1/user/social/bind")
    suspend fun socialActionBind(@Body body: RequestBody): ApiResponse<List<String>>

    /**
     * The forget flow uses three paths, init, send_code and set_password, and the last two answer
     * string arrays.
     */
    @GET("api/v1/user/forget/init")
    suspend fun getForgetInit(@QueryMap map: Map<String, String>): ApiResponse<UserForgetInitBean>

    @GET("api/v1/user/forget/send_code")
    suspend fun getForgetGetCode(@QueryMap map: Map<String, String>): ApiResponse<Array<String>>

    @POST("api/v1/user/forget/set_password")
    suspend fun setPassWord(@Body body: RequestBody): ApiResponse<Array<String>>

    /**
     * Changing the password, email or phone is each a body-only POST with a string-list reply.
     */
    @POST("api/v1/user/change_password")
    suspend fun changePassword(@Body body: RequestBody): ApiResponse<List<String>>

    @POST("api/v1/user/change_email")
    suspend fun changeEmail(@Body body: RequestBody): ApiResponse<List<String>>

    @POST("api/v1/user/change_phone")
    suspend fun changePhone(@Body body: RequestBody): ApiResponse<List<String>>

    @Multipart
    @POST("api/v1/user/avatar")
    suspend fun setAvatar(@Part file: MultipartBody.Part): ApiResponse<AvatarBean>

    /**
     * Nickname and username are set through separate paths, and both answer string arrays.
     */
    @POST("api/v1/user/nickname")
    suspend fun setNickName(@Body body: RequestBody): ApiResponse<Array<String>>

    @POST("api/v1/user/username")
    suspend fun setUserName(@Body body: RequestBody): ApiResponse<Array<String>>

    @POST("api/v1/user/invite_code/add")
    suspend fun addInvitationCode(@Body body: RequestBody): ApiResponse<Array<String>>

    // ---------------------------------------------------------------- mine: collections, history

    @GET("api/v1/user/movie_collect/list")
    suspend fun getCollectionList(@QueryMap map: Map<String, String>): ApiResponse<CollectBean>

    /** ids: comma-separated ids or "all". */
    @GET("api/v1/user/movie_collect/delete")
    suspend fun deleteCollection(@QueryMap map: Map<String, String>): ApiResponse<Any?>

    /**
     * Play history comes back as a bare list, with no wrapper like the CollectBean that
     * collections use.
     */
    @GET("api/v1/user/playback/list")
    suspend fun getPlayHistory(@QueryMap map: Map<String, String>): ApiResponse<List<PlayHistoryBean>>

    /** ids: comma-separated ids or "all". */
    @GET("api/v1/user/playback/delete")
    suspend fun deletePlayHistory(@QueryMap map: Map<String, String>): ApiResponse<Any?>

    // ---------------------------------------------------------------- points, invites, share

    @GET("api/v1/user/share_info")
    suspend fun getShareInfo(@QueryMap map: Map<String, String>): ApiResponse<ShareInfoBean>

    /**
     * The points flow arrives as UserFlowBean; any paging is carried inside the map.
     */
    @GET("api/v1/user/flow")
    suspend fun getFlow(@QueryMap map: Map<String, String>): ApiResponse<UserFlowBean>

    @GET("api/v1/user/invite/details")
    suspend fun getInviteDetails(@QueryMap map: Map<String, String>): ApiResponse<UserInviteBean>

    @GET("api/v1/user/invite/notices")
    suspend fun getInviteNotices(@QueryMap map: Map<String, String>): ApiResponse<List<String>>

    /**
     * Invite rules and the points rules below share RichTextBean as their reply type.
     */
    @GET("api/v1/user/invite/rules")
    suspend fun getInviteRules(@QueryMap map: Map<String, String>): ApiResponse<RichTextBean>

    /**
     * The invite report decodes nothing from its data, which is typed Any?.
     */
    @POST("api/v1/user/invite/report")
    suspend fun requestInviteReport(@Body body: RequestBody): ApiResponse<Any?>

    @GET("api/v1/user/integral/rules")
    suspend fun getIntegralRules(@QueryMap map: Map<String, String>): ApiResponse<RichTextBean>

    @GET("api/v1/user/daily_tasks")
    suspend fun getUserDailyTasks(@QueryMap map: Map<String, String>): ApiResponse<List<DailyTaskBean>>

    /**
     * Titles unlocked with points arrive as UnLockedVideoWrapBean; the episodes of one title come
     * from the next call.
     */
    @GET("api/v1/user/integral/videos")
    suspend fun getIntegalUnlockVideos(@QueryMap map: Map<String, String>): ApiResponse<UnLockedVideoWrapBean>

    /**
     * movieId fills {movie_id}, so 7 gives api/v1/user/integral/videos/7; the wrapper's list is
     * nullable and may be absent.
     */
    @GET("api/v1/user/integral/videos/{movie_id}")
    suspend fun getIntegralVideoDetail(
        @Path("movie_id") movieId: String,
        @QueryMap map: Map<String, String>
    ): ApiResponse<IntegralVideoDetailWrapBean>

    // ---------------------------------------------------------------- chat room (v1/room/)

    @GET("api/v1/room/status")
    suspend fun requestChatRoomStatus(@QueryMap map: Map<String, String>): ApiResponse<ChatroomStatus>

    /**
     * The current user's standing in the room arrives as ChatRoomUserStatus, separate from the
     * room-wide status above.
     */
    @GET("api/v1/room/user_status")
    suspend fun getChatRoomUserStatus(@QueryMap map: Map<String, String>): ApiResponse<ChatRoomUserStatus>

    /**
     * A page of room history arrives as LatestMsgBean; its position is set only by the map.
     */
    @GET("api/v1/room/messages")
    suspend fun getLatestMsg(@QueryMap map: Map<String, String>): ApiResponse<LatestMsgBean>

    /**
     * This call takes no map, so no room is named in the request; the data is a RoomMaxSeq list.
     */
    @GET("api/v1/room/max_seq")
    suspend fun getMaxSeq(): ApiResponse<List<RoomMaxSeq>>

    /**
     * A sent message is acknowledged through SendMsgResp.
     */
    @POST("api/v1/room/send")
    suspend fun postSendMsg(@Body body: RequestBody): ApiResponse<SendMsgResp>

    @POST("api/v1/room/revoke")
    suspend fun revokeMsg(@Body body: RequestBody): ApiResponse<RevokeMsgBean>

    /**
     * Muting the whole room is read back through BanChatRoomResp.is_block_all().
     */
    @POST("api/v1/room/ban_all")
    suspend fun banChatRoom(@Body body: RequestBody): ApiResponse<BanChatRoomResp>

    /**
     * Banning and blocking one user are separate paths with their own reply types, BanUserResp and
     * BlockUserResp.
     */
    @POST("api/v1/room/ban_user")
    suspend fun banUser(@Body body: RequestBody): ApiResponse<BanUserResp>

    @POST("api/v1/room/block_user")
    suspend fun blockUser(@Body body: RequestBody): ApiResponse<BlockUserResp>

    /** Part "file": a png or jpeg image (also used for audio). */
    @Multipart
    @POST("api/v1/upload/image")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<AvatarBean>

    /** Part "file": a wav recording. */
    @Multipart
    @POST("api/v1/upload/audio")
    suspend fun uploadAudio(@Part file: MultipartBody.Part): ApiResponse<AvatarBean>
}

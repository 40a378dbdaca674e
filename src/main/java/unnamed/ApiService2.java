package unnamed;

import com.obnotro.seeme.model.AutoReplyResponse;
import com.obnotro.seeme.model.BannerListBean;
import com.obnotro.seeme.model.CommentsData;
import com.obnotro.seeme.model.DeleteMessageBody;
import com.obnotro.seeme.model.DeleteVideoBody;
import com.obnotro.seeme.model.FeedbackInfo;
import com.obnotro.seeme.model.GPPurchase;
import com.obnotro.seeme.model.InviteHistoryResponse;
import com.obnotro.seeme.model.LoginInfo;
import com.obnotro.seeme.model.LoginResponse;
import com.obnotro.seeme.model.MessageUnread;
import com.obnotro.seeme.model.MobikwikRequest;
import com.obnotro.seeme.model.PayssionRequest;
import com.obnotro.seeme.model.PremiumItemResponse;
import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.model.RankHistoryResponse;
import com.obnotro.seeme.model.SendGiftRequest;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.UnlockPhotoModel;
import com.obnotro.seeme.model.UnlockVideoModel;
import com.obnotro.seeme.model.UpdateInfo;
import com.obnotro.seeme.model.UploadInfo;
import com.obnotro.seeme.model.VerifyPayssion;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.BlockUserResponse;
import com.obnotro.seeme.model.response.CallHistoryResponse;
import com.obnotro.seeme.model.response.ChatHistoryResponse;
import com.obnotro.seeme.model.response.ContactResponse;
import com.obnotro.seeme.model.response.CustomIdResponse;
import com.obnotro.seeme.model.response.DailyRewardResponse;
import com.obnotro.seeme.model.response.DiamondGPStoreResponse;
import com.obnotro.seeme.model.response.EvaluateConfigResponse;
import com.obnotro.seeme.model.response.GiftSystemResponse;
import com.obnotro.seeme.model.response.GlobalConfigResponse;
import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seeme.model.response.HostIncomeResponse;
import com.obnotro.seeme.model.response.LanguageInfo;
import com.obnotro.seeme.model.response.ListBannerResponse;
import com.obnotro.seeme.model.response.MatchHistoryResponse;
import com.obnotro.seeme.model.response.MatchHostResponse;
import com.obnotro.seeme.model.response.MessageResponse;
import com.obnotro.seeme.model.response.MobikwikResponse;
import com.obnotro.seeme.model.response.OfficialResponse;
import com.obnotro.seeme.model.response.PayssionResponse;
import com.obnotro.seeme.model.response.PersonalInfoResponse;
import com.obnotro.seeme.model.response.PromiseRequest;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seeme.model.response.ReviewResponse;
import com.obnotro.seeme.model.response.SendGiftResponse;
import com.obnotro.seeme.model.response.SendMsgResponse;
import com.obnotro.seeme.model.response.StatementResponse;
import com.obnotro.seeme.model.response.SystemNotificationData;
import com.obnotro.seeme.model.response.TranslateAudioBean;
import com.obnotro.seeme.model.response.TranslateTextBean;
import com.obnotro.seeme.model.response.TranslateTextResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.model.response.UserListConfigResponse;
import com.obnotro.seeme.model.response.UserListResponse;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.model.response.VerifyResponse;
import com.obnotro.seeme.model.response.VideoResponse;
import com.obnotro.seeme.model.response.VipLuckyWheelResponse;
import com.obnotro.seeme.model.response.WheelConfigResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.Observable;

/**
 * Retrofit binds each method to one endpoint. Paths that start with a slash resolve from the host
 * root and drop any path on the base URL. Observable returns need an RxJava call adapter on the
 * Retrofit instance; the Call-returning method does not.
 */
public interface ApiService2 {
    @GET("/user/auto-reply")
    Observable<ApiResponse3<AutoReplyResponse>> getAutoReply();

    /**
     * This request changes server state but is a GET, so its arguments go in the query string.
     * Retrofit URL-encodes them and leaves out a query parameter whose value is null.
     */
    @GET("/msg/unread/clear")
    Observable<ApiResponse3<Payload>> clearUnreadMessages(@Query("aid") String aid);

    @GET("/user/income/chats")
    Observable<ApiResponse3<HostIncomeResponse>> getHostChatIncome(@Query("day") String day);

    @GET("/gift/list")
    Observable<ApiResponse3<GiftSystemResponse>> getGiftList();

    @GET("/multiple/banners")
    Observable<ApiResponse3<ListBannerResponse>> getMultipleBanners();

    @GET("/chat/popular/options")
    Observable<ApiResponse3<UserListConfigResponse>> getPopularChatOptions();

    @GET("/user/bind/host")
    Observable<ApiResponse3<Payload>> bindHost(@Query("invite_code") String invite_code);

    /**
     * Lists of items come wrapped twice: ApiResponse3 outside, ApiResponse inside. The decoding
     * code must unwrap both levels.
     */
    @GET("/msg/quickReply/get")
    Observable<ApiResponse3<ApiResponse<QuickReplyResponse>>> getQuickReplies();

    @GET("/multiple/spin/vip ")
    Observable<ApiResponse3<VipLuckyWheelResponse>> getVipLuckyWheel();

    /**
     * Both arguments are ints, so they are always sent; an int cannot be left out the way a null
     * String can.
     */
    @GET("/msg/conversations")
    Observable<ApiResponse3<MessageResponse>> getConversations(@Query("page") int page, @Query("query") int query);

    /**
     * This list pages with the last_aid value instead of a page number. Passing null leaves the
     * parameter out of the URL.
     */
    @GET("/chat/recommend")
    Observable<ApiResponse3<UserListResponse>> getRecommendedUsers(@Query("last_aid") String last_aid);

    @GET("/multiple/customers")
    Observable<ApiResponse3<CustomIdResponse>> getCustomers();

    /**
     * Page numbers are sent as given and never checked here, so any range rule belongs to the
     * server.
     */
    @GET("/payment/history")
    Observable<ApiResponse3<ApiResponse<StatementResponse>>> getPaymentHistory(@Query("page") int page);

    @GET("/msg/unread")
    Observable<ApiResponse3<MessageUnread>> getUnreadMessages();

    @GET("/chat/score/options")
    Observable<ApiResponse3<EvaluateConfigResponse>> getScoreOptions(@Query("cid") String cid);

    @GET("/user/dailyTask/get")
    Observable<ApiResponse3<ApiResponse<DailyRewardResponse>>> getDailyTasks();

    @GET("/user/banner/info")
    Observable<ApiResponse3<BannerListBean>> getUserBannerInfo(@Query("img_id") String img_id);

    @GET("/video/upload/daily_video")
    Observable<ApiResponse3<Payload>> uploadDailyVideo(@Query("video_url") String video_url);

    /**
     * Several user lists share UserListResponse.SingleChatBean as their item type, so a change to
     * that bean affects all of them.
     */
    @GET("/user/following")
    Observable<ApiResponse3<ApiResponse<UserListResponse.SingleChatBean>>> getFollowing(@Query("page") int page);

    @GET("/user/evaluate/review")
    Observable<ApiResponse3<ReviewResponse>> getEvaluateReviews();

    @GET("/user/rank/history")
    Observable<ApiResponse3<RankHistoryResponse>> getRankHistory(@Query("rank_type") int rank_type);

    @GET("/multiple/translate/lang-options")
    Observable<ApiResponse3<ApiResponse<LanguageInfo>>> getTranslateLanguages();

    @GET("/payment/premium/products")
    Observable<ApiResponse3<PremiumItemResponse>> getPremiumProducts();

    @GET("/user/search")
    Observable<ApiResponse3<ApiResponse<UserListResponse.SingleChatBean>>> searchUsers(@Query("key") String key, @Query("page") int page);

    @GET("/payment/customers")
    Observable<ApiResponse3<ContactResponse>> getPaymentCustomers();

    @GET("/user/dailyTask/pay")
    Observable<ApiResponse3<Payload>> payDailyTask(@Query("type") int type);

    @GET("/user/block/update")
    Observable<ApiResponse3<Payload>> updateBlockStatus(@Query("aid") String aid, @Query("action") int action);

    /**
     * The Java parameter name differs from the wire name; only the annotation value spin_type
     * reaches the server.
     */
    @GET("/multiple/wheel/options")
    Observable<ApiResponse3<WheelConfigResponse>> getWheelOptions(@Query("spin_type") int spinType);

    @GET("/payment/premium/buy")
    Observable<ApiResponse3<Payload>> buyPremium(@Query("pid") String pid);

    @GET("/video/profile")
    Observable<ApiResponse3<ApiResponse<UserVideoResponse>>> getUserVideos(@Query("aid") String aid, @Query("page") int page);

    @GET("/msg/officials")
    Observable<ApiResponse3<ApiResponse<OfficialResponse>>> getOfficialMessages(@Query("page") int page);

    @GET("/msg/history/delete")
    Observable<ApiResponse3<Payload>> deleteMessageHistory(@Query("mid") String mid);

    /**
     * This path has no leading slash, so it resolves against the base URL's path instead of
     * replacing it as the other paths do.
     */
    @GET("video/info")
    Observable<ApiResponse3<VideoResponse>> getVideoInfo(@Query("vid") String vid);

    @GET("/user/info")
    Observable<ApiResponse3<UserInfoResponse>> getUserInfo(@Query("aid") String aid);

    @GET("/chat/users")
    Observable<ApiResponse3<ApiResponse<UserListResponse.SingleChatBean>>> getChatUsers(@Query("page") int page);

    @GET("/user/followers")
    Observable<ApiResponse3<ApiResponse<UserListResponse.SingleChatBean>>> getFollowers(@Query("page") int page);

    @GET("/user/blacklists")
    Observable<ApiResponse3<ApiResponse<BlockUserResponse>>> getBlacklist(@Query("page") int page);

    @GET("/chat/popular")
    Observable<ApiResponse3<ApiResponse<UserListResponse.SingleChatBean>>> getPopularUsers(@Query("model") int model, @Query("page") int page);

    @GET("/multiple/check-version")
    Observable<ApiResponse3<UpdateInfo>> checkUpdate();

    @GET("/multiple/configs")
    Observable<ApiResponse3<GlobalConfigResponse>> getConfig();

    @GET("/match/request")
    Observable<ApiResponse3<MatchHostResponse>> getMatchHost();

    @GET("/user/me/info")
    Observable<ApiResponse3<PersonalInfoResponse>> getMyInfo();

    @GET("/chat/history")
    Observable<ApiResponse3<ApiResponse<CallHistoryResponse>>> getChatHistory(@Query("page") int page);

    /**
     * The when value goes out as a raw string; its format is not checked on this side.
     */
    @GET("/user/rank")
    Observable<ApiResponse3<RankResponse>> getRankings(@Query("board") int board, @Query("when") String when);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @GET("/present/knapsack")
    Observable<ApiResponse3<GiftSystemResponse>> getKnapsackGifts();

    @GET("/multiple/translate/update")
    Observable<ApiResponse3<Payload>> updateTranslateLanguage(@Query("lang_id") String lang_id);

    @GET("/user/info/delete")
    Observable<ApiResponse3<Payload>> deleteUserInfo();

    @GET("/msg/quickReply/del")
    Observable<ApiResponse3<Payload>> deleteQuickReply(@Query("reply_id") String reply_id);

    /**
     * This is the streaming download through the Observable adapter. The body is handed over
     * before it is read, so bytes are pulled on whatever thread consumes it; reading on the main
     * thread blocks it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String fileUrl);

    @GET("/match/history")
    Observable<ApiResponse3<ApiResponse<MatchHistoryResponse>>> getMatchHistory(@Query("page") int page);

    @GET("/user/income/coins")
    Observable<ApiResponse3<HostIncomeResponse>> getCoinIncome(@Query("day") String day);

    @GET("/chat/invalid-request")
    Observable<ApiResponse3<Payload>> getInvalidRequests();

    /**
     * The order of the arguments does not matter on the wire; each one is matched to its query
     * name.
     */
    @GET("/msg/histories")
    Observable<ApiResponse3<ChatHistoryResponse>> getChatHistories(@Query("page") int page, @Query("aid") String aid, @Query("query") int query);

    /**
     * The converter serializes the request body. This one reuses the response type
     * AutoReplyResponse as the upload shape, so any field added to it is also sent.
     */
    @POST("/user/auto-reply/update")
    Observable<ApiResponse3<Payload>> updateAutoReply(@Body AutoReplyResponse AutoReplyResponse);

    @POST("/chat/score")
    Observable<ApiResponse3<Payload>> postChatScore(@Body CommentsData commentsData);

    @POST("/msg/conversation/delete")
    Observable<ApiResponse3<Payload>> deleteConversation(@Body DeleteMessageBody deleteMessageBody);

    @POST("/video/delete")
    Observable<ApiResponse3<Payload>> deleteVideo(@Body DeleteVideoBody deleteVideoBody);

    @POST("/user/feedback")
    Observable<ApiResponse3<Payload>> sendFeedback(@Body FeedbackInfo feedbackInfo);

    /**
     * The result of purchase verification arrives as a VerifyResponse, the same type returned by
     * getPayssionDetail.
     */
    @POST("/payment/verify/google-pay")
    Observable<ApiResponse3<VerifyResponse>> verifyGooglePay(@Body GPPurchase gPPurchase);

    /**
     * LoginInfo is sent in the body, not the query string, so it does not appear in the request
     * URL.
     */
    @POST("/user/login")
    Observable<ApiResponse3<LoginResponse>> login(@Body LoginInfo loginInfo);

    @POST("/payment/mobikwik")
    Observable<ApiResponse3<MobikwikResponse>> payMobikwik(@Body MobikwikRequest mobikwikRequest);

    @POST("/payment/payssion/create")
    Observable<ApiResponse3<PayssionResponse>> createPayssionPayment(@Body PayssionRequest payssionRequest);

    @POST("/gift/send")
    Observable<ApiResponse3<SendGiftResponse>> sendGift(@Body SendGiftRequest sendGiftRequest);

    @POST("/msg/send")
    Observable<ApiResponse3<SendMsgResponse>> sendMessage(@Body SendTextBean sendTextBean);

    /**
     * This unlock is sent as a POST body even though the call only returns a Payload.
     */
    @POST("/user/image/pay")
    Observable<ApiResponse3<Payload>> unlockPhoto(@Body UnlockPhotoModel photoResponse);

    @POST("/video/buy")
    Observable<ApiResponse3<Payload>> unlockVideo(@Body UnlockVideoModel videoModel);

    @POST("/user/info/update")
    Observable<ApiResponse3<Payload>> updateUserInfo(@Body UploadInfo uploadInfo);

    @POST("/payment/payssion/detail")
    Observable<ApiResponse3<VerifyResponse>> getPayssionDetail(@Body VerifyPayssion payssionRequest);

    @POST("/user/float/promise")
    Observable<ApiResponse3<Payload>> submitPromise(@Body PromiseRequest promiseRequest);

    @POST("/translate/audio")
    Observable<ApiResponse3<TranslateTextResponse>> translateAudio(@Body TranslateAudioBean translateAudioBean);

    @POST("/multiple/translate/text")
    Observable<ApiResponse3<TranslateTextResponse>> translateText(@Body TranslateTextBean translateTextBean);

    @GET("/gift/profile")
    Observable<ApiResponse3<HomePageGiftResponse>> getGiftProfile(@Query("aid") String aid, @Query("type") int type);

    @GET("/video/like")
    Observable<ApiResponse3<Payload>> likeVideo(@Query("uid") String uid, @Query("vid") String vid, @Query("mode") int mode);

    @GET("/msg/system/notification")
    Observable<ApiResponse3<ApiResponse<SystemNotificationData>>> getSystemNotifications(@Query("page") int page);

    @GET("/user/banner/profile")
    Observable<ApiResponse3<PrivateBannerResponse>> getPrivateBanner(@Query("aid") String aid);

    @GET("/payment/goods")
    Observable<ApiResponse3<DiamondGPStoreResponse>> getDiamondStore();

    @GET("/user/invite/history")
    Observable<ApiResponse3<InviteHistoryResponse>> getInviteHistory(@Query("page") int page);

    /**
     * The reply text travels in the query string, so long or multi-byte text makes the URL much
     * longer once it is encoded.
     */
    @GET("/msg/quickReply/add")
    Observable<ApiResponse3<Payload>> addQuickReply(@Query("reply_type") int replyType, @Query("reply_body") String replyBody);

    /**
     * This shares SendTextBean and SendMsgResponse with sendMessage; only the path differs.
     */
    @POST("/msg/custom/send")
    Observable<ApiResponse3<SendMsgResponse>> sendCustomMessage(@Body SendTextBean sendTextBean);

    @GET("/user/follow/update")
    Observable<ApiResponse3<Payload>> followUser(@Query("aid") String aid, @Query("action") int action);

    /**
     * Four query values go out; a null indexId is left out while the two ints are always present.
     */
    @GET("/chat/request")
    Observable<ApiResponse3<VideoChatMsg>> requestVideoChat(@Query("aid") String aid, @Query("call_type") int callType, @Query("index_id") String indexId, @Query("from_type") int fromType);

    /**
     * The Java name coverUrl is sent as the query key image.
     */
    @GET("/video/upload")
    Observable<ApiResponse3<Payload>> uploadVideo(@Query("url") String url, @Query("image") String coverUrl);

    @GET("/user/logout")
    Observable<ApiResponse3<Payload>> logout();

    @GET("/multiple/tipoff")
    Observable<ApiResponse3<Payload>> report(@Query("aid") String aid);

    @GET("/multiple/push-token/update")
    Observable<ApiResponse3<Payload>> uploadPushToken(@Query("push_token") String pushToken);

    @GET("/user/banner/delete")
    Observable<ApiResponse3<Payload>> deleteImage(@Query("img_id") String imgId);

    @GET("/user/status")
    Observable<ApiResponse3<Payload>> fetchUserStatus(@Query("aid") String aid, @Query("vid") int videoId);

    @GET("/user/payload")
    Observable<ApiResponse3<Payload>> fetchPayload(@Query("aid") String aid);

    @GET("/user/info/header")
    Observable<ApiResponse3<Payload>> fetchInfoEditHeader();

    Companion Companion = new Companion();

    /**
     * Makes the service for the current base URL.
     */
    final class Companion {
        public ApiService2 create() {
            return HttpManager.getInstance();
        }
    }
}

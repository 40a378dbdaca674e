/*
 * Collects the app's server calls into one singleton built on BaseRepository's apiService. Almost
 * every method takes the service Observable and composes it with
 * ApiResultTransformer.unwrapApiResponse() and then SchedulerProvider.handleResult(), so callers
 * receive the unwrapped payload type. The exceptions are downloadGift, which returns a raw
 * Retrofit Call; getHostIncome and getChatReportFromNetwork, which skip handleResult; and
 * fetchUserStatus, which goes through HttpManager. Host income and call/chat reports pair a file
 * cache under the app's files directory with the network: a cached report for the requested date
 * is emitted first, then the server's answer. cacheReport writes that cache and ReportSubscriber
 * reads it, both keyed by a directory name plus the date string.
 */
package unnamed

import android.text.TextUtils

import com.obnotro.seeme.core.App
import com.obnotro.seeme.model.AutoReplyResponse
import com.obnotro.seeme.model.BannerListBean
import com.obnotro.seeme.model.CommentsData
import com.obnotro.seeme.model.ReceivedRewardResponse
import com.obnotro.seeme.model.DeleteMessageBody
import com.obnotro.seeme.model.DeleteVideoBody
import com.obnotro.seeme.model.FeedbackInfo
import com.obnotro.seeme.model.GPPurchase
import com.obnotro.seeme.model.InviteHistoryResponse
import com.obnotro.seeme.model.LoginInfo
import com.obnotro.seeme.model.LoginResponse
import com.obnotro.seeme.model.MessageUnread
import com.obnotro.seeme.model.MobikwikRequest
import com.obnotro.seeme.model.PayssionRequest
import com.obnotro.seeme.model.PremiumItemResponse
import com.obnotro.seeme.model.PrivateBannerResponse
import com.obnotro.seeme.model.QuickReplyResponse
import com.obnotro.seeme.model.RankHistoryResponse
import com.obnotro.seeme.model.SendGiftRequest
import com.obnotro.seeme.model.SendTextBean
import com.obnotro.seeme.model.UnlockPhotoModel
import com.obnotro.seeme.model.UnlockVideoModel
import com.obnotro.seeme.model.UpdateInfo
import com.obnotro.seeme.model.UploadInfo
import com.obnotro.seeme.model.VerifyPayssion
import com.obnotro.seeme.model.response.BlockUserResponse
import com.obnotro.seeme.model.response.CallHistoryResponse
import com.obnotro.seeme.model.response.ChatHistoryResponse
import com.obnotro.seeme.model.response.ContactResponse
import com.obnotro.seeme.model.response.CustomIdResponse
import com.obnotro.seeme.model.response.DailyRewardResponse
import com.obnotro.seeme.model.response.DiamondGPStoreResponse
import com.obnotro.seeme.model.response.GiftSystemResponse
import com.obnotro.seeme.model.response.GlobalConfigResponse
import com.obnotro.seeme.model.response.HomePageGiftResponse
import com.obnotro.seeme.model.response.HostIncomeResponse
import com.obnotro.seeme.model.response.LanguageInfo
import com.obnotro.seeme.model.response.ListBannerResponse
import com.obnotro.seeme.model.response.MatchHistoryResponse
import com.obnotro.seeme.model.response.MatchHostResponse
import com.obnotro.seeme.model.response.MessageResponse
import com.obnotro.seeme.model.response.MobikwikResponse
import com.obnotro.seeme.model.response.OfficialResponse
import com.obnotro.seeme.model.response.PayssionResponse
import com.obnotro.seeme.model.response.PersonalInfoResponse
import com.obnotro.seeme.model.response.PromiseRequest
import com.obnotro.seeme.model.response.RankResponse
import com.obnotro.seeme.model.response.ReviewResponse
import com.obnotro.seeme.model.response.SendGiftResponse
import com.obnotro.seeme.model.response.SendMsgResponse
import com.obnotro.seeme.model.response.StatementResponse
import com.obnotro.seeme.model.response.SystemNotificationData
import com.obnotro.seeme.model.response.TranslateAudioBean
import com.obnotro.seeme.model.response.TranslateTextBean
import com.obnotro.seeme.model.response.TranslateTextResponse
import com.obnotro.seeme.model.response.UserInfoResponse
import com.obnotro.seeme.model.response.UserListConfigResponse
import com.obnotro.seeme.model.response.UserListResponse
import com.obnotro.seeme.model.response.UserVideoResponse
import com.obnotro.seeme.model.response.VerifyResponse
import com.obnotro.seeme.model.response.VideoResponse
import com.obnotro.seeme.model.response.VipLuckyWheelResponse
import com.obnotro.seeme.model.response.WheelConfigResponse

import java.io.File
import java.util.Date

import okhttp3.ResponseBody

import retrofit2.Call

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Because this is a Kotlin object, every caller shares the one apiService inherited from
 * BaseRepository. The only state outside the service is the report files written by cacheReport
 * and read by ReportSubscriber.
 */
object ApiRepository : BaseRepository() {
    /**
     * Each call builds a fresh chain: unwrapApiResponse is composed before handleResult. New calls
     * should keep that order so they emit the same payload types as the rest. The nullable
     * LoginInfo is passed on unchanged.
     */
    fun login(info: LoginInfo?): Observable<LoginResponse> {
        return apiService.login(info)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getConfig(): Observable<GlobalConfigResponse> {
        return apiService.getConfig()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * lastAId is forwarded as is to getRecommendedUsers; this method does no paging of its own.
     */
    fun getRecommendList(lastAId: String): Observable<UserListResponse> {
        return apiService.getRecommendedUsers(lastAId)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Despite this method's name, it calls the service's getPopularUsers with both page and
     * pageSize. The unwrapped payload is itself typed as an ApiResponse holding SingleChatBean
     * items.
     */
    fun getRandomUsers(page: Int, pageSize: Int): Observable<ApiResponse<UserListResponse.SingleChatBean>> {
        return apiService.getPopularUsers(page, pageSize)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Since this is a property with a getter and not a stored value, each read builds a new
     * Observable from apiService.paymentCustomers. Two reads therefore give two independent
     * chains.
     */
    val contacts: Observable<ContactResponse>
        get() = apiService.paymentCustomers
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())

    /**
     * Calls the service's getChatUsers. The repository's own getChatUsers further down calls
     * searchUsers instead, so the two are not interchangeable.
     */
    fun getFriendList(page: Int): Observable<ApiResponse<UserListResponse.SingleChatBean>> {
        return apiService.getChatUsers(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun fetchUserInfo(id: String): Observable<UserInfoResponse> {
        return apiService.getUserInfo(id)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * PersonalInfoConsumer is attached with doOnNext after both transformers. It therefore runs on
     * each unwrapped PersonalInfoResponse before the subscriber's onNext sees it. A subscriber
     * that only wants the side effect still has to subscribe for it to happen.
     */
    fun fetchMyInfo(): Observable<PersonalInfoResponse> {
        return apiService.myInfo
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
            .doOnNext(PersonalInfoConsumer())
    }

    fun uploadPushToken(token: String): Observable<Payload> {
        return apiService.uploadPushToken(token)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getMatchHistory(page: Int): Observable<ApiResponse<MatchHistoryResponse>> {
        return apiService.getMatchHistory(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getFollowing(page: Int): Observable<ApiResponse<UserListResponse.SingleChatBean>> {
        return apiService.getFollowing(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getLanguages(): Observable<ApiResponse<LanguageInfo>> {
        return apiService.getTranslateLanguages()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * The caller builds the DeleteVideoBody itself; unlike deleteMessages or unlockVideo, no
     * request object is assembled here.
     */
    fun deleteVideo(vid: DeleteVideoBody): Observable<Payload> {
        return apiService.deleteVideo(vid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getPrivateBanner(aid: String): Observable<PrivateBannerResponse> {
        return apiService.getPrivateBanner(aid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * follow and unFollow share the service's followUser endpoint; only the flag differs, 1 here
     * and 0 in unFollow.
     */
    fun follow(aid: String): Observable<Payload> {
        return apiService.followUser(aid, 1)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun unFollow(aid: String): Observable<Payload> {
        return apiService.followUser(aid, 0)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun report(aid: String): Observable<Payload> {
        return apiService.report(aid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * The CommentsData is sent to the service's postChatScore endpoint; no other method here uses
     * that endpoint.
     */
    fun postComment(data: CommentsData): Observable<Payload> {
        return apiService.postChatScore(data)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Forwards the nullable type and the id to searchUsers. The result has the same list type as
     * getFriendList, getFollowing and getFollowers.
     */
    fun getChatUsers(type: String?, id: Int): Observable<ApiResponse<UserListResponse.SingleChatBean>> {
        return apiService.searchUsers(type, id)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun logout(): Observable<Payload> {
        return apiService.logout()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getOfficialList(page: Int): Observable<ApiResponse<OfficialResponse>> {
        return apiService.getOfficialMessages(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getVideo(vid: String): Observable<VideoResponse> {
        return apiService.getVideoInfo(vid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getSystemNotifications(page: Int): Observable<ApiResponse<SystemNotificationData>> {
        return apiService.getSystemNotifications(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /** Claims the reward of the system message mid; the answer holds the new balance. */
    fun receiveReward(mid: String): Observable<ReceivedRewardResponse> {
        return apiService.receiveReward(mid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Calls the service's getChatHistory, while the repository's getChatHistory below calls
     * getChatHistories. Match on the service method, not the repository name, when tracing a
     * request.
     */
    fun getCallHistory(page: Int): Observable<ApiResponse<CallHistoryResponse>> {
        return apiService.getChatHistory(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    @JvmOverloads
    fun getMessages(type: Int, page: Int = 1): Observable<MessageResponse> {
        return apiService.getConversations(type, page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getChatHistory(type: Int, aid: String, page: Int): Observable<ChatHistoryResponse> {
        return apiService.getChatHistories(type, aid, page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun markMessageRead(mid: String): Observable<Payload> {
        return apiService.clearUnreadMessages(mid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Wraps type and the list of aids into one DeleteMessageBody, so a single request covers every
     * id in the list.
     */
    fun deleteMessages(type: Int, aid: List<String>): Observable<Payload> {
        return apiService.deleteConversation(DeleteMessageBody(type, aid))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * The parameter order is (type, aid), but the service receives (aid, type). Keep the swap when
     * editing either side.
     */
    fun getUserVideos(type: Int, aid: String): Observable<ApiResponse<UserVideoResponse>> {
        return apiService.getUserVideos(aid, type)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Reads apiService.customers, a different service member from the paymentCustomers used by the
     * contacts property.
     */
    fun getCustomId(): Observable<CustomIdResponse> {
        return apiService.customers
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getRankList(type: Int, pos: String): Observable<RankResponse> {
        return apiService.getRankings(type, pos)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun sendTextMessage(data: SendTextBean): Observable<SendMsgResponse> {
        return apiService.sendMessage(data)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Pure alias: it returns the same chain as sendTextMessage, so both names hit the same
     * endpoint.
     */
    fun sendTextMsg(data: SendTextBean): Observable<SendMsgResponse> = sendTextMessage(data)

    /**
     * Takes the same SendTextBean as sendTextMessage but posts it through sendCustomMessage.
     */
    fun sendCustomerMessage(data: SendTextBean): Observable<SendMsgResponse> {
        return apiService.sendCustomMessage(data)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun submitFeedback(content: String, contact: String): Observable<Payload> {
        return apiService.sendFeedback(FeedbackInfo(content, contact))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Forwards type and body to the service's addQuickReply; body is sent as a plain string.
     */
    fun saveUserConfig(type: Int, body: String): Observable<Payload> {
        return apiService.addQuickReply(type, body)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun updateLanguage(languageCode: String): Observable<Payload> {
        return apiService.updateTranslateLanguage(languageCode)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * uid, vid and type go to likeVideo exactly as given; no value of type is checked here.
     */
    fun likeVideo(uid: String, vid: String, type: Int): Observable<Payload> {
        return apiService.likeVideo(uid, vid, type)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getFollowers(page: Int): Observable<ApiResponse<UserListResponse.SingleChatBean>> {
        return apiService.getFollowers(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun updateAutoReply(response: AutoReplyResponse?): Observable<Payload> {
        return apiService.updateAutoReply(response)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getAutoReply(): Observable<AutoReplyResponse> {
        return apiService.autoReply
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getQuickReplies(): Observable<ApiResponse<QuickReplyResponse>> {
        return apiService.quickReplies
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Packs aid and vid into an UnlockVideoModel; unlockPhoto below wraps its single id the same
     * way.
     */
    fun unlockVideo(aid: String, vid: String): Observable<Payload> {
        return apiService.unlockVideo(UnlockVideoModel(aid, vid))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun unlockPhoto(id: String): Observable<Payload> {
        return apiService.unlockPhoto(UnlockPhotoModel(id))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * The nullable JSON string goes to the service's uploadDailyVideo without parsing or checks.
     */
    fun uploadRecordVoice(postJson: String?): Observable<Payload> {
        return apiService.uploadDailyVideo(postJson)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getGiftSystem(): Observable<GiftSystemResponse> {
        return apiService.giftList
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getStatementList(page: Int): Observable<ApiResponse<StatementResponse>> {
        return apiService.getPaymentHistory(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun queryPremiumProducts(): Observable<PremiumItemResponse> {
        return apiService.getPremiumProducts()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun buyPremiumUse(pid: String): Observable<Payload> {
        return apiService.buyPremium(pid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun sendGift(postJson: SendGiftRequest): Observable<SendGiftResponse> {
        return apiService.sendGift(postJson)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * The two wheel-config methods differ only in the type they pass to getWheelOptions: 1 here, 2
     * in getWheelConfigVip.
     */
    fun getWheelConfigType1(): Observable<WheelConfigResponse> {
        return apiService.getWheelOptions(1)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getWheelConfigVip(): Observable<WheelConfigResponse> {
        return apiService.getWheelOptions(2)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Builds exactly the same chain as startVipWheel below; both call getVipLuckyWheel with no
     * arguments.
     */
    fun startVipWheelAgain(): Observable<VipLuckyWheelResponse> {
        return apiService.getVipLuckyWheel()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getUserListConfig(): Observable<UserListConfigResponse> {
        return apiService.popularChatOptions
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Bundles pid and pmId into a PayssionRequest; queryPayssion below checks a payment through a
     * VerifyPayssion built from its two arguments.
     */
    fun createPayssionOrder(pid: String, pmId: String): Observable<PayssionResponse> {
        return apiService.createPayssionPayment(PayssionRequest(pid, pmId))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun bindInviteCode(code: String): Observable<Payload> {
        return apiService.bindHost(code)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getInviteHistory(page: Int): Observable<InviteHistoryResponse> {
        return apiService.getInviteHistory(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getRankHistory(type: Int): Observable<RankHistoryResponse> {
        return apiService.getRankHistory(type)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getBlockList(page: Int): Observable<ApiResponse<BlockUserResponse>> {
        return apiService.getBlacklist(page)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * action is passed through unchanged, so the same method serves every block-status value the
     * server accepts.
     */
    fun block(aid: String, action: Int): Observable<Payload> {
        return apiService.updateBlockStatus(aid, action)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun deleteMsg(mid: String): Observable<Payload> {
        return apiService.deleteMessageHistory(mid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun deleteAccount(): Observable<Payload> {
        return apiService.deleteUserInfo()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Returns the Retrofit Call as is, with neither transformer applied. The caller must execute
     * or enqueue it, read the ResponseBody, and handle threading and errors itself.
     */
    fun downloadGift(url: String): Call<ResponseBody> {
        return apiService.downloadFile(url)
    }

    fun receiveDailyReward(type: Int): Observable<Payload> {
        return apiService.payDailyTask(type)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun checkUpdate(): Observable<UpdateInfo> {
        return apiService.checkUpdate()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun submitUploadInfo(postJson: UploadInfo): Observable<Payload> {
        return apiService.updateUserInfo(postJson)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Forwards url and image to the service's uploadVideo.
     */
    fun saveImage(url: String, image: String): Observable<Payload> {
        return apiService.uploadVideo(url, image)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Both arguments may be null; they are packed into a VerifyPayssion with no checks here.
     */
    fun queryPayssion(transactionId: String?, type: String?): Observable<VerifyResponse> {
        return apiService.getPayssionDetail(VerifyPayssion(transactionId, type))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getReview(): Observable<ReviewResponse> {
        return apiService.evaluateReviews
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * The GPPurchase is posted whole to verifyGooglePay; the answer has the same VerifyResponse
     * type as queryPayssion.
     */
    fun verifyOrder(purchase: GPPurchase): Observable<VerifyResponse> {
        return apiService.verifyGooglePay(purchase)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getGoodsList(): Observable<DiamondGPStoreResponse> {
        return apiService.diamondStore
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Packs pid and type into a MobikwikRequest for payMobikwik.
     */
    fun createMobikwikOrder(pid: String, type: Int): Observable<MobikwikResponse> {
        return apiService.payMobikwik(MobikwikRequest(pid, type))
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getHomePageGift(aid: String, type: Int): Observable<HomePageGiftResponse> {
        return apiService.getGiftProfile(aid, type)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getMatchHost(): Observable<MatchHostResponse> {
        return apiService.matchHost
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun startVipWheel(): Observable<VipLuckyWheelResponse> {
        return apiService.getVipLuckyWheel()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getUnreadMessages(): Observable<MessageUnread> {
        return apiService.unreadMessages
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getDailyTasks(): Observable<ApiResponse<DailyRewardResponse>> {
        return apiService.dailyTasks
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun deleteImage(id: String): Observable<Payload> {
        return apiService.deleteImage(id)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getBanners(): Observable<ListBannerResponse> {
        return apiService.multipleBanners
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun getBanner(id: String): Observable<BannerListBean> {
        return apiService.getUserBannerInfo(id)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Unlike the other calls, this one goes through HttpManager.getInstance() instead of the
     * inherited apiService.
     */
    fun fetchUserStatus(aid: String, videoId: Int): Observable<Payload> {
        return HttpManager.getInstance().fetchUserStatus(aid, videoId)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Reads the service's getKnapsackGifts and unwraps it to the same GiftSystemResponse type as
     * getGiftSystem, so both can feed the same gift views.
     */
    fun fetchGiftPack(): Observable<GiftSystemResponse> {
        return apiService.getKnapsackGifts()
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Only unwrapApiResponse is composed, with no handleResult. Threading for this call is left to
     * whoever composes it, as getIncomeReport does.
     */
    fun getHostIncome(date: String?): Observable<HostIncomeResponse> {
        return apiService.getCoinIncome(date)
            .compose(ApiResultTransformer.unwrapApiResponse())
    }

    /**
     * Observable.concat subscribes to the network source only after the cache source completes.
     * With a cached file for time T the subscriber gets two items, cached then fresh; with no file
     * it gets only the network item. The network request runs in both cases. Neither part has
     * handleResult applied.
     */
    fun getIncomeReport(time: String): Observable<HostIncomeResponse> {
        return Observable.concat(
            createReportObservable("income", time),
            getHostIncome(time)
        )
    }

    /**
     * Observable.create defers the file read until subscription, and the read runs on the
     * subscribing thread unless a scheduler is applied further down the chain.
     */
    fun createReportObservable(
        fileName: String?,
        date: String?
    ): Observable<HostIncomeResponse> {
        return Observable.create(ReportSubscriber(fileName, date))
    }

    // Stores a past day's report as JSON under the app's files dir; today's report is never cached
    fun cacheReport(fileName: String?, time: String, response: HostIncomeResponse?) {
        // With a null response there is nothing to serialise, so the method returns without
        // creating any directory.
        if (response == null) {
            return
        }
        // isToday compares time with the formatted current date. A time string in any other format
        // counts as a past day and gets cached.
        if (isToday(time)) {
            return
        }
        // fileName names a directory under the files dir, such as "income" or "callchat" as used
        // by the report methods. Each date becomes one file inside it.
        val file =
            File(App.Companion.getInstance().getFilesDir(), fileName)
        val timeFile = File(file, time)
        // An existing file for this date is never overwritten. Once a day is cached, later
        // responses for the same fileName and time are dropped here.
        if (timeFile.exists()) {
            return
        }
        // Ensures the files dir, then the report directory, exist before writing; writing into a
        // missing directory would fail.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        // The response is stored as JSON so ReportSubscriber can rebuild a HostIncomeResponse from
        // it. Both sides must stay in step with HostIncomeResponse's fields.
        val json =
            JsonUtils.toJson(response)
        // The bytes come from toByteArray(), which uses UTF-8, and ReportSubscriber decodes with
        // String(bytes), also UTF-8 by default, so both sides use the same charset.
        FileUtils.writeBytesToFile(
            timeFile,
            json.toByteArray()
        )
    }

    /**
     * Same shape as getIncomeReport, but the cache directory is "callchat" and the network part is
     * getChatReportFromNetwork.
     */
    fun getCallChatReport(time: String): Observable<HostIncomeResponse> {
        return Observable.concat(
            createReportObservable("callchat", time),
            getChatReportFromNetwork(time)
        )
    }

    /**
     * Like getHostIncome, this applies only unwrapApiResponse, leaving scheduling to the caller.
     */
    fun getChatReportFromNetwork(date: String?): Observable<HostIncomeResponse> {
        return apiService.getHostChatIncome(date)
            .compose(ApiResultTransformer.unwrapApiResponse())
    }

    fun submitPromise(promise: PromiseRequest): Observable<Payload> {
        return apiService.submitPromise(promise)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    // Emits the cached report for the given date, if there is one
    internal class ReportSubscriber(private val fileName: String?, private val date: String?) :
        ObservableOnSubscribe<HostIncomeResponse> {
        /**
         * Anything thrown here is delivered to the subscriber as onError by Observable.create. In
         * the concat chains that ends the stream, so the network source is not subscribed.
         */
        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<HostIncomeResponse>) {
            // Builds the same path cacheReport writes: filesDir, then fileName, then date.
            val timeFile =
                File(
                    File(
                        App.Companion.getInstance().getFilesDir(),
                        fileName
                    ), date
                )
            // A missing or unreadable file is expected to give null bytes here, and json stays
            // null.
            val json = FileUtils.readFileBytes(timeFile.path)?.let { String(it) }
            // A null or empty JSON string completes the stream without emitting anything. concat
            // then moves straight to the network source, so a cache miss is not an error.
            if (TextUtils.isEmpty(json)) {
                emitter.onComplete()
                return
            }
            // If the file holds JSON that does not fit HostIncomeResponse, any exception from this
            // parse follows the onError path above.
            val response =
                JsonUtils.fromJson(json, HostIncomeResponse::class.java)
            // Emits one item, then completes. concat needs that completion before it subscribes to
            // the network part.
            emitter.onNext(response)
            emitter.onComplete()
        }
    }

    /**
     * TextUtils.equals handles nulls, so a null date matches only when formatDate also gives null.
     * The date string must use IncomeFragment's formatDate format, or today's report will be
     * cached.
     */
    fun isToday(date: String?): Boolean {
        return TextUtils.equals(
            date,
            IncomeFragment.Companion().formatDate(Date())
        )
    }

    /**
     * translateText and translateAudio both unwrap to TranslateTextResponse, so a caller can
     * handle text and audio results the same way.
     */
    fun translateText(translateTextBean: TranslateTextBean): Observable<TranslateTextResponse> {
        return apiService.translateText(translateTextBean)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    fun translateAudio(translateAudioBean: TranslateAudioBean): Observable<TranslateTextResponse> {
        return apiService.translateAudio(translateAudioBean)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }

    /**
     * Passes aid to the service's fetchPayload and returns the unwrapped Payload.
     */
    fun fetchPayload(aid: String): Observable<Payload> {
        return apiService.fetchPayload(aid)
            .compose(ApiResultTransformer.unwrapApiResponse())
            .compose(SchedulerProvider.handleResult())
    }
}

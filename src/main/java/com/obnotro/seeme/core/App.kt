/*
 * Serves as the process-wide Application for the app, holding the current activity, foreground
 * state and shared services that other code reaches through the static getInstance(). On creation
 * in the main process it starts the IM client, logging, analytics, a shared thread pool and the
 * Facebook and Crashlytics SDKs, then registers itself on EventBus and installs an
 * ActivityLifecycleTracker. The tracker writes back through the companion accessors, and
 * setForeground drives onAppForeground, which runs a timer on each return to the foreground and
 * updates the IM status and page type. The remaining @Subscribe methods react to pushed events on
 * the main thread, mostly by showing dialogs or popups over currentActivity.
 */
package com.obnotro.seeme.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.ralsavik.keyboard.ChatKeyboardView

import com.danikula.videocache.HttpProxyCacheServer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mars.xlog.Log
import com.obnotro.seeme.aop.login.LoginManager
import com.obnotro.seeme.http.dns.IPModel
import com.obnotro.seeme.model.ReviewEvent
import com.obnotro.seeme.mvp.video.call.agora.AgoraVideoChatActivity
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity
import com.obnotro.seeme.mvvm.home.UserHomePageActivity
import com.obnotro.seeme.mvvm.home.comments.CommentsDialog
import com.obnotro.seeme.mvvm.login.LoginActivity
import com.obnotro.seeme.mvvm.main.MainActivity
import com.obnotro.seeme.mvvm.record.VideoRecordActivity
import com.obnotro.seeme.mvvm.report.ReviewDialogActivity
import com.obnotro.seemeandroid.R

import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityLifecycleTracker
import unnamed.ActivityMessageSink
import com.facebook.LoggingBehavior
import unnamed.AnalyticsTracker
import unnamed.Analytics
import com.facebook.FacebookSdk
import unnamed.AppInitializer
import unnamed.AppStartupLambda
import unnamed.AppStartupHelper
import unnamed.BuildFlags
import com.bumptech.glide.Glide
import unnamed.DeviceInfo
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.DialogFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.DismissCallback
import unnamed.DnsResolver
import org.greenrobot.eventbus.EventBus
import com.facebook.appevents.AppEventsLogger
import unnamed.ForegroundSubscriber
import unnamed.GiftNoticeCallback
import unnamed.GoldNotification
import unnamed.GiftPushInfo
import unnamed.ImManager
import unnamed.ImageLoader2
import unnamed.ImageRequest
import unnamed.Logger3
import io.reactivex.plugins.RxJavaPlugins
import unnamed.PageNavigator
import unnamed.PlaceholderHolder
import unnamed.ProcessChecker
import unnamed.ResultWrapper
import unnamed.RxErrorConsumer
import unnamed.RxTimer
import org.greenrobot.eventbus.Subscribe
import unnamed.SystemMessageEvent
import unnamed.ThreadFactoryImpl
import unnamed.TimeFormatter
import unnamed.ToolsInitializer
import unnamed.UserSessionManager
import unnamed.ValueHolder3
import unnamed.ViewUtils
import unnamed.ChatEvaluateParams

class App : Application() {
    /**
     * Set by the lifecycle tracker through setCurrentActivity; it is null until then, and every
     * dialog and popup below is shown on it.
     */
    var currentActivity: AppCompatActivity? = null
    val curActivity: AppCompatActivity?
        get() = currentActivity
    var isAppForeground = false
    var isLockStatus:Boolean = true
    /**
     * Read and written only through getActivityCount and setActivityCount.
     */
    var stateCounter = 0
    /**
     * Holds the timer started on each background-to-foreground change, so the next change to the
     * background can cancel it.
     */
    var freezeTimeDisposable: Disposable? = null
    /**
     * Built on first use by getProxy and reused afterwards.
     */
    var proxy: HttpProxyCacheServer? = null
    /**
     * Collects the auto-close timers of top popups.
     */
    val disposables = CompositeDisposable()
    var TAG = "APP"

    companion object {
        /**
         * Assigned at the start of onCreate; calling getInstance or userAgent before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun userAgent(): String {
            // Formats the user_agent string resource with the given argument, so it needs the
            // instance set in onCreate.
            return getInstance().getString(R.string.user_agent, "1.1.3")
        }

        // Used by ActivityLifecycleTracker to keep the foreground state and the current activity.
        @JvmStatic
        fun getLogTag(app: App): String = app.TAG

        /**
         * The companion accessors below expose the instance's fields as static calls for the
         * lifecycle tracker.
         */
        @JvmStatic
        fun getActivityCount(app: App): Int = app.stateCounter

        @JvmStatic
        fun setActivityCount(app: App, count: Int) {
            app.stateCounter = count
        }

        /**
         * Goes through onAppForeground rather than setting the flag directly, so the timer, IM
         * status and page type follow each change.
         */
        @JvmStatic
        fun setForeground(app: App, foreground: Boolean) = app.onAppForeground(foreground)

        @JvmStatic
        fun setCurrentActivity(app: App, activity: AppCompatActivity?) {
            app.currentActivity = activity
        }

        /**
         * Passes through to updatePageType.
         */
        @JvmStatic
        fun setResumed(app: App, resumed: Boolean) = app.updatePageType(resumed)
    }

    /**
     * Called by LoginManager when a logged-out user taps something that needs an account: screens
     * opened from a notification close, and the login screen opens.
     */
    fun onLogin() {
        // The string is posted as an EventBus event before the login screen starts.
        EventBus.getDefault().post(getString(R.string.please_login))
        val intent = Intent(this, LoginActivity::class.java)
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun getAppContext(): Context = applicationContext

    fun showDialogForCurrentActivity() {
        // Does nothing while no activity has been recorded.
        val activity = currentActivity ?: return
        DialogFactory.showLoginDialog(activity, ResultWrapper(activity))
    }

    /**
     * With the app in view and a user logged in, UserHomePageActivity gives page type 2,
     * VideoRecordActivity 3 and other activities 0, while MainActivity leaves the type unchanged;
     * leaving the app always sets -1, and a logged-out user in view changes nothing.
     */
    fun updatePageType(inApp: Boolean) {
        if (inApp) {
            if (UserSessionManager.INSTANCE.isLoggedIn()) {
                when (currentActivity) {
                    is MainActivity -> { }
                    is UserHomePageActivity -> {
                        PageNavigator.setPageType(2)
                    }
                    is VideoRecordActivity -> {
                        PageNavigator.setPageType(3)
                    }
                    else -> {
                        PageNavigator.setPageType(0)
                    }
                }
            }
        } else {
            PageNavigator.setPageType(-1)
        }
    }

    fun getProxy(context: Context): HttpProxyCacheServer {
        // Keeps the proxy on the application object, so callers passing any context share one
        // cache.
        val app = context.applicationContext as App
        var proxy = app.proxy
        if (proxy == null) {
            // Caps the cache at 40 files and 1024 * 1024 * 1024 = 1,073,741,824 bytes.
            proxy = HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(40)
                .maxCacheSize(1024L * 1024L * 1024L)
                .build()
            app.proxy = proxy
        }
        return proxy
    }

    fun registerRxErrorConsumer() {
        RxJavaPlugins.setErrorHandler(RxErrorConsumer.INSTANCE)
    }

    fun initMainProcess() {
        // Other processes of the app skip every step below, including the EventBus registration.
        if (!ProcessChecker.isMainProcess(this)) {
            return
        }
        //初始化一些工具类
        ImManager.getInstance().init(this)
        EventBus.getDefault().register(this)
        DeviceInfo.init()
        initLogger()
        AppInitializer.initialize(this)
        Analytics.getInstance().addTracker(AnalyticsTracker(this))
        Analytics.getInstance().addTracker(GiftNoticeCallback(this))
        initThreadPool()
        LoginManager.getInstance()
        registerRxErrorConsumer()
        if (!ChatKeyboardView.isInitialized(this)) {
            ChatKeyboardView.initHelper(
                this,
                true,
                ArrayList())
        }
        // Registered last, after the services the tracker may touch are set up.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
    }

    fun initLogger() {
        val builder = Logger3.builder(this)
        builder.setConsoleEnabled(false)//控制终端日志开关
        builder.setNamePrefix(this.getString(R.string.app_name))//设置日志保存名称
        builder.setLevel(2)//过滤log级别
        builder.setFileLevel(0)//设置log document日志输入到文件的级别
        builder.setWriteEnabled(true)//是否打印文件日志开关
        // Limits a log file to 40 * 1024 = 40,960 bytes.
        builder.setMaxFileSize(40 * 1024L)
        builder.setCompressEnabled(false)
        builder.build()
        Logger3.d(Log.getSysInfo())
    }

    fun disposeFreezeTimer() {
        // The field is cleared only when the timer was still running; an already-disposed timer
        // stays referenced.
        var disposable = freezeTimeDisposable
        if (disposable != null) {
            if (!disposable.isDisposed) {
                disposable.dispose()
                freezeTimeDisposable = null
            }
        }
    }

    fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    fun initThreadPool() {
        val cores = Runtime.getRuntime().availableProcessors()
        // Keeps the core size between 2 and 4: with 8 cores it is max(2, min(7, 4)) = 4 and the
        // maximum is 17; with 1 core it is max(2, min(0, 4)) = 2 and the maximum is 3.
        val corePoolSize = Math.max(2, Math.min(cores - 1, 4))
        val maxPoolSize = cores * 2 + 1
        val keepAliveSeconds = 30L
        // Extra threads beyond the core size start only after these 128 slots fill; once all
        // threads are busy and the queue is full, DiscardOldestPolicy drops the oldest queued task
        // for the new one.
        val workQueue = LinkedBlockingQueue<Runnable>(128)
        val threadFactory = ThreadFactoryImpl()
        val rejectedExecutionHandler = ThreadPoolExecutor.DiscardOldestPolicy()

        val executor = ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            keepAliveSeconds,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory,
            rejectedExecutionHandler
        )
        // Lets even core threads end after 30 idle seconds, so an idle pool holds no threads.
        executor.allowCoreThreadTimeOut(true)
        // The pool is handed to the Facebook SDK before it is activated, so the SDK uses it for
        // its background work.
        FacebookSdk.setExecutor(executor)
        FacebookSdk.setAutoInitEnabled(true)
        AppEventsLogger.activateApp(this)
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        enableCrashlytics()
    }

    fun onAppForeground(z: Boolean) {
        Logger3.i("VideoChat", "onAppForeground= $isAppForeground->$z,isLockStatus=$isLockStatus")
        // 根据状态变化注册/释放计时器
        if (!isAppForeground && z) {  // 进入前台时
            isLockStatus = true
            // The delay comes from the session's freeze time; when it elapses,
            // ForegroundSubscriber receives the result with this app.
            freezeTimeDisposable = RxTimer.timer(UserSessionManager.INSTANCE.getFreezeTime().toLong())
                .subscribe(ForegroundSubscriber(this))
        } else if (isAppForeground && !z) {  // 进入后台时
            disposeFreezeTimer()
        }

        isAppForeground = z
        if(UserSessionManager.INSTANCE.isLoggedIn()){
            Log.i("www", "isAppForeground===$z")
            // The IM status becomes 0 in the foreground and -1 in the background, for logged-in
            // users only.
            ImManager.getInstance().setStatus(if (z) 0 else -1)
        }
        if (!isAppForeground) {
            updatePageType(false)
            // Writes buffered log lines out each time the app goes to the background.
            Logger3.flush()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(event: ChatEvaluateParams){
        try {
            val term = event.videoChatMsg?:return
            // A message without a cid opens no comments dialog.
            if (TextUtils.isEmpty(term.cid)) {
                return
            }
            CommentsDialog.start(currentActivity, term, event.evaluateConfig, event.userInfo, event.position)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, since the initializers below may reach the app through getInstance.
        instance = this
        ToolsInitializer.init(instance.applicationContext)
        IPModel.setDnsEnabled(false)
        initMainProcess()
        AppStartupHelper.init(this)
        DnsResolver.prefetchHost(if(BuildFlags.DEBUG) "http://test.service.example" else "https://api.service.example")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ValueHolder3) {
        // Logs the old call status next to the new one before overwriting it; Locale.ENGLISH keeps
        // the digits in ASCII whatever the device locale.
        Logger3.log("SceneChange", String.format(Locale.ENGLISH, "scene receive %d => %d", UserSessionManager.INSTANCE.getCallStatus(), event.value))
        UserSessionManager.INSTANCE.setCallStatus(event.value)
    }

    /** The server pushes the new gold over IM after each purchase, gift or call minute. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdateMoney(event: GoldNotification) {
        UserSessionManager.INSTANCE.setGold(event.gold)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets Glide release its memory caches when the system is short of memory.
        Glide.get(this).onLowMemory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSystemMsgEvent(event: SystemMessageEvent) {
        event.message
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewEvent(e: ReviewEvent) {
        // No review dialog opens over the two call screens or over a review dialog already in
        // front.
        when (currentActivity) {
            is AgoraVideoChatActivity,
            is CallingWaitActivity -> {}
            is ReviewDialogActivity -> { }
            else -> {
                Analytics.getInstance().trackEvent("click_bad_review_notice")
                ReviewDialogActivity.launch(currentActivity, e.evaluate_type, e.level, e.name, e.aid)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Unregisters only in the main process, matching where initMainProcess registered.
        if (!ProcessChecker.isMainProcess(this)) {
            return
        }
        EventBus.getDefault().unregister(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Forwards the trim level so Glide frees memory in proportion to it.
        Glide.get(this).onTrimMemory(level)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveGiftMessage(giftPushInfo: GiftPushInfo) {
        // Gifts with toAll set go to the top popup.
        if (giftPushInfo.model.toAll) {
            showTopRechargeMsg(giftPushInfo)
        } else {
            handleNormalGift(giftPushInfo)
        }
    }

    fun showTopRechargeMsg(event: GiftPushInfo) {
        // Nothing is shown while the app is in the background.
        if (!isAppForeground) {
            return
        }

        // Inflated with the current activity as context, which is why the cast to Activity below
        // works.
        val inflate = LayoutInflater.from(currentActivity!!).inflate(R.layout.dialog_top_recharge_msg, null)
        inflate.findViewById<TextView>(R.id.title).also {
            ViewUtils.setText(it, getString(R.string.vip_gift_broadcast_title))
        }
        val imgLeft = inflate.findViewById<ImageView>(R.id.left_img)
        inflate.findViewById<TextView>(R.id.subTitle).also {
            ViewUtils.setText(it, getString(R.string.vip_gift_broadcast_content,event.model.sendName,event.model.receiveName))
        }
        inflate.findViewById<TextView>(R.id.endTitle).also {
            ViewUtils.setText(it, TimeFormatter.format(event.model.timestamp))
        }
        val requestBuilder = ImageRequest.ImageRequestBuilder()
        requestBuilder.setUrl(event.model.head)
        requestBuilder.setCircle()
        requestBuilder.setTarget(imgLeft)
        ImageLoader2.getInstance().load(this, requestBuilder.build())
        val window = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setAnimationStyle(R.style.pop_animation)
        // Shown at the top of the current activity's content view, full width and wrapping its
        // content.
        window.showAtLocation((inflate.context as Activity).findViewById<View>(android.R.id.content), Gravity.TOP, 0, 0)
        // After 5000 ms the window is handed to ActivityMessageSink; the subscription is kept in
        // disposables.
        disposables.add(RxTimer.timer(5000L).subscribe(ActivityMessageSink(window)))
    }

    fun handleNormalGift(event: GiftPushInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlaceholderHolder) {
        // The update dialog needs an activity, so the event is dropped when there is none.
        val activity = currentActivity ?: return
        val builder = MaterialDialog(activity)
        builder.title(R.string.new_version)
        val desc = event.info?.desc
        // Falls back to the generic update text when the pushed description is null or empty.
        if (desc.isNullOrEmpty()) builder.message(R.string.update_info_simple) else builder.message(null, desc)
        @Suppress("UNCHECKED_CAST")
        builder.positiveButton(R.string.update, null, AppStartupLambda(this) as (MaterialDialog) -> Unit)
        builder.negativeButton(R.string.later, null, DismissCallback)
        builder.show()
    }
}

/*
 * Opens app screens from a given Context, mostly by building an explicit Intent or calling a
 * screen's own start method. Some methods add extras such as a title flag or profile id, finish
 * the calling activity, or log analytics events. getInstance hands out one lazily created shared
 * instance. onLoginEvent forwards event code 1 to the application's login handler, and isLoggedIn
 * reads state from the session manager. Methods that may finish the caller take a FragmentActivity
 * rather than a plain Context.
 */
package com.obnotro.seeme.aop.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.core.App;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.mvp.video.call.agora.AgoraVideoChatActivity;
import com.obnotro.seeme.mvvm.activity.WatchlistActivity;
import com.obnotro.seeme.mvvm.block.BlackListActivity;
import com.obnotro.seeme.mvvm.calls.history.CallHistoryActivity;
import com.obnotro.seeme.mvvm.daily.DailyRewardActivity;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;
import com.obnotro.seeme.mvvm.luckyspin.vip.PremiumLuckyWheelActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.seeme.mvvm.msg.customer.CustomerCareMessageActivity;
import com.obnotro.seeme.mvvm.msg.notifications.SystemNotificationsActivity;
import com.obnotro.seeme.mvvm.quickreply.QuickReplyActivity;
import com.obnotro.seeme.mvvm.reply.AutoReplyActivity;
import com.obnotro.seeme.mvvm.store.RechargeDialogActivity;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;
import com.obnotro.seeme.mvvm.store.StoreActivity;
import com.obnotro.seeme.mvvm.vip.VipDetailActivity;
import com.obnotro.seeme.mvvm.wallet.WalletActivity;

import unnamed.Analytics;
import unnamed.DialogFactory;
import unnamed.Logger3;
import unnamed.MarkerInterface;
import unnamed.UserSessionManager;

public class LoginManager implements MarkerInterface {

    public LoginManager() {

    }

    public static LoginManager instance;

    /**
     * Checks once without a lock, then again inside a lock on the class, so concurrent first calls
     * construct only one instance.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }


    /**
     * Only event code 1 reaches App.onLogin; every other value is ignored.
     */
    public void onLoginEvent(int event) {
        if (event == 1) {
            App.getInstance().onLogin();
        }
    }

    public boolean isLoggedIn() {
        return UserSessionManager.INSTANCE.isLoggedIn();
    }

    public void goCallsRecord(Context mContext) {
        CallHistoryActivity.Companion.startActivity(mContext);
    }

    //粉丝
    public void goFollowers(Context mContext) {
        Intent intent = new Intent(mContext, WatchlistActivity.class);
        // WatchlistActivity receives "title" as 1 here and 0 in goFollowing, which is the only
        // difference between the two methods.
        intent.putExtra("title", 1);
        mContext.startActivity(intent);
    }

    //关注
    public void goFollowing(Context mContext) {
        Intent intent = new Intent(mContext, WatchlistActivity.class);
        intent.putExtra("title", 0);
        mContext.startActivity(intent);
    }

    public void goInfoEdit(Context mContext) {
        UserInfoEditActivity.startActivity(mContext);
    }

    public void goWallet(FragmentActivity mContext, boolean isFinish, String source) {
        WalletActivity.Companion.start(mContext, source);
        // Finishing after the start removes the caller from the back stack; with false, back
        // returns to it.
        if (isFinish) {
            mContext.finish();
        }
    }

    public void goHomePage(Context mContext, String anchorId) {
        Intent intent = new Intent(mContext, UserHomePageActivity.class);
        // The profile id travels under the "aid" key; toHomePage sends the current user's uid
        // under the same key.
        intent.putExtra("aid", anchorId);
        mContext.startActivity(intent);
    }

    public void toWallet(FragmentActivity mContext, String source) {
        // Same as goWallet, but the caller always stays open.
        goWallet(mContext, false, source);
    }

    public void systemNotifications(Context mContext) {
       SystemNotificationsActivity.startActivity(mContext);
    }

    public void textChat(Context mContext, String uid, String name, String avatar, boolean isVip) {
        try {
            // An empty string fills the fifth argument. Any Exception from the launch is printed
            // and not rethrown, so the caller gets no signal of failure.
            ChatActivity.startActivity(mContext, uid, name, avatar, "", isVip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toAutoReply(Context mContext) {
        AutoReplyActivity.startActivity(mContext);
    }

    public void toBlockRecord(Context mContext) {
        BlackListActivity.Companion.startActivity(mContext);
    }

    public void toCustomerCare(Context mContext) {
        CustomerCareActivity.startActivity(mContext);
    }

    public void toCustomerCareMessage(Context mContext) {
        CustomerCareMessageActivity.startActivity(mContext);
    }

    public void toDailyReward(Context mContext) {
        DailyRewardActivity.Companion.startActivity(mContext);
    }

    public void toHomePage(Context mContext) {
        Intent intent = new Intent(mContext, UserHomePageActivity.class);
        intent.putExtra("aid", UserInfo.INSTANCE.getUid());
        mContext.startActivity(intent);
    }

    public void toLuckySpin(Context mContext, View root, Dialog bt) {
        // The dialog comes before the root view here, the reverse of this method's parameter
        // order.
        DialogFactory.showSpinDialog(mContext,bt,root);
    }

    public void toPremiumLuckyWheel(Context mContext) {
        mContext.startActivity(new Intent(mContext, PremiumLuckyWheelActivity.class));
    }

    public void toQuickReply(Context mContext) {
       QuickReplyActivity.startActivity(mContext);
    }

    public void toRecharge(FragmentActivity mContext, boolean isGclid) {
        Intent intent;
        // true opens the Gclid recharge dialog activity, false the standard one; neither gets
        // extras.
        if (isGclid) {
            intent=new Intent(mContext, RechargeGclidDialogActivity.class);
        }else{
            intent=new Intent(mContext, RechargeDialogActivity.class);
        }
        mContext.startActivity(intent);
    }

    public void toStore(FragmentActivity mContext) {
        // Delegates with isFinish false, so the caller stays in the back stack.
        toStore(mContext, false);
    }




    public void toVipDetail(Context mContext) {
        mContext.startActivity(new Intent(mContext, VipDetailActivity.class));
    }

    public void videoChat(FragmentActivity mContext, VideoChatMsg msg) {
        Logger3.i("VideoChat", "videoChat startActivity");
        AgoraVideoChatActivity.launch(mContext, msg,false);
        // The launch happens before logging; type 0 logs a video-chat start, and any other type
        // logs a voice-chat start.
        if (msg.type == 0) {
            Analytics.getInstance().logEvent("chat_video_chat_start");
        } else {
            Analytics.getInstance().logEvent("chat_voice_chat_start");
        }
    }

    public void toStore(FragmentActivity mContext, boolean isFinish) {
        mContext.startActivity(new Intent(mContext, StoreActivity.class));
        // As in goWallet, finishing here makes the store replace the caller.
        if (isFinish) {
            mContext.finish();
        }
    }


}

/*
 * Receives Firebase Cloud Messaging callbacks. For an incoming message it stops early on null or
 * when no user is logged in. Otherwise it logs the message fields, hands the message to
 * NotificationHelper to display, and records an analytics event. A refreshed token is stored in
 * UserInfo, and it is uploaded through ApiRepository only while a session is active. The deleted,
 * sent and error callbacks only call super and log.
 */
package com.obnotro.seeme.notifi.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obnotro.seeme.core.UserInfo;

import unnamed.Analytics;
import unnamed.Logger3;
import unnamed.NotificationHelper;
import unnamed.ApiRepository;
import unnamed.UserSessionManager;

/*
    接收google cloud message
*/
public class FcmService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Logger3.d("onMessageReceived");

    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Logger3.d("onMessageReceived");

    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logger3.d("onMessageReceived");
        // Guard before any field access; a null message produces no notification and no analytics
        // event.
        if (message == null){
            return;
        }

        // While logged out, pushes are dropped without being shown or counted.
        if (!UserSessionManager.INSTANCE.isLoggedIn()){
            return;
        }
        Logger3.d("From: " + message.getFrom() + "\n"
                + "To: " + message.getTo() + "\n"
                + "MessageId: " + message.getMessageId() + "\n"
                + "Messageype: " + message.getMessageType() + "\n"
                + "Data: " + message.getData().toString());

        // Data-only FCM messages carry no notification block, so getNotification() returns null
        // for them.
        if (message.getNotification()!=null){
            Logger3.d( "Icon : " + message.getNotification().getIcon() + "\n"
                    + "Title: " + message.getNotification().getTitle() + "\n"
                    + "Body : " + message.getNotification().getBody());
        }
        // Called for both notification and data-only messages, after the logging.
        NotificationHelper.showFromMessage(this, message);
        Analytics.getInstance().logEvent("fcm_receive_push");
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Logger3.log("refreshToken received");
        // Every refreshed token is handed to UserInfo, whether or not a user is logged in; the
        // server gets it now when a user is, else after the next sign-in.
        UserInfo.INSTANCE.setPushToken(s);
        if (UserSessionManager.INSTANCE.isLoggedIn()) {
            // The success value is ignored; upload errors go to Logger3.logError, and the token is
            // still kept in UserInfo.
            ApiRepository.INSTANCE.uploadPushToken(s).subscribe(payload -> { }, Logger3::logError);
        }
        Analytics.getInstance().logEvent("get_fcm_token_success");
    }

}

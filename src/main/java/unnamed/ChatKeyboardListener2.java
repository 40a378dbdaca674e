/*
 * Handles input events from the chat keyboard view for a ChatActivity, reaching the activity only
 * through its static accessors. A submitted text is sent through the chat view model and also
 * added locally, both with one timestamp. Record actions drive a shared audio recorder and the
 * record overlay from start to cancel or complete. Panel taps, identified by drawable resource id,
 * start the video, picture or call flows, and a visibility change toggles the translate view. Most
 * handlers also log an analytics event.
 */
package unnamed;

import cn.ralsavik.keyboard.ChatKeyboardView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.SendTextBean;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import java.io.File;
import java.util.Collection;
import java.util.Map;

public final class ChatKeyboardListener2 implements ChatKeyboardView.OnChatKeyboardListener {

   public final ChatActivity this$0;

   public ChatKeyboardListener2(ChatActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onTextSubmitted(String str) {
      IntrinsicsKt.checkParameterNotNull(str, "str");
      // One timestamp is captured here so the network message and the local entry below carry the
      // same time value.
      long l = System.currentTimeMillis();
      SendTextBean msg = new SendTextBean();
      msg.aid = ChatActivity.getAid(this.this$0);
      msg.msgType = ChatMessageType.Kind.TEXT.getValue();
      msg.msgBody = str;
      msg.timestamp = l;
      ChatActivity.getChatViewModel(this.this$0).sendMessage(msg, ChatActivity.getSendListener(this.this$0));
      // Adds the message to the local list; the mask 96 sets bits 5 and 6, so the last two
      // parameters take their declared defaults instead of the null and 0 passed here.
      ChatActivity.sendTextMessage$default(this.this$0, str, UserInfo.INSTANCE.getUid(), 1, l, "", null, 0, 96, null);
      Analytics.getInstance().logEvent("chat_text_send_click");
   }

   @Override
   public boolean isRecordingEnabled() {
      ChatActivity activity = this.this$0;
      // The flag is flipped before it is read, so each call toggles the state and returns the new
      // value; two calls in a row return opposite results.
      ChatActivity.setRecordingEnabled(activity, ChatActivity.isRecordingEnabled(activity) ^ true);
      return ChatActivity.isRecordingEnabled(this.this$0);
   }

   @Override
   public void onRecordAction(ChatKeyboardView.RecordingAction action) {
      IntrinsicsKt.checkParameterNotNull(action, "action");
      switch (action) {
      case START: {
         // The millisecond timestamp gives each recording its own cache file name.
         String fileName = "chat-" + System.currentTimeMillis() + ".amr";
         File voiceFile = FileUtils.getCacheFile(this.this$0, fileName);
         AudioPlayerHost instance = AudioPlayerHost.getInstance();
         IntrinsicsKt.checkNotNullMessage(voiceFile, "voicePath");
         instance.startRecording(voiceFile.getAbsolutePath(), new VoiceRecordCallback(this));
         ChatActivity.getRecordView(this.this$0).show(1);
         break;
      }
      case RESTORE:
         ChatActivity.getRecordView(this.this$0).show(1);
         break;
      // READY_CANCEL only switches the overlay to state 0 and leaves the recorder running; only
      // CANCELED discards the recording.
      case READY_CANCEL:
         ChatActivity.getRecordView(this.this$0).show(0);
         break;
      case CANCELED:
         AudioPlayerHost.getInstance().cancel();
         ChatActivity.getRecordView(this.this$0).hide();
         break;
      case COMPLETE: {
         ChatActivity.getRecordView(this.this$0).hide();
         // A returned duration below 1, for example 0, gets a too-short toast and nothing is sent.
         int duration = AudioPlayerHost.getInstance().complete();
         if (duration < 1) {
            ToastUtil.showMessage(this.this$0.getString(R.string.textchat_message_to_short));
         } else {
            ChatActivity activity = this.this$0;
            AudioPlayerHost instance = AudioPlayerHost.getInstance();
            IntrinsicsKt.checkNotNullMessage(instance, "AudioLib.getInstance()");
            String path = instance.getPath();
            IntrinsicsKt.checkNotNullMessage(path, "AudioLib.getInstance().path");
            // The duration reaches the activity as a string, so 3 is passed as "3".
            ChatActivity.sendVoiceMessage(activity, path, String.valueOf(duration));
         }
         break;
      }
      case PERMISSION_NOT_GRANTED:
         ChatActivity.requestRecordPermission(this.this$0);
         break;
      default:
         break;
      }

   }

   @Override
   public void onVolumeChanged(int res) {
      // res is matched against drawable ids: msg_call takes the call branch, msg_picture and
      // msg_video start their send flows, and any other id does nothing.
      if (res != R.mipmap.msg_call) {
         if (res != R.mipmap.msg_picture) {
            if (res == R.mipmap.msg_video) {
               Analytics.getInstance().logEvent("msg_chat_send_video");
               ChatActivity.sendVideo(this.this$0);
            }
         } else {
            Analytics.getInstance().logEvent("click_send_pic");
            ChatActivity.sendPicture(this.this$0);
         }
      } else {
         // A call starts only when target info is non-null, is non-empty if it is a string,
         // collection or map, and the session is not female; a female session gets a toast
         // instead.
         UserInfoResponse targetInfo = ChatActivity.getTargetUserInfo(this.this$0);
         if (targetInfo != null) {
            if ((Object) targetInfo instanceof String) {
               if (((CharSequence) targetInfo).length() != 0) {
                  if (!UserSessionManager.INSTANCE.isFemale()) {
                     ChatActivity.startVideoCall(this.this$0);
                  } else {
                     ToastUtil.showMessage(this.this$0.getString(R.string.host_can_not_call));
                  }
               }
            } else if (targetInfo instanceof Collection) {
               if (((Collection) targetInfo).isEmpty() ^ true) {
                  if (!UserSessionManager.INSTANCE.isFemale()) {
                     ChatActivity.startVideoCall(this.this$0);
                  } else {
                     ToastUtil.showMessage(this.this$0.getString(R.string.host_can_not_call));
                  }
               }
            } else if (targetInfo instanceof Map) {
               if (((Map) targetInfo).isEmpty() ^ true) {
                  if (!UserSessionManager.INSTANCE.isFemale()) {
                     ChatActivity.startVideoCall(this.this$0);
                  } else {
                     ToastUtil.showMessage(this.this$0.getString(R.string.host_can_not_call));
                  }
               }
            } else if (!UserSessionManager.INSTANCE.isFemale()) {
               ChatActivity.startVideoCall(this.this$0);
            } else {
               ToastUtil.showMessage(this.this$0.getString(R.string.host_can_not_call));
            }
         }

         // Logged on every msg_call tap, even when target info is null and nothing else happens.
         Analytics.getInstance().logEvent("text_chat_bar_video_chat_click");
      }

   }

   @Override
   public void onRecordShowChanged(boolean isShow) {
      Analytics.getInstance().logEvent("open_or_close_translate_view");
      // isShow is passed unchanged as the translate view's visibility.
      ChatActivity.getTranslateView(this.this$0).setTranslateVisible(isShow);
   }
}

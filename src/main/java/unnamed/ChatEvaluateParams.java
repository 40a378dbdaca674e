/*
 * Mutable holder that groups a video chat message, the evaluation config, the user info and a list
 * position. Every field is public and also readable through getters.
 */
package unnamed;

import com.obnotro.seeme.model.VideoChatMsg;
import com.obnotro.seeme.model.response.EvaluateConfigResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;

public class ChatEvaluateParams {
   public EvaluateConfigResponse evaluateConfig;
   public UserInfoResponse userInfo;
   public VideoChatMsg videoChatMsg;
   /**
    * Stored exactly as given; no range check is made.
    */
   public int position;

   public ChatEvaluateParams(VideoChatMsg videoChatMsg, EvaluateConfigResponse evaluateConfig, UserInfoResponse userInfo, int position) {
      this.videoChatMsg = videoChatMsg;
      this.evaluateConfig = evaluateConfig;
      this.userInfo = userInfo;
      this.position = position;
   }

   public VideoChatMsg getVideoChatMsg() {
      return this.videoChatMsg;
   }

   public EvaluateConfigResponse getEvaluateConfig() {
      return this.evaluateConfig;
   }

   public UserInfoResponse getUserInfo() {
      return this.userInfo;
   }

   /**
    * Returns the same userInfo field as getUserInfo, so the two getters are interchangeable.
    */
   public UserInfoResponse getUserInfoResponse() {
      return this.userInfo;
   }

   public int getPosition() {
      return this.position;
   }
}

/*
 * Holds process-wide login and call state in static fields behind a single INSTANCE. Uid, session,
 * gold and gender are delegated to UserInfo.INSTANCE. The static initializer sets defaults and may
 * restore a cached login before any method runs. Whether a session is present decides the login
 * state. The session string is also the AES key for encryptData and decryptData, so clearing the
 * session changes the key they use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.util.Log;

import com.obnotro.seeme.core.AppInfo;
import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.LoginResponse;
import com.obnotro.seemeandroid.R;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class UserSessionManager {
   public static final UserSessionManager INSTANCE;
   public static int freezeTime;
   /**
    * Separate from UserInfo's uid. getIdForUid compares against this field, while isCurrentUser
    * compares against UserInfo.
    */
   public static String currentUid;
   public static long selfId;
   public static int userStatus;
   public static int callStatus;
   public static String chatServer;
   public static String cid;
   public static String roomToken;

   public final void clearSession() {
      // An empty session makes isLoggedIn false and switches encryption to the fallback key.
      UserInfo.INSTANCE.setSession("");
   }

   public final String getChatServer() {
      return chatServer;
   }

   public final int getFreezeTime() {
      return freezeTime;
   }

   public final void setRoomToken(String token) {
      Intrinsics.checkNotNullParameter(token, "<set-?>");
      roomToken = token;
   }

   public final void setChatServer(String server) {
      Intrinsics.checkNotNullParameter(server, "<set-?>");
      chatServer = server;
   }

   public final String getImUrl() {
      String imUrl = Constants.IM_URL;
      Intrinsics.checkNotNullExpressionValue(imUrl, "Constants.IM_URL");
      return imUrl;
   }

   public final long getIdForUid(String uid) {
      Intrinsics.checkNotNullParameter(uid, "uid");
      // Returns selfId only for currentUid. For example, with currentUid "a", "a" gives selfId and
      // "b" gives 0.
      return TextUtils.equals(uid, currentUid) ? selfId : 0L;
   }

   public final boolean isCurrentUser(String uid) {
      return TextUtils.equals(UserInfo.INSTANCE.getUid(), uid);
   }

   /**
    * Users blocked during this run; lists leave them out of the pages loaded afterwards.
    */
   public static final Set<String> blockedUids = new HashSet<>();

   public final boolean isBlocked(String uid) {
      return blockedUids.contains(uid);
   }

   public final boolean isLoggedIn() {
      return !TextUtils.isEmpty(UserInfo.INSTANCE.getSession());
   }

   public final void setUserStatus(int status) {
      // Logs the old and requested status even when the request is then ignored.
      Logger3.log("VideoChat", "setUserStatus " + userStatus + "--->" + status);
      // Statuses 3 and 4 are always accepted. Status 1 is accepted only from 3 or 4. Any other
      // request is dropped, for example 2 while at 1.
      if (status == 3) {
         userStatus = status;
      } else if (status == 4) {
         userStatus = status;
      } else if (userStatus == 4 && status == 1) {
         userStatus = status;
      } else if (userStatus == 3 && status == 1) {
         userStatus = status;
      }

   }

   public final void setCid(String cid1) {
      Intrinsics.checkNotNullParameter(cid1, "cid");
      cid = cid1;
   }

   public final void setFreezeTime(int time) {
      freezeTime = time;
   }

   public final void setCallStatus(int status) {
      callStatus = status;
   }

   public final boolean hasGold() {
      return getGold() > 0;
   }

   public final void clearCid() {
      // Resets to an empty string rather than null, matching the initial value.
      cid = "";
   }

   public final int getCallStatus() {
      return callStatus;
   }

   public final int getRankSmallIcon(Integer role) {
      // A null role or any role other than 2 gets the "b" icon.
      int icon = role != null && role == 2 ? R.mipmap.rank_head_n_small : R.mipmap.rank_head_bsmall;
      return icon;
   }

   public final boolean isFemale() {
      return UserInfo.INSTANCE.getGender() == 2;
   }

   public final void setGold(int count) {
      UserInfo.INSTANCE.setGold(count);
   }

   /** The balance a server answer reports. */
   public final void updateGold(int count) {
      setGold(count);
   }

   /**
    * A recharge went through: count is the new gold balance.
    */
   public final void notifyRecharge(int count) {
      setGold(count);
   }

   public final int getGold() {
      return UserInfo.INSTANCE.getGold();
   }

   public final void setCurrentUid(String uid) {
      Intrinsics.checkNotNullParameter(uid, "<set-?>");
      currentUid = uid;
   }

   public final String getCurrentUid() {
      return currentUid;
   }

   public final int getRankBigIcon(int role) {
      int icon = role == 2 ? R.mipmap.rank_head_nbig : R.mipmap.rank_head_bbig;
      return icon;
   }

   public final String decryptData(String data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Logged-in calls use the session as the AES key and all others share one fixed key, so data
      // encrypted before and after login cannot be read with each other's key.
      String session = isLoggedIn() ? UserInfo.INSTANCE.getSession() : "YOUR_AES_KEY";
      // Logs only whether a session exists, never its value.
      Log.i("AesGsonConverterFactory", "session" + (TextUtils.isEmpty(session) ? "" : "***"));
      String decrypted = DesUtils.decryptAes(data, session);
      Intrinsics.checkNotNullExpressionValue(decrypted, "DESUtils.DEAES(data, session)");
      return decrypted;
   }

   public final int getLimitForType(int type) {
      // Type 0 gives the max limit, type 1 the min limit, and any other type gives 0.
      return type != 0 ? (type != 1 ? 0 : getMinLimit()) : getMaxLimit();
   }

   public final void setSelfId(long id) {
      selfId = id;
   }

   public final int getRankNormalIcon(Integer role) {
      int icon = role != null && role == 2 ? R.mipmap.rank_head_nnomal : R.mipmap.rank_head_bnomal;
      return icon;
   }

   public final int getUserStatus() {
      return userStatus;
   }

   public final int getMaxLimit() {
      // Premium users with gold above 0 get the smaller of the VIP and normal maximums. Premium
      // users without gold get the VIP maximum, and everyone else gets the normal maximum.
      return UserInfo.INSTANCE.isPremium2() ? (hasGold() ? Math.min(Constants.VIP_MAX_LIMIT, Constants.NORMAL_MAX_LIMIT) : Constants.VIP_MAX_LIMIT) : Constants.NORMAL_MAX_LIMIT;
   }

   public final String getRoomToken() {
      return roomToken;
   }

   public final String encryptData(String data) {
      Intrinsics.checkNotNullParameter(data, "data");
      String session = isLoggedIn() ? UserInfo.INSTANCE.getSession() : "YOUR_AES_KEY";
      String encrypted = DesUtils.encryptAes(data, session);
      Intrinsics.checkNotNullExpressionValue(encrypted, "DESUtils.ENAES(data, session)");
      return encrypted;
   }

   public final int getMinLimit() {
      return UserInfo.INSTANCE.isPremium2() ? (hasGold() ? Math.min(Constants.VIP_MIN_LIMIT, Constants.NORMAL_MIN_LIMIT) : Constants.VIP_MIN_LIMIT) : Constants.NORMAL_MIN_LIMIT;
   }

   public final void logout() {
      Logger3.log("www", "logout");
      UserInfo.INSTANCE.clear();
   }

   public final int now() {
      // The time offset is subtracted before dividing by 1000, so it is taken in milliseconds. The
      // result is seconds, truncated to int.
      return (int)((System.currentTimeMillis() - AppInfo.INSTANCE.getTimeOffset()) / (long)1000);
   }

   public final int getDefaultInt(int level) {
      return 0;
   }

   public final int getDefaultCode(boolean first, boolean second) {
      return 0;
   }

   public final boolean isEnabled(int count, boolean first, boolean second) {
      // True when count is positive or either flag is set.
      return count > 0 || first || second;
   }

   public final int getDefaultValue(int level) {
      return 0;
   }

   public UserSessionManager() {
   }

   static {
      UserSessionManager manager = new UserSessionManager();
      INSTANCE = manager;
      // Default freeze time, applied before any setter runs.
      freezeTime = 35000;
      currentUid = "";
      chatServer = "";
      roomToken = "";
      // Restore a login cached under "user_info" into UserInfo, then clear that cache
      String cached = CacheStore.getString("user_info", "");
      LoginResponse userInfo;
      // The cache is restored only when the stored text is non-empty and decrypts and parses to a
      // non-null LoginResponse. Otherwise UserInfo is left unchanged.
      if (!TextUtils.isEmpty(cached) && (userInfo = JsonUtils.fromJson(DesUtils.decryptDes(cached, "YOUR_DES_KEY"), LoginResponse.class)) != null) {
         if ((Object) userInfo instanceof String && ((CharSequence)userInfo).length() == 0) {
            ;
         } else if (userInfo instanceof Collection && ((Collection)userInfo).isEmpty()) {
            ;
         } else if (userInfo instanceof Map && ((Map)userInfo).isEmpty()) {
            ;
         } else {
            UserInfo info = UserInfo.INSTANCE;
            String value = userInfo.uid;
            Intrinsics.checkNotNullExpressionValue(value, "it.uid");
            info.setUid(value);
            info = UserInfo.INSTANCE;
            value = userInfo.session;
            Intrinsics.checkNotNullExpressionValue(value, "it.session");
            info.setSession(value);
            info = UserInfo.INSTANCE;
            info.setShowAgreement(true);
            // Clearing the store after copying uid and session means the restore runs at most
            // once.
            CacheStore.clear();
         }
      }

      // Call and status defaults are set whether or not a login was restored.
      userStatus = 1;
      callStatus = -1;
      cid = "";
   }
}

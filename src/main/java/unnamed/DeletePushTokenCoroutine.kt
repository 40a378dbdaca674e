/*
 * Turns off Firebase Messaging auto-init, deletes the "income" file in the app files directory,
 * then deletes the Firebase instance ID.
 */
package unnamed

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.obnotro.seeme.core.App
import java.io.File

/**
 * 删除推送 Token，出错时忽略
 */
internal suspend fun deletePushToken() {
  // Any Throwable ends the sequence silently, so the steps after the failing one are skipped.
  try {
    FirebaseMessaging.getInstance().isAutoInitEnabled = false
    val cacheDir = App.getInstance().filesDir
    File(cacheDir, "income")
      .also(FileUtils::delete)
    FirebaseInstanceId.getInstance().deleteInstanceId()
  } catch (e: Throwable) {
  }
}

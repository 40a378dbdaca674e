package unnamed

import android.content.Intent
import android.net.Uri

import com.afollestad.materialdialogs.MaterialDialog
import com.obnotro.seeme.core.App

/**
 * "Update" button of the new-version dialog: opens the app's page in the store.
 */
class UpdateDialogCallback(private val app: App) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            app.startActivity(intent)
        } catch (e: Exception) {
            // No store app is installed.
            Logger3.logError(e)
        }
        dialog.dismiss()
    }
}

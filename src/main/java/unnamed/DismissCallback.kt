package unnamed

import com.afollestad.materialdialogs.MaterialDialog

/**
 * A dialog button that only closes its dialog.
 */
object DismissCallback : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}

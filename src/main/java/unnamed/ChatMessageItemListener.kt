/*
 * Handles a chosen entry in a chat message's item menu, passing non-copy actions back to the
 * owning chat activity.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import com.obnotro.seeme.model.response.ChatHistoryData
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity

class ChatMessageItemListener(
        private val activity: ChatActivity,
        private val data: ChatHistoryData
) : DialogFactory.ItemSelectListener {

    override fun onItemSelected(position: Int) {
        // Entry 0 copies a text message's msg to the clipboard and forwards any other message
        // type. Entry 1 always forwards. Other positions do nothing.
        when (position) {
            0 -> {
                if (data.msgType == ChatMessageType.Kind.TEXT.value) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = data.msg
                } else {
                    activity.handleMessageAction(data)
                }
            }
            1 -> {
                activity.handleMessageAction(data)
            }
        }
    }
}

/*
 * Reacts to the chat screen's menu: block sends the chat partner's block flag through the chat
 * view model, and report passes the partner's id to the view model's report call. Both read the
 * user id and view model from the activity, and block also needs the activity's cached user info.
 */
package unnamed;

import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.mvvm.msg.chat.ChatViewModel;

import java.util.Collection;
import java.util.Map;

/**
 * 消息聊天界面 - 点击举报选项菜单后，执行特定操作
 */
public final class ChatBlockActionListener implements DialogFactory.HomeMenuListener {
    public final ChatActivity activity;

    public ChatBlockActionListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBlock() {
        UserInfoResponse userInfo = ChatActivity.getUserInfo(this.activity);
        // With no user info loaded yet, the tap does nothing, not even the analytics event.
        if (userInfo != null) {
            Object infoObject = userInfo;
            ChatViewModel viewModel;
            String userId;
            int block;
            // The String, Collection and Map branches only add an early return when that value is
            // empty; every branch that goes on tracks the same event and makes the same blockUser
            // call as the final else.
            if (infoObject instanceof String) {
                if ((((CharSequence) infoObject).length() == 0)) {
                    return;
                }

                AnalyticsTracker.getInstance().trackEvent("home_block_click");
                viewModel = ChatActivity.getChatViewModel(this.activity);
                userId = ChatActivity.getChatUserId(this.activity);
                // The flag sent is the inverse of in_block: in_block 1, or any nonzero value,
                // sends 0, and in_block 0 sends 1.
                if (userInfo.in_block != 0) {
                    block = 0;
                } else {
                    block = 1;
                }

                viewModel.blockUser(userId, block);
            } else if (infoObject instanceof Collection) {
                if (((Collection) infoObject).isEmpty()) {
                    return;
                }

                AnalyticsTracker.getInstance().trackEvent("home_block_click");
                viewModel = ChatActivity.getChatViewModel(this.activity);
                userId = ChatActivity.getChatUserId(this.activity);
                if (userInfo.in_block != 0) {
                    block = 0;
                } else {
                    block = 1;
                }

                viewModel.blockUser(userId, block);
            } else if (infoObject instanceof Map) {
                if (((Map) infoObject).isEmpty()) {
                    return;
                }

                AnalyticsTracker.getInstance().trackEvent("home_block_click");
                viewModel = ChatActivity.getChatViewModel(this.activity);
                userId = ChatActivity.getChatUserId(this.activity);
                if (userInfo.in_block != 0) {
                    block = 0;
                } else {
                    block = 1;
                }

                viewModel.blockUser(userId, block);
            } else {
                // Any other type of user info skips the emptiness check and always sends the
                // request.
                AnalyticsTracker.getInstance().trackEvent("home_block_click");
                viewModel = ChatActivity.getChatViewModel(this.activity);
                userId = ChatActivity.getChatUserId(this.activity);
                if (userInfo.in_block != 0) {
                    block = 0;
                } else {
                    block = 1;
                }

                viewModel.blockUser(userId, block);
            }
        }

    }

    @Override
    public void onReport() {
        // Unlike onBlock, this does not check the user info, so it runs even when none is loaded.
        ChatActivity.getChatViewModel(this.activity).report(ChatActivity.getChatUserId(this.activity));
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;

import java.io.File;

/**
 * Makes a picked video ready for the chat's upload: copies it into the app's cache, off the main
 * thread, so the upload reads a file the picker cannot take away.
 */
public final class ChatUploader {
    public final ChatActivity chatActivity;

    public ChatUploader(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    public void prepare(String path, FileUploadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new Thread(() -> {
            try {
                File source = new File(path);
                File target = FileUtils.getCacheFile(chatActivity, "chat-" + System.currentTimeMillis() + "-" + source.getName());
                FileUtils.copyFile(source.getAbsolutePath(), target.getAbsolutePath());
                if (!target.exists() || target.length() == 0) {
                    throw new java.io.IOException("copy failed: " + path);
                }
                main.post(() -> callback.onFileReady(target));
            } catch (Throwable e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }
}

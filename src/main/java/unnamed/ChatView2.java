/*
 * Declares, with no default bodies, the operations a chat view must supply: message and notice
 * display, user lookup, errors, input and scroll control, image loading, dialogs and teardown.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ChatView2 {

    void onMessageReceived(Disposable translatedAudioResponse);

    void appendMessage(String text, String customerCareMessage);

    void fetchUserInfo(String userId);

    void showNotice(String title, String customerCareMessage);

    void showError(String message);

    void clearInput();

    void scrollToBottom();

    void loadImage(String imageUrl, int width, int height);

    void showDialog(String title, String message);

    void dismissDialog();

    void onDestroy();
}

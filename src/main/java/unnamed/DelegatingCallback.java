/*
 * Adapts a protobuf GeneratedMessage finished-listener to a BaseMessage one by forwarding
 * onFinished; the constructor's message argument is not kept.
 */
package unnamed;

import com.google.protobuf.GeneratedMessage;

public class DelegatingCallback implements GeneratedMessage.OnFinishedListener {
    public final BaseMessage.OnFinishedListener callback;

    @Override
    public void onFinished() {
        this.callback.onFinished();
    }

    public DelegatingCallback(GeneratedMessage message, BaseMessage.OnFinishedListener parent) {
        this.callback = parent;
    }
}

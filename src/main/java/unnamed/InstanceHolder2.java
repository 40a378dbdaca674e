/*
 * Keeps one process-wide ChatPresenter in a static slot; get returns null until setInstance runs.
 */
package unnamed;

public class InstanceHolder2 {

    public static ChatPresenter mInstance;

    public static void setInstance(ChatPresenter presenter) {
        mInstance = presenter;
    }

    public static ChatPresenter get() {
        return mInstance;
    }
}

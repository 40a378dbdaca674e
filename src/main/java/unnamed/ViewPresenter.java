package unnamed;

/**
 * A presenter of a ChatView2 screen.
 */
public class ViewPresenter extends BasePresenter<ChatView2> {
    public ViewPresenter(ChatView2 view) {
        super(view);
    }
}

package unnamed;

/**
 * Holds the handler that runs its action.
 */
public class ActionHost {
    public ActionHandler actionHandler;

    public static ActionHandler getActionHandler(ActionHost host) {
        return host.actionHandler;
    }

    public interface ActionHandler {
        void onAction();
    }
}

package unnamed;

/**
 * A system message pushed to the app, posted on the event bus.
 */
public class SystemMessageEvent {
    public String message;

    public String getMessage() {
        return message;
    }
}

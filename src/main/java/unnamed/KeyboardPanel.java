package unnamed;

/**
 * A panel that takes the soft keyboard's place under the input bar (emoticons, voice recording),
 * opened by the view whose id it names.
 */
public interface KeyboardPanel {

    int getBindingTriggerViewId();

    /**
     * Whether a second click on the trigger view closes the open panel again.
     */
    boolean isToggleable();

    boolean isShowing();
}

package unnamed;

/**
 * Told when the keyboard helper switches between the system keyboard, a panel and nothing.
 */
public interface PanelListener {

    void onPanelOpened(KeyboardPanel panel);

    void onAllPanelsHidden();

    void onSystemImeRequested();

    void onPanelStateChanged(KeyboardPanel panel, boolean isShow, int currentInputType, int currentColor, int currentGiftId, int currentSendGiftCount);
}

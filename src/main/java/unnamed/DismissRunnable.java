package unnamed;

/**
 * Closes the tooltip when its time is up.
 */
public final class DismissRunnable implements Runnable {
    public final TooltipPopup popup;

    public DismissRunnable(TooltipPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.dismiss();
    }
}

package unnamed;

/**
 * Shows a dialog for a listener entry and key, optionally with extra data.
 */
public interface DialogRequestHandler {
   void showDialogWithExtra(ListenerEntry<?> entry, ListenerKey key, DialogExtra<?> extra);

   void showDialog(ListenerEntry<?> entry, ListenerKey key);
}

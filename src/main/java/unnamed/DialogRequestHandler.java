package unnamed;

import com.bumptech.glide.load.Key;

/**
 * Shows a dialog for a listener entry and key, optionally with extra data.
 */
public interface DialogRequestHandler {
   void showDialogWithExtra(ListenerEntry<?> entry, Key key, DialogExtra<?> extra);

   void showDialog(ListenerEntry<?> entry, Key key);
}

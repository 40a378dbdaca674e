/*
 * Two callbacks taking a ListenerEntry and a Glide Key; one also takes a Glide Resource.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface DialogRequestHandler {
   void showDialogWithExtra(ListenerEntry<?> entry, Key key, Resource<?> extra);

   void showDialog(ListenerEntry<?> entry, Key key);
}

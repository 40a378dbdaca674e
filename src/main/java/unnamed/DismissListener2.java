/*
 * Stateless dialog button handler that dismisses whichever dialog reports the click; the static
 * INSTANCE is created once when the class loads.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener2 implements DialogInterface.OnClickListener {
	public static final DismissListener2 INSTANCE;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
	static {
		DismissListener2 instance = new DismissListener2();
		INSTANCE = instance;
	}
}

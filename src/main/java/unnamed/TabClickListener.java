/*
 * Selects the bound tab in its layout when the tab's view is clicked.
 */
package unnamed;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class TabClickListener implements View.OnClickListener {
	public final CustomItemLayout layout;
	public final BaseTabItem tab;

	public TabClickListener(CustomItemLayout layout, BaseTabItem tab) {
		this.layout = layout;
		this.tab = tab;
	}

	public void onClick(View view) {
		// Looks the tab up at click time, so removing items shifts the index. A tab no longer in
		// the list gives -1 and is ignored.
		int index = this.layout.getItems().indexOf(this.tab);
		if (index >= 0) {
			this.layout.setSelect(index);
		}

	}
}

/*
 * When a link in the auto-link text view is clicked, registers the description view id as a child
 * click target on the adapter's view holder.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.widgets.AutoLinkStyleTextView;
import com.obnotro.seemeandroid.R;

public final class DescClickListener implements AutoLinkStyleTextView.OnLinkClickListener {

	public final BaseViewHolder holder;

	@Override
	public final void onClick() {
		this.holder.addOnClickListener(R.id.desc);
	}

	public DescClickListener(BaseViewHolder holder) {
		this.holder = holder;
	}
}

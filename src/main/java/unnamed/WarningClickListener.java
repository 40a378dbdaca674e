package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.widgets.AutoLinkStyleTextView;
import com.obnotro.seemeandroid.R;

/**
 * Tapping the chat warning reports the warning row to the adapter's child click listener, as a
 * click on txt_chat_warning; later taps go there directly.
 */
public final class WarningClickListener implements AutoLinkStyleTextView.OnLinkClickListener {
    public final BaseViewHolder holder;

    public WarningClickListener(BaseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        this.holder.addOnClickListener(R.id.txt_chat_warning);
        this.holder.getView(R.id.txt_chat_warning).performClick();
    }
}

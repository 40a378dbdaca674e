/*
 * Checkbox listener for one conversation row; each check or uncheck is written straight into the
 * item's isChecked flag, which is where the selection lives.
 */
package unnamed;

import android.widget.CompoundButton;

import com.obnotro.seeme.model.MessageListBean;
import com.obnotro.seeme.ui.adapter.MessageAdapter;

/**
 * Keeps a conversation's selection in edit mode in step with its checkbox.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MessageAdapter adapter;
    public final MessageListBean item;

    public CheckedChangeListener(MessageAdapter adapter, MessageListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        item.isChecked = isChecked;
    }
}

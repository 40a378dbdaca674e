package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Delete row of the radio sheet: closes the sheet and reports item 1.
 */
public final class RadioDeleteListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final DialogFactory.ItemSelectListener listener;

    public RadioDeleteListener(BottomSheetDialog dialog, DialogFactory.ItemSelectListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.onItemSelected(1);
    }
}

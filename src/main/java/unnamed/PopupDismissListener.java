/*
 * Closes the LanguagePopup's PopupWindow once a language is picked in the adapter.
 */
package unnamed;

import android.widget.PopupWindow;

import com.obnotro.seeme.mvvm.discover.ChooseLanuageAdapter;

public final class PopupDismissListener implements ChooseLanuageAdapter.OnSelectedListener {
    public final LanguagePopup host;

    public PopupDismissListener(LanguagePopup popup) {
        this.host = popup;
    }

    @Override
    public void onSelected() {
        PopupWindow window = LanguagePopup.getPopup(host);
        // The popup may be null, in which case there is nothing to dismiss.
        if (window != null) {
            window.dismiss();
        }
    }
}

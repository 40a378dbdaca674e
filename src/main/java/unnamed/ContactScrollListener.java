/*
 * Hides the keyboard of the country screen when the user starts dragging the list, so the keyboard
 * does not cover the rows being scrolled.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.mvvm.activity.ChooseCountryActivity;

/**
 * Scrolling the country list puts the keyboard of the search box away.
 */
public final class ContactScrollListener extends RecyclerView.OnScrollListener {
    public final ChooseCountryActivity activity;

    public ContactScrollListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag counts; flings settling and the list coming to rest do not hide
        // the keyboard again.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The list's window token serves because the list and the search box share one
                // window.
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
            }
        }
    }
}

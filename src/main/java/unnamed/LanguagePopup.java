/*
 * Shows, as soon as it is constructed, a 180 dp wide drop-down under the anchor view that lists
 * the given beans in a vertical RecyclerView.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.model.ChooseLanuageBean;
import com.obnotro.seeme.mvvm.discover.ChooseLanuageAdapter;

import java.util.ArrayList;

/**
 * Drop-down list of the areas the discover tab can show; picking one posts its id
 * (ChooseLanuageAdapter) and closes the list.
 */
public final class LanguagePopup {
    public PopupWindow popup;

    public LanguagePopup(View anchor, ArrayList<ChooseLanuageBean> items) {
        RecyclerView list = new RecyclerView(anchor.getContext());
        list.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        ChooseLanuageAdapter adapter = new ChooseLanuageAdapter(items);
        // The selection listener gets this host and reaches the window through getPopup; the popup
        // field is set before the window is shown, so no selection can find it unset.
        adapter.setOnSelectedListener(new PopupDismissListener(this));
        list.setAdapter(adapter);
        list.setBackgroundColor(0xFFFFFFFF);
        // Focusable, so the window takes input focus while open; its height wraps the list.
        popup = new PopupWindow(list, DensityUtil.dpToPx(180f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.showAsDropDown(anchor);
    }

    public static PopupWindow getPopup(LanguagePopup host) {
        return host.popup;
    }
}

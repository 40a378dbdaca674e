/*
 * Builds one bottom-strip item by inflating item_main_tab into itself and filling in the icon and
 * title once. The strip calls setChecked to show selection, and setHasMessage shows or hides the
 * unread dot.
 */
package com.obnotro.seeme.mvvm.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obnotro.seemeandroid.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One tab of the main screen's bottom strip: an icon, its title and a dot for unread messages.
 */
public final class MainTabItem extends BaseTabItem {
    public final ImageView icon;
    public final TextView title;
    public final View dot;

    public MainTabItem(Context context, int iconRes, int titleRes) {
        super(context);
        // Passing true attaches the inflated views to this item, which is why the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true);
        icon = findViewById(R.id.tab_icon);
        title = findViewById(R.id.tab_title);
        dot = findViewById(R.id.tab_dot);
        icon.setImageResource(iconRes);
        title.setText(titleRes);
    }

    @Override
    public void setChecked(boolean checked) {
        icon.setSelected(checked);
        // A checked tab's title takes colorAccent; an unchecked one takes offline_text_color.
        title.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.colorAccent : R.color.offline_text_color));
    }

    public void setHasMessage(boolean hasMessage) {
        // GONE, unlike INVISIBLE, gives up the dot's space when there is nothing unread.
        dot.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    public CharSequence getTitle() {
        return title.getText();
    }
}

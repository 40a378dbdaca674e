// Stand-in for PagerBottomTabStrip 2.3 (me.majiajie.pagerbottomtabstrip), not served by any registry here: only the members this app calls.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Told when a tab is selected, or tapped again while selected.
 */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onReselected(int index);
}

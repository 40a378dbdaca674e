// Stand-in for contrarywind WheelView 4.1 (com.contrarywind), not served by any registry here: only the members this app calls.
package com.contrarywind.listener;

/**
 * Told the index of the item a WheelView settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

// Stand-in for contrarywind WheelView 4.1 (com.contrarywind), not served by any registry here: only the members this app calls.
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}

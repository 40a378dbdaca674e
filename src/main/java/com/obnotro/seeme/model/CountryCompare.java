/*
 * Orders CountryBean items by sortChar: "@" goes ahead of every other value, "#" goes after every
 * other value, and the remaining values are compared with String.compareTo.
 */
package com.obnotro.seeme.model;

import java.util.Comparator;

public class CountryCompare implements Comparator<CountryBean> {
    @Override
    public int compare(CountryBean lhs, CountryBean rhs) {
        // For example, lhs "@" against rhs "B" gives -1, and lhs "A" against rhs "#" also gives
        // -1, because this test runs before the plain compare.
        if (lhs.getSortChar().equals("@") || rhs.getSortChar().equals("#")){
            return -1;
        }else if (lhs.getSortChar().equals("#") || rhs.getSortChar().equals("@")){
            return 1;
        }else {
            return lhs.getSortChar().compareTo(rhs.getSortChar());
        }
    }
}

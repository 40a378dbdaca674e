package com.obnotro.seeme.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * A host's income report: one row per kind of income, with the day's and the week's amount.
 */
public class HostIncomeResponse {
    public List<Detail> list = new ArrayList<>();

    public static class Detail {
        public String title;
        public int day;
        public int week;
    }
}

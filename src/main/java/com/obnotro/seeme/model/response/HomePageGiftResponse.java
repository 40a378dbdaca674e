package com.obnotro.seeme.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The gifts a user has received, one entry per gift with its count.
 */
public class HomePageGiftResponse {
    public List<HomePageGiftBean> list = new ArrayList<>();

    public static class HomePageGiftBean {
        public String gid;
        public String gname;
        public String gicon;
        public int number;
    }
}

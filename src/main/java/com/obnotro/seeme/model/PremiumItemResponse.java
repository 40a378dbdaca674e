package com.obnotro.seeme.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The Premium products on sale.
 */
public class PremiumItemResponse {
    public List<PremiumItem> list = new ArrayList<>();
}

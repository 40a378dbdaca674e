package com.obnotro.seeme.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A language to pick; itemType selects its row layout.
 */
public class LanguageInfo implements MultiItemEntity {
    public String languageName;
    public String languageCode;
    public String background;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}

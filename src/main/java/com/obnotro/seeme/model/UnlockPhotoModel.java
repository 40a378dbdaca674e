package com.obnotro.seeme.model;

/**
 * Buys the private photo img_id.
 */
public class UnlockPhotoModel {
    public String img_id;

    public UnlockPhotoModel(String id) {
        this.img_id = id;
    }
}

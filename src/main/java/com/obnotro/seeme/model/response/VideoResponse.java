/*
 * Holds one video's owner, image, like, price, paid and follow fields as plain public values with
 * no logic.
 */
package com.obnotro.seeme.model.response;

public class VideoResponse {
    public String aid;
    public String head;
    public String image;
    public int status;
    public String name;
    public boolean is_like;
    public int price;
    public String url;
    public boolean paid;
    public boolean isFollowed;
}

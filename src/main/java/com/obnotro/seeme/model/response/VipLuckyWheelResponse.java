/*
 * Holds a lucky-wheel reply with an id, coins, gold, a coin image URL and a gift list read from
 * the gift_list key. The setters for coin_url and list reject null through a parameter check, and
 * getList throws an uninitialized-property error while the list field is still null instead of
 * returning it.
 */
package com.obnotro.seeme.model.response;

import unnamed.IntrinsicsKt;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VipLuckyWheelResponse {

    public int id;
    public int coins;
    public int gold;


    /**
     * Starts as an empty string, so unlike list it already has a value before any parsing or
     * setter runs.
     */
    public String coin_url = "";

    @SerializedName("gift_list")
    public List<GiftResponse> list;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final int getGold() {
        return this.gold;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }


    public final String getCoin_url() {
        return this.coin_url;
    }

    public final void setCoin_url(String coin_url) {
        IntrinsicsKt.checkParameterNotNull(coin_url, "<set-?>");
        this.coin_url = coin_url;
    }

    public final List<GiftResponse> getList() {
        List<GiftResponse> list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedProperty("list");
            throw null;
        }

        return list;
    }

    public final void setList(List<GiftResponse> list) {
        IntrinsicsKt.checkParameterNotNull(list, "<set-?>");
        this.list = list;
    }
}

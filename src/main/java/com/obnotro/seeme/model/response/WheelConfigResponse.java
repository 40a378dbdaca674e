/*
 * Holds the lucky-wheel setup: whether a spin may start, the gold won on the last spin, the prize
 * slots and the coin cost of a spin, with JSON keys mapped through SerializedName. Each Prize slot
 * keeps its color, label, image URLs and counts, and pairs two bitmaps with a shared cache in
 * KotlinUtil keyed by coin_url and gift_url, so its setters fill that cache and its getters read
 * it before the local fields. String getters throw an uninitialized-property error while their
 * field is null, and string setters reject null, so coin_url or gift_url must be set before the
 * matching bitmap accessor runs.
 */
package com.obnotro.seeme.model.response;

import unnamed.IntrinsicsKt;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.KotlinUtil;

public final class WheelConfigResponse {
    @SerializedName("can_start")
    public int canStart;
    @SerializedName("last_spin_gold")
    public int lastSpinGold;
    @SerializedName("prize_conf")
    public List<Prize> list;
    /**
     * The field initializer gives 100 whenever an instance is made through its constructor and
     * nothing sets deduct_coin afterwards.
     */
    @SerializedName("deduct_coin")
    public int startCost = 100;

    public final int getStartCost() {
        return startCost;
    }

    public final void setStartCost(int startCost) {
        this.startCost = startCost;
    }

    public final int getCanStart() {
        return canStart;
    }

    public final void setCanStart(int canStart) {
        this.canStart = canStart;
    }

    public final int getLastSpinGold() {
        return lastSpinGold;
    }

    public final void setLastSpinGold(int lastSpinGold) {
        this.lastSpinGold = lastSpinGold;
    }

    /**
     * Callers must use this name with its suffix exactly; it throws instead of returning null when
     * no prize_conf list was parsed or set.
     */
    public final List<Prize> getList$app_googleplayRelease() {
        List<Prize> list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedProperty("list");
            throw null;
        }

        return list;
    }

    public final void setList$app_googleplayRelease(List<Prize> list) {
        IntrinsicsKt.checkParameterNotNull(list, "<set-?>");
        this.list = list;
    }

    /**
     * An inner, non-static class, so each Prize is tied to an enclosing WheelConfigResponse
     * instance.
     */
    public final class Prize {
        @SerializedName("bg_color")
        public String color;
        @SerializedName("prize")
        public String prize;
        @SerializedName("img_url")
        public String imageUrl;
        @SerializedName("coin_url")
        public String coin_url;
        @SerializedName("coins")
        public int coins;
        @SerializedName("gift_url")
        public String gift_url;
        @SerializedName("gift_num")
        public int gift_num;
        /**
         * position and id have no SerializedName, so Gson matches them by their own field names.
         */
        public int position;
        /**
         * Marked transient so Gson skips it when reading or writing JSON, while mGiftBitmap
         * carries no such mark.
         */
        public transient Bitmap mBitmap;
        public Bitmap mGiftBitmap;
        public int id;

        /**
         * Throws rather than returning null: a null color, as after parsing a reply without
         * bg_color, ends in an uninitialized-property error.
         */
        public final String getColor() {
            String color = this.color;
            if (color == null) {
                Intrinsics.throwUninitializedProperty("color");
                throw null;
            }

            return color;
        }

        public final void setColor(String color) {
            IntrinsicsKt.checkParameterNotNull(color, "<set-?>");
            this.color = color;
        }

        public final String getPrize() {
            String prize = this.prize;
            if (prize == null) {
                Intrinsics.throwUninitializedProperty("prize");
                throw null;
            }

            return prize;
        }

        public final void setPrize(String prize) {
            IntrinsicsKt.checkParameterNotNull(prize, "<set-?>");
            this.prize = prize;
        }

        public final String getImageUrl() {
            String imageUrl = this.imageUrl;
            if (imageUrl == null) {
                Intrinsics.throwUninitializedProperty("imageUrl");
                throw null;
            }

            return imageUrl;
        }

        public final void setImageUrl(String imageUrl) {
            IntrinsicsKt.checkParameterNotNull(imageUrl, "<set-?>");
            this.imageUrl = imageUrl;
        }

        public final String getCoin_url() {
            String coin_url = this.coin_url;
            if (coin_url == null) {
                Intrinsics.throwUninitializedProperty("coin_url");
                throw null;
            }

            return coin_url;
        }

        public final void setCoin_url(String coin_url) {
            IntrinsicsKt.checkParameterNotNull(coin_url, "<set-?>");
            this.coin_url = coin_url;
        }

        /**
         * coins and gift_num are plain ints and stay 0 when their keys are absent.
         */
        public final int getCoins() {
            return this.coins;
        }

        public final void setCoins(int coins) {
            this.coins = coins;
        }

        public final String getGift_url() {
            String gift_url = this.gift_url;
            if (gift_url == null) {
                Intrinsics.throwUninitializedProperty("gift_url");
                throw null;
            }

            return gift_url;
        }

        public final void setGift_url(String gift_url) {
            IntrinsicsKt.checkParameterNotNull(gift_url, "<set-?>");
            this.gift_url = gift_url;
        }

        public final int getGift_num() {
            return this.gift_num;
        }

        public final void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }

        public final int getPosition() {
            return this.position;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        // Prefers the bitmap cached for coin_url over the field.
        public final Bitmap getMBitmap() {
            KotlinUtil util = KotlinUtil.getInstance();
            String coin_url = this.coin_url;
            if (coin_url == null) {
                Intrinsics.throwUninitializedProperty("coin_url");
                throw null;
            }

            // Another Prize with the same coin_url shares this cached entry, so the cache wins
            // even when this object's field holds a different bitmap.
            Bitmap cachedBitmap = util.getCachedBitmap(coin_url);
            if (cachedBitmap != null) {
                return cachedBitmap;
            } else {
                return this.mBitmap;
            }
        }

        /**
         * Stores the bitmap in the shared cache under coin_url first and then in the field, so a
         * later getMBitmap finds the cached copy; if coin_url is null it throws before touching
         * either.
         */
        public final void setMBitmap(Bitmap mBitmap) {
            KotlinUtil util = KotlinUtil.getInstance();
            String coin_url = this.coin_url;
            if (coin_url == null) {
                Intrinsics.throwUninitializedProperty("coin_url");
                throw null;
            }

            util.putCachedBitmap(coin_url, mBitmap);
            this.mBitmap = mBitmap;
        }

        // Prefers the bitmap cached for gift_url over the field.
        public final Bitmap getMGiftBitmap() {
            KotlinUtil util = KotlinUtil.getInstance();
            String gift_url = this.gift_url;
            if (gift_url == null) {
                Intrinsics.throwUninitializedProperty("gift_url");
                throw null;
            }

            Bitmap cachedBitmap = util.getCachedBitmap(gift_url);
            if (cachedBitmap != null) {
                return cachedBitmap;
            } else {
                return this.mGiftBitmap;
            }
        }

        /**
         * Follows the same order as setMBitmap but is keyed by gift_url, so two prizes with equal
         * gift_url overwrite each other's cached bitmap.
         */
        public final void setMGiftBitmap(Bitmap mGiftBitmap) {
            KotlinUtil util = KotlinUtil.getInstance();
            String gift_url = this.gift_url;
            if (gift_url == null) {
                Intrinsics.throwUninitializedProperty("gift_url");
                throw null;
            }

            util.putCachedBitmap(gift_url, mGiftBitmap);
            this.mGiftBitmap = mGiftBitmap;
        }

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }
    }
}

/*
 * Holds a wallet reply made of a gold balance, a list of cards and a list of gifts, each with
 * plain getters and setters. Cards implement Parcelable so Android components can pass them to
 * each other. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and Android looks up the CREATOR field, built from CardBeanCreator, to rebuild a card.
 * Gifts are plain holders with an id, an icon and a count.
 */
package com.obnotro.seeme.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.CardBeanCreator;
import com.google.gson.annotations.SerializedName;

public class WalletResponse {
    public int gold;
    public List<CardBean> card;
    public List<GiftBean> gift;

    public List<CardBean> getCard() {
        return card;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public int getGold() {
        return gold;
    }

    public void setCard(List<CardBean> card) {
        this.card = card;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public static class CardBean implements Parcelable {
        public boolean isSelect;
        public String name;
        public String desc;
        public int type;
        public String image;
        public String num;
        /**
         * The JSON key ctime fills limitTime and index_id fills id, so these Java names differ
         * from the server keys.
         */
        @SerializedName("ctime")
        public int limitTime;
        @SerializedName("index_id")
        public String id;
        public boolean isUse;

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public int getLimitTime() {
            return limitTime;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        /**
         * The pic accessors read and write the image field; there is no separate pic field.
         */
        public String getPic() {
            return image;
        }

        public int getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isUse() {
            return isUse;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimitTime(int limitTime) {
            this.limitTime = limitTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPic(String pic) {
            this.image = pic;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUse(boolean use) {
            isUse = use;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field here needs special marshalling flags such as file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as one byte, 1 for true and 0 for false, and the constructor
            // turns any nonzero byte back into true.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
            dest.writeString(this.name);
            dest.writeString(this.desc);
            dest.writeInt(this.type);
            dest.writeString(this.image);
            dest.writeString(this.num);
            dest.writeInt(this.limitTime);
            dest.writeString(this.id);
            dest.writeByte(this.isUse ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them: select flag, name, desc,
         * type, image, num, limitTime, id, use flag. Reordering either side would shift every
         * later value, for example reading type where name was written.
         */
        public CardBean(Parcel in) {
            this.isSelect = in.readByte() != 0;
            this.name = in.readString();
            this.desc = in.readString();
            this.type = in.readInt();
            this.image = in.readString();
            this.num = in.readString();
            this.limitTime = in.readInt();
            this.id = in.readString();
            this.isUse = in.readByte() != 0;
        }

        public static final Creator<CardBean> CREATOR = new CardBeanCreator();
    }

    public static class GiftBean {
        public int gid;
        public String icon;
        public int num;

        public int getGid() {
            return gid;
        }

        public String getIcon() {
            return icon;
        }

        public int getNum() {
            return num;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}

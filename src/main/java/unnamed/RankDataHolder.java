/*
 * Mutable holder of a rank list and a position. The data stays null until setData is called, and
 * the position, which starts at 0, has a setter but no getter here.
 */
package unnamed;

import com.obnotro.seeme.model.response.RankResponse;

import java.util.ArrayList;

public final class RankDataHolder {
    public ArrayList<RankResponse.RankBean> data;
    public int position;

    public final void setData(ArrayList<RankResponse.RankBean> data) {
        this.data = data;
    }

    public final ArrayList<RankResponse.RankBean> getData() {
        return this.data;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}

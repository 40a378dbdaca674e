package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list. hasMore tells whether another page follows. refresh is set on this side
 * (RefreshFactory) to tell a reload from an appended page.
 */
public class ApiResponse<T> {
    public List<T> list = new ArrayList<>();
    @SerializedName("next_page")
    public boolean hasMore;
    public transient boolean refresh;

    public List<T> getList() {
        return list;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}

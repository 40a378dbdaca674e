package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of conversation ids for the delete request.
 */
public final class MessageIdListBuilder {
    private MessageIdListBuilder() {
    }

    public static List<String> singletonList(String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        return list;
    }
}

package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * 可观察者包装类
 *
 */
public abstract class ObservableWrap {

    /**
     * 从条目模型对象中创建
     * @param item 条目模型
     * @return 枢纽
     */
    public static ObservableHub wrap(Clock item) {
        // Static helper only; it returns whatever ObservableHub.from builds for the item.
        return ObservableHub.from(item);
    }
}

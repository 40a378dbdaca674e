/*
 * Contract for a view that shows area events. Callers use it to find child views by id, get its
 * reset and input action objects, and redraw one area from a set of status values, stroke
 * positions and flags. It also takes a layout mode and a touch listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.IdRes;

import java.util.List;

/**
 * @des 区域事件 view
 */
public interface AreaEventView {

    View findViewById(@IdRes int id);

    ResetActionImpl getResetActionImpl();

    InputActionImpl getInputActionImpl();

    void updateArea(int areaCode, int doorEntryStatus, int diamondTaskStatus, int freeTimesTaskStatus,
                            List<PositionProvider> setStrokeData, int seckillData, boolean speedUpData, boolean enabled);

    void setOnAreaEventTouchListener(OnAreaEventTouchListener listener);

    void setLayoutMode(int layoutMode);

    /**
     * 默认实现
     */
    final class DefaultImpls {
        /**
         * Empty static body for the touch-listener setter; it ignores both arguments.
         */
        public static void setOnAreaEventTouchListener(AreaEventView bottomOperationHolder, OnAreaEventTouchListener onAreaEventTouchListener) {
        }
    }
}

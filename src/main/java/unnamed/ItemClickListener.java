/*
 * Handles a tap on one photo cell of a SelectPhotoAdapter, keeping SelectionManager, the item's
 * selected flag, the cell badge and the adapter callback in step. The adapter's multi flag marks
 * that the selection count has reached PhotoConfig.count.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

/**
 * @描述 图片单击
 */
public class ItemClickListener implements View.OnClickListener {
    public final Photo item;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final SelectPhotoAdapter adapter;

    public ItemClickListener(SelectPhotoAdapter adapter, Photo item, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View v) {
        // Single mode hands the tap to the adapter and skips toggling and count limits.
        if (SelectPhotoAdapter.isSingleMode(adapter)) {
            SelectPhotoAdapter.onSingleSelect(adapter, item, position);
        } else if (SelectPhotoAdapter.isMultiMode(adapter)) {
            // With the limit reached, only an already-selected item can change: tapping it frees a
            // slot, clears the full flag and redraws every cell.
            if (item.selected) {//单击反选
                SelectionManager.remove(item);
                if (SelectPhotoAdapter.isMultiMode(adapter)) {
                    SelectPhotoAdapter.setMultiMode(adapter, false);
                }
                SelectPhotoAdapter.getCallback(adapter).refresh();
                adapter.notifyDataSetChanged();
            } else {
                // Tapping an unselected item while the selection is full is reported to the
                // callback with null instead of selecting it.
                SelectPhotoAdapter.getCallback(adapter).onPhotoSelected(null);
            }
        } else {
            item.selected = !item.selected;//点击取反
            if (item.selected) {
                int errorCode;
                // A non-zero code from canSelect rejects the pick: the error goes to the callback
                // and the flag is rolled back before returning, so refresh is skipped.
                if ((errorCode = SelectionManager.canSelect(item)) != 0) {
                    SelectPhotoAdapter.getCallback(adapter).onSelectError(errorCode);
                    item.selected = false;
                    return;
                }

                ((SelectPhotoAdapter.SelectHolder) holder).checkBadge.setBackgroundResource(DrawableIds2.bg_select_true_easy_photos);
                ((SelectPhotoAdapter.SelectHolder) holder).checkBadge.setText(String.valueOf(SelectionManager.count()));
                // The badge shows the new count, so the third pick shows 3; reaching
                // PhotoConfig.count sets the full flag and redraws all cells.
                if (SelectionManager.count() == PhotoConfig.count) {
                    SelectPhotoAdapter.setMultiMode(adapter, true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                SelectionManager.remove(item);
                if (SelectPhotoAdapter.isMultiMode(adapter)) {
                    SelectPhotoAdapter.setMultiMode(adapter, false);
                }
                // All cells are redrawn after a removal so that each one rebinds its state.
                adapter.notifyDataSetChanged();
            }

            SelectPhotoAdapter.getCallback(adapter).refresh();
        }
    }
}

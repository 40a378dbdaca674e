/*
 * RecyclerView adapter for the album grid over the given photo list. Selection state lives in
 * SelectionManager's static list and in each Photo's selected flag, so every adapter sees the same
 * picks. A cell's badge number is the photo's index in that list plus one. Taps are handed to
 * ItemClickListener; onSingleSelect handles single mode and reports changes through
 * callback.refresh.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * The album grid: each cell shows a photo and, when it is picked, its number in the selection. In
 * single mode a tap swaps the one picked photo; once the selection is full, only picked photos can
 * be tapped (to unpick them).
 */
public class SelectPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Photo> photos;
    public final OnClickListener callback;
    public final boolean singleMode;
    /**
     * True when the selection count equalled PhotoConfig.count at construction; afterwards only
     * setMultiMode changes it.
     */
    public boolean multiMode;
    /**
     * Position of the last cell tapped in single mode, used to redraw the previously picked cell;
     * it starts at 0.
     */
    public int singlePosition;

    public SelectPhotoAdapter(ArrayList<Photo> photos, OnClickListener callback) {
        this.photos = photos;
        this.callback = callback;
        this.singleMode = PhotoConfig.count == 1;
        this.multiMode = SelectionManager.count() == PhotoConfig.count;
    }

    public static boolean isSingleMode(SelectPhotoAdapter adapter) {
        return adapter.singleMode;
    }

    public static boolean isMultiMode(SelectPhotoAdapter adapter) {
        return adapter.multiMode;
    }

    public static void setMultiMode(SelectPhotoAdapter adapter, boolean full) {
        adapter.multiMode = full;
    }

    public static OnClickListener getCallback(SelectPhotoAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Picks this photo in place of the one picked before; tapping the picked photo unpicks it.
     */
    public static void onSingleSelect(SelectPhotoAdapter adapter, Photo photo, int position) {
        // There are three cases: nothing picked, so pick this photo; this photo already picked, so
        // unpick it; another photo picked, so replace it. For example, with position 3 picked and
        // position 7 tapped, the photo at 3 is removed, the photo at 7 is added, both cells are
        // redrawn and singlePosition becomes 7.
        if (SelectionManager.count() == 0) {
            SelectionManager.canSelect(photo);
        } else if (SelectionManager.photos.get(0) == photo) {
            SelectionManager.remove(photo);
        } else {
            SelectionManager.remove(SelectionManager.photos.get(0));
            SelectionManager.canSelect(photo);
            // Only a replacement leaves another cell out of date; when unpicking, the old cell is
            // the tapped one.
            adapter.notifyItemChanged(adapter.singlePosition);
        }
        adapter.notifyItemChanged(position);
        // Recorded even on an unpick; the next tap then sees an empty selection and takes the
        // first branch.
        adapter.singlePosition = position;
        adapter.callback.refresh();
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        // Cell height is a quarter of the parent's width, so 1080 gives 270. Before layout the
        // width is 0, so the cell wraps its content instead.
        int side = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        ImageView photoView = new ImageView(parent.getContext());
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView checkBadge = new TextView(parent.getContext());
        checkBadge.setGravity(Gravity.CENTER);
        checkBadge.setTextColor(Color.WHITE);
        // The badge is 22 dp converted to pixels; at density 3 it is 66.
        int badge = (int) (22 * parent.getResources().getDisplayMetrics().density);
        cell.addView(checkBadge, new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END));
        return new SelectHolder(cell, photoView, checkBadge);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Photo photo = photos.get(position);
        SelectHolder cell = (SelectHolder) holder;
        // Image loading is delegated to the configured loader; without one, no image is requested.
        if (PhotoConfig.callback != null) {
            PhotoConfig.callback.loadImage(cell.photoView.getContext(), photo.uri, cell.photoView);
        }
        if (photo.selected) {
            cell.checkBadge.setBackgroundResource(DrawableIds2.bg_select_true_easy_photos);
            // The number follows pick order; the third photo picked shows 3.
            cell.checkBadge.setText(String.valueOf(SelectionManager.photos.indexOf(photo) + 1));
        } else {
            cell.checkBadge.setBackgroundResource(DrawableIds2.bg_select_false_easy_photos);
            // Cleared so a reused cell does not keep a number from an earlier photo.
            cell.checkBadge.setText(null);
        }
        // A new listener is set on every bind so it carries this photo, position and holder.
        cell.itemView.setOnClickListener(new ItemClickListener(this, photo, position, holder));
    }

    public interface OnClickListener {
        /** A photo was tapped while the selection is full; the photo is null then. */
        void onPhotoSelected(Photo photo);

        void onSelectError(int errorCode);

        /** The selection changed. */
        void refresh();
    }

    /**
     * Keeps the views built in onCreateViewHolder so binding needs no view lookups.
     */
    public static class SelectHolder extends RecyclerView.ViewHolder {
        public final ImageView photoView;
        public final TextView checkBadge;

        public SelectHolder(FrameLayout itemView, ImageView photoView, TextView checkBadge) {
            super(itemView);
            this.photoView = photoView;
            this.checkBadge = checkBadge;
        }
    }
}

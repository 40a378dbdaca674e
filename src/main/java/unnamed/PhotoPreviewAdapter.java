/*
 * RecyclerView adapter that shows a list of Photo entries as thumbnails, each with a delete button
 * and an optional type label. Images load through the callback in PhotoConfig, and PhotoConfig's
 * flags decide whether GIF and video entries get special handling. Each delete button gets a
 * PhotoDeleteClickListener that holds this adapter and the bound position. The static getListener
 * accessor exposes the delete listener that was passed to the constructor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class PhotoPreviewAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case getItemCount reports zero items.
     */
    public ArrayList<Photo> photos;
    public OnPhotoDeleteListener listener;
    public LayoutInflater mInflater;

    /**
     * Holds the thumbnail, the delete icon and the type label, each found by id in the inflated
     * item layout.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        public TextView typeView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds4.iv_photo);
            deleteView = itemView.findViewById(ViewIds4.iv_delete);
            typeView = itemView.findViewById(ViewIds4.tv_type);
        }
    }

    public PhotoPreviewAdapter(Context context, ArrayList<Photo> photos, OnPhotoDeleteListener onPhotoDeleteListener) {
        this.photos = photos;
        this.listener = onPhotoDeleteListener;
        this.mInflater = LayoutInflater.from(context);
    }

    public static OnPhotoDeleteListener getListener(PhotoPreviewAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.photos == null ? 0 : this.photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself.
        return new PhotoViewHolder(this.mInflater.inflate(LayoutIds.item_puzzle_selector_preview_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Photo photo = this.photos.get(position);
        String path = photo.path;
        String type = photo.type;
        Uri uri = photo.uri;
        long duration = photo.duration;
        // Matches on the end of either the path or the type, so a path ending in gif or a type
        // such as image/gif both count. Both path and type must be non-null here.
        boolean isGif = path.endsWith("gif") || type.endsWith("gif");

        // The GIF branch is taken only while GIFs are enabled. Otherwise a GIF falls through to
        // the video check and then to a plain image load.
        if (PhotoConfig.gifEnabled && isGif) {
            PhotoConfig.callback.loadGif(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeView.setText(StringResourceIds2.gif_easy_photos);
            ((PhotoViewHolder) holder).typeView.setVisibility(View.VISIBLE);
        } else if (PhotoConfig.videoEnabled && type.contains("video")) {
            // A video shows a still image, and its duration, formatted by MediaTimeUtils, appears
            // in the type label.
            PhotoConfig.callback.loadImage(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeView.setText(MediaTimeUtils.format(duration));
            ((PhotoViewHolder) holder).typeView.setVisibility(View.VISIBLE);
        } else {
            // The label is hidden here because recycled holders may still show a GIF or duration
            // label from an earlier item.
            PhotoConfig.callback.loadImage(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeView.setVisibility(View.GONE);
        }
        ((PhotoViewHolder) holder).deleteView.setOnClickListener(new PhotoDeleteClickListener(this, position));
    }

    /**
     * Callback for deleting an item, given an int index.
     */
    public interface OnPhotoDeleteListener {
        void onItemDelete(int i);
    }
}

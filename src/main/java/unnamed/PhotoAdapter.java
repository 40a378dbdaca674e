/*
 * RecyclerView adapter that shows Photo items as thumbnails loaded through PhotoConfig.callback,
 * with a type label for GIFs and videos. Each bound cell gets an ItemClickListener4 built from
 * this adapter and the bound position. The OnItemClickListener is exposed through the static
 * getListener.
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

public class PhotoAdapter extends RecyclerView.Adapter {
    public LayoutInflater mInflater;
    public ArrayList<Photo> photos;
    public OnItemClickListener listener;

    public PhotoAdapter(Context context, ArrayList<Photo> mList, OnItemClickListener listener) {
        this.photos = mList;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
    }

    public static OnItemClickListener getListener(PhotoAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView shows no cells instead of failing.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        Photo data = photos.get(postion);
        String path = data.path;
        String type = data.type;
        Uri uri = data.uri;
        long duration = data.duration;

        // Matches a case-sensitive suffix of either the path or the type, so "a.gif" or type
        // "image/gif" counts, but "a.GIF" with type "image/jpeg" does not.
        boolean isGif = path.endsWith("gif") || type.endsWith("gif");

        // GIF is tested first, so with gifEnabled off a GIF falls through to the video test and
        // then to a plain image load; a type containing "video" shows its duration formatted by
        // MediaTimeUtils.
        if (PhotoConfig.gifEnabled && isGif) {
            PhotoConfig.callback.loadGif(((ItemViewHolder) holder).photoView.getContext(), uri, ((ItemViewHolder) holder).photoView);
            ((ItemViewHolder) holder).typeView.setText(StringResourceIds2.gif_easy_photos);
            ((ItemViewHolder) holder).typeView.setVisibility(View.VISIBLE);
        } else if (PhotoConfig.videoEnabled && type.contains("video")) {
            PhotoConfig.callback.loadImage(((ItemViewHolder) holder).photoView.getContext(), uri, ((ItemViewHolder) holder).photoView);
            ((ItemViewHolder) holder).typeView.setText(MediaTimeUtils.format(duration));
            ((ItemViewHolder) holder).typeView.setVisibility(View.VISIBLE);
        } else {
            // The type view is hidden here because holders are recycled and may still show a label
            // from an earlier item.
            PhotoConfig.callback.loadImage(((ItemViewHolder) holder).photoView.getContext(), uri, ((ItemViewHolder) holder).photoView);
            ((ItemViewHolder) holder).typeView.setVisibility(View.GONE);
        }

        ((ItemViewHolder) holder).photoView.setOnClickListener(new ItemClickListener4(this, postion));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new ItemViewHolder(mInflater.inflate(LayoutIds.item_puzzle_selector_easy_photos, viewGroup, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView typeView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(ViewIds4.iv_photo);
            typeView = (TextView) itemView.findViewById(ViewIds4.tv_type);
        }
    }
}

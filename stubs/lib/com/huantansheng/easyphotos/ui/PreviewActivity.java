// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), not served by any registry here: only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Pages through the given photos one at a time, shows "n/total" and lets each be ticked or
 * unticked; going back returns the photos with their ticks as the result under RESULT_PHOTOS.
 */
public class PreviewActivity extends Activity {
    public static final String EXTRA_PHOTOS = "easyPhotosPreview";
    public static final String EXTRA_INDEX = "easyPhotosPreviewIndex";

    public View decorView;
    private ArrayList<Photo> photos = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private LinearLayoutManager layoutManager;
    private TextView numberTextView;
    private CheckBox selector;
    private int currentIndex;

    public static void start(Activity activity, int requestCode, ArrayList<Photo> photos, int index) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, photos);
        intent.putExtra(EXTRA_INDEX, index);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorView = getWindow().getDecorView();
        ArrayList<Photo> given = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        if (given != null) {
            photos = given;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        RecyclerView recyclerView = new RecyclerView(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            // Each page loads its image with ImageView.setImageURI straight from the photo's uri,
            // unlike EasyPhotos, which hands image loading to the image engine the app sets up.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageURI(photos.get(position).uri);
            }

            @Override
            public int getItemCount() {
                return photos.size();
            }
        });
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                View snapView = snapHelper.findSnapView(layoutManager);
                if (snapView != null && layoutManager.getPosition(snapView) != currentIndex) {
                    setCurrentIndex(layoutManager.getPosition(snapView));
                    updateSelector();
                }
            }
        });
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        numberTextView = new TextView(this);
        numberTextView.setTextColor(Color.WHITE);
        root.addView(numberTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        selector = new CheckBox(this);
        // A tick here only sets the photo's flag, with no check on how many photos are already
        // ticked, unlike EasyPhotos, whose preview refuses a tick past the album's maximum count.
        selector.setOnClickListener(v -> {
            if (currentIndex < photos.size()) {
                photos.get(currentIndex).selected = selector.isChecked();
            }
        });
        root.addView(selector, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        setContentView(root);
        currentIndex = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), photos.size() - 1));
        layoutManager.scrollToPosition(currentIndex);
        updateSelector();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EasyPhotosActivity.RESULT_PHOTOS, photos);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    public PagerSnapHelper getSnapHelper() {
        return snapHelper;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public ArrayList<Photo> getPhotos() {
        return photos;
    }

    public TextView getNumberTextView() {
        return numberTextView;
    }

    /** Clears the highlighted thumbnail; -1 highlights none (this preview has no thumbnail strip). */
    public void setSelectedPosition(int position) {
    }

    /** Shows the current photo's number and whether it is ticked. */
    public void updateSelector() {
        numberTextView.setText((currentIndex + 1) + "/" + photos.size());
        selector.setChecked(currentIndex < photos.size() && photos.get(currentIndex).selected);
    }
}

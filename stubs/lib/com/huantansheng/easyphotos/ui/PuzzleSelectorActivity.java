// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), not served by any registry here: only the members this app calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Picks the photos for a puzzle: opens the album for up to nine images and passes them to
 * PuzzleActivity.
 */
public class PuzzleSelectorActivity extends Activity {
    private static final int REQUEST_ALBUM = 13;

    private Button selectorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectorView = new Button(this);
        selectorView.setText(android.R.string.ok);
        selectorView.setOnClickListener(v -> EasyPhotosActivity.start(this, REQUEST_ALBUM, 9, "image/*"));
        setContentView(selectorView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            Intent puzzle = new Intent(this, PuzzleActivity.class);
            puzzle.putParcelableArrayListExtra(PuzzleActivity.EXTRA_PHOTOS, data.getParcelableArrayListExtra(EasyPhotosActivity.RESULT_PHOTOS));
            startActivity(puzzle);
            finish();
        }
    }

    /** The button that opens the album. */
    public View getSelectorView() {
        return selectorView;
    }
}

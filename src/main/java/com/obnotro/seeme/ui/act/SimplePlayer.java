/*
 * Plays one video full-screen with a JzvdStd player. startPlayer passes the video address as "url"
 * and an optional cover image as "thumb". init builds the back button, swaps the address for the
 * one returned by the application's proxy, starts playback, and loads the cover into the player's
 * poster view when one is given. Back presses go to Jzvd first and close the activity only if it
 * does not consume them. Pausing releases every Jzvd video.
 */
package com.obnotro.seeme.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.obnotro.seeme.core.App;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

/*
    播放视频
 */
public class SimplePlayer extends AppCompatActivity {

    public JzvdStd player;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play);
        init();
    }

    public final void init() {

        findViewById(R.id.video_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        player = findViewById(R.id.video_player);

        String path = getIntent().getStringExtra("url");
        String thumb = getIntent().getStringExtra("thumb");
        // The player is given the URL returned by the app's proxy for this activity, not the raw
        // path from the intent.
        String proxyUrl = ((App)getApplication()).getProxy(this).getProxyUrl(path);
        Log.i("www","path===="+proxyUrl);

        // Setup must come before startVideo; the title argument is left empty.
        player.setUp(proxyUrl,"", 0);
        player.startVideo();
        // TextUtils.isEmpty treats null and "" alike, so a missing cover leaves the poster
        // untouched.
        if (!TextUtils.isEmpty(thumb)){
            player.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.getInstance().loadImage(this, new ImageRequest.ImageRequestBuilder()
                    .url(thumb)
                    .centerCrop()
                    .imageView(player.posterImageView)
                    .type(3).build());
        }
    }

    @Override
    public void onBackPressed() {

        // backPress returns true when Jzvd handled the press itself. Any exception is printed and
        // falls through to the normal back, which finishes the activity.
        try {
            if (Jzvd.backPress()) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the screen leaves the foreground. Playback does
        // not restart on resume, because init runs only from onCreate.
        Jzvd.releaseAllVideos();
    }


    /**
     * cover may be null; the player then shows no poster image.
     */
    public static void startPlayer(Context context, String url, String cover) {

        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("url", url);
        intent.putExtra("thumb", cover);
        context.startActivity(intent);
    }
}

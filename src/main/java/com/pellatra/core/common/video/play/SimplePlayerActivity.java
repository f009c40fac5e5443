/*
 * Plays one video with Android's MediaPlayer, from an address or from a video id. The two static
 * starters put the extras that onCreate reads, and onCreate shows the cover in the play view and
 * wires the taps. play builds a single player that draws on the surface view and hides the cover
 * once it is prepared, and onDestroy releases that player.
 */
package com.pellatra.core.common.video.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.vod.upload.AlivcUploadHelper;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.databinding.ActivitySimplePlayerBinding;

/**
 * 视频播放: a video by its address ("video_url") or by its id on the video service ("video_id"),
 * with its cover until it plays.
 */
public class SimplePlayerActivity extends Activity {

    private ActivitySimplePlayerBinding binding;
    private MediaPlayer player;

    public static void playUrlVideo(Context context, String url, String cover) {
        context.startActivity(new Intent(context, SimplePlayerActivity.class)
                .putExtra("video_url", url).putExtra("video_cover", cover));
    }

    public static void playVideo(Context context, String videoId, String cover) {
        context.startActivity(new Intent(context, SimplePlayerActivity.class)
                .putExtra("video_id", videoId).putExtra("video_cover", cover));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySimplePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GlideHelper.displayImage(this, getIntent().getStringExtra("video_cover"), binding.play);
        binding.close.setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("video_url");
        String videoId = getIntent().getStringExtra("video_id");
        // An address wins over an id, and the id is turned into an address only at the tap. With
        // neither one, play gets an empty value and does nothing.
        binding.play.setOnClickListener(v -> play(TextUtils.isEmpty(url) && !TextUtils.isEmpty(videoId)
                ? AlivcUploadHelper.getInstance().videoPath(this, videoId) : url));
    }

    private void play(String url) {
        // A tap while a player exists is ignored, so repeated taps never build a second player.
        if (TextUtils.isEmpty(url) || player != null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDisplay(binding.surfaceView.getHolder());
            player.setDataSource(url);
            player.setOnPreparedListener(mp -> {
                binding.play.setVisibility(View.GONE);
                mp.start();
            });
            // Preparation runs in the background; the listener above starts playback and hides the
            // cover when it is done.
            player.prepareAsync();
        } catch (Exception e) {
            // If the source or display fails, the half-built player is released and cleared so a
            // later tap can try again.
            if (player != null) {
                player.release();
            }
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}

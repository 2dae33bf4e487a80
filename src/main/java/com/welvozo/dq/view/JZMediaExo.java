/*
 * Adapts ExoPlayer to the Jzvd player's media interface. prepare builds a player for the current
 * URL on the main thread, attaches the saved texture and starts a ticker that reports buffering;
 * playback state events then become jzvd's prepared, seek-complete and completion callbacks. The
 * first SurfaceTexture offered is kept in SAVED_SURFACE and triggers prepare, and release tears
 * the player down and clears that texture.
 */
package com.welvozo.dq.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.video.VideoSize;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Plays the Jzvd player's URL with ExoPlayer. The player lives on the main thread, so every call
 * and every report to jzvd happens there.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {

    /**
     * Null before prepare's post runs and after release; every control call checks it, so calls in
     * between do nothing.
     */
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Tells the first READY state, which means prepared, apart from later ones, which end seeks.
     */
    private boolean prepared;
    private boolean seeking;
    private Runnable bufferTicker;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        // Drops any previous player and ticker before a new one is built.
        release();
        handler = new Handler(Looper.getMainLooper());
        // The build runs later on the main looper; a start or pause arriving before it finds no
        // player.
        handler.post(() -> {
            simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
            simpleExoPlayer.addListener(this);
            String url = jzvd.jzDataSource.getCurrentUrl().toString();
            DataSource.Factory factory = new DefaultDataSourceFactory(context);
            MediaItem item = MediaItem.fromUri(url);
            MediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(item);
            // A looping source repeats its one item without end; otherwise playback ends and
            // STATE_ENDED is reported.
            simpleExoPlayer.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
            simpleExoPlayer.setMediaSource(source);
            simpleExoPlayer.prepare();
            simpleExoPlayer.setPlayWhenReady(true);
            if (SAVED_SURFACE != null) {
                simpleExoPlayer.setVideoSurface(new Surface(SAVED_SURFACE));
            }
            bufferTicker = new Runnable() {
                @Override
                public void run() {
                    // Reports the buffered percentage every 300 ms and stops rescheduling itself
                    // once the player is gone.
                    if (simpleExoPlayer != null) {
                        jzvd.setBufferProgress(simpleExoPlayer.getBufferedPercentage());
                        handler.postDelayed(this, 300);
                    }
                }
            };
            handler.post(bufferTicker);
        });
    }

    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public boolean isPlaying() {
        // Reports the play-when-ready intent, so it stays true while the player is still
        // buffering.
        return simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (simpleExoPlayer != null) {
            // Marks that the next READY state ends this seek.
            seeking = true;
            simpleExoPlayer.seekTo(time);
        }
    }

    @Override
    public void release() {
        if (handler != null && bufferTicker != null) {
            handler.removeCallbacks(bufferTicker);
        }
        if (simpleExoPlayer != null) {
            simpleExoPlayer.removeListener(this);
            simpleExoPlayer.release();
            simpleExoPlayer = null;
            // The old surface belonged to the released player's texture view.
            SAVED_SURFACE = null;
        }
        prepared = false;
        seeking = false;
    }

    @Override
    public long getCurrentPosition() {
        return simpleExoPlayer == null ? 0 : simpleExoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return simpleExoPlayer == null ? 0 : simpleExoPlayer.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (simpleExoPlayer != null) {
            // ExoPlayer has one volume, so left and right are averaged: 1.0 and 0.0 give 0.5.
            simpleExoPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            if (!prepared) {
                prepared = true;
                jzvd.onPrepared();
            } else if (seeking) {
                seeking = false;
                jzvd.onSeekComplete();
            }
        } else if (state == Player.STATE_ENDED) {
            jzvd.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Every playback error goes to jzvd with the same fixed pair of codes, so the cause is not
        // passed on.
        jzvd.onError(1000, 1000);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        jzvd.onVideoSizeChanged(videoSize.width, videoSize.height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture starts playback; a later texture view gets the saved texture set on
        // it, so video keeps drawing on the same texture.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the TextureView from releasing the texture, so the saved one can
        // be reattached later.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

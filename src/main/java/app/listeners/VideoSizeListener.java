/*
 * Routes MediaPlayer video-size changes for one view to one of two handlers, passing the player
 * and both size values through unchanged.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.L8_2;
import com.inmobi.media.V6_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final View view;

    public final int kind;

    /**
     * The view must be an L8_2 for kind 0 and a V6_2 otherwise, or the cast in the callback fails.
     */
    public VideoSizeListener(View v, int k) {
        this.kind = k;
        this.view = v;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        switch (this.kind) {
            case 0 -> L8_2.c((L8_2) view, mediaPlayer, i, i1);
            default -> V6_2.a((V6_2) view, mediaPlayer, i, i1);
        }
    }
}

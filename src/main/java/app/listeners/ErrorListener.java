/*
 * Forwards a MediaPlayer error to one of three player wrappers and returns its answer. Under the
 * MediaPlayer contract, returning false lets the player go on to call its completion listener.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.inmobi.media.L8_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final Object target;

    public final int kind;

    /**
     * Kind 0 needs an L8_2, kind 1 a SystemMediaPlayer, and any other value the adfit a_2 class.
     */
    public ErrorListener(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return switch (this.kind) {
            case 0 -> L8_2.a((L8_2) target, mediaPlayer, i, i1);
            case 1 -> SystemMediaPlayer.a((SystemMediaPlayer) target, mediaPlayer, i, i1);
            default -> com.kakao.adfit.q.a_2.f((com.kakao.adfit.q.a_2) target, mediaPlayer, i, i1);
        };
    }
}

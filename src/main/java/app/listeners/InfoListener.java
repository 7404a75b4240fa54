/*
 * Forwards MediaPlayer info events to one of three player wrappers by kind and returns that
 * handler's answer. Under the MediaPlayer contract, that answer tells the player whether the event
 * was handled.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.inmobi.media.L8_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class InfoListener implements MediaPlayer.OnInfoListener {

    public final Object target;

    public final int kind;

    /**
     * The target must be an L8_2 for kind 0, a SystemMediaPlayer for kind 1 and the adfit a_2
     * class otherwise, or onInfo throws a ClassCastException.
     */
    public InfoListener(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return switch (this.kind) {
            case 0 -> L8_2.b((L8_2) target, mediaPlayer, i, i1);
            case 1 -> SystemMediaPlayer.g((SystemMediaPlayer) target, mediaPlayer, i, i1);
            default -> com.kakao.adfit.q.a_2.g((com.kakao.adfit.q.a_2) target, mediaPlayer, i, i1);
        };
    }
}

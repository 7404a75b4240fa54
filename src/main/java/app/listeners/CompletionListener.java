/*
 * Forwards a MediaPlayer completion to one of three player wrappers, passing the finished player
 * along. The target is held as an Object and cast according to kind.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.inmobi.media.L8_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final Object target;

    public final int kind;

    /**
     * The target must match the kind: L8_2 for 0, SystemMediaPlayer for 1, and the adfit a_2 class
     * for any other value.
     */
    public CompletionListener(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0 -> L8_2.a((L8_2) target, mediaPlayer);
            case 1 -> SystemMediaPlayer.e((SystemMediaPlayer) target, mediaPlayer);
            default -> com.kakao.adfit.q.a_2.e((com.kakao.adfit.q.a_2) target, mediaPlayer);
        }
    }
}

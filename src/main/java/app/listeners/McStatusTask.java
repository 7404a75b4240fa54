/*
 * Defers one of two static Mc calls that take the same target and InMobiAdRequestStatus, with the
 * status fixed at construction; kind 0 picks a and others pick b.
 */
package app.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;

public final class McStatusTask implements Runnable {

    public final Mc target;

    public final InMobiAdRequestStatus status;

    public final int kind;

    public McStatusTask(Mc t, InMobiAdRequestStatus s, int k) {
        this.kind = k;
        this.target = t;
        this.status = s;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> Mc.a(target, status);
            default -> Mc.b(target, status);
        }
    }
}

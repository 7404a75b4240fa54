/*
 * ServiceConnection whose callbacks only log; the IBinder received on connect is not kept, so
 * nothing calls the service through it.
 */
package app.backend2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class AdjoeServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Log2.warn("Playtime", "Offerwall Service Disconnected");
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        Log2.print("Offerwall Service Connected");
    }
}

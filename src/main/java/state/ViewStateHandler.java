/*
 * Error consumer of the SDK's RxBus subscriptions: logs what reached it.
 */
package state;

import com.zenvitec.lib.BuzzLog;
import io.reactivex.functions.Consumer;

public final class ViewStateHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        BuzzLog.e("RxBus", throwable);
    }
}

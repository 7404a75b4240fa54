/*
 * Empty Binder subclass adding nothing to android.os.Binder.
 */
package app.backend2;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}

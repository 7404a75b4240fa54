/*
 * Hands out the shared PreferenceStore2 singleton and also serves as a holder factory, an error
 * logger and an always-ready stoppable.
 */
package app.backend2

import android.content.Context
import app.callbacks.Acceptor
import app.service.Stoppable
import app.transport.adapters.CoviAgentFactory
import app.transport.adapters.CoviAgentFactoryHolder
import app.transport.adapters.CoviAgentFactoryHolderImpl
import app.values.ValueFactory
import com.zenvitec.lib.BuzzLog

class PreferenceStoreProvider : Stoppable, CoviAgentFactory, Acceptor<Throwable> {
  override fun create(location: Int): CoviAgentFactoryHolder {
    // The stored value is twice the location, e.g. 3 gives 6; Int overflow wraps.
    return CoviAgentFactoryHolderImpl().apply { setValue(ValueFactory.fromInt(location * 2)) }
  }

  override fun accept(throwable: Throwable) {
    BuzzLog.e("NativeAdEventManager", throwable)
  }

  override fun shutdown() {}
  override fun isReady(): Boolean {
    return true
  }

  /**
   * Double-checked locking on the volatile instance builds the store once; the first caller's
   * context is kept and later contexts are ignored.
   */
  fun getPreferenceStore(context: Context): PreferenceStore2 {
    var tmp = PreferenceStore2.instance
    if (tmp == null) {
      synchronized(this) {
        tmp = PreferenceStore2.instance
        if (tmp == null) {
          tmp = PreferenceStore2(context)
          PreferenceStore2.instance = tmp
        }
      }
    }
    return tmp!!
  }
}

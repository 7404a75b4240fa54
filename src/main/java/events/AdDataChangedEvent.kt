/*
 * RxBus event: the data of one ad changed (it was rewarded); every view showing that ad id refreshes.
 */
package events

import com.zenvitec.lib.rxbus.RxEvent

class AdDataChangedEvent : RxEvent() {
    var adId: Int? = null
}

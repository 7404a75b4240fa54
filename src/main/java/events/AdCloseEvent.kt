/*
 * RxBus event: a shown interstitial was closed.
 */
package events

import com.zenvitec.lib.rxbus.RxEvent

class AdCloseEvent : RxEvent()

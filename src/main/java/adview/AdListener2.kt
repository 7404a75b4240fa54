/*
 * The listener of an ad view: its load outcome plus its impressions and clicks.
 */
package adview

import ad.listener.AdEventListener
import ad.listener.AdLoadCallback

interface AdListener2<T> : AdLoadCallback<T>, AdEventListener

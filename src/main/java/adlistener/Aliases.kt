/*
 * The ad listeners under the names the app screens use.
 */
package adlistener

typealias AdEventListener = ad.listener.AdEventListener
typealias AdLoadCallback<T> = ad.listener.AdLoadCallback<T>

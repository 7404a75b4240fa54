/*
 * The state of an ad view's current ad: loaded, a load in progress (stopped), impressed.
 */
package adview

data class LoadState(val loaded: Boolean, val stopped: Boolean, val impressed: Boolean)

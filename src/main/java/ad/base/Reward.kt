/*
 * The reward a rewarded ad granted.
 */
package ad.base

data class Reward(val amount: Int, val label: String)

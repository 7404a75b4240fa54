/*
 * A gifticon entry with display text and a lifecycle state, sorted by state rank and then by date.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

data class Gifticon(
    val id: String,
    val tagText: String,
    val title: String,
    val date: String,
    val state: State,
) : Comparable<Gifticon> {
    sealed class State {
        object Idle : State()

        data class Published(val imageUrl: String) : State()

        object Canceled : State()

        object Used : State()

        object Expired : State()
    }

    /**
     * The rank runs Published, Idle, Used, Expired, Canceled, and dates break ties as plain string
     * comparisons. For example, Published (0) compared with Used (2) gives a negative result, so
     * Published sorts first.
     */
    override fun compareTo(other: Gifticon): Int {
        // Published("") is here only so its class can be matched; its imageUrl is never compared.
        val states = listOf(State.Published(""), State.Idle, State.Used, State.Expired, State.Canceled)
        val thisState = states.indexOfFirst { it.javaClass == this.state.javaClass }
        val otherState = states.indexOfFirst { it.javaClass == other.state.javaClass }
        return thisState.compareTo(otherState).takeIf { it != 0 } ?: date.compareTo(other.date)
    }
}

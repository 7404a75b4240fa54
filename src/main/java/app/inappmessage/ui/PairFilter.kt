/*
 * Keeps only pairs that hold items, and copies those items into a new ArrayList.
 */
package app.inappmessage.ui

internal fun <A, B> PairFilter(): Function1<Pair<Collection<A>, B>, Boolean> = {
    it.first.isNotEmpty()
}

internal fun <A, B> PairListCopy(): Function1<Pair<Collection<A>, B>, Pair<List<A>, B>> = {
    Pair(ArrayList(it.first), it.second)
}

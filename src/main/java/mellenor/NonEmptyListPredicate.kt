/*
 * Predicate that is true for any list holding at least one element.
 */
package mellenor

val NonEmptyListPredicate: (List<*>) -> Boolean = { t -> t.isNotEmpty() }

/*
 * Finishes an error text for a use case's onException: appends message to what builder already
 * holds (the code and a space, e.g. "500 ") and hands the whole text to action.
 */
package kr.pelnolia.domain.usecase.daro

fun appendAndInvoke(builder: StringBuilder, message: String?, action: (String) -> Unit) {
    action(builder.append(message).toString())
}

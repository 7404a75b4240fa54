/*
 * Accepts a Boolean and discards it, doing nothing.
 */
package app.settings

object NoOpBooleanConsumer : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        return
    }
}

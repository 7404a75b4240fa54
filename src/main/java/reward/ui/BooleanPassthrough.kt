/*
 * Identity function on Boolean values: true yields true and false yields false.
 */
package reward.ui

object BooleanPassthrough : (Boolean) -> Boolean {

    override fun invoke(b: Boolean): Boolean {
        return b
    }
}

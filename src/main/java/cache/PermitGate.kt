/*
 * Pairs an owning EventDispatchTask with a coroutine semaphore that starts with every permit free,
 * capping concurrent holders at permits.
 */
package cache

import kotlinx.coroutines.sync.Semaphore

class PermitGate(
    permits: Int,
    val owner: EventDispatchTask
) {

    val semaphore =
        Semaphore(permits = permits, acquiredPermits = 0)

    override fun hashCode(): Int {
        return PermitGate::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other is PermitGate
    }
}

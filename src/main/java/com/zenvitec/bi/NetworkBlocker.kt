/*
 * Says when BI must not send anything (for example for a child under the families policy).
 */
package com.zenvitec.bi

interface NetworkBlocker {
    fun isBlocked(): Boolean
}

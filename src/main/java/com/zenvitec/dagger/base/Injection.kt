/*
 * Process-wide registry of component providers, keyed by module name ("BuzzAdBenefit",
 * "BuzzAdBenefit-pop"): init registers them and the screens look theirs up.
 */
package com.zenvitec.dagger.base

object Injection {
    val providerMap: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()
}

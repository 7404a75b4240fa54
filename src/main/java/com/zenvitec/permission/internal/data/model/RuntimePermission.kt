/*
 * Any permission without special handling; need comes from the inherited self-check.
 */
package com.zenvitec.permission.internal.data.model

internal class RuntimePermission(private val manifestPermission: String) : Permission() {

    override fun getManifestPermission(): String {
        return manifestPermission
    }

}

/*
 * Device-side record of a privacy policy acceptance.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

interface PrivacyPolicyDataSource {
    fun isAccepted(): Boolean
    fun clear()
}

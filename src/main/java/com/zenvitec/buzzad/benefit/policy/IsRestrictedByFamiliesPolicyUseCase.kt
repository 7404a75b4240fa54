/*
 * Puts FamiliesPolicy behind the config's families-policy switch. With the mode off, both invoke
 * overloads return false whatever the birth year. With it on, they return the child check for the
 * profile's birth year.
 */
package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal

class IsRestrictedByFamiliesPolicyUseCase(private val config: BuzzAdBenefitBaseConfig, private val userProfile: UserProfileInternal) {
    operator fun invoke(): Boolean {
        return if (config.isFamiliesPolicyModeEnabled) {
            // Reads the profile given at construction.
            FamiliesPolicy().isChild(userProfile.birthYear)
        } else {
            false
        }
    }

    /**
     * Unlike invoke, this ignores the mode switch.
     */
    fun isChild(birthYear: Int): Boolean {
        return FamiliesPolicy().isChild(birthYear)
    }

    fun isFamiliesPolicyModeEnabled(): Boolean {
        return config.isFamiliesPolicyModeEnabled
    }

    /**
     * The parameter shadows the constructor's userProfile, so only the passed profile is checked.
     */
    operator fun invoke(userProfile: UserProfileInternal): Boolean {
        return if (config.isFamiliesPolicyModeEnabled) {
            FamiliesPolicy().isChild(userProfile.birthYear)
        } else {
            false
        }
    }
}

/*
 * The part of the benefit config that the base SDK reads: the app id and whether the families
 * (child-directed) policy mode restricts ads for children.
 */
package com.zenvitec.buzzad.benefit.config

class BuzzAdBenefitBaseConfig(
    val appId: String,
    val isFamiliesPolicyModeEnabled: Boolean,
)

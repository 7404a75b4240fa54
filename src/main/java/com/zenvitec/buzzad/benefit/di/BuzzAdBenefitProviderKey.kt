package com.zenvitec.buzzad.benefit.di

/**
 * Constant keys: the main key, plus the pop key derived from it as "BuzzAdBenefit-pop".
 */
class BuzzAdBenefitProviderKey {
    companion object {
        const val providerKey = "BuzzAdBenefit"
        const val providerPopKey = "$providerKey-pop"
    }
}

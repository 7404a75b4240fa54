/*
 * The SDK-wide handle on the Covi video library, one per component (BuzzAdBenefitBaseModule).
 */
package com.zenvitec.buzzad.benefit.core.video

class BuzzCoviAgent

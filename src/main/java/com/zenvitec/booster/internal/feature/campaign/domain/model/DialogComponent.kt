/*
 * A piece of a campaign page shown over it once the page is drawn: a reward message, a toast or a
 * pop-up.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

interface DialogComponent

/*
 * Published on RxBus when the app enables or disables the opt-in marketing campaign's move button.
 */
package com.zenvitec.booster.internal.library.rxbus

internal data class OptInMarketingMoveButtonEnabledEvent(val isEnabled: Boolean)

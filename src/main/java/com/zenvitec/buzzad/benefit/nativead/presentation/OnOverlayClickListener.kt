/*
 * Click on the overlay shown over a native ad.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

interface OnOverlayClickListener {
    fun onOverlayClick()
}

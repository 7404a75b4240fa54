/*
 * Builds GifticonViewModel for a ViewModelProvider from the gifticon and brand colour use cases
 * and the signed-in user's id.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import javax.inject.Inject

/**
 * Each create call builds a new GifticonViewModel from the same injected use cases and user id, so
 * the factory itself holds no view model between calls.
 */
internal class GifticonViewModelFactory @Inject constructor(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is GifticonViewModel or a supertype of
        // it, so asking for ViewModel itself also gets a GifticonViewModel.
        if (modelClass.isAssignableFrom(GifticonViewModel::class.java)) {
            // The unchecked cast holds because T passed the check above.
            return GifticonViewModel(fetchGifticons, publishGifticon, fetchBrandColorTheme, userId) as T
        }
        // Any other class fails here with an IllegalArgumentException that carries no message.
        throw IllegalArgumentException()
    }
}

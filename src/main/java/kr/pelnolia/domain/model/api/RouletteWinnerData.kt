/*
 * Winner list made Parcelable by @Parcelize-generated code, so it fits in a Bundle.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouletteWinnerData(
    val winners: List<RouletteWinnerInfo>
) : Parcelable

/*
 * Wraps the winner payload as a Parcelable whose writing and reading are handed entirely to
 * RouletteWinnerData's writeToParcel and CREATOR.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class RouletteWinnerResponse(
    val data: RouletteWinnerData,
) : Parcelable {
    constructor(parcel: Parcel) : this(RouletteWinnerData.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // No null marker or header is written, so the constructor's direct createFromParcel call
        // finds the data at the current parcel position.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<RouletteWinnerResponse> {
                override fun createFromParcel(parcel: Parcel) = RouletteWinnerResponse(parcel)

                override fun newArray(size: Int) = arrayOfNulls<RouletteWinnerResponse>(size)
            }
    }
}

/*
 * Winner list made Parcelable by hand, like the other models, so it fits in a Bundle: the list
 * size, then each winner in order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class RouletteWinnerData(
    val winners: List<RouletteWinnerInfo>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { RouletteWinnerInfo.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(winners.size)
        winners.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<RouletteWinnerData> {
                override fun createFromParcel(parcel: Parcel) = RouletteWinnerData(parcel)

                override fun newArray(size: Int) = arrayOfNulls<RouletteWinnerData>(size)
            }
    }
}

/*
 * Carries one chance entry and makes it Parcelable by hand. writeToParcel writes amount,
 * probability, the list size and then each long, and Creator reads them back in that same order,
 * so the two must change together.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class HiddenMissionChance(
    val amount: Int,
    val probability: Int,
    val exposureTimes: List<Long>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HiddenMissionChance> = Creator()
    }

    class Creator : Parcelable.Creator<HiddenMissionChance> {
        override fun createFromParcel(parcel: Parcel): HiddenMissionChance =
            HiddenMissionChance(
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) {
                    parcel.readLong()
                }
            )

        override fun newArray(size: Int): Array<HiddenMissionChance?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(probability)
        parcel.writeInt(exposureTimes.size)
        exposureTimes.forEach {
            parcel.writeLong(it)
        }
    }

}

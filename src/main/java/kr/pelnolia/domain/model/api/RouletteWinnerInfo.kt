/*
 * Carries one roulette winner entry as a Parcelable, writing the nested user inline before its own
 * fields so the parcel constructor reads them back in the same order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class RouletteWinnerInfo(
    val user: RouletteWinnerUser,
    val rank: Int,
    val rewardAmount: Int,
    val comment: String,
    val type: String,
    val createdAt: String,
) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly, because reordering shifts every later field; a null
     * string hits the !! assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        RouletteWinnerUser.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        user.writeToParcel(parcel, flags)
        parcel.writeInt(rank)
        parcel.writeInt(rewardAmount)
        parcel.writeString(comment)
        parcel.writeString(type)
        parcel.writeString(createdAt)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<RouletteWinnerInfo> {
                override fun createFromParcel(parcel: Parcel) = RouletteWinnerInfo(parcel)

                override fun newArray(size: Int) = arrayOfNulls<RouletteWinnerInfo>(size)
            }
    }
}

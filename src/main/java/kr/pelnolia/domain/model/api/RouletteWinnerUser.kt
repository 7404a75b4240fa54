/*
 * Holds a winner's identifiers and optional nickname as a Parcelable, writing four strings in
 * declaration order and reading them back in that same order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class RouletteWinnerUser(
    val _id: String,
    val referralCode: String,
    val userId: String,
    val nickname: String?,
) : Parcelable {
    /**
     * The first three reads assert non-null with !!, so a parcel holding null there throws; only
     * nickname may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(_id)
        parcel.writeString(referralCode)
        parcel.writeString(userId)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<RouletteWinnerUser> {
                override fun createFromParcel(parcel: Parcel) = RouletteWinnerUser(parcel)

                override fun newArray(size: Int) = arrayOfNulls<RouletteWinnerUser>(size)
            }
    }
}

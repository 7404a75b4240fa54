/*
 * Holds a user's money ticket result (rank, prize, current points) and flattens it into a Parcel
 * as the user's fields followed by three ints, which createFromParcel reads back in the same
 * order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class ResultMoneyTicketData(
    val user: ResultMoneyTicketUser,
    val rank: Int,
    val prize: Int,
    val currentPoints: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The user is written inline, without its class name
        user.writeToParcel(parcel, flags)
        // These ints must follow the user's fields in this order, because the reader takes values
        // by position.
        parcel.writeInt(rank)
        parcel.writeInt(prize)
        parcel.writeInt(currentPoints)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ResultMoneyTicketData> {
        override fun createFromParcel(source: Parcel): ResultMoneyTicketData = ResultMoneyTicketData(
            ResultMoneyTicketUser.CREATOR.createFromParcel(source),
            source.readInt(),
            source.readInt(),
            source.readInt()
        )

        override fun newArray(size: Int): Array<ResultMoneyTicketData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultMoneyTicketData> = Creator()
    }
}

/*
 * Wraps one ResultMoneyTicketData so it can be passed in a Parcel. Writing hands all the work to
 * the data, so the bytes are the same as the data's alone. Reading hands the parcel straight to
 * the data's CREATOR.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class ResultMoneyTicketResponse(
    val data: ResultMoneyTicketData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The data is written inline, without its class name
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ResultMoneyTicketResponse> {
        /**
         * Reads from the parcel's current position, so nothing may be written before the data's
         * fields.
         */
        override fun createFromParcel(source: Parcel): ResultMoneyTicketResponse =
            ResultMoneyTicketResponse(ResultMoneyTicketData.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<ResultMoneyTicketResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultMoneyTicketResponse> = Creator()
    }
}

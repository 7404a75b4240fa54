/*
 * Parcels a winner list as a count followed by each QuizWinnerInfo's fields. It is rebuilt by
 * reading that count, then unparceling exactly that many entries through QuizWinnerInfo.CREATOR.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class QuizWinnerResponse(
    val data: List<QuizWinnerInfo>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many entries follow, so an empty list writes
        // just 0.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<QuizWinnerResponse> {
        override fun createFromParcel(parcel: Parcel): QuizWinnerResponse {
            val size = parcel.readInt()
            val list = ArrayList<QuizWinnerInfo>(size)
            repeat(size) {
                list.add(QuizWinnerInfo.CREATOR.createFromParcel(parcel))
            }
            return QuizWinnerResponse(list)
        }

        override fun newArray(size: Int): Array<QuizWinnerResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizWinnerResponse> = Creator()
    }
}

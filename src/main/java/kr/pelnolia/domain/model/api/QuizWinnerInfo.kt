/*
 * Holds one ranked winner entry and writes it into a Parcel as two ints followed by four strings.
 * Creator rebuilds it by reading in the same order, and CREATOR is the static field Android uses
 * to unparcel it.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class QuizWinnerInfo(
    val rank: Int,            // 순위
    val amount: Int,          // 보상 금액
    val nickname: String,     // 닉네임
    val inviteCode: String,   // 초대 코드
    val comment: String,      // 코멘트
    val rewardedAt: String    // 보상 수령 시간
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel, since a Parcel carries no
        // field names.
        dest.writeInt(rank)
        dest.writeInt(amount)
        dest.writeString(nickname)
        dest.writeString(inviteCode)
        dest.writeString(comment)
        dest.writeString(rewardedAt)
    }

    class Creator : Parcelable.Creator<QuizWinnerInfo> {
        /**
         * The !! assertions reject null strings, and the writes above only ever store non-null
         * values.
         */
        override fun createFromParcel(parcel: Parcel) = QuizWinnerInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<QuizWinnerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizWinnerInfo> = Creator()
    }
}

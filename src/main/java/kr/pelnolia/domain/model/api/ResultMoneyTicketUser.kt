/*
 * Flattens a user record of 23 fields into a Parcel and rebuilds it from one. writeToParcel and
 * createFromParcel walk the fields in one fixed order, because a Parcel stores no field names and
 * each read takes the next value. Booleans are written as ints, counts as longs and text as
 * strings, so adding or moving a field means changing both sides the same way.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class ResultMoneyTicketUser(
    val _id: String,
    val birth: String,
    val createdAt: String,
    val email: String,
    val fcm: String,
    val fcmTester: Boolean,
    val gender: String,
    val isAdmin: Boolean,
    val isMarketing: Boolean,
    val isRecommend: Boolean,
    val loginCount: Long,
    val message: String,
    val notificationFatigue: Long,
    val permissionLevel: Long,
    val platform: String?,
    val profileImage: String,
    val referralCode: String,
    val type: String,
    val updatedAt: String,
    val userId: String,
    val userName: String,
    val version: Long,
    val nickname: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(birth)
        parcel.writeString(createdAt)
        parcel.writeString(email)
        parcel.writeString(fcm)
        // True is written as 1 and false as 0, and the reader turns any nonzero int back into
        // true.
        parcel.writeInt(if (fcmTester) 1 else 0)
        parcel.writeString(gender)
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeInt(if (isMarketing) 1 else 0)
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeLong(loginCount)
        parcel.writeString(message)
        parcel.writeLong(notificationFatigue)
        parcel.writeLong(permissionLevel)
        // platform and nickname are the only nullable fields, so a null here is written as a null
        // string and read back as null without a check.
        parcel.writeString(platform)
        parcel.writeString(profileImage)
        parcel.writeString(referralCode)
        parcel.writeString(type)
        parcel.writeString(updatedAt)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeLong(version)
        parcel.writeString(nickname)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ResultMoneyTicketUser> {
        /**
         * Each argument is read in the order writeToParcel wrote it; the non-null string fields
         * use !!, so a null at one of those positions throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): ResultMoneyTicketUser = ResultMoneyTicketUser(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readLong(),
            source.readString()!!,
            source.readLong(),
            source.readLong(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readString()
        )

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ResultMoneyTicketUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultMoneyTicketUser> = Creator()
    }
}

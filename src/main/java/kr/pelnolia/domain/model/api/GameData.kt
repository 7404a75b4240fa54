/*
 * Holds one game's record and writes it into an Android Parcel field by field, rebuilding it
 * through CREATOR by reading in that same order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class GameData(
    val _id: String,
    val gameNumber: Int,
    val point: Int,
    val completed: Boolean,
    val createdAt: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(gameNumber)
        parcel.writeInt(point)
        // The completed flag is written as the int 1 or 0 and read back as true for any nonzero
        // value.
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameData> {
        /**
         * Reads must follow the exact order of writeToParcel, or values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): GameData {
            return GameData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GameData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameData> = Creator()
    }
}

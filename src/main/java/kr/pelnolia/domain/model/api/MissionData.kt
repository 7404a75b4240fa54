/*
 * Carries one mission's progress and its games, and makes itself Parcelable by hand. writeToParcel
 * writes the fields in declaration order, with the games written as a count followed by each
 * game's own data. Creator then reads them back in that same order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class MissionData(
    val _id: String,
    val missionNumber: Int,
    val status: String,
    val gamesPlayed: Int,
    val totalPointsEarned: Int,
    val createdAt: String,
    val games: List<GameData>,
    val remainingGames: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(missionNumber)
        parcel.writeString(status)
        parcel.writeInt(gamesPlayed)
        parcel.writeInt(totalPointsEarned)
        parcel.writeString(createdAt)
        // The count comes first so createFromParcel knows how many GameData entries to read; a
        // count of zero gives an empty list.
        parcel.writeInt(games.size)
        games.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(remainingGames)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MissionData> {
        /**
         * Reads must follow writeToParcel's order exactly, because moving one read shifts every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): MissionData = MissionData(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<GameData>(size).apply {
                    for (i in 0 until size) {
                        add(GameData.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<MissionData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissionData> = Creator()
    }
}

/*
 * Packs the hidden mission status (the mission list, three counters and the chance data) into one
 * Parcelable. writeToParcel lays the fields out as: list count, missions, remainingMissions,
 * maxDailyMissions, gamesPerMission, then the nested chance data. createFromParcel must read in
 * exactly that order, because the parcel carries no field tags.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class HiddenMissionStatusData(
    val missions: List<MissionData>,
    val remainingMissions: Int,
    val maxDailyMissions: Int,
    val gamesPerMission: Int,
    val probabilities: HiddenMissionChanceData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size followed by each element, without per-element null markers
        dest.writeInt(missions.size)
        for (mission in missions) {
            mission.writeToParcel(dest, flags)
        }
        dest.writeInt(remainingMissions)
        dest.writeInt(maxDailyMissions)
        dest.writeInt(gamesPerMission)
        probabilities.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<HiddenMissionStatusData> {
        override fun createFromParcel(parcel: Parcel): HiddenMissionStatusData {
            val size = parcel.readInt()
            val list = ArrayList<MissionData>(size)
            for (i in 0 until size) {
                list.add(MissionData.CREATOR.createFromParcel(parcel))
            }
            // The three ints are read by position. If the write order or the read order changes,
            // the counters get mixed up without any error.
            val remainingMissions = parcel.readInt()
            val maxDailyMissions = parcel.readInt()
            val gamesPerMission = parcel.readInt()
            // The nested data is read last. It starts where the counters end and reads its own
            // count and elements.
            val probabilities = HiddenMissionChanceData.CREATOR.createFromParcel(parcel)
            return HiddenMissionStatusData(list, remainingMissions, maxDailyMissions, gamesPerMission, probabilities)
        }

        override fun newArray(size: Int): Array<HiddenMissionStatusData?> {
            return arrayOfNulls(size)
        }
    }
}

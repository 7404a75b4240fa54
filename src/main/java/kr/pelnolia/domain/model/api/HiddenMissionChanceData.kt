/*
 * Carries a list of reward chances across Android parcels. writeToParcel writes the count and then
 * each element's own parcel form, and CREATOR reads them back in that same order, so the two
 * methods must change together.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class HiddenMissionChanceData(
    val rewards: List<HiddenMissionChance>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size followed by each element, without per-element null markers
        dest.writeInt(rewards.size)
        for (chance in rewards) {
            chance.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HiddenMissionChanceData> {
        override fun createFromParcel(parcel: Parcel): HiddenMissionChanceData {
            // Reads the count that was written first. Each element then takes its own bytes from
            // the parcel, so the elements come back in the order they were written.
            val size = parcel.readInt()
            val list = ArrayList<HiddenMissionChance>(size)
            for (i in 0 until size) {
                list.add(HiddenMissionChance.CREATOR.createFromParcel(parcel))
            }
            return HiddenMissionChanceData(list)
        }

        override fun newArray(size: Int): Array<HiddenMissionChanceData?> {
            return arrayOfNulls(size)
        }
    }
}

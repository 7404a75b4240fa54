/*
 * Wraps the status data as a Parcelable response. Its parcel form is exactly the inner data's,
 * with no bytes of its own added.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class HiddenMissionStatusResponse (val data: HiddenMissionStatusData): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<HiddenMissionStatusResponse> {
        override fun createFromParcel(parcel: Parcel): HiddenMissionStatusResponse {
            // Reads straight through the inner creator, because writeToParcel writes nothing
            // before the data.
            return HiddenMissionStatusResponse(HiddenMissionStatusData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HiddenMissionStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * One page of the in-app pop-up: its image and where a tap leads (a campaign, a deep link or a
 * named destination). Parcelable so the pop-up activity gets the list in its intent.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.os.Parcel
import android.os.Parcelable

data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(deepLink)
        dest.writeString(destination)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<InAppMessage> {
        override fun createFromParcel(source: Parcel) = InAppMessage(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(size: Int): Array<InAppMessage?> = arrayOfNulls(size)
    }
}

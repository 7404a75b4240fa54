/*
 * How the benefit hub opens: the page path inside the hub (empty for its home) and extra query
 * parameters for it. Parcelable, so it travels in the hub's intent and fragment arguments.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.os.Parcel
import android.os.Parcelable

class BuzzBenefitHubConfig private constructor(
    val routePath: String,
    val queryParams: Map<String, String>,
) : Parcelable {
    class Builder {
        private var routePath: String = ""
        private var queryParams: Map<String, String> = emptyMap()

        fun routePath(routePath: String) = apply { this.routePath = routePath }
        fun queryParams(queryParams: Map<String, String>) = apply { this.queryParams = queryParams }
        fun build() = BuzzBenefitHubConfig(routePath, queryParams)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(routePath)
        dest.writeInt(queryParams.size)
        queryParams.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<BuzzBenefitHubConfig> {
        override fun createFromParcel(parcel: Parcel): BuzzBenefitHubConfig {
            val routePath = parcel.readString().orEmpty()
            val params = LinkedHashMap<String, String>()
            repeat(parcel.readInt()) { params[parcel.readString()!!] = parcel.readString()!! }
            return BuzzBenefitHubConfig(routePath, params)
        }

        override fun newArray(size: Int): Array<BuzzBenefitHubConfig?> = arrayOfNulls(size)
    }
}

/*
 * One row of the exchange store: a goods item from the server, or a banner/title/cash/info row the
 * screen adds itself (type names those). Passed to CashDrawActivity as a Parcelable extra; the
 * fields are written and read in declaration order.
 */
package kr.pelnolia.domain.model.api

import android.os.Parcel
import android.os.Parcelable

data class StoreItem(
    val goodsCode: String = "",
    val goodsName: String = "",
    val goodsTypeNm: String = "",
    val goodsImgS: String = "",
    val goodsImgB: String = "",
    val content: String = "",
    val pointPrice: Int = 0,
    val primaryText: String = "",
    val type: String = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsCode)
        parcel.writeString(goodsName)
        parcel.writeString(goodsTypeNm)
        parcel.writeString(goodsImgS)
        parcel.writeString(goodsImgB)
        parcel.writeString(content)
        parcel.writeInt(pointPrice)
        parcel.writeString(primaryText)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<StoreItem> {
                override fun createFromParcel(parcel: Parcel) = StoreItem(parcel)

                override fun newArray(size: Int) = arrayOfNulls<StoreItem>(size)
            }
    }
}

/*
 * Describes where an ad screen was entered from, carried between Android components as a
 * Parcelable. The type plus an optional postfix forms the readable name. The optional unit,
 * session, overlay and deeplink values travel alongside it. writeToParcel and CREATOR must handle
 * the fields in the same order, because a Parcel is read back strictly in the sequence it was
 * written.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable
import androidx.annotation.RestrictTo


@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class EntryPoint(
    val type: Type,
    val unitId: String? = null,
    val biSessionId: ParcelUuid? = null,
    val namePostfix: String? = null,
    val overlayContentType: String? = null,
    val deeplink: Uri? = null,
) : Parcelable {
    /** A type and unit alone, as Java callers (FeedEntryClickListener) name them. */
    constructor(type: Type, unitId: String?) : this(type, unitId, null)

    val name: String
        get() {
            // Uses the lowercase key from Type.toString, so type NATIVE with postfix "top" gives
            // "native_top", and with no postfix just "native".
            return if (namePostfix != null) "${type}_${namePostfix}"
            else type.toString()
        }

    enum class Type(private val key: String) {
        @Deprecated("")
        FEED("feed"),
        SHOW_BENEFITHUB("show_benefithub"),
        CUSTOM_FRAGMENT("custom_fragment"),
        NATIVE("native"),
        NATIVE_TO_FEED_OVERLAY("native_to_feed_overlay"),
        NATIVE2_TO_FEED_OVERLAY("native2_to_feed_overlay"),
        NATIVE_TO_HUB("native_to_hub"),
        CAROUSEL_SLIDE("carousel_slide"),
        INTERSTITIAL("interstitial"),
        POP("pop"),
        POP_SERVICE_NOTI("pop_service_noti"),
        IN_APP_POP("in_app_pop"),
        DEEPLINK("deeplink"),
        MISSION_PACK("mission_pack"),
        CUSTOM_ENTRY_POINT("custom_entry_point"),
        UNKNOWN("unknown"),
        ;

        /**
         * String templates and toString give the lowercase key, while the parcel code relies on
         * the enum constant name. Renaming a key changes names but not parceling.
         */
        override fun toString(): String {
            return key
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes the constant name such as "FEED" rather than the key "feed", because
            // createFromParcel rebuilds the type with valueOf, which only accepts constant names.
            writeString(type.name)
            writeString(unitId)
            writeParcelable(biSessionId, flags)
            writeString(namePostfix)
            writeString(overlayContentType)
            writeParcelable(deeplink, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EntryPoint> {
        override fun createFromParcel(parcel: Parcel): EntryPoint {
            // Reads fields in the exact order writeToParcel wrote them. The type string is never
            // null here because writeToParcel always writes a constant name.
            return EntryPoint(
                type = Type.valueOf(parcel.readString()!!),
                unitId = parcel.readString(),
                biSessionId = parcel.readParcelable(EntryPoint::class.java.classLoader),
                namePostfix = parcel.readString(),
                overlayContentType = parcel.readString(),
                deeplink = parcel.readParcelable(EntryPoint::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EntryPoint?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles many small callbacks into one class whose kind value chooses the behaviour in every
 * interface method: filtering, mapping, consuming errors, reading cursors, querying points and
 * decoding bundles. Some kinds build further instances, as kind 6 maps each element through kind 7
 * and kind 19 through kind 21, and CallbackDispatcher uses kind 17 to read transport-context rows.
 * Several kinds check video reward info and throw a specific exception when it is invalid, which
 * fails the stream they run in. Kinds not listed in a method fall to its else branch.
 */
package app.dispatch

import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import broadcast.SessionEventLogger
import bundling.BundleDecoder
import bundling.BundleValue
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.lib.BuzzLog
import com.google.android.exoplayer2.Format
import functions.TripleMapper
import functions.ValueConsumer
import functions.ValueFilter
import functions.ValueMapper
import immutables.ArrayFixedList
import io.reactivex.s_2
import itemdata.ItemDtoConverter
import listdata.ListDtoConverter
import messaging.MessageErrorHandler
import messaging.MessageFunctions
import nativeads.NativeAdMapper
import parcel.BundleListDecoder
import pointdata.PointDtoConverter
import pointui.RedemptionHistoryQuery
import primitive.IntArrays
import priority.PriorityMapping
import rewards.RewardFunctions
import selection.GroupOverride
import storage.CursorMapper
import tasks.FailureCallback
import tracks.FormatGroup
import transport.DeliveryContext
import java.util.ArrayList

class MappingHandler : ValueConsumer, ValueMapper, FailureCallback, ValueFilter, CursorMapper, TripleMapper, BundleDecoder {
    /**
     * Fixed at construction; each interface method switches on it.
     */
    public val kind: Int

    public constructor(kind: Int) {
        this.kind = kind
    }

    override fun test(value: Any?): Boolean {
        return when (this.kind) {
            9 -> MessageFunctions.filterInstance.invoke(value) as Boolean
            else -> (value as BuzzBoosterConfig).plugins.point
        }
    }

    override fun apply(p0: Any?): Any? {
        when (this.kind) {
            1 -> {
                val info = p0 as VideoRewardInfo
                // Anything other than valid VideoSdkCoviRewardInfo is rejected by throwing, so the
                // caller sees an error instead of a value.
                if (info !is VideoSdkCoviRewardInfo || !info.isValid()) {
                    throw InvalidRemoteVideoRewardInfoException(info)
                }
                return info
            }

            // Converts every list element through kind 7 and collects the results into a list.
            6 -> return s_2.fromIterable(p0 as List<*>).map(MappingHandler(7))
                .toList()

            7 -> return ItemDtoConverter.convert(p0)

            10 -> return MessageFunctions.mapperInstance.invoke(p0)

            12 -> return ListDtoConverter.convert(p0)

            15 -> return ""
            // True when the cursor holds at least one row.
            16 -> return (p0 as Cursor).count > 0

            17 -> {
                // Builds a delivery context from each row of the cursor.
                val cursor = p0 as Cursor
                val arrayList = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = DeliveryContext.builder()
                    // Columns follow the transport-context query: 1 is backend_name, 2 priority
                    // and 3 extras; column 0 is not read.
                    val string = cursor.getString(1)
                    if (string == null) {
                        // A row without a backend name stops the whole mapping with an exception.
                        throw NullPointerException("Null backendName")
                    }
                    builder.backendName = string
                    builder.priority = PriorityMapping.fromValue(cursor.getInt(2))
                    val string2 = cursor.getString(3)
                    if (string2 == null) builder.extras = null
                    else builder.extras = Base64.decode(string2, 0)
                    arrayList.add(builder.build())
                }
                return arrayList
            }

            18 -> return (p0 as Point).unit

            19 -> return s_2.fromIterable(p0 as List<*>).map(MappingHandler(21))
                .toList()

            20 -> return (p0 as PointResponseDto).toModel()
            21 -> return PointDtoConverter.convert(p0)
            26 -> return (p0 as MyRewardsRemoteDto).toModel()
            27 -> return NativeAdMapper.instance.invoke(p0)
            28 -> return RewardFunctions.alternateInstance.invoke(p0)
            else -> return RewardFunctions.defaultInstance.invoke(p0)
        }
    }

    override fun accept(p0: Any?) {
        when (this.kind) {
            0 -> {
                // Kinds 0, 8, 22 and the else branch only cast the value to Throwable and do
                // nothing further.
                p0 as Throwable?
            }

            2 -> {
                val throwable = p0 as Throwable
                BuzzLog.e(
                    "RequestClickOfVideoUseCase",
                    "An error occurred while fetching VideoRewardInfo from remote.",
                    throwable
                )
            }

            3 -> {
                val vsci = p0 as VideoSdkCoviRewardInfo
                // Invalid cached info throws, so the caller sees the cached value rejected.
                if (!vsci.isValid()) {
                    throw InvalidCachedVideoRewardInfoException(vsci)
                }
                BuzzLog.d("RequestClickOfVideoUseCase", "The cached VideoRewardInfo is used")
            }

            4 -> {
                val throwable = p0 as Throwable?
                if (throwable is CachedVideoRewardInfoNotExistException) {
                    BuzzLog.d("RequestClickOfVideoUseCase", "VideoRewardInfo is not found in local.")
                } else {
                    BuzzLog.e(
                        "RequestClickOfVideoUseCase",
                        "An error occurred while fetching VideoRewardInfo from local.",
                        throwable!!
                    )
                }
            }

            8 -> {
                p0 as Throwable?
            }

            11 -> {
                MessageErrorHandler.instance.invoke(p0)
            }

            13 -> {
                SessionEventLogger.instance.invoke(p0)
            }

            22 -> {
                p0 as Throwable?
            }

            else -> {
                p0 as Throwable?
            }
        }
    }

    override fun onError(p0: Exception?) {}

    override fun queryPoints(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): List<*> {
        // Forwards the three arguments unchanged and casts the result to a list.
        return RedemptionHistoryQuery.instance.invoke(p0, p1, p2) as List<*>
    }

    override fun fromBundle(bundle: Bundle): BundleValue {
        // Keys are numbers written in base 36, so index 0 gives key "0" and index 1 gives key "1";
        // the nested bundle under "0" must exist or the assertion throws.
        val bundle2 = bundle.getBundle(Integer.toString(0, 36))!!
        val array = bundle2.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
        // A missing format list yields an empty list rather than failing.
        val formats = if (array == null) {
            ArrayFixedList.EMPTY
        } else {
            BundleListDecoder.decodeList(Format.CREATOR, array)
        }
        val string = bundle2.getString(Integer.toString(1, 36), "")
        val group = FormatGroup(string, formats.toArray(arrayOfNulls<Format>(0)))
        // The integer array under key "1" in the outer bundle is required and becomes the list
        // paired with the group.
        val intArray = bundle.getIntArray(Integer.toString(1, 36))!!
        return GroupOverride(group, IntArrays.asList(intArray))
    }
}

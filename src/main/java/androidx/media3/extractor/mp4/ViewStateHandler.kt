/*
 * Each instance runs one behaviour, picked by the constant type given at construction, so a single
 * class can stand in for many small callbacks. createExtractors and apply switch on type. The
 * other interface methods ignore type and always delegate to one fixed target. Callers must pair a
 * type with the method they call: a type with no branch in that method falls to its else case. An
 * argument of the wrong class fails at its cast with a ClassCastException.
 */
package androidx.media3.extractor.mp4

import app.booster.banner.ErrorLogger
import app.booster.banner.SdkEnableCheck
import app.collection.ImmutableListConstants
import app.state.EventStatus
import app.value.ValueConsumer
import app.value.ValueFunction
import app.value.ValuePredicate

import android.content.Context

import androidx.arch.core.util.Function
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor
import androidx.work.impl.model.WorkSpec

import com.applovin.impl.a3_2
import com.applovin.impl.h3_2
import com.applovin.impl.j3
import com.applovin.impl.q2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.lib.BuzzLog
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.smaato.sdk.core.util.fi.FunctionUtils

/**
 * Shared adapter behind several single-method interfaces; [type] selects which behaviour
 * the implemented method runs.
 */
class ViewStateHandler(val type: Int) : ExtractorsFactory, EventStatus, Function<Any?, Any?>,
    com.smaato.sdk.core.util.fi.Function<Any?, Any?>, ValuePredicate, ValueConsumer, ValueFunction, h3_2.a_2,
    LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * Each branch builds a new one-element array, so every call returns fresh extractor instances.
     * Type 2, types above 7 and negative types all reach the else branch and get a WAV extractor.
     */
    override fun createExtractors(): Array<Extractor> = when (type) {
        0 -> {
            // The UNSUPPORTED factory means no subtitle parser is used during extraction, and 16
            // is passed through as the flags argument.
            arrayOf<Extractor>(Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16))
        }
        1 -> {
            arrayOf<Extractor>(OggExtractor())
        }
        3 -> {
            arrayOf<Extractor>(Ac3Extractor())
        }
        4 -> {
            arrayOf<Extractor>(Ac4Extractor())
        }
        5 -> {
            arrayOf<Extractor>(AdtsExtractor())
        }
        6 -> {
            arrayOf<Extractor>(PsExtractor())
        }
        7 -> {
            // A new TimestampAdjuster and payload reader factory are built on each call, so the
            // extractors share no timestamp state.
            arrayOf<Extractor>(TsExtractor(
            1,
                SubtitleParser.Factory.UNSUPPORTED,
                TimestampAdjuster(0),
                DefaultTsPayloadReaderFactory(ImmutableListConstants.EMPTY)))
        }
        else -> {
            arrayOf<Extractor>(WavExtractor())
        }
    }

    /**
     * Only types 2, 9, 10, 13, 14 and 16 to 27 have their own branches. Every other type, 15
     * included, falls to the else branch, which casts the argument to a nullable v4_2.
     */
    override fun apply(value: Any?): Any? = when (type) {
        2 -> {
            // An unset start time (C.TIME_UNSET) counts as zero.
            (value as CuesWithTiming).startTimeUs.let { if (it == Long.MIN_VALUE + 1) 0L else it }
        }
        9 -> {
            WorkSpec.a(value as List<Nothing>)
        }
        10 -> {
            FunctionUtils.c(value)
        }
        13 -> {
            // The failure is logged with its message and replaced by a default BenefitSettings, so
            // the caller gets a value instead of the error.
            val e = value as Throwable
            BuzzLog.w("UnitManager", "Failure to fetch Benefit Unit(" + e.message + "), Return Default BenefitSettings")
            BenefitSettings()
        }
        14 -> {
            // From this branch through the else branch the cast target is nullable, so a null
            // argument passes the cast and reaches the helper.
            a3_2.h(value as v4_2?)
        }
        16 -> {
            q2.y(value as v4_2?)
        }
        17 -> {
            q2.x(value as v4_2?)
        }
        18 -> {
            q2.w(value as v4_2?)
        }
        19 -> {
            q2.v(value as v4_2?)
        }
        20 -> {
            q2.u(value as v4_2?)
        }
        21 -> {
            b_2.H(value as v4_2?)
        }
        22 -> {
            b_2.I(value as v4_2?)
        }
        23 -> {
            b_2.G(value as v4_2?)
        }
        24 -> {
            b_2.u(value as v4_2?)
        }
        25 -> {
            b_2.F(value as v4_2?)
        }
        26 -> {
            b_2.y(value as v4_2?)
        }
        27 -> {
            b_2.D(value as v4_2?)
        }
        else -> {
            AppLovinNativeAdImpl.u(value as v4_2?)
        }
    }

    /**
     * Type is ignored: every instance casts the argument to a nullable Long and hands it to j3.b.
     */
    override fun a(value: Any?): Any? = when (type) {
        else -> (j3.b(value as Long?))
    }

    override fun accept(value: Any) {
        when (type) {
            else -> {
                // ErrorLogger is invoked with the value, which must be a Throwable, and its Unit
                // result is discarded.
                ErrorLogger(value)
            }
        }
    }

    override fun test(value: Any): Boolean = when (type) {
        else -> {
            // The config's sdkEnable value is cast to Boolean, so a null there throws instead of
            // returning false.
            SdkEnableCheck(value) as Boolean
        }
    }

    /**
     * Type is ignored, and the returned string is whatever FirebaseCommonRegistrar.c derives from
     * the context.
     */
    override fun extract(value: Context): String = when (type) {
        else -> (FirebaseCommonRegistrar.c(value))
    }
}

/*
 * A single class implements several unrelated callback interfaces and picks its behaviour from the
 * kind value given to its constructor. Each method switches on kind by itself, and any kind a
 * method does not name falls to that method's default branch. Kind is the only state the class
 * holds, and its methods have no required call order.
 */
package app.ads.bridge2

import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ad.response.AdResponseToObservable
import app.result.Pair2
import bundle.BundleParser
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.lib.BuzzLog
import com.ogury.ad.interstitial.ui.InterstitialActivity
import events.ValueInvoker
import extractor.ContainerExtractor
import functions.ValueConsumer
import functions.ValueFunction
import functions.ValuePredicate
import io.reactivex.I_2
import items.MappedItem
import loaders.ExtractorConstructorSupplier
import predicates.ValueEvaluator
import records.BundleRecord
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class BannerFactoryHolder(@JvmField val kind: Int) :
    OnApplyWindowInsetsListener,
    BundleParser<BundleRecord>,
    ExtractorConstructorSupplier,
    ValueEvaluator,
    ValueInvoker<EventListener>,
    ValueConsumer<Throwable>,
    ValueFunction<Any, Any>,
    ValuePredicate<Any> {

    // region onApplyWindowInsets method, extractor constructor lookup

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return InterstitialActivity.a(v as View, insets as WindowInsetsCompat)
    }

    // Looks up the extractor constructor by reflection; null when the FLAC library is not available
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun createExtractor(): Constructor<out ContainerExtractor>? {
        var extractor: Constructor<out ContainerExtractor>? = null
        // Kind 17 returns the FLAC extractor's one-int constructor only when
        // FlacLibrary.isAvailable() returns Boolean TRUE, and null otherwise. Every other kind
        // always gets MidiExtractor's no-argument constructor. A missing class or method throws
        // rather than returning null.
        when (kind) {
            17 -> if (java.lang.Boolean.TRUE == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null)
            ) {
                extractor =
                    (Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(
                        ContainerExtractor::class.java
                    )).getConstructor(Integer.TYPE)
            }

            else -> extractor =
                (Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(
                    ContainerExtractor::class.java
                )).getConstructor()
        }
        return extractor
    }

    // endregion

    // region accept

    override fun accept(p0: Throwable) {
        // Kinds 19, 20 and 21 put the name of the failed fetch before the message under the
        // BuzzBenefit tag, and any other kind logs the bare message.
        when (kind) {
            20 -> BuzzLog.e("BuzzBenefit", "fetchRemoteConfigs onError: ".plus(p0.message.toString()))
            19 -> BuzzLog.e("BuzzBenefit", "fetchBuzzBenefitWebThemeColor onError: ".plus(p0.message.toString()))
            21 -> BuzzLog.e("BuzzBenefit", "fetchBuzzBenefitWebThemeMode onError: ".plus(p0.message.toString()))
            else -> BuzzLog.e("BuzzBenefit", p0.message.toString())
        }
    }

    // endregion

    // region apply, fromBundle and evaluate methods

    override fun apply(p0: Any): Any {
        // Kind 24 maps the value through AdResponseToObservable. Kind 27 unwraps the first element
        // of a Pair2 as an Ad. Any other kind returns the same object cast to MappedItem. A value
        // of the wrong type throws ClassCastException.
        return when (kind) {
            24 -> AdResponseToObservable.INSTANCE.invoke(p0) as I_2<*>
            27 -> (p0 as Pair2<*, *>).first() as Ad
            else -> p0 as MappedItem
        }
    }

    override fun fromBundle(p0: Bundle): BundleRecord {
        // Keys are the base-36 strings of 0 to 3, so index 3 reads key "3". A missing int becomes
        // -1 and a missing byte array becomes null.
        return BundleRecord(
            p0.getInt(Integer.toString(0, Character.MAX_RADIX), -1),
            p0.getInt(Integer.toString(1, Character.MAX_RADIX), -1),
            p0.getInt(Integer.toString(2, Character.MAX_RADIX), -1),
            p0.getByteArray(Integer.toString(3, Character.MAX_RADIX))
        )
    }

    // Accepts the frame ids "COMM" and "MLLT"; with major version 2 only the first three characters are compared
    override fun evaluate(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        // A p0 of 2 waives only the check on p4. For example, p0=2, p1=67, p2=79, p3=77, p4=0
        // gives true, while the same call with p0=3 gives false.
        return (p1 == 67 && p2 == 79 && p3 == 77 && (p4 == 77 || p0 == 2))
                || (p1 == 77 && p2 == 76 && p3 == 76 && (p4 == 84 || p0 == 2))
    }

    // endregion

    // region test method

    override fun test(p0: Any): Boolean {
        // Kind 25 passes an Ad only when its creative is non-null. Any other kind returns the
        // Pair2's second element as the Boolean result.
        return when (kind) {
            25 -> (p0 as Ad).creative != null
            else -> (p0 as Pair2<*, *>).second() as Boolean
        }
    }

    // endregion

    // region invoke method

    override fun invoke(p0: EventListener) {
        when (kind) {
            1 -> p0.javaClass
            else -> p0.javaClass
        }
    }

    // endregion
}

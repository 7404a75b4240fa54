/*
 * A multipurpose adapter whose behaviour is picked by kind, with payload cast to whatever the
 * chosen role needs. It implements many callback and component interfaces: composite media loading
 * over an array of X children, memory-cache writes and lookups, interstitial close and reward
 * callbacks, window-inset forwarding, HTTP callbacks, executor selection and file channel opening.
 * Each method assumes the constructor was given the matching payload type, and a mismatch fails
 * with ClassCastException at the cast. The companion holds a lazily created shared instance and a
 * helper that turns a cached bitmap into a result.
 */
package app.net

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.ParcelFileDescriptor
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import coil.memory.MemoryCache
import com.zenvitec.buzzad.benefit.presentation.interstitial.BuzzInterstitialCloseEventListener
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.glide.RequestManager
import com.zenvitec.glide.manager.RequestManagerTreeNode
import com.zenvitec.glide.manager.SupportRequestManagerFragment
import com.zenvitec.lib.auth.AuthComponent
import com.zenvitec.lib.auth.AuthModule
import com.zenvitec.lib.auth.AuthModule_ProvidesAuthUseCaseFactory
import com.zenvitec.lib.auth.AuthUseCase
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.kakao.sdk.auth.model.AgtResponse
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import o4.X
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.jvm.Throws
import kotlin.math.abs

/**
 * kind picks the branch inside methods that serve more than one role, and payload is the single
 * dependency every role reads.
 */
class Dispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) :
    RequestManagerTreeNode,
    Callback<Any?>,
    m2.a_2,
    X,
    BuzzInterstitialCloseEventListener,
    OnApplyWindowInsetsListener,
    OnUserEarnedRewardListener,
    r.h,
    W8.g,
    AuthComponent,
    r4.i
{
    // Builds a default payload for kind: kinds 10, 25, 26 and 29 each get their own object, and
    // every other kind gets a new m8.l_2.
    constructor(kind: Int) : this(
        when (kind) {
            10 -> n8.b_2()
            25 -> t4.d_2(5, 1.0f, false)
            26 -> SparseArray<Any>()
            29 -> A5.Y(0)
            else -> m8.l_2()
        },
        kind
    )

    // Stores the j.k_2 as payload under kind 18, which the memory-cache methods below read through
    // its f and g fields.
    constructor(loader: j.k_2, tracker: n6.i) : this(loader, 18)

    // Registers task.b in the ConcurrentHashMap held by task.d, keyed by task.c's a. Kinds 8 and 9
    // expect a p7.f value and all others a t7.c_2. A later put under the same key replaces the
    // earlier entry, and a null key or value throws NullPointerException.
    fun putRegistration() {
        when (kind) {
            8, 9 -> {
                val task = payload as B6.g
                val registry = (task.d as n7.a_2).b
                (registry as ConcurrentHashMap<Any?, Any?>).put(
                    (task.c as l7.b_2).a,
                    task.b as p7.f
                )
            }
            19 -> {
                val task = payload as B6.g
                val registry = (task.d as n7.a_2).b
                (registry as ConcurrentHashMap<Any?, Any?>).put(
                    (task.c as l7.b_2).a,
                    task.b as t7.c_2
                )
            }
            else -> {
                val task = payload as B6.g
                val registry = (task.d as n7.a_2).b
                (registry as ConcurrentHashMap<Any?, Any?>).put(
                    (task.c as l7.b_2).a,
                    task.b as t7.c_2
                )
            }
        }
    }

    override fun accept(event: Any?) {
        // Any s1.a_2 event turns into a close request on the payload listener.
        val closeEvent = event as s1.a_2
        (payload as BuzzInterstitialCloseEventListener).onAdCloseRequest()
    }

    // Hands the payload module to the generated provider factory.
    override fun authUseCase(): AuthUseCase =
        AuthModule_ProvidesAuthUseCaseFactory.providesAuthUseCase(payload as AuthModule)

    override fun b(positionUs: Long, otherUs: Long): Long = otherUs

    override fun build(context: Context): Animation = payload as Animation

    // Keeps advancing children until a full pass makes no progress, and returns whether any pass
    // did. In each pass, a child is advanced if its next load position equals the overall minimum,
    // or if it is already at or before positionUs. Example: children at 100 and 300 with
    // positionUs 200 means only the first child is advanced in that pass.
    override fun continueLoading(positionUs: Long): Boolean {
        var loading = false
        while (true) {
            val nextLoad = getNextLoadPositionUs()
            // Long.MIN_VALUE means no child has anything left to load.
            if (nextLoad == Long.MIN_VALUE) break
            val children = payload as Array<out X>
            var advanced = false
            for (child in children) {
                val childNext = child.getNextLoadPositionUs()
                if (childNext == nextLoad || (childNext != Long.MIN_VALUE && childNext <= positionUs)) {
                    advanced = advanced or child.continueLoading(positionUs)
                }
            }
            loading = loading or advanced
            // Without this break, a pass that changed nothing would repeat forever on the same
            // minimum.
            if (!advanced) break
        }
        return loading
    }

    // This cache never returns an entry, so every read misses.
    override fun d(key: MemoryCache.Key): r.c_2? = null

    override fun e(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>) {
        // The bitmap's size is measured here and passed to the payload's f together with the key
        // and extras.
        val size = q9.b_2.c(bitmap)
        (payload as r.i).f(key, bitmap, map, size)
    }

    override fun f(positionUs: Long, otherUs: Long): Long = 0L

    // Equals Long.MIN_VALUE + 1.
    override fun g(positionUs: Long, otherUs: Long): Long = -9223372036854775807L

    // Minimum over the children that report a position, skipping Long.MIN_VALUE. If all children
    // skip, or the array is empty, the result is Long.MIN_VALUE. Example: 500, MIN_VALUE and 300
    // give 300.
    override fun getBufferedPositionUs(): Long {
        val children = payload as Array<out X>
        var min = Long.MAX_VALUE
        for (child in children) {
            val pos = child.getBufferedPositionUs()
            if (pos != Long.MIN_VALUE) {
                min = minOf(min, pos)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    override fun getDescendants(): Set<RequestManager> {
        // Collects the request managers of descendant fragments and skips fragments without one.
        // The HashSet keeps a manager shared by several fragments only once.
        val owner = payload as SupportRequestManagerFragment
        val set = owner.descendantRequestManagerFragments as Set<SupportRequestManagerFragment>
        val result = HashSet<RequestManager>(set.size)
        for (fragment in set) {
            if (fragment.requestManager != null) {
                result.add(fragment.requestManager)
            }
        }
        return result
    }

    // Uses the same minimum rule as getBufferedPositionUs; continueLoading relies on this value to
    // choose which children to advance.
    override fun getNextLoadPositionUs(): Long {
        val children = payload as Array<out X>
        var min = Long.MAX_VALUE
        for (child in children) {
            val pos = child.getNextLoadPositionUs()
            if (pos != Long.MIN_VALUE) {
                min = minOf(min, pos)
            }
        }
        return if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
    }

    override fun getTimeUs(positionUs: Long): Long = 0L

    override fun h(positionUs: Long): s4.j_2 = payload as s4.j_2

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Copies three inset values from h, i and j into the target's m, n and o before calling e,
        // so e sees all three together, then returns the same insets.
        val inset = compat.h()
        val target = payload as p5.h
        target.m = inset
        target.n = compat.i()
        target.o = compat.j()
        target.e()
        return compat
    }

    // True as soon as any child is loading, and false for an empty array.
    override fun isLoading(): Boolean {
        val children = payload as Array<out X>
        for (child in children) {
            if (child.isLoading()) return true
        }
        return false
    }

    override fun j(positionUs: Long, otherUs: Long): Long = 0L

    override fun k(positionUs: Long): Long = 1L

    override fun n(): Boolean = true

    override fun o(): Long = 0L

    override fun onAdCloseRequest() {
        // Kind 24 closes a dialog payload; any other kind treats the payload as a bottom sheet.
        when (kind) {
            24 -> (payload as BuzzInterstitialDialog).finish()
            else -> (payload as BuzzInterstitialBottomSheet).finish()
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (payload as k6.i).invoke(null, t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val body = response.body() as AgtResponse?
        val block = payload as k6.i
        // A non-null body passes its a() value with no error. A missing body instead passes a null
        // result and an HttpException built from the response, wrapped by g0.
        if (body != null) {
            block.invoke(body.a(), null)
        } else {
            val failureCompanion = j6.d_2.f_2
            block.invoke(null, a.a_2.g0(HttpException(response)))
        }
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        // Kind 16 notifies through a p7.k_2 payload's c and other kinds through a t7.e's c; the
        // RewardItem is not passed on.
        when (kind) {
            16 -> (payload as p7.k_2).c.onUserEarnedReward()
            else -> (payload as t7.e).c.onUserEarnedReward()
        }
    }

    override fun p(positionUs: Long, otherUs: Long): Long = 1L

    override fun reevaluateBuffer(positionUs: Long) {
        val children = payload as Array<out X>
        // Forwards positionUs to every child in array order.
        for (child in children) {
            child.reevaluateBuffer(positionUs)
        }
    }

    override fun trimMemory(level: Int) {}

    // Ordinals 0 and 2 map to the a and d pools and every other ordinal to b; the pools are static
    // fields, not read from payload.
    fun selectExecutor(type: n8.a_2): ExecutorService {
        val pools = payload as n8.b_2
        return when (type.ordinal) {
            0 -> n8.b_2.a
            2 -> n8.b_2.d
            else -> n8.b_2.b
        }
    }

    // Same ordinal mapping as selectExecutor, using the a, c and b pools of m8.l_2.
    fun resolveExecutor(threadType: m8.g): ExecutorService {
        val pools = payload as m8.l_2
        return when (threadType.ordinal) {
            0 -> m8.l_2.a
            2 -> m8.l_2.c
            else -> m8.l_2.b
        }
    }

    fun handleResult(result: Any?) {
        // Kind 6 hands the backend result to the n6.i tracker held in the buffer and logs any
        // exception instead of rethrowing it. Other kinds deliver an n8.f response to an optional
        // listener.
        when (kind) {
            6 -> {
                val backendResult = result as m8.u_2
                val buffer = payload as A5.b0_2
                try {
                    val tracker = buffer.d as n6.i
                    tracker.g(
                        buffer.b,
                        backendResult,
                        tracker.c as v6.a_2,
                        buffer.c as p0.d_2
                    )
                } catch (e: Exception) {
                    q8.p0_2.i("AdjoeBackend", "Error running results", e)
                }
            }
            else -> {
                val result = result as n8.f
                val listener = (payload as W7.q_2).b as io.adjoe.protection.e?
                if (listener != null) {
                    val body = result.b
                    val error = result.c
                    // A transport error takes priority over any body, and an absent body is
                    // reported as a new exception.
                    if (error != null) {
                        listener.e(error)
                        return
                    }
                    if (body == null) {
                        listener.e(Exception("Empty body"))
                        return
                    }
                    val code = result.a
                    // Only 2xx codes are parsed. A body that is not a JSON object makes JSONObject
                    // throw, and that exception goes to e. Example: code 204 with body "{}"
                    // reaches g.
                    if (code in 200..299) {
                        try {
                            listener.g(JSONObject(body))
                        } catch (e: Exception) {
                            listener.e(e)
                        }
                    } else {
                        listener.e(Exception("Unexpected status code $code"))
                    }
                }
            }
        }
    }

    override fun toString(): String = when (kind) {
        // Kind 0 appends the fragment payload to the default text.
        0 -> super.toString() + "{fragment=" + (payload as SupportRequestManagerFragment) + "}"
        else -> super.toString()
    }

    fun putTrimmed(key: String, value: String) {
        // Both key and value are trimmed, so surrounding whitespace never reaches the A5.Y map;
        // the key is also converted through v4.o_2.a before A stores the pair.
        val k = key.trim()
        val listValues = v4.o_2.a(k)
        val v = value.trim()
        val map = payload as A5.Y
        map.A(listValues, v)
    }

    @Throws(IOException::class)
    fun openChannel(): FileChannel = when (kind) {
        // Kind 13 opens a new FileInputStream on the File payload and returns its channel.
        13 -> {
            val f = payload as File
            val fis = FileInputStream(f)
            fis.channel
        }
        else -> {
            val pfd = payload as ParcelFileDescriptor
            // statSize is -1 when the descriptor does not refer to a file, so the descriptor is
            // closed before throwing instead of staying open.
            if (pfd.statSize == -1L) {
                pfd.close()
                throw IllegalArgumentException("Not a file: $pfd")
            }
            // AutoCloseInputStream takes ownership of the descriptor and closes it when the stream
            // is closed.
            val stream = ParcelFileDescriptor.AutoCloseInputStream(pfd)
            stream.channel
        }
    }

    fun findMemoryCacheEntry(
        cannedResponse: t.i,
        k: MemoryCache.Key,
        size: u.i,
        scale: u.h
    ): r.c_2? {
        val options = cannedResponse.n
        // When the request's n option reports false from a(), the memory cache is not consulted.
        if (!options.a()) return null

        // Looks up k in cache a first and falls back to b when a is absent or has no entry.
        val impl = (payload as j.k_2).f.value as r.d_2?
        val value = impl?.a?.d(k) ?: impl?.b?.d(k)

        if (value == null) return null

        val bitmap = value.a
        val config = bitmap.config

        // The size checks run only when q9.b_2.d rejects the bitmap config (a null config counts
        // as ARGB_8888) or the request's k is set; in every other case the entry is refused.
        val allow = if (!q9.b_2.d(config ?: Bitmap.Config.ARGB_8888) || cannedResponse.k) {
            val metadata = value.b
            val isSampled = metadata["coil#is_sampled"] as? Boolean ?: false

            // For size u.i.c, only bitmaps that were not sampled qualify.
            if (size == u.i.c) {
                !isSampled
            } else {
                // A transformation size recorded in the key must exactly equal the requested
                // size's string form.
                val transformedKey = k.b["coil#transformation_size"] as String?
                if (transformedKey != null) {
                    transformedKey == size.toString()
                } else {
                    // A dimension that is not a u.a_2 counts as Int.MAX_VALUE, which the
                    // non-upscale check treats as matching any size.
                    val targetW = (size.a as? u.a_2)?.a ?: Int.MAX_VALUE
                    val targetH = (size.b as? u.a_2)?.a ?: Int.MAX_VALUE
                    val computedScale = K9.a_2.Q(
                        bitmap.width,
                        bitmap.height,
                        targetW,
                        targetH,
                        scale
                    )

                    val isUpscale = w.e.a(cannedResponse)

                    val isSmallEnough = if (isUpscale) {
                        // With upscaling, the scale is capped at 1.0 and one axis within one pixel
                        // is enough. Example: target 200x100 and a 400x200 bitmap with Q giving
                        // 0.5 yields 200 - 400*0.5 = 0, so it passes.
                        val upscaleScale = if (computedScale > 1.0) 1.0 else computedScale
                        abs(targetW - bitmap.width * upscaleScale) <= 1.0 ||
                                abs(targetH - upscaleScale * bitmap.height) <= 1.0
                    } else {
                        // Without upscaling, both axes must be within one pixel, unless the target
                        // on that axis is unbounded.
                        val widthSmall = targetW == Int.MIN_VALUE || targetW == Int.MAX_VALUE ||
                                abs(targetW - bitmap.width) <= 1
                        val heightSmall = targetH == Int.MIN_VALUE || targetH == Int.MAX_VALUE ||
                                abs(targetH - bitmap.height) <= 1
                        widthSmall && heightSmall
                    }

                    if (isSmallEnough) {
                        true
                    } else {
                        // If the pixel check fails, the entry is kept only when the scale is
                        // exactly 1.0 or the isUpscale flag is set, and never when a sampled
                        // bitmap would need a scale above 1.0.
                        !(computedScale != 1.0 && !isUpscale || computedScale > 1.0 && isSampled)
                    }
                }
            }
        } else {
            false
        }

        return if (allow) value else null
    }

    @Throws(IOException::class)
    fun lookupCached(): m.h? {
        val editor = payload as J4.m_2
        val c = editor.d as m.f
        // editor.b(true) and the lookup by the editor's b.a both run while holding the m.f lock,
        // so other code locking on it cannot run between them; a missing entry gives null.
        val entry = synchronized(c) {
            editor.b(true)
            c.c((editor.b as m.b_2).a)
        }
        return entry?.let { m.h(it) }
    }

    fun buildCacheKey(
        cannedResponse: t.i,
        data: Any,
        size: t.l_2,
        options: j.c_2
    ): MemoryCache.Key? {
        var key: String? = null
        val fetcherFactories = (payload as j.k_2).g.c
        // The first keyer whose registered class accepts the data's class and returns a non-null
        // key wins, and later keyers are not tried.
        for (i in fetcherFactories.indices) {
            val pair = fetcherFactories[i] as u9.l_2
            val keyer = pair.a() as p.b_2
            if ((pair.b() as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.a(data, size)
                if (key != null) break
            }
        }

        // Without a key the data cannot be memory-cached.
        if (key == null) return null

        val headers = cannedResponse.x.a
        val headerMap = if (headers.isEmpty()) {
            v9.G_2.m()
        } else {
            val m = LinkedHashMap<String, String>()
            val iterator = headers.entries.iterator()
            if (iterator.hasNext()) {
                // Any parameter entry ends in a ClassCastException.
                iterator.next().value
                throw ClassCastException()
            }
            m
        }

        // Empty request parameters give a key with an empty extras map; otherwise the map passes
        // through z before it becomes the key's extras.
        return if (headerMap.isEmpty()) {
            MemoryCache.Key(key, v9.G_2.m())
        } else {
            val tmp = v9.G_2.z(headerMap)
            MemoryCache.Key(key, tmp)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var sharedInstance: Dispatcher? = null

        @JvmStatic
        fun sharedInstance(): Dispatcher {
            // Created on first call as a kind-10 instance, whose payload is a new n8.b_2.
            if (sharedInstance == null) {
                sharedInstance = Dispatcher(10)
            }
            return sharedInstance!!
        }

        @Volatile
        @JvmField
        var cachedInstance: Dispatcher? = null

        @JvmStatic
        fun buildResult(chain: o.j_2?, request: t.i, key: MemoryCache.Key, cached: r.c_2): t.n_2 {
            val drawable = BitmapDrawable(request.a.resources, cached.a)
            val value = l.f.MEMORY_CACHE
            val cacheKey = cached.b["coil#disk_cache_key"] as? String
            val sampled = cached.b["coil#is_sampled"] as? Boolean ?: false
            val defaultConfig = w.g.a
            val toneMapped = chain?.g ?: false
            return t.n_2(drawable, request, value, key, cacheKey, sampled, toneMapped)
        }
    }
}

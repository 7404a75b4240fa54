/*
 * Holds two untyped slots, first and second, whose meaning is fixed by the integer tag chosen in
 * each constructor, and implements many unrelated interfaces so one object can fill whichever role
 * a caller needs. Each constructor sets the tag and fills the slots, and each method casts the
 * slots to the types its role expects, so calling a method on a holder built for another tag fails
 * with a ClassCastException. Roles include a timestamp search over pack headers in a peek buffer,
 * a program-table section reader, serializer caches, a grouped recently-used pool on a circular
 * linked list, a reference-counted lock map, a codec adapter factory, Room DAO calls, caption cue
 * lookups, observer forwarding and native ad rendering. Some roles fill a slot lazily:
 * getBackendFactory and snapshot build second on first use and keep it.
 */
package app.media

import adlistener.AdLoadListener
import admodel.LoadError
import admodel.LoadInfo
import adresources.R
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import bitstream.BitReader
import bytes.ByteReads
import callbacks.ChangeCallback
import captions.CaptionEntry
import captions.CaptionTimeline
import clicks.TaggedClickListener
import codecadapter.QueuedCodecAdapter
import codecs.AdapterFactory
import codecs.CodecConfig
import codecs.HandlerThreadSupplier
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.zenvitec.glide.util.Preconditions
import com.zenvitec.lib.apiclient.ApiClientComponent
import com.zenvitec.lib.unit.UnitComponent
import com.zenvitec.lib.unit.UnitModule
import com.zenvitec.lib.unit.UnitModule_ProvideIoSchedulerFactory
import com.zenvitec.lib.unit.UnitModule_ProvideMainSchedulerFactory
import com.zenvitec.lib.unit.data.UnitLocalDataSource
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.lib.unit.data.cache.MemoryCache
import com.zenvitec.lib.unit.data.mapper.BenefitSettingsMapper
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper
import com.zenvitec.lib.unit.data.mapper.LockScreenSettingsMapper
import com.zenvitec.lib.unit.data.mapper.UnitMapper
import com.zenvitec.lib.unit.data.mapper.UnitTypeMapper
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.FetchLockScreenUnitUseCase
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase
import com.zenvitec.lib.unit.domain.GetLockScreenUnitUseCase
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.moloco.sdk.internal.publisher.H_2
import com.moloco.sdk.internal.publisher.K_2
import com.moloco.sdk.internal.publisher.p0_2
import com.moloco.sdk.internal.publisher.r0_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import common.LockPool
import common.NativeAdRequest
import contracts.HolderContract
import delegates.PropertyDelegate
import droom.daro.core.data.database.AdUnitInfoDatabase_Impl
import droom.daro.core.data.database.AdUnitInfoEntity
import droom.daro.core.data.database.AdUnitInfoEntityDao
import droom.daro.core.model.DaroAd
import extensions.ExtensionLoader
import extractor.ContainerExtractor
import extractor.OutputSink
import extractor.PeekableInput
import extractor.SearchOutcome
import extractor.TimestampSearch
import functions.MapFunction
import functions.PairConsumer
import io.reactivex.G_2
import io.reactivex.Scheduler
import io.reactivex.d_2
import json.JsonEscapes
import kotlinx.serialization.KSerializer
import listenerwrap.BannerListeners
import locks.WriteLock
import lrupool.LinkedEntry
import lrupool.PoolKey
import mediautil.MediaArrays
import mediautil.MediaChecks
import mediautil.PacketBuffer
import mediautil.ProgramMapReader
import mediautil.TimestampConverter
import nativead.LoadedNativeAd
import nativead.RenderedNativeAd
import okio.Buffer
import okio.ByteString
import okio.Options
import rxbase.Disposer
import rxhelper.DisposerRefs
import serialcache.CachedSerializer
import serialcache.ClassCache
import serialcache.ParametrizedCache
import serialcache.ParametrizedClassCache
import serialcache.ParametrizedEntry
import serialcache.SerializerCache
import storage.DaoTask
import storage.EntityInsertAdapter
import timing.TimedItem
import ts.ClockReader
import ts.SectionPayloadHandler
import ts.SectionReader
import ts.TrackIds
import ts.TransportStreamReader
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KType

// One holder class; what it does depends on [tag] and on what [first] and [second] hold.
class TaggedHolder : UnitComponent, CaptionTimeline, AdUnitInfoEntityDao, PropertyDelegate<Any?, Any?>, AdLoadListener,
    ParametrizedCache, SerializerCache, MapFunction<Any?, Any?>, PairConsumer<Any?, Any?>, HolderContract,
    TimestampSearch, SectionPayloadHandler, G_2<Any?>, d_2, AdapterFactory, p0_2 {
    /**
     * Selects the role and is set once per constructor; only onError, onSubscribe and toString
     * branch on it, while every other method assumes the caller picked a holder of the right tag.
     */
    @JvmField
    val tag: Int

    /**
     * Primary slot whose type depends on tag, e.g. a Context for tag 1, a LinkedEntry list head
     * for tag 20 and a map of locks for tag 25; clear sets it to null.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot; getBackendFactory and snapshot treat null as not built yet and fill it on
     * their first call.
     */
    @JvmField
    var second: Any? = null

    /**
     * Leaves both slots null; the Char argument only selects this overload.
     */
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    /**
     * Parameters arrive as tag, second, first, the reverse order of the four-argument constructor
     * below.
     */
    constructor(tag: Int, second: Any?, first: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Stores the slots in argument order; the Boolean only separates this overload from the one
     * above, and quotedOptions uses it with tag 4.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Tag 28 stores the two services unchanged.
     */
    constructor(
        timeProviderService: com.moloco.sdk.internal.services.s_2,
        httpClient: com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.c_2
    ) {
        tag = 28
        first = timeProviderService
        second = httpClient
    }

    /**
     * first keeps the raw listener while second holds the wrapper built from all six arguments;
     * onAdClicked, onAdHidden, onAdShowSuccess and f forward to second, so these callbacks pass
     * through the wrapper.
     */
    constructor(
        listener: BannerAdShowListener?,
        appLifecycleTrackerService: com.moloco.sdk.internal.services.q_2,
        customUserEventBuilderService: com.moloco.sdk.internal.services.events.c_2,
        primaryExtra: K_2?,
        secondaryExtra: K_2?,
        adType: AdFormatType
    ) {
        tag = 29
        first = listener
        second = BannerListeners.create(
            listener, appLifecycleTrackerService, customUserEventBuilderService,
            primaryExtra, secondaryExtra, adType
        )
    }

    /**
     * first is the database that getAll and insertAll hand to CoroutinesRoom.execute; second is an
     * insert adapter built on the same database.
     */
    constructor(database: AdUnitInfoDatabase_Impl) {
        tag = 7
        first = database
        second = EntityInsertAdapter(database, 1)
    }

    /**
     * Tag 13: first is the compute function and second a class-keyed cache built with this holder;
     * serializerFor reads its CachedSerializer entries.
     */
    constructor(compute: (KClass<*>) -> KSerializer<*>?) {
        tag = 13
        first = compute
        second = ClassCache(this)
    }

    /**
     * Tag 14: second caches one entry per class, each holding a map keyed by the list of type
     * arguments.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) {
        tag = 14
        first = compute
        second = ParametrizedClassCache()
    }

    /**
     * Tag 21: the converter turns clock readings into microseconds for findTimestamp, and the
     * PacketBuffer is reused across searches.
     */
    constructor(converter: TimestampConverter) {
        tag = 21
        first = converter
        second = PacketBuffer()
    }

    /**
     * Tag 27: the same threadId feeds two suppliers that differ only in their second argument, 0
     * for the callback slot and 1 for the queueing slot; createAdapter takes one thread from each.
     */
    constructor(threadId: Int) {
        tag = 27
        val callbackThreads = HandlerThreadSupplier(threadId, 0)
        val queueingThreads = HandlerThreadSupplier(threadId, 1)
        first = callbackThreads
        second = queueingThreads
    }

    /**
     * Builds empty state for the map-based roles: 18 gets two maps, 20 a list head plus an entry
     * map for get, put and removeLast, 25 a lock map plus the LockPool used by release. Any other
     * tag gets one map with second left null, which snapshot fills later.
     */
    constructor(marker: Byte, tag: Int) {
        this.tag = tag
        when (tag) {
            18 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            20 -> {
                first = LinkedEntry(null)
                second = HashMap<Any?, Any?>()
            }
            25 -> {
                first = HashMap<Any?, Any?>()
                second = LockPool(8)
            }
            else -> first = HashMap<Any?, Any?>()
        }
    }

    /**
     * Tag 1: second starts null so getBackendFactory reads the service meta-data on its first
     * call.
     */
    constructor(context: Context) {
        tag = 1
        second = null
        first = context
    }

    /**
     * Tag 8: keeps the CryptoInfo together with a pattern object created as (0, 0).
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        tag = 8
        first = cryptoInfo
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Tag 10: the flag starts false and is set by createExtractor once loading throws
     * ClassNotFoundException.
     */
    constructor(extensionLoader: ExtensionLoader) {
        tag = 10
        first = extensionLoader
        second = AtomicBoolean(false)
    }

    /**
     * Tag 22: a four-byte BitReader is reused for every program entry in consumeSection, and the
     * stream reader receives the section readers that method adds.
     */
    constructor(reader: TransportStreamReader) {
        tag = 22
        second = reader
        first = BitReader(ByteArray(4), 4)
    }

    /**
     * Points the search buffer at an empty array so no bytes from an earlier search stay readable.
     */
    override fun resetSearch() {
        val empty = MediaArrays.EMPTY_BYTES
        val buffer = second as PacketBuffer
        buffer.wrap(empty, empty.size)
    }

    /**
     * Adds one entry per item: the key comes from the function in second and the value from the
     * one in first, so a repeated key overwrites the earlier value.
     */
    override fun accept(map: Any?, item: Any?) {
        (map as MutableMap<Any?, Any?>).put(
            (second as MapFunction<Any?, Any?>).apply(item),
            (first as MapFunction<Any?, Any?>).apply(item)
        )
    }

    /**
     * Stamps the value with the scheduler's current time, read in the unit held in first.
     */
    override fun apply(value: Any?): Any? {
        val scheduler = second as Scheduler
        val unit = first as TimeUnit
        return TimedItem(value, scheduler.now(unit), unit)
    }

    // -9223372036854775807L marks an unset time.
    override fun findTimestamp(input: PeekableInput, targetTimeUs: Long): SearchOutcome {
        val startPosition: Long = input.offset
        // Looks at no more than 20000 bytes from the current offset, fewer near the end: offset
        // 990000 of 1000000 gives a 10000-byte window.
        val bytesToSearch: Int = Math.min(20000L, input.totalLength - startPosition).toInt()
        val buffer = second as PacketBuffer
        buffer.resize(bytesToSearch)
        // Peeks instead of reading, so the input position stays put and every returned position is
        // startPosition plus a buffer offset.
        input.peekFully(buffer.data, 0, bytesToSearch, false)
        // Buffer offsets of the last pack end and the last timed pack below the target; lastTimeUs
        // starts unset.
        var lastPackEnd = -1
        var lastPackStart = -1
        var lastTimeUs: Long = -9223372036854775807L
        // Slides one byte at a time until the four bytes at the position read as 442, which the
        // loop takes as the start of a pack.
        while (buffer.bytesLeft() >= 4) {
            val data = buffer.data
            if (ByteReads.peekInt(buffer.position, data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val clock: Long = ClockReader.readSystemClock(buffer)
            // An unset clock still lets the pack be skipped below, but the pack doesn't become a
            // candidate.
            if (clock != -9223372036854775807L) {
                val timeUs: Long = (first as TimestampConverter).toTimeUs(clock)
                // Overshoot: with no earlier timed pack the result has type -1, this pack's time
                // and startPosition; otherwise type 0 at the offset recorded for the last pack
                // before the target.
                if (timeUs > targetTimeUs) {
                    return if (lastTimeUs == -9223372036854775807L) SearchOutcome(-1, timeUs, startPosition)
                    else SearchOutcome(0, -9223372036854775807L, startPosition + lastPackStart)
                }
                // Landing within 100000 µs below the target counts as a hit: with target 1000000 a
                // pack at 950000 gives 1050000, which exceeds the target, so the current position
                // is returned, while a pack at 850000 is only remembered.
                if (100000L + timeUs > targetTimeUs) {
                    val position: Long = startPosition + buffer.position
                    return SearchOutcome(0, -9223372036854775807L, position)
                }
                lastPackStart = buffer.position
                lastTimeUs = timeUs
            }
            // limit is saved so every branch that meets a bad length can jump to the window's end,
            // which ends the outer loop.
            val limit: Int = buffer.limit
            // skip the rest of the pack header, an optional system header and the PES packets after it
            run header@{
                // Fewer than 10 bytes can't hold the 9 skipped bytes plus the stuffing byte, so
                // the rest of the window is abandoned.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                } else {
                    buffer.skipBytes(9)
                    // Only the low three bits count, so 0 to 7 stuffing bytes follow.
                    val stuffingLength: Int = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit)
                    } else {
                        buffer.skipBytes(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            // A 443 word after the stuffing carries a two-byte length, and that
                            // many bytes are skipped with it.
                            if (ByteReads.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4)
                                val headerLength: Int = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit)
                                    return@header
                                }
                                buffer.skipBytes(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode: Int = ByteReads.peekInt(buffer.position, buffer.data)
                                // Stops at the next 442, at 441, or at any word whose upper three
                                // bytes aren't 00 00 01 (value shifted right by 8 isn't 1); the
                                // outer scan picks up from there.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.skipBytes(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit)
                                    break
                                }
                                val packetLength: Int = buffer.readUnsignedShort()
                                // Each packet is skipped by its two-byte length, clamped to the
                                // limit so a length running past the window just ends there.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                            }
                        } else {
                            buffer.setPosition(limit)
                        }
                    }
                }
            }
            // Records where this pack and its packets end, used when the whole window stays below
            // the target.
            lastPackEnd = buffer.position
        }
        // Every timed pack was more than 100000 µs early: the result has type -2 with the last
        // time and the end of the last pack; a window without any timed pack gives NOT_FOUND.
        return if (lastTimeUs != -9223372036854775807L) {
            SearchOutcome(-2, lastTimeUs, startPosition + lastPackEnd)
        } else {
            SearchOutcome.NOT_FOUND
        }
    }

    /**
     * Finds the per-class entry, then the result for this exact list of type arguments; exceptions
     * from compute are caught by runCatching and cached as a failed Result, so a failing pair
     * isn't recomputed.
     */
    override fun parametrizedSerializerFor(kClass: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val javaClass = kClass.java
        val serializers = ((second as ParametrizedClassCache).get(javaClass) as ParametrizedEntry).serializers
            as ConcurrentHashMap<List<KType>, Result<KSerializer<Any?>?>>
        var cached = serializers[types]
        if (cached == null) {
            val computed = runCatching {
                (first as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(kClass, types)
            }
            // putIfAbsent keeps the first stored result when two threads compute at once; the
            // later thread drops its own and returns the stored one, so all callers for a key get
            // the same value.
            cached = serializers.putIfAbsent(types, computed)
            if (cached == null) {
                cached = computed
            }
        }
        return cached
    }

    /**
     * Returns whatever serializer the class entry holds, null included.
     */
    override fun serializerFor(kClass: KClass<Any>): KSerializer<*>? {
        val javaClass = kClass.java
        return ((second as ClassCache).get(javaClass) as CachedSerializer).serializer
    }

    override fun initialize(timestampConverter: TimestampConverter?, output: OutputSink?, trackIds: TrackIds?) {
        // nothing to set up
    }

    override fun f(internalError: com.moloco.sdk.internal.u_2) {
        (second as r0_2).f(internalError)
    }

    /**
     * Each call builds a new repository through unitRepository, so use cases made by separate
     * calls don't share its cache.
     */
    override fun fetchBenefitUseCase(): FetchBenefitUnitUseCase {
        return FetchBenefitUnitUseCase(
            unitRepository(),
            UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(second as UnitModule)
        )
    }

    override fun fetchLockScreenUnitUseCase(): FetchLockScreenUnitUseCase {
        return FetchLockScreenUnitUseCase(
            unitRepository(),
            UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(second as UnitModule)
        )
    }

    /**
     * Assembles a repository from the API client in first and the module in second. Every call
     * creates a fresh MemoryCache and mappers, and a null service API throws NullPointerException
     * instead of being passed on.
     */
    fun unitRepository(): UnitRepositoryImpl {
        val unitServiceApi = (first as ApiClientComponent).unitServiceApi()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
        val cache = MemoryCache()
        val localDataSource = UnitLocalDataSource(cache)
        val ioScheduler = UnitModule_ProvideIoSchedulerFactory.provideIoScheduler(second as UnitModule)
        val benefitSettingsMapper = BenefitSettingsMapper()
        val lockScreenSettingsMapper = LockScreenSettingsMapper()
        val unitTypeMapper = UnitTypeMapper()
        val unitMapper = UnitMapper(benefitSettingsMapper, lockScreenSettingsMapper, unitTypeMapper)
        val errorTypeMapper = ErrorTypeMapper()
        return UnitRepositoryImpl(unitServiceApi, localDataSource, ioScheduler, unitMapper, errorTypeMapper)
    }

    override suspend fun getAll(): List<AdUnitInfoEntity> {
        // The query takes no bind arguments, hence the 0.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM AdUnitInfoEntity", 0)
        val cancellationSignal = DBUtil.createCancellationSignal()
        val task = DaoTask(3, this, statement)
        // Runs the DaoTask through Room outside a transaction (the false flag); the cancellation
        // signal lets Room stop the query when the coroutine is cancelled.
        return CoroutinesRoom.execute(
            first as AdUnitInfoDatabase_Impl, false,
            cancellationSignal, task as Callable<List<AdUnitInfoEntity>>
        )
    }

    override fun getBenefitUseCase(): GetBenefitUnitUseCase = GetBenefitUnitUseCase(unitRepository())

    /**
     * Takes the index of the last event time at or before timeUs in the sorted times in second and
     * returns the caption at that index in first; no such index, or an EMPTY entry there, gives an
     * empty list. With times [0, 2000000] and timeUs 1500000 the index is 0.
     */
    override fun getCues(timeUs: Long): List<CaptionEntry> {
        val index: Int = MediaArrays.indexAtOrBefore(second as LongArray, timeUs, false)
        if (index != -1) {
            val entry: CaptionEntry = (first as Array<CaptionEntry>)[index]
            if (entry !== CaptionEntry.EMPTY) {
                return Collections.singletonList(entry)
            }
        }
        return Collections.emptyList()
    }

    /**
     * Indices below 0 or at or past the number of times fail checkArgument.
     */
    override fun getEventTime(eventIndex: Int): Long {
        MediaChecks.checkArgument(eventIndex >= 0)
        val eventTimes = second as LongArray
        MediaChecks.checkArgument(eventIndex < eventTimes.size)
        return eventTimes[eventIndex]
    }

    override fun getEventTimeCount(): Int {
        return (second as LongArray).size
    }

    override fun getLockScreenUnitUseCase(): GetLockScreenUnitUseCase {
        return GetLockScreenUnitUseCase(unitRepository())
    }

    /**
     * Returns the index of the first time after timeUs, or -1 when no time is after it.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val eventTimes = second as LongArray
        val index: Int = MediaArrays.indexAfter(eventTimes, timeUs, false)
        return if (index >= eventTimes.size) -1 else index
    }

    /**
     * Delegated reads return second; writes go through setValue below.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return second
    }

    /**
     * Drops both references, after which any method that casts a slot fails.
     */
    fun clear() {
        first = null
        second = null
    }

    override suspend fun insertAll(vararg entities: AdUnitInfoEntity) {
        val task = DaoTask(2, this, entities)
        // The true flag makes Room run the insert inside a transaction.
        CoroutinesRoom.execute(first as AdUnitInfoDatabase_Impl, true, task as Callable<Unit>)
    }

    @Throws(IOException::class)
    override fun createAdapter(config: CodecConfig): QueuedCodecAdapter {
        // codec and adapter are tracked separately so a failure releases exactly one owner: before
        // the adapter exists only the raw codec is released, afterwards adapter.release is called
        // instead.
        val codecName = config.codecInfo.name
        var adapter: QueuedCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            MediaChecks.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            adapter = QueuedCodecAdapter(
                codec,
                (first as HandlerThreadSupplier).get() as HandlerThread,
                (second as HandlerThreadSupplier).get() as HandlerThread
            )
            MediaChecks.endSection()
            // Configuration comes after the adapter owns the codec, so a failing configure is
            // cleaned up through the adapter.
            QueuedCodecAdapter.configure(adapter, config.mediaFormat, config.surface, config.crypto)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            // The original exception is rethrown after cleanup.
            throw e
        }
    }

    fun getBackendFactory(backendName: String?): CctBackendFactory? {
        // backend names are read once from the "backend:" meta-data of the discovery service
        if (second == null) {
            val context = first as Context
            var metaData: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager != null) {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    metaData = serviceInfo?.metaData
                } else {
                    metaData = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                metaData = null
            }
            val backendMap: Map<String, String>
            // A null package manager, a missing service or meta-data bundle, or
            // NameNotFoundException all end in an empty map, which is kept in second so the lookup
            // isn't repeated.
            if (metaData == null) {
                backendMap = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in metaData.keySet()) {
                    val value = metaData.get(key)
                    // Only String values under keys starting with "backend:" count; each
                    // comma-separated, trimmed name maps to the key minus its 8-character prefix,
                    // so key "backend:Foo" with value "a, b" maps both a and b to "Foo".
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                // A name listed under two keys keeps whichever key the bundle
                                // iterates last.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backendMap = backends
            }
            second = backendMap
        }
        // An unknown or null name returns null without any reflection.
        val className = (second as Map<*, *>)[backendName] as String? ?: return null
        // The class is loaded by name and built through its no-argument constructor; each
        // reflection failure caught below ends in the null return.
        try {
            return Class.forName(className)
                .asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            // the messages are built but not logged
            StringBuilder("Class ").append(className).append(" is not found.")
        } catch (e: IllegalAccessException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: InstantiationException) {
            StringBuilder("Could not instantiate ").append(className).append(".")
        } catch (e: NoSuchMethodException) {
            "Could not instantiate " + className
        } catch (e: InvocationTargetException) {
            "Could not instantiate " + className
        }
        return null
    }

    override fun consumeSection(section: PacketBuffer) {
        // The first byte must be 0 and the next byte's top bit set, otherwise the section is
        // ignored.
        if (section.readUnsignedByte() != 0) {
            return
        }
        if ((section.readUnsignedByte() and 0x80) == 0) {
            return
        }
        section.skipBytes(6)
        // After six more header bytes the rest is read as four-byte entries, so 14 bytes left give
        // 3 entries and the last 2 bytes are ignored.
        val programCount: Int = section.bytesLeft() / 4
        for (i in 0 until programCount) {
            val reader = second as TransportStreamReader
            val bits = first as BitReader
            section.readBytes(bits.bytes as ByteArray, 0, 4)
            bits.seekTo(0)
            // Each entry is a 16-bit program number, 3 skipped bits and a 13-bit PID; program
            // number 0 only skips its 13 bits.
            val programNumber: Int = bits.readBits(16)
            bits.skipBits(3)
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val pid: Int = bits.readBits(13)
                // A PID that already has a reader is left alone, so a repeated section neither
                // adds readers nor raises pendingPrograms again.
                if (reader.readers.get(pid) == null) {
                    reader.readers.put(pid, SectionReader(ProgramMapReader(reader, pid)))
                    reader.pendingPrograms++
                }
            }
        }
        val reader = second as TransportStreamReader
        // When the reader's mode isn't 2, the reader at key 0 is removed after this section.
        if (reader.mode != 2) {
            reader.readers.remove(0)
        }
    }

    /**
     * Looks up or creates the group for key, moves it just after the head as the most recently
     * used, and pops that group's newest value; a new or empty group returns null. When the key
     * was already present, offer is called on the passed key, since the map keeps its stored key.
     */
    fun get(key: PoolKey): Any? {
        val entries = second as HashMap<PoolKey, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entries[key] = entry
        } else {
            key.offer()
        }
        // unlink the entry and put it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = first as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size: Int = values?.size ?: 0
        return if (size > 0) {
            // Values come off the end of the list, so a group returns its last put value first.
            entry.values!!.removeAt(size - 1)
        } else {
            null
        }
    }

    /**
     * Loading is tried under a lock on the flag; once ClassNotFoundException has set it, later
     * calls skip loading and return null. While the flag stays unset, each call loads the
     * constructor again.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val checked = second as AtomicBoolean
        var constructor: Constructor<*>? = null
        synchronized(checked) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    constructor = (first as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    // Any other loading failure is wrapped and thrown without setting the flag.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        val loaded = constructor ?: return null
        try {
            // args go straight to the constructor; a mismatch or an exception inside it becomes
            // IllegalStateException.
            return loaded.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Synchronized so concurrent first calls build a single copy; the unmodifiable copy of the map
     * in first stays in second, so later changes to first don't show while second is set.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (second == null) {
            second = Collections.unmodifiableMap(HashMap(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>
    }

    override fun onAdClicked(molocoAd: MolocoAd) {
        (second as r0_2).onAdClicked(molocoAd)
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        (second as r0_2).onAdHidden(molocoAd)
    }

    /**
     * Failures go straight to the request with no view built.
     */
    override fun onAdLoadFail(error: LoadError) {
        (first as NativeAdRequest).onAdLoadFail(error)
    }

    /**
     * Wraps the request's bound ad view in an inflated container, binds its view IDs into the
     * native ad binder, renders the loaded ad into a new native ad view, then reports the rendered
     * ad to the request.
     */
    override fun onAdLoadSuccess(ad: DaroAd, info: LoadInfo) {
        val loadedAd = ad as LoadedNativeAd
        val request = first as NativeAdRequest
        val binding = request.adBinder
        val context = second as Context
        val maxAd = loadedAd.maxAd
        val loader = loadedAd.loader
        val inflater = LayoutInflater.from(context)
        var callToAction: String? = null
        val container: View = inflater.inflate(R.layout.layout_m_native_container, null)
        val adView: View = binding.root
        // The bound view is detached from any earlier parent first, since a view can have only one
        // parent and addView would throw.
        if (adView.parent != null) {
            val parent = adView.parent
            (parent as ViewGroup).removeView(adView)
        }
        val frame: ViewGroup? = container.findViewById<FrameLayout>(R.id.native_ad_container)
        frame?.addView(adView)
        val optionsView: View = container.findViewById(R.id.ad_options_view)
        val params = optionsView.layoutParams as FrameLayout.LayoutParams
        // Options ordinals 0 to 3 map to top-end, top-start, bottom-end and bottom-start; any
        // other ordinal throws.
        params.gravity = when (binding.optionsPosition.ordinal) {
            0 -> Gravity.TOP or Gravity.END
            1 -> Gravity.TOP or Gravity.START
            2 -> Gravity.BOTTOM or Gravity.END
            3 -> Gravity.BOTTOM or Gravity.START
            else -> throw NoWhenBranchMatchedException()
        }
        optionsView.layoutParams = params
        val builder = MaxNativeAdViewBinder.Builder(container)
            .setTitleTextViewId(binding.titleViewId)
            .setBodyTextViewId(binding.bodyViewId)
        val callToActionId = binding.callToActionViewId ?: R.id.view_dummy_cta
        // A missing call-to-action ID falls back to the dummy view. A Button is bound directly; a
        // TextView gets the ad's text set by hand, empty if there is none, and the binder points at
        // a dummy view instead, as it also does for any other view or a missing one.
        val callToActionView: View? = adView.findViewById(callToActionId)
        val callToActionBuilder: MaxNativeAdViewBinder.Builder
        if (callToActionView is Button) {
            callToActionBuilder = builder.setCallToActionButtonId(callToActionId)
        } else {
            if (callToActionView is TextView) {
                val nativeAd = maxAd.nativeAd
                if (nativeAd != null) {
                    callToAction = nativeAd.callToAction
                }
                callToActionView.text = callToAction ?: ""
            }
            callToActionBuilder = builder.setCallToActionButtonId(R.id.view_dummy_cta)
        }
        val mediaViewId = binding.mediaViewId
        // A null media ID falls back to the dummy media group.
        val binder = callToActionBuilder.setIconImageViewId(binding.iconViewId)
            .setMediaContentViewGroupId(mediaViewId ?: R.id.view_dummy_mediagroup)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .build()
        val nativeAdView = MaxNativeAdView(binder, context)
        loader.render(nativeAdView, maxAd)
        nativeAdView.setOnClickListener(TaggedClickListener(nativeAdView, 26))
        request.onAdLoadSuccess(RenderedNativeAd(nativeAdView, loadedAd), info)
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        (second as r0_2).onAdShowSuccess(molocoAd)
    }

    /**
     * Emits one value when the upstream completes: from the supplier when one is set, otherwise
     * the default value. A throwing supplier or a null value becomes onError instead, so exactly
     * one of onSuccess or onError is called.
     */
    override fun onComplete() {
        val source = second as CompletableToValue
        val supplier = source.valueSupplier as Callable<*>?
        val observer = first as G_2<Any?>
        var value: Any?
        if (supplier != null) {
            try {
                value = supplier.call()
            } catch (e: Throwable) {
                H_2.G(e)
                observer.onError(e)
                return
            }
        } else {
            value = source.defaultValue
        }
        if (value == null) {
            observer.onError(NullPointerException("The value supplied is null"))
        } else {
            observer.onSuccess(value)
        }
    }

    /**
     * Tag 23 sends errors to second and stores the subscription in the AtomicReference in first;
     * every other tag forwards both to first.
     */
    override fun onError(e: Throwable) {
        when (tag) {
            23 -> (second as G_2<*>).onError(e)
            else -> (first as G_2<*>).onError(e)
        }
    }

    override fun onSubscribe(disposer: Disposer) {
        when (tag) {
            23 -> DisposerRefs.setOnce(first as AtomicReference<Disposer>, disposer)
            else -> (first as G_2<*>).onSubscribe(disposer)
        }
    }

    /**
     * Always goes to second whatever the tag, while tags other than 23 send errors and
     * subscriptions to first.
     */
    override fun onSuccess(value: Any?) {
        (second as G_2<Any?>).onSuccess(value)
    }

    /**
     * A new key's group is linked just before the head, the end removeLast visits first, until get
     * moves it forward; values of one key pile up in that group's list.
     */
    fun put(key: PoolKey, value: Any?) {
        val entries = second as HashMap<PoolKey, LinkedEntry>
        var entry = entries[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // link the new entry right before the head
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            entries[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    /**
     * Decrements the hold count of the lock for safeKey under this object's monitor; an unknown
     * key fails checkNotNull. At zero the lock leaves the map and goes back to the pool when the
     * pool holds fewer than 10. The lock itself is unlocked only after the monitor is released.
     */
    fun release(safeKey: String?) {
        val writeLock: WriteLock = synchronized(this) {
            val lock = Preconditions.checkNotNull((first as HashMap<*, *>)[safeKey] as WriteLock?)
            val threads = lock.interestedThreads
            // Releasing more often than acquired throws instead of letting the count go negative.
            if (threads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + lock.interestedThreads
                )
            }
            lock.interestedThreads = threads - 1
            if (lock.interestedThreads == 0) {
                val removed = (first as HashMap<*, *>).remove(safeKey) as WriteLock
                // The lock removed from the map must equal the one just decremented.
                if (!removed.equals(lock)) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lock +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val lockPool = second as LockPool
                synchronized(lockPool.pool as ArrayDeque<*>) {
                    if ((lockPool.pool as ArrayDeque<WriteLock>).size < 10) {
                        (lockPool.pool as ArrayDeque<WriteLock>).offer(removed)
                    }
                }
            }
            lock
        }
        writeLock.lock.unlock()
    }

    /**
     * Walks from head.prev toward the head and returns the newest value of the first non-empty
     * group; empty groups met on the way are unlinked and their keys dropped from the map. An
     * empty list returns null.
     */
    fun removeLast(): Any? {
        val head = first as LinkedEntry
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            var value: Any? = null
            val values = last.values
            val size: Int = values?.size ?: 0
            if (size > 0) {
                value = last.values!!.removeAt(size - 1)
            }
            if (value != null) {
                return value
            }
            // the entry is empty: unlink it and drop its key
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val entries = second as HashMap<*, *>
            val key = last.key
            entries.remove(key)
            key.offer()
            // last.prev still points at its old neighbour after unlinking, so the walk continues
            // from there.
            last = last.prev
        }
    }

    /**
     * Stores the value and calls the callback in first only when it differs by equals, so setting
     * the same value twice triggers one callback.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (second != value) {
            second = value
            (first as ChangeCallback).invoke()
        }
    }

    @Throws(RemoteException::class)
    fun send(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        // The message comes from the platform pool with arg1 always 1, and goes to the Messenger
        // in first, which throws RemoteException when the target is gone.
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (first as Messenger).send(message)
    }

    /**
     * Tag 20 lists groups from most to least recently used as {key:count}; two groups give
     * "GroupedLinkedMap( {a:2}, {b:0} )". The trailing ", " is trimmed only when at least one
     * group was printed.
     */
    override fun toString(): String {
        when (tag) {
            20 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        // Builds the options from the names written as JSON strings; the leading quote is dropped.
        @JvmStatic
        fun quotedOptions(vararg names: String): TaggedHolder {
            try {
                // Each name is written in double quotes, escaping characters below 0x80 that have
                // an entry in the replacement table plus U+2028 and U+2029; after readByte drops
                // the opening quote, the name ab becomes the bytes ab".
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer = Buffer()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = JsonEscapes.REPLACEMENTS
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (i in 0 until length) {
                        val ch = name[i]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unescaped runs are copied in one write, from just after the previous
                        // replacement up to this character.
                        if (last < i) {
                            buffer.writeUtf8(name, last, i)
                        }
                        buffer.writeUtf8(replacement)
                        last = i + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    strings[index] = buffer.readByteString()
                }
                // names.clone() keeps the holder's array separate from the caller's vararg array.
                return TaggedHolder(names.clone(), Options.of(*(strings as Array<ByteString>)), false, 4)
            } catch (e: IOException) {
                // An IOException isn't expected from an in-memory Buffer, so one surfaces as
                // AssertionError.
                throw AssertionError(e)
            }
        }
    }
}

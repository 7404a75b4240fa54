/*
 * Holds one of several unrelated behaviours in a single object, chosen by the `kind` each
 * constructor sets, with `buffer`, `target` and `size` reused differently per kind. Kind 4 is an
 * append-only chain of 5-slot chunks, where `add` fills the tail and `emitTo` or
 * `scanWhileNotMatched` walk from the head. Kind 0 collects flat key/value pairs through `put`,
 * and `build` turns them into a map. Kind 3 scans transport-stream packets for clock values in
 * `findSeekPosition`, and kind 8 numbers, records and sends RTSP requests. Each method casts the
 * fields to the types its kind stored, so calling a method meant for another kind throws
 * ClassCastException.
 */
package app.callback

import android.net.Uri
import android.util.SparseArray
import app.common.HeaderListBuilder
import app.extractor.SearchResult
import app.extractor.SeekInput
import app.extractor.TimestampSeeker
import app.join.TextJoiner
import app.media.Checks
import app.media.MediaUtil
import app.media.ParsableBytes
import app.media.PtsAdjuster
import app.reactive.Receiver
import app.reactive.internal.ErrorNotification
import app.reactive.internal.NodePredicate
import app.reactive.internal.Notification
import app.reactive.internal.SubscriptionNotification
import app.rtsp.RtspClient
import app.rtsp.RtspHeaders
import app.rtsp.RtspMessageChannel
import app.rtsp.RtspMessages
import app.rtsp.RtspRequest
import app.rtsp.SplitStrategy
import app.serialization.descriptors.StructureKinds
import app.serialization.json.JsonPathMarker
import app.session.SessionSource
import app.state.StateCallback
import app.tables.TableBuilder
import app.tables.TableSource
import app.text.NoneMatcher
import app.text.SingleCharMatcher
import app.text.SplitIterator
import app.ts.TsPackets
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import kotlinx.serialization.descriptors.SerialDescriptor

class VariantHolder : TimestampSeeker {

    /**
     * Chosen by the constructor and never changed; only `toString` reads it, returning the JSON
     * path for kind 2.
     */
    @JvmField
    val kind: Int

    /**
     * Per kind this holds the head chunk (4), the key/value array (0), the PtsAdjuster (3), the
     * SparseArray (5), the last sent request (8), the matcher (9), the Format (1) or the callback
     * (7).
     */
    @JvmField
    var buffer: Any? = null

    /**
     * Per kind this holds the tail chunk (4), a duplicate-key record that `build` checks (0), the
     * packet buffer (3), the RtspClient (8) or the split strategy (9).
     */
    @JvmField
    var target: Any? = null

    /**
     * Per kind this is the fill count of the tail chunk (4), the pair count (0), the third
     * argument to `readPcr` (3), the next CSeq (8), the cursor index (5, with -1 meaning unset) or
     * Int.MAX_VALUE (9).
     */
    @JvmField
    var size = 0

    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    constructor(source: SessionSource, size: Int, callback: StateCallback) {
        this.kind = 7
        this.target = source
        this.size = size
        this.buffer = callback
    }

    /**
     * Head and tail start as the same chunk, so the first `add` writes into the chunk that
     * `emitTo` reads first.
     */
    constructor() {
        this.kind = 4
        val head = arrayOfNulls<Any>(5)
        this.buffer = head
        this.target = head
    }

    /**
     * A size of -1 marks the cursor as not yet placed, and `valueAtOrBefore` turns it into 0 on
     * its first call.
     */
    constructor(tokenSource: com.unity3d.services.ads.token.a_2) {
        this.kind = 5
        this.buffer = SparseArray<Any>()
        this.target = tokenSource
        this.size = -1
    }

    /**
     * The empty ParsableBytes is reset to the peeked bytes on each `findSeekPosition` call.
     */
    constructor(size: Int, adjuster: PtsAdjuster) {
        this.kind = 3
        this.size = size
        this.buffer = adjuster
        this.target = ParsableBytes()
    }

    constructor(strategy: SplitStrategy) {
        this.kind = 9
        this.target = strategy
        this.buffer = NoneMatcher.INSTANCE
        this.size = Int.MAX_VALUE
    }

    constructor(client: RtspClient) {
        this.kind = 8
        this.target = client
    }

    /**
     * Each pair takes two slots because `put` stores a key next to its value, so i = 3 gives 6
     * slots.
     */
    constructor(i: Int) {
        this.kind = 0
        this.buffer = arrayOfNulls<Any>(i * 2)
        this.size = 0
    }

    constructor(charSequence: Format, i: Int, d: String?) {
        this.kind = 1
        this.buffer = charSequence
        this.size = i
        this.target = d
    }

    /**
     * Delivers items in insertion order, chunk by chunk. A null slot ends the current chunk, and
     * since only a full chunk has a link in slot 4, this also ends the walk at the tail. Returns
     * true as soon as a completion or error is delivered. Returns false when the chain runs out
     * without one.
     */
    fun emitTo(subscriber: Receiver<Any>): Boolean {
        var current: Array<Any?>? = this.buffer as Array<Any?>?
        while (true) {
            if (current == null) {
                return false
            }

            for (i in 0 until 4) {
                val obj = current[i] ?: break
                if (obj == Notification.COMPLETE) {
                    subscriber.onComplete()
                    return true
                }
                if (obj is ErrorNotification) {
                    subscriber.onError(obj.error)
                    return true
                }
                if (obj is SubscriptionNotification) {
                    subscriber.onSubscribe(obj.subscription)
                } else {
                    subscriber.onNext(obj)
                }
            }

            // slot 4 links to the next chunk
            current = current[4] as Array<Any?>?
        }
    }

    /**
     * Appends at the tail chunk. For example, the fifth add sees size 4, writes index 0 of a new
     * chunk and leaves size at 1.
     */
    fun add(value: Any?) {
        var idx: Int = this.size
        val current: Array<Any?>
        if (idx == 4) {
            // chunk full: link a fresh one and continue there
            current = arrayOfNulls<Any>(5)
            (this.target as Array<Any?>)[4] = current
            this.target = current
            idx = 0
        } else {
            current = this.target as Array<Any?>
        }

        current[idx] = value
        this.size = idx + 1
    }

    /**
     * A duplicate record is checked both before and after `ArrayBackedMap.create`, which receives
     * this holder, so a record present at either point throws instead of returning a map.
     */
    fun build(): ArrayBackedMap {
        val error: DuplicateKeyRecord? = this.target as DuplicateKeyRecord?
        if (error != null) {
            throw error.toException()
        }

        val builtList = ArrayBackedMap.create(this.size, this.buffer as Array<Any?>, this)

        val error2: DuplicateKeyRecord? = this.target as DuplicateKeyRecord?
        if (error2 != null) {
            throw error2.toException()
        }

        return builtList
    }

    /**
     * Stops at the first stored item the predicate accepts and returns nothing, so any effect
     * comes from the predicate itself.
     */
    fun scanWhileNotMatched(matcher: NodePredicate) {
        var node: Array<Any?>? = this.buffer as Array<Any?>?

        while (node != null) {
            for (i in 0 until 4) {
                val item = node[i] ?: break
                if (matcher.test(item)) {
                    return
                }
            }
            node = node[4] as Array<Any?>?
        }
    }

    /**
     * Peeks up to 112800 bytes (600 packets of 188) from the current position without consuming
     * them. Returns -1 with the time if the first clock found is already past the target. Returns
     * 0 at a packet within 100000 of the target, or at the last packet seen before the target was
     * passed. Returns -2 with the last time and the end of the scanned packets so the search can
     * continue. For example, with target 5,000,000 and a packet at offset 376 adjusting to
     * 4,950,000, the result is 0 at input.position + 376.
     */
    override fun findSeekPosition(input: SeekInput, targetTimestamp: Long): SearchResult {
        val defaultPtsOffset = input.position
        val bytesToSearch = Math.min(112800L, input.length - defaultPtsOffset).toInt()
        val packetBuffer = this.target as ParsableBytes
        packetBuffer.reset(bytesToSearch)
        input.peekFully(packetBuffer.data, 0, bytesToSearch, false)
        // The large negative value means no time yet; it is also what `readPcr` returns when a
        // packet carries none. `lastValidTimeUs` keeps the offset of the last packet with a clock,
        // and `nextSyncBytePosition` keeps its adjusted time.
        var lastValidByteOffset: Long = -1
        var lastValidTimeUs: Long = -1
        var nextSyncBytePosition: Long = -9223372036854775807L

        // walk the buffer packet by packet (188 bytes, starting at the sync byte 'G')
        while (packetBuffer.bytesLeft() >= 188) {
            val bArr = packetBuffer.data
            val positionOfNextSyncByte = packetBuffer.position
            val endOfReadableBytes = packetBuffer.limit
            // Skips forward to the next 'G' byte; if none is found, pos ends at the limit and the
            // check below stops the scan.
            val positionOfNextSyncByte2 = run<Long> {
                var pos = positionOfNextSyncByte
                while (pos < endOfReadableBytes) {
                    if (bArr[pos] == 'G'.code.toByte()) {
                        break
                    }
                    pos++
                }
                pos.toLong()
            }.toInt()

            val j3 = positionOfNextSyncByte2 + 188
            // A packet cut off by the end of the peeked bytes ends the scan without being read.
            if (j3 > endOfReadableBytes) {
                break
            }

            val m = TsPackets.readPcr(packetBuffer, positionOfNextSyncByte2, this.size)
            if (m != -9223372036854775807L) {
                val a = (this.buffer as PtsAdjuster).adjust(m)
                if (a > targetTimestamp) {
                    return if (nextSyncBytePosition == -9223372036854775807L) {
                        SearchResult(-1, a, defaultPtsOffset)
                    } else {
                        SearchResult(0, -9223372036854775807L, defaultPtsOffset + lastValidTimeUs)
                    }
                }
                if (100000 + a > targetTimestamp) {
                    return SearchResult(0, -9223372036854775807L, defaultPtsOffset + positionOfNextSyncByte2)
                }
                lastValidTimeUs = positionOfNextSyncByte2.toLong()
                nextSyncBytePosition = a
            }

            // Moves past every complete packet, with or without a clock, and records its end for
            // the -2 result.
            packetBuffer.setPosition(j3)
            lastValidByteOffset = j3.toLong()
        }

        return if (nextSyncBytePosition != -9223372036854775807L) {
            SearchResult(-2, nextSyncBytePosition, defaultPtsOffset + lastValidByteOffset)
        } else {
            SearchResult.NONE
        }
    }

    /**
     * Resends the last request `handleResponse` stored in buffer, so one must have been sent
     * first. It copies every header except the four that `buildRequest` regenerates, which avoids
     * duplicates and gives the request a fresh CSeq and the client's current session.
     */
    fun resendWithHeaders() {
        Checks.checkNotNull(this.buffer as RtspRequest)
        val responseHeaders = (this.buffer as RtspRequest).headers
        val headers = HashMap<String, String?>()
        val values = responseHeaders.values
        val iterator = values.map.keys.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as String
            if (next != "CSeq" && next != "User-Agent" && next != "Session" && next != "Authorization") {
                // Only one value per header name is kept; which one depends on
                // `CollectHelpers.pickValue`.
                headers[next] = CollectHelpers.pickValue(values.valuesFor(next)) as String?
            }
        }

        val request = this.buffer as RtspRequest
        val nextRequest = buildRequest(request.method, (this.target as RtspClient).sessionId, headers, request.uri)
        handleResponse(nextRequest)
    }

    /**
     * CSeq comes from a post-increment of size, so requests built by one holder number 0, 1, 2 and
     * so on. If the Authorization header cannot be produced, the parse error is reported to the
     * client and the request is still built without it. Caller headers are added last, after the
     * generated ones.
     */
    fun buildRequest(requestMethod: Int, sessionId: String?, headers: Map<*, *>, uri: Uri): RtspRequest {
        val headersBuilder = HeaderListBuilder(29)
        headersBuilder.putTrimmed("CSeq", (this.size++).toString())
        val client = this.target as RtspClient
        headersBuilder.putTrimmed("User-Agent", client.userAgent)
        if (sessionId != null) {
            headersBuilder.putTrimmed("Session", sessionId)
        }
        if (client.authInfo != null) {
            val uri2 = client.credentials
            Checks.checkNotNull(uri2)
            try {
                headersBuilder.putTrimmed("Authorization", client.authInfo.authorizationHeader(uri2, uri, requestMethod))
            } catch (e: ParserException) {
                RtspClient.reportError(client, RtspPlaybackException(e))
            }
        }
        for ((key, value) in headers) {
            headersBuilder.putTrimmed(key as String?, value as String?)
        }
        return RtspRequest(uri, requestMethod, RtspHeaders(headersBuilder))
    }

    /**
     * Grows the array when the next pair does not fit. For example, size 3 in 6 slots needs 8, so
     * the array is copied to `expandedCapacity(6, 8)`. If `checkEntryNotNull` throws, size and the
     * stored pairs stay unchanged, though the array may already have grown.
     */
    fun put(k: Any?, v: Any?) {
        val requiredCapacity = (this.size + 1) * 2
        val currentArray = this.buffer as Array<Any?>
        if (requiredCapacity > currentArray.size) {
            this.buffer = Arrays.copyOf(currentArray, CapacityPolicy.expandedCapacity(currentArray.size, requiredCapacity))
        }
        CollectHelpers.checkEntryNotNull(k, v)
        val workingArray = this.buffer as Array<Any?>
        val index = this.size * 2
        workingArray[index] = k
        workingArray[index + 1] = v
        this.size++
    }

    /**
     * Moves the cursor from its last position instead of searching, so close successive keys cost
     * few steps. It returns the value of the entry with the greatest key not above `key`, or the
     * first entry when `key` precedes all of them. For example, with keys [0, 10, 20], cursor 0
     * and key 15, it steps forward once and returns the value at 10.
     */
    fun valueAtOrBefore(key: Int): Any? {
        if (this.size == -1) {
            this.size = 0
        }
        val entries = this.buffer as SparseArray<*>
        while (this.size > 0 && key < entries.keyAt(this.size)) {
            this.size--
        }

        while (true) {
            val currentIndex = this.size
            if (currentIndex < entries.size() - 1 && key >= entries.keyAt(currentIndex + 1)) {
                this.size++
            } else {
                break
            }
        }

        return entries.valueAt(this.size)
    }

    /**
     * Renders the first size + 1 stack entries after "$". For example, an object descriptor whose
     * index names "items" followed by a list at index 2 gives "$.items[2]".
     */
    fun path(): String {
        val sb = StringBuilder("\$")
        var elementIndex = 0
        val listLen = this.size + 1
        while (elementIndex < listLen) {
            val element = (this.buffer as Array<Any?>)[elementIndex]

            if (element is SerialDescriptor) {
                if (element.kind == StructureKinds.LIST) {
                    val arrayIndex = (this.target as IntArray)[elementIndex]
                    if (arrayIndex != -1) {
                        sb.append("[").append(arrayIndex).append("]")
                    }
                } else {
                    val objectIndex = (this.target as IntArray)[elementIndex]

                    if (objectIndex >= 0) {
                        sb.append(".").append(element.getElementName(objectIndex))
                    }
                }
            } else if (element !== JsonPathMarker.TOMBSTONE) {
                sb.append("['").append(element).append("']")
            }
            elementIndex++
        }
        return sb.toString()
    }

    override fun toString(): String {
        return when (this.kind) {
            2 -> path()
            else -> super.toString()
        }
    }

    /**
     * Drains a `SplitIterator` built on this holder and the strategy into a list that callers
     * cannot modify.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = target as SplitStrategy
        val lenientSplitSequence = SplitIterator(strategy, this, sequence)
        val arrayList = ArrayList<String>()
        while (lenientSplitSequence.hasNext()) {
            arrayList.add(lenientSplitSequence.next() as String)
        }
        return Collections.unmodifiableList(arrayList)
    }

    /**
     * Registers and sends a request. Its CSeq header must be present and numeric and must not
     * already be pending in the client's table. The serialized lines are joined, encoded in the
     * channel charset and posted as a runnable to the sender's handler. The request is then kept
     * in buffer so `resendWithHeaders` can repeat it.
     */
    fun handleResponse(response: RtspRequest) {
        val sequence = response.headers.value("CSeq")!!
        val cseq = Integer.parseInt(sequence)
        val client = this.target as RtspClient
        Checks.checkState(client.pendingRequests.get(cseq) == null)
        client.pendingRequests.append(cseq, response)

        val channel = client.messageChannel
        val messageHeaders = RtspMessages.serializeRequest(response)
        Checks.checkNotNull(channel.sender)

        val sender = channel.sender!!
        val joiner = TextJoiner(RtspMessages.SEPARATOR, 5)
        val iterator = messageHeaders.iterator()
        val builder = StringBuilder()
        joiner.appendTo(builder, iterator)
        val bytes = builder.toString().toByteArray(RtspMessageChannel.CHARSET)
        sender.handler.post(net.pubnative.lite.sdk.utils.a_2(sender, bytes, messageHeaders))

        this.buffer = response
    }

    /**
     * Drops the reference to the peeked bytes by wrapping the shared empty array.
     */
    override fun flush() {
        val empty = MediaUtil.EMPTY_BYTE_ARRAY
        val packetBuffer = this.target as ParsableBytes
        packetBuffer.wrap(empty, empty.size)
    }

    companion object {
        @JvmStatic
        fun fillOffsets(holder: VariantHolder, extractorInput: TableSource) {
            val offsets = holder.target as IntArray
            var filledCount = 0
            for (i in offsets.indices) {
                (holder.target as IntArray)[i] = filledCount
                TableBuilder.fill(holder.size, holder.buffer as IntArray, filledCount, extractorInput)
                filledCount += 1080
            }
        }

        @JvmStatic
        fun ofChar(c: Char): VariantHolder {
            val matcher = SingleCharMatcher(c)
            return VariantHolder(SplitStrategy(matcher, 4))
        }
    }
}

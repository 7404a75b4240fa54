/*
 * Depending on which constructor built it, this object either copies incoming ByteBuffers into a
 * FileChannel until a running total reaches a target length, or starts a remote reward-info fetch.
 * In copy mode the Ref.LongRef counter is shared with the caller, so repeated invocations add up
 * across buffers and each call writes only what is still owed. The fields first and second hold
 * different types per mode, and invoke casts them back according to kind.
 */
package app.dispatch2

import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.WritableByteChannel

/**
 * Kind 1 writes incoming buffers to a channel until [src] bytes in total are written;
 * kind 0 falls back to fetching the reward info from remote.
 */
class ByteChannelCopier private constructor(
    val kind: Int,
    val src: Long,
    val first: Any,
    val second: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Copy mode: src is the total byte count to reach, writed is the shared running total and out
     * is the destination.
     */
    constructor(src: Long, writed: Ref.LongRef, out: FileChannel) : this(1, src, writed, out)

    /**
     * Fetch mode: src is passed on as the second argument of the remote fetch, and the invocation
     * argument is not used.
     */
    constructor(
        useCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
        clickUrl: String,
        src: Long
    ) : this(0, src, useCase, clickUrl)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val useCase = first as RequestClickAndFetchVideoSdkRewardInfoUseCase
                return useCase.fetchVideoSdkCoviRewardInfoFromRemote(second as String, src)
            }
            else -> {
                val writed = first as Ref.LongRef
                val out: WritableByteChannel = second as FileChannel
                // Bytes still owed. For example, src 1000 with 900 already written leaves 100.
                val fileLength = src - writed.element
                val xrBuffer = p1 as ByteBuffer
                val remaining = xrBuffer.remaining()
                // When the buffer holds more than is owed, the limit is pulled in so only the owed
                // bytes go out. For example, position 0 with 300 remaining and 100 owed sets limit
                // 100 and writes 100, then restoring the old limit leaves 200 unread in the
                // buffer. Once the target is reached, 0 is owed, so the limit equals the position
                // and nothing is written.
                if (fileLength < remaining) {
                    val oldLimit = xrBuffer.limit()
                    (xrBuffer as Buffer).limit(xrBuffer.position() + fileLength.toInt())
                    // out.write 호출하면 limit 위치까지 읽음.
                    while (xrBuffer.hasRemaining()) {
                        out.write(xrBuffer)
                    }
                    (xrBuffer as Buffer).limit(oldLimit)
                    // Adds exactly the owed amount, because the loop ran until the shortened
                    // window was empty.
                    writed.element += fileLength
                } else {
                    // The whole buffer fits within the target, so every remaining byte is written.
                    var written = 0L
                    while (xrBuffer.hasRemaining()) {
                        // Sums what each write reports, since a channel may accept fewer bytes per
                        // call than remain.
                        written += out.write(xrBuffer)
                    }
                    writed.element += written
                }
                return Unit
            }
        }
    }

}

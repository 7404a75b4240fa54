/*
 * Opens the file read-write, creating it if absent, and use closes it even when the copy throws.
 */
package app.files

import com.moloco.sdk.internal.publisher.H_2
import io.ktor.utils.io.w_2
import java.io.File
import java.io.RandomAccessFile

public suspend fun w_2.fileResizeCoroutine(file: File) {
    val raFile = RandomAccessFile(file, "rw")

    raFile.use {
        // copies the channel into the file, then trims the file to the copied length
        val copied = H_2.p(a, raFile.channel, Long.MAX_VALUE)
        // This drops any older bytes past the copied length.
        raFile.setLength(copied)
    }
}

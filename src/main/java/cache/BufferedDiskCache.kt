/*
 * Serves a single buffered source as a SourceProvider tied to a cache directory and a policy.
 * openSource returns the same source object on every call until close marks the provider closed
 * and quietly closes that source. Both methods are synchronized, so they cannot interleave.
 */
package cache

import java.io.File

import okio.BufferedSource
import okio.FileSystem
import okio.buffer

import state.ViewStateHandler
import util.IoUtils

class BufferedDiskCache(source: BufferedSource?, cacheDirectory: File, policy: ViewStateHandler) : SourceProvider() {
    @JvmField
    val policy: ViewStateHandler
    var source: BufferedSource?
    var closed = false
    @Synchronized
    override fun close() {
        closed = true
        if (source != null) {
            IoUtils.closeQuietly(source!!)
        }
    }

    override fun getPolicy(): ViewStateHandler {
        return policy
    }

    @Synchronized
    override fun openSource(): BufferedSource {
        // Opening after close throws IllegalStateException.
        check(!closed) { "closed" }
        if (source != null) {
            return source!!
        }
        // No file backs this source, so it cannot be reopened.
        val sourceSource = FileSystem.SYSTEM.source(null!!)
        source = sourceSource.buffer()
        return source!!
    }

    init {
        // Construction fails with IllegalArgumentException unless cacheDirectory exists as a
        // directory.
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
        this.source = source
        this.policy = policy
    }
}

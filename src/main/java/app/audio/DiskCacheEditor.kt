/*
 * Backs three unrelated roles, one per constructor: a pair of 4x4 float matrices, an editor on an
 * m.b_2 entry locked through an m.f owner, and a wrapper that asks an Android Spatializer whether
 * an ExoPlayer Format can be spatialized. Each method casts the shared fields to its own
 * constructor's types, so it throws when called on an object built by another constructor.
 */
package app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import com.google.android.exoplayer2.Format
import java.io.IOException
import kotlin.math.sqrt
import okio.Path

class DiskCacheEditor {

    // Each constructor stores its own kind of state in these shared fields.
    @JvmField
    val target: Any

    @JvmField
    var extra: Any? = null

    @JvmField
    var owner: Any? = null

    /**
     * In the editor form, commit sets this to close the editor; in the Spatializer form, it is
     * true when immersive audio is available.
     */
    @JvmField
    var flag: Boolean = false

    constructor() {
        this.target = FloatArray(16)
        this.extra = FloatArray(16)
        this.owner = M4.A_2()
    }

    companion object {
        @JvmStatic
        fun setRotationMatrix(rotationMatrix: FloatArray, quaternion: FloatArray) {
            Matrix.setIdentityM(rotationMatrix, 0)
            val sq = sqrt((quaternion[10] * quaternion[10] + quaternion[8] * quaternion[8]).toDouble()).toFloat()
            rotationMatrix[0] = quaternion[10] / sq
            rotationMatrix[2] = quaternion[8] / sq
            rotationMatrix[8] = -quaternion[8] / sq
            rotationMatrix[10] = rotationMatrix[0]
        }
    }

    constructor(cache: m.f, entry: m.b_2) {
        this.owner = cache
        this.target = entry
        this.extra = BooleanArray(2)
    }

    @Throws(IOException::class)
    fun commit(success: Boolean) {
        val cache = owner as m.f
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            // Only the editor that the entry still points to through g is passed to m.f.a; any
            // other editor is just marked closed.
            if ((target as m.b_2).g === this) {
                m.f.a(cache, this, success)
            }
            flag = true
        }
    }

    constructor(spatializer: Spatializer) {
        this.target = spatializer
        this.flag = spatializer.immersiveAudioLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
    }

    fun isSpatializationSupported(audioAttributes: N3.f, format: Format): Boolean {
        val isE_AC3_JOC = "audio/eac3-joc" == format.sampleMimeType
        // E-AC-3 JOC reporting 16 channels is queried as 12 channels; other formats use their own
        // count.
        val n = if (isE_AC3_JOC && format.channelCount == 16) 12 else format.channelCount
        val builder: AudioFormat.Builder = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(M4.D_2.p(n))
        if (format.sampleRate != Format.NO_VALUE) {
            builder.setSampleRate(format.sampleRate)
        }
        return (target as Spatializer).canBeSpatialized(audioAttributes.a().b as AudioAttributes, builder.build())
    }

    @Throws(IOException::class)
    fun getDirtyFile(index: Int): Path {
        val cache = owner as m.f
        synchronized(cache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (extra as BooleanArray)[index] = true
            val dirtyFile: Path = (target as m.b_2).d[index]
            if (!cache.p.exists(dirtyFile)) {
                w.g.a(cache.p.sink(dirtyFile))
            }
            return dirtyFile
        }
    }
}

/*
 * Logs error messages, with or without a throwable, at ERROR level through the writer taken from
 * another logger, and always attaches its own attribute set.
 */
package app.backend

import com.zenvitec.glide.d_2

class TaggedLogger(ctx: Logger2, extra: d_2) : Logger2 {
    /**
     * Copies the entries of extra in once, when the logger is built.
     */
    val attributes: d_2 = d_2(3).also { it.b.putAll(extra.b) }
    override val writer: LogWriter = ctx.writer

    override fun error(tag: String, message: String) {
        writer.write(tag, message, null, LogLevel.ERROR, attributes.b)
    }

    override fun error(tag: String, message: String, t: Throwable) {
        writer.write(tag, message, t, LogLevel.ERROR, attributes.b)
    }

    override fun withAttributes(extra: d_2): TaggedLogger {
        val merged = d_2(3)
        merged.a(attributes)
        merged.a(extra)
        return TaggedLogger(this, merged)
    }
}

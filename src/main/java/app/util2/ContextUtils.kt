/*
 * Holds an abstract size check and readiness flag plus companion helpers: coroutine-context
 * functions that treat a single Element as a whole context, small array and list helpers, and
 * lenientFormat, which the ImageUtils index checks use to build their messages.
 */
package app.util2

import app.collections.BoundedBuffer
import app.graphics.Size2
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ContextUtils {
  abstract fun acceptsSize(size: Size2): Boolean

  abstract fun isReady(): Boolean

  companion object {
    /**
     * Mutable shared defaults kept on the companion, so any change is seen by every caller.
     */
    var defaultTag = ""
    var defaultName = ""

    fun CoroutineContext.Element.getElementOrNull(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (this.key == key) {
          this
        } else {
          null
        }

    /**
     * Indices at or past the array's size are ignored; a negative index is not guarded and throws.
     */
    fun clearElement(index: Int, array: Array<Any?>) {
      if (index < array.size) {
        array[index] = null
      }
    }

    fun <T> singletonList(value: T): List<T> = Collections.singletonList(value)

    fun <R> CoroutineContext.Element.fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    fun <R> newBoundedBuffer(): BoundedBuffer<R> = BoundedBuffer<R>(10)

    fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
      if (this.key == key) {
        return EmptyCoroutineContext
      }

      return this
    }

    /**
     * Adding the empty context returns this element unchanged; otherwise each element of context
     * is added in turn, starting from this element as the accumulator.
     */
    fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext {
      return if (context === EmptyCoroutineContext) this else context.fold(this as CoroutineContext) { acc, element ->
        acc.plus(element)
      }
    }

    /**
     * Returns a formatted string using the specified format [template] and arguments.
     * Arguments are converted to strings in place; arguments left over after all %s
     * placeholders are used are appended to the end in square braces.
     *
     * @param template format string with only %s placeholders
     * @param args arguments to be used as replacements
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
      @Suppress("UNCHECKED_CAST")
      val _args = args as Array<Any?>

      //region lenientToString internal
      fun lenientToString(obj: Any?): String {
        return when (obj) {
          null -> {
            "null"
          }
          else -> {
            try {
              obj.toString()
            } catch (e: Exception) {
              // Default toString() behavior - see Object.toString()
              val objectToString = obj::class.java.name + "@" + Integer.toHexString(System.identityHashCode(obj))
              Logger.getLogger("com.google.common.base.Strings")
                  .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                      "Exception during lenientFormat for $objectToString", e)
              "<$objectToString threw ${e::class.java.name}>"
            }
          }
        }
      }
      //endregion

      for (index in _args.indices) {
        // Each argument is turned into a string before substitution, so a failing toString is
        // caught here, a warning is logged, and "<Class@hash threw ExceptionName>" is used
        // instead.
        _args[index] = lenientToString(_args[index])
      }

      // start substituting the arguments into the '%s' placeholders
      val builder = StringBuilder(template.length + 16 * _args.size)
      // templateStart marks the first template character not yet copied; each placeholder moves it
      // two characters past that %s.
      var templateStart = 0
      var i = 0

      // Placeholders are filled in order until either arguments or placeholders run out;
      // lenientFormat("%s and %s", 1) gives "1 and %s", leaving the unused placeholder as literal
      // text.
      while (i < _args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }

        builder.append(template, templateStart, placeholderStart)
        builder.append(_args[i++])
        templateStart = placeholderStart + 2
      }

      builder.append(template, templateStart, template.length)

      // if we run out of placeholders, append the extra args in square braces
      if (i < _args.size) {
        builder.append(" [")
        builder.append(_args[i++])

        while (i < _args.size) {
          builder.append(", ")
          builder.append(_args[i++])
        }

        builder.append(']')
      }

      return builder.toString()
    }
  }
}

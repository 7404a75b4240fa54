/*
 * Reads a stream to its end into one byte array, filling a queue of ever larger buffers and
 * joining them once the stream reports end of input or the size cap is reached.
 */
package io.bytes;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteReader
{
  private static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream(0);
  
  public static byte[] combineBuffers(ArrayDeque<byte[]> buffers, int totalLength)
  {
    if (buffers.isEmpty()) {
      return new byte[0];
    }
    // The first buffer is returned as is only when its length matches exactly; otherwise copyOf
    // pads or truncates it, e.g. 50 bytes read into a 128-byte buffer gives remaining -78, so the
    // copy loop is skipped and a 50-byte array comes back.
    byte[] first = buffers.remove();
    if (first.length == totalLength) {
      return first;
    }
    int remaining = totalLength - first.length;
    byte[] result = Arrays.copyOf(first, totalLength);
    while (remaining > 0)
    {
      byte[] next = buffers.remove();
      int count = Math.min(remaining, next.length);
      System.arraycopy(next, 0, result, totalLength - remaining, count);
      remaining -= count;
    }
    return result;
  }
  
  public static byte[] readAllBytes(InputStream stream)
    throws IOException
  {
    ArrayDeque<byte[]> buffers = new ArrayDeque<byte[]>(20);
    // highestOneBit(0) is 0, so the first buffer is always 128 bytes; the growth below then gives
    // 512, 2048, 8192, 16384 and so on.
    int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int total = 0;
    while (total < 2147483639)
    {
      int size = Math.min(bufferSize, 2147483639 - total);
      byte[] buffer = new byte[size];
      buffers.add(buffer);
      int offset = 0;
      while (offset < size)
      {
        int read = stream.read(buffer, offset, size - offset);
        if (read == -1) {
          return combineBuffers(buffers, total);
        }
        offset += read;
        total += read;
      }
      // small buffers grow four times, larger ones double
      bufferSize = Ints.saturatedCast((long)bufferSize * (bufferSize < 4096 ? 4 : 2));
    }
    // At the cap one extra read decides: end of stream returns exactly the capped byte count,
    // while any further byte throws.
    if (stream.read() == -1) {
      return combineBuffers(buffers, 2147483639);
    }
    throw new OutOfMemoryError("input is too large to fit in a byte array");
  }
}

/*
 * A byte sink chosen by kind: kind 0 checks its arguments and then throws the bytes away, while
 * other kinds fall back to OutputStream's own array methods, which pass each byte to the
 * write(int) here that ignores it for every kind.
 */
package io.bytes;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.OutputStream;

public final class NullOutputStream
  extends OutputStream
{
  public final int kind;
  
  public NullOutputStream(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public void write(byte[] bytes)
    throws IOException
  {
    switch (this.kind)
    {
    case 0: 
      // rejects null
      bytes.getClass();
      return;
    default: 
      super.write(bytes);
      return;
    }
  }
  
  @Override
  public void write(byte[] bytes, int offset, int length)
    throws IOException
  {
    switch (this.kind)
    {
    case 0: 
      // rejects null
      bytes.getClass();
      // The bounds are passed as a start offset and an end of offset plus length, checked against
      // the array size; nothing is copied or kept.
      Preconditions.checkPositionIndexes(offset, length + offset, bytes.length);
      return;
    default: 
      super.write(bytes, offset, length);
      return;
    }
  }
  
  @Override
  public final void write(int value)
  {
    switch (this.kind) {}
  }
  
  @Override
  public String toString()
  {
    switch (this.kind)
    {
    case 0: 
      return "ByteStreams.nullOutputStream()";
    default: 
      return super.toString();
    }
  }
}

/*
 * Stores a growable sequence of bits packed into an int array, 32 bits per word, with a separate
 * count of valid bits. Bits are only ever appended: single bits, or up to 32 bits taken from an
 * int, high bit first. Both append paths call ensureCapacity first and then only OR bits in, so
 * they rely on unused words being zero.
 */
package bits;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {

  /**
   * Shared zero-length array so a new instance allocates nothing; ensureCapacity replaces it
   * rather than writing into it.
   */
  public static final int[] EMPTY_WORDS = new int[0];

  /**
   * Bit i lives in word i / 32 at position i & 31, so index 0 is the lowest bit of the first word.
   */
  public int[] words;
  /**
   * Number of valid bits; words may hold more capacity than this.
   */
  public int size;

  public BitArray() {
    this.size = 0;
    this.words = EMPTY_WORDS;
  }

  public final void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    // Nothing is written for a false bit because the slot is still zero from allocation.
    if (bit) {
      words[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  /**
   * Appends the least-significant bits, from value, in order from most-significant to
   * least-significant. For example, appending 6 bits from 0x000001E will append the bits
   * 0, 1, 1, 1, 1, 0 in that order.
   *
   * @param value {@code int} containing bits to append
   * @param numBits bits from value to append
   */
  public final void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    int nextSize = size;
    ensureCapacity(nextSize + numBits);
    // Counts down from numBits - 1 to 0, so the highest requested bit lands at the lowest index;
    // 0x1E with 6 bits gives 0,1,1,1,1,0.
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      if ((value & (1 << (numBitsLeft - 1))) != 0) {
        words[nextSize / 32] |= 1 << (nextSize & 0x1F);
      }
      nextSize++;
    }
    size = nextSize;
  }

  public final void ensureCapacity(int size) {
    if (size > words.length * 32) {
      // Grows to about a third more than needed: asking for 33 bits with one word gives ceil(33 /
      // 0.75) = 44 bits, then (44 + 31) / 32 = 2 words.
      int newSize = (int) Math.ceil(size / 0.75f); // Round up
      newSize = (newSize + 31) / 32; // Round up
      int[] newBits = new int[newSize];
      System.arraycopy(words, 0, newBits, 0, words.length);
      words = newBits;
    }
  }

  public boolean getBit(int i) {
    // Checks only against the array length, not against size.
    return (words[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  public int getByteSize() {
    // Rounds up to whole bytes, e.g. 9 bits gives 2.
    return (size + 7) / 8;
  }

  @Override
  public Object clone() {
    // Copies the word array so later appends to either object do not affect the other.
    int[] copiedWords = words.clone();
    int copiedSize = size;
    BitArray copy = new BitArray(0);
    copy.words = copiedWords;
    copy.size = copiedSize;
    return copy;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    // Compares the whole word arrays, spare capacity included, not just the first size bits.
    return size == other.size && Arrays.equals(words, other.words);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(words);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // Puts a space before every group of eight, including the first, so 10 bits print as a
      // space, eight marks, a space and two marks.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  // Leaves the fields unset; clone() fills them in.
  public BitArray(int ignored) {}

}

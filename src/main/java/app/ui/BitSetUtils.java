/*
 * Unpacks bytes into a BitSet, least significant bit first: bit k of byte i becomes index i*8+k,
 * so {0x05} sets indices 0 and 2.
 */
package app.ui;

import java.util.BitSet;

public class BitSetUtils
{
  public static BitSet toBitSet(byte[] bytes)
  {
    BitSet bitSet = new BitSet();
    for (int i = 0; i < bytes.length; i++)
    {
      int j = i * 8;
      int k = 0;
      while (k < 8)
      {
        boolean bool = false;
        if (((1 << k) & bytes[i]) != 0)
          bool = true;
        bitSet.set(j + k, bool);
        k++;
      }
    }
    return bitSet;
  }
}

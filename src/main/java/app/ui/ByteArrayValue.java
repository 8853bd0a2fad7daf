/*
 * A ValueHolder for a byte array, stored and returned without copying.
 */
package app.ui;

public class ByteArrayValue
  extends ValueHolder
{
  private final byte[] value;

  public ByteArrayValue(byte[] value)
  {
    this.value = value;
  }

  public final byte[] getValue()
  {
    return this.value;
  }
}

/*
 * An immutable value holder that wraps one long fixed at construction.
 */
package app.ui;

public class LongValue
  extends ValueHolder
{
  private final long value;
  
  public LongValue(long value)
  {
    this.value = value;
  }
  
  public final long getValue()
  {
    return this.value;
  }
}

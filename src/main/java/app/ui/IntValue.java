/*
 * An immutable value holder that wraps one int fixed at construction.
 */
package app.ui;

public class IntValue
  extends ValueHolder
{
  private final int value;
  
  public IntValue(int value)
  {
    this.value = value;
  }
  
  public final int getValue()
  {
    return this.value;
  }
}

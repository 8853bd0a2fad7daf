/*
 * An immutable value holder that wraps one float fixed at construction.
 */
package app.ui;

public class FloatValue
  extends ValueHolder
{
  private final float value;
  
  public FloatValue(float value)
  {
    this.value = value;
  }
  
  public final float getValue()
  {
    return this.value;
  }
}

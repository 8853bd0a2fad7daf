/*
 * A value holder that keeps its own new String copy of the given text.
 */
package app.ui;

public class StringValue
  extends ValueHolder
{
  private final String value;
  
  public StringValue(String value)
  {
    this.value = new String(value);
  }
  
  public final String getValue()
  {
    return this.value;
  }
}

package app.ui;

/**
 * A parameter that is itself a set of parameters, read like a command.
 */
public class StructValue
  extends ValueHolder
{
  private final BCommand value;

  public StructValue(BCommand value)
  {
    this.value = value;
  }

  public final BCommand getValue()
  {
    return this.value;
  }
}

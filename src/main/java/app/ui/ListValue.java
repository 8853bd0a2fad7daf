/*
 * Keeps the struct list behind a read-only view, so callers of getValue can't change it through
 * that view.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * A parameter holding a list of structs.
 */
public class ListValue
  extends ValueHolder
{
  private final List<StructValue> value;

  public ListValue(List<StructValue> value)
  {
    this.value = Collections.unmodifiableList(value);
  }

  public final List<StructValue> getValue()
  {
    return this.value;
  }
}

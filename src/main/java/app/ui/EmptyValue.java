/*
 * A value holder that carries no data, unlike the typed holders.
 */
package app.ui;

public class EmptyValue
  extends ValueHolder
{
}

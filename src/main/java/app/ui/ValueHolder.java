/*
 * The base type for the value holders; its package-private constructor limits subclasses to this
 * package.
 */
package app.ui;

public abstract class ValueHolder
{
  ValueHolder() {}
}

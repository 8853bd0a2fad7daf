/*
 * Declares how dialog listeners found by field name are registered, on an instance or a class, and
 * how dialog controllers are looked up.
 */
package app.ui;

public abstract interface DialogEvents
{
  public abstract void addEvent(Class<?> eventClass, DialogEventKey dialogKey);

  public abstract void addEvent(Object instance, DialogEventKey dialogKey);

  public abstract DialogController getActiveDialog();

  public abstract DialogController getDialog();

  public abstract DialogController getDialog(DialogId pair);
}

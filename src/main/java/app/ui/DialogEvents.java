package app.ui;

public abstract interface DialogEvents
{
  public abstract void addEvent(Class<?> eventClass, DialogKey dialogKey);

  public abstract void addEvent(Object instance, DialogKey dialogKey);

  public abstract DialogController getActiveDialog();

  public abstract DialogController getDialog();

  public abstract DialogController getDialog(IntPair pair);
}

/*
 * Registers dialog listeners by reflection. Each key's tag names a public field holding a
 * DialogListener, which is read from an object or from a class's static field and handed to the
 * shared DialogListenerHub. Keys are remembered once in registeredKeys. A standard listener that
 * only dismisses the dialog is exposed as a public field so a key can name it.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class DialogEventsBase implements DialogEvents
{
  /**
   * Keys are compared with equals, so each distinct key appears once no matter how often addEvent
   * is called.
   */
  private ArrayList<DialogEventKey> registeredKeys = new ArrayList();

  @Override
  public final void addEvent(Object instance, DialogEventKey dialogKey)
  {
    // The key is recorded before the lookup, so it stays recorded even when the field lookup below
    // fails.
    if (!isRegistered(dialogKey))
      this.registeredKeys.add(dialogKey);
    try
    {
      // getField sees only public fields, including inherited ones. A private or misspelt tag
      // therefore ends in NoSuchFieldException, and no listener is added.
      Field field = instance.getClass().getField(dialogKey.getTag());
      field.setAccessible(true);
      DialogListener listener = (DialogListener)field.get(instance);
      DialogListenerHub.getInstance().addListener(listener, dialogKey);
    }
    catch (IllegalArgumentException e)
    {
      Logger.error("TVDialogUtilsBase", "addDialogEvent(): IllegalArgumentException during Reflection");
      e.printStackTrace();
    }
    catch (IllegalAccessException e)
    {
      Logger.error("TVDialogUtilsBase", "addDialogEvent(): IllegalAccessException during Reflection");
    }
    catch (NoSuchFieldException e)
    {
      Logger.error("TVDialogUtilsBase", "addDialogEvent(): NoSuchFieldException during Reflection");
    }
  }

  @Override
  public final void addEvent(Class<?> eventClass, DialogEventKey dialogKey)
  {
    if (!isRegistered(dialogKey))
      this.registeredKeys.add(dialogKey);
    try
    {
      Field field = eventClass.getField(dialogKey.getTag());
      field.setAccessible(true);
      // Passing null to get reads a static field, so the tag must name a public static field of
      // eventClass.
      DialogListener listener = (DialogListener)field.get(null);
      DialogListenerHub.getInstance().addListener(listener, dialogKey);
    }
    catch (IllegalArgumentException e)
    {
      Logger.error("TVDialogUtilsBase", "addDialogEvent(): IllegalArgumentException during Reflection");
      e.printStackTrace();
    }
    catch (IllegalAccessException e)
    {
      Logger.error("TVDialogUtilsBase", "addDialogEvent(): IllegalAccessException during Reflection");
    }
    catch (NoSuchFieldException e)
    {
      Logger.error("TVDialogUtilsBase", "addDialogEvent(): NoSuchFieldException during Reflection");
    }
  }

  /**
   * Linear scan that returns true at the first equal key and false once the iterator is exhausted,
   * including for an empty list.
   */
  private final boolean isRegistered(DialogEventKey dialogKey)
  {
    Iterator iterator = this.registeredKeys.iterator();
    do
    {
      if (!iterator.hasNext())
        return false;
    }
    while (!((DialogEventKey)iterator.next()).equals(dialogKey));
    return true;
  }

  // looked up by name via reflection in addEvent
  public final DialogListener m_StandardEventDialogNegative = new DialogListener()
  {
    @Override
    public void onResult(DialogController dialog)
    {
      dialog.dismiss();
    }
  };
}

/*
 * Keeps one shared registry that maps each DialogEventKey to the listeners for that event, and
 * hands out fresh DialogIds. Listeners are added per key, called in registration order by
 * notifyListeners, and removed in bulk by dialog id.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DialogListenerHub
{
  private static DialogListenerHub instance;
  private final Map<DialogEventKey, List<DialogListener>> listeners = new ConcurrentHashMap<>();
  /**
   * Pre-incremented, so the first id handed out is (10001, 0).
   */
  private int requestCounter = 10000;
  
  private DialogListenerHub() {}
  
  public static DialogListenerHub getInstance()
  {
    if (instance == null)
    {
      instance = new DialogListenerHub();
      Logger.info("TVDialogListenerHub", "created");
    }
    return instance;
  }
  
  public DialogId nextRequestId()
  {
    return new DialogId(++this.requestCounter, 0);
  }
  
  public final boolean addListener(DialogListener listener, DialogEventKey key)
  {
    List<DialogListener> list = this.listeners.get(key);
    if (list == null)
    {
      list = new ArrayList<>();
      this.listeners.put(key, list);
    }
    // A listener already registered for this key is not added again, and the call returns false.
    return (!list.contains(listener)) && (list.add(listener));
  }
  
  public final void notifyListeners(DialogEventKey key, DialogController dialog)
  {
    List<DialogListener> list = this.listeners.get(key);
    if (list != null)
    {
      Iterator<DialogListener> iterator = list.iterator();
      while (iterator.hasNext()) {
        iterator.next().onResult(dialog);
      }
    }
  }
  
  public void removeListeners(DialogId id)
  {
    Iterator<DialogEventKey> iterator = this.listeners.keySet().iterator();
    while (iterator.hasNext()) {
      // Removes every key with this id, whatever its button type or tag.
      if (id.equals(iterator.next().getId())) {
        iterator.remove();
      }
    }
  }
}

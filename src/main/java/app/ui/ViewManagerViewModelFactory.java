/*
 * Static access to the native view manager view model. The getter returns null for a zero pointer
 * and otherwise an owning ViewManagerViewModel. The release method frees the factory's own pointer
 * before calling the base class.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.viewmanager.ViewManagerViewModelFactorySWIGJNI;

public class ViewManagerViewModelFactory extends ViewModelFactoryBase {
  private transient long cPtr;

  @Override
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        ViewManagerViewModelFactorySWIGJNI.delete_ViewManagerViewModelFactory(cPtr);
      }
      cPtr = 0;
    }
    super.release();
  }

  /**
   * Each call creates a new owning wrapper around the pointer returned by native code.
   */
  public static ViewManagerViewModel getViewManagerViewModel() {
    long cPtr = ViewManagerViewModelFactorySWIGJNI.ViewManagerViewModelFactory_GetViewManagerViewModel();
    return (cPtr == 0) ? null : new ViewManagerViewModel(cPtr, true);
  }
}

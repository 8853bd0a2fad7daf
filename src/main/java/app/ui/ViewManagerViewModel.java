/*
 * Wraps the native view manager. getCurrentView turns the native integer into a ViewType, and
 * registerForViewChanges subscribes a callback. Release and finalize delete the native object only
 * when it is owned, and at most once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.viewmanager.IViewManagerViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;

public class ViewManagerViewModel {
  private transient long cPtr;
  private transient boolean owned;

  public ViewManagerViewModel(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        IViewManagerViewModelSWIGJNI.delete_IViewManagerViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * The native int is mapped by ViewType.fromCode, so a code that matches no constant throws
   * IllegalArgumentException instead of returning null.
   */
  public ViewType getCurrentView() {
    return ViewType.fromCode(IViewManagerViewModelSWIGJNI.IViewManagerViewModel_GetCurrentView(cPtr, this));
  }

  public void registerForViewChanges(ISessionDataSignalCallback callback) {
    IViewManagerViewModelSWIGJNI.IViewManagerViewModel_RegisterForViewChanges(cPtr, this,
            ISessionDataSignalCallback.getCPtr(callback), callback);
  }
}

/*
 * Wraps a native presenter-handover object. acceptPresenterHandover answers a handover and
 * registerForChanges subscribes to updates, and both forward the stored pointer through JNI.
 * Ownership follows the same rule as the other wrappers: the native object is deleted only when
 * owned, and at most once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IPresenterHandoverViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;

public class PresenterHandoverViewModel {
  private transient long cPtr;
  private transient boolean owned;

  public PresenterHandoverViewModel(long cPtr, boolean cMemoryOwn) {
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
        IPresenterHandoverViewModelSWIGJNI.delete_IPresenterHandoverViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  /**
   * The accept flag is passed to the native layer unchanged; nothing is checked on the Java side.
   */
  public void acceptPresenterHandover(boolean accept) {
    IPresenterHandoverViewModelSWIGJNI
        .IPresenterHandoverViewModel_AcceptPresenterHandover(cPtr, this, accept);
  }

  public void registerForChanges(IPresenterHandoverSignalCallback callback) {
    IPresenterHandoverViewModelSWIGJNI
        .IPresenterHandoverViewModel_RegisterForChanges(cPtr, this,
                                                        IPresenterHandoverSignalCallback
                                                            .getCPtr(callback),
                                                        callback);
  }
}

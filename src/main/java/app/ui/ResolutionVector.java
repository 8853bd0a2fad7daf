/*
 * Java handle for a native list of VideoWidgetViewModel.Resolution values. It is created with the
 * no-argument constructor, filled through add, and accepted by
 * VideoWidgetViewModel.setPossibleResolutions.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IVideoWidgetViewModelSWIGJNI;

public class ResolutionVector {
  protected transient boolean owned;
  private transient long cPtr;

  public ResolutionVector(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing vector reaches native code as a null pointer.
   */
  public static long getCPtr(ResolutionVector obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        IVideoWidgetViewModelSWIGJNI.delete_ResolutionVector(cPtr);
      }
      cPtr = 0;
    }
  }

  public ResolutionVector() {
    this(IVideoWidgetViewModelSWIGJNI.new_ResolutionVector__SWIG_0(), true);
  }

  /**
   * Passes the element's native pointer together with the element itself; a null elm becomes
   * pointer 0.
   */
  public void add(VideoWidgetViewModel.Resolution elm) {
    IVideoWidgetViewModelSWIGJNI
        .ResolutionVector_add(cPtr, this, VideoWidgetViewModel.Resolution.getCPtr(elm), elm);
  }
}

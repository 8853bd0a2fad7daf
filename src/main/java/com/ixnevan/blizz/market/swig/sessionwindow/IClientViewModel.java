/*
 * Wraps a native client view model that extends the OpenGL view model and forwards pan, zoom and
 * long-press gestures, plus render-request registration, to native code. Construction passes an
 * upcast address to the base and keeps the original address here. release frees this class's
 * pointer and then the base's, and the finalizer calls release.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * The subclass and the base each hold a separate native reference, and each frees its own.
 */
public class IClientViewModel extends IOpenGLViewModel {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public IClientViewModel(long cPtr, boolean cMemoryOwn) {
    // The base always receives the upcast address with ownership true, whatever cMemoryOwn says,
    // so the base frees its reference on every release.
    super(IClientViewModelSWIGJNI.IClientViewModel_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    release();
  }

  @Override
  public synchronized void release() {
    // Frees this class's pointer only if it is owned, then zeroes the address, so a repeated
    // release skips this step.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IClientViewModelSWIGJNI.delete_IClientViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base is released after this class's own pointer, so both native references are dropped
    // whichever path reaches release.
    super.release();
  }

  /**
   * Pan passes two velocity floats straight to native code without any scaling on this side.
   */
  public void onPan(float velocityX, float velocityY) {
    IClientViewModelSWIGJNI.IClientViewModel_OnPan(swigCPtr, this, velocityX, velocityY);
  }

  /**
   * Zoom passes a focus point and a scale factor; a factor of 1 is passed through just like any
   * other value.
   */
  public void onZoom(float x, float y, float scaleFactor) {
    IClientViewModelSWIGJNI.IClientViewModel_OnZoom(swigCPtr, this, x, y, scaleFactor);
  }

  public void onLongPress(float x, float y) {
    IClientViewModelSWIGJNI.IClientViewModel_OnLongPress(swigCPtr, this, x, y);
  }

  /**
   * Render requests arrive through a generic signal callback, registered as an address and object
   * pair.
   */
  public void registerForRenderRequests(IGenericSignalCallback callback) {
    IClientViewModelSWIGJNI.IClientViewModel_RegisterForRenderRequests(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

}

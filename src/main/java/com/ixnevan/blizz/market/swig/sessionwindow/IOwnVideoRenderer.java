/*
 * Forwards surface lifecycle events, size changes and render requests to a native renderer held by
 * pointer. The Java side does not check the order of onSurfaceCreated, render and
 * onSurfaceDestroyed.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IOwnVideoRenderer {
  public transient long nativePointer;
  public transient boolean memoryOwned;

  public IOwnVideoRenderer(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IOwnVideoRendererSWIGJNI.delete_IOwnVideoRenderer(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public void onSurfaceCreated() {
    IOwnVideoRendererSWIGJNI.IOwnVideoRenderer_OnSurfaceCreated(nativePointer, this);
  }

  public void onSurfaceDestroyed() {
    IOwnVideoRendererSWIGJNI.IOwnVideoRenderer_OnSurfaceDestroyed(nativePointer, this);
  }

  /**
   * Width and height are sent to native code as given, with no check for zero or negative values.
   */
  public void onSurfaceSizeChanged(int realSurfaceWidth, int realSurfaceHeight) {
    IOwnVideoRendererSWIGJNI.IOwnVideoRenderer_OnSurfaceSizeChanged(nativePointer, this, realSurfaceWidth, realSurfaceHeight);
  }

  public void render() {
    IOwnVideoRendererSWIGJNI.IOwnVideoRenderer_Render(nativePointer, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}

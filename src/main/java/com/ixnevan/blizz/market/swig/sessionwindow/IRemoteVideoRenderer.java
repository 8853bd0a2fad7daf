/*
 * Wraps a native video renderer and forwards surface lifecycle events and render requests through
 * JNI with the stored pointer. Ownership follows the same pattern as the other wrappers:
 * releaseNative deletes only when ownsNative is set and then zeroes the pointer, and finalize is
 * its only caller shown.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IRemoteVideoRenderer {
  public transient long nativePointer;
  public transient boolean ownsNative;
  
  public IRemoteVideoRenderer(long nativePointer, boolean ownsNative) {
    this.ownsNative = ownsNative;
    this.nativePointer = nativePointer;
  }
  
  public synchronized void releaseNative() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        IRemoteVideoRendererSWIGJNI.delete_IRemoteVideoRenderer(nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  public void onSurfaceCreated() {
    IRemoteVideoRendererSWIGJNI.IRemoteVideoRenderer_OnSurfaceCreated(nativePointer, this);
  }
  
  public void onSurfaceDestroyed() {
    IRemoteVideoRendererSWIGJNI.IRemoteVideoRenderer_OnSurfaceDestroyed(nativePointer, this);
  }
  
  /**
   * Width and height pass straight to native code; nothing on the Java side checks their range or
   * sign.
   */
  public void onSurfaceSizeChanged(int width, int height) {
    IRemoteVideoRendererSWIGJNI.IRemoteVideoRenderer_OnSurfaceSizeChanged(nativePointer, this, width, height);
  }
  
  public void render() {
    IRemoteVideoRendererSWIGJNI.IRemoteVideoRenderer_Render(nativePointer, this);
  }
  
  @Override
  public void finalize() {
    releaseNative();
  }
}

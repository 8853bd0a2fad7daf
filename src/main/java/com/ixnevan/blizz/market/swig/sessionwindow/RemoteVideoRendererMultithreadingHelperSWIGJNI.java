/*
 * Exposes a single static native call that takes no object pointer and returns a boolean.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class RemoteVideoRendererMultithreadingHelperSWIGJNI {
  public final static native boolean RemoteVideoRendererMultithreadingHelper_PrepareReadsOnRenderingThread();
}

/*
 * Exposes a single static native call that takes no object pointer and returns a boolean.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class OwnVideoRendererMultithreadingHelperSWIGJNI {
  public final static native boolean OwnVideoRendererMultithreadingHelper_PrepareReadsOnRenderingThread();
}

/*
 * Declares the native entry points for the list-change callback object, and the static method
 * native code uses to deliver each change.
 */
package com.ixnevan.commonviewmodel.swig;

public class ListChangeSignalCallbackSWIGJNI {
  public final static native long ListChangeSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ListChangeSignalCallback(long jarg1);
  public final static native void ListChangeSignalCallback_PerformListChanged(long jarg1, ListChangeSignalCallback jarg1_, long jarg2, ListChangeArgs jarg2_);
  public final static native long new_ListChangeSignalCallback();
  public final static native void ListChangeSignalCallback_director_connect(ListChangeSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ListChangeSignalCallback_change_ownership(ListChangeSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code. Data is wrapped without ownership, so the Java side never frees
   * it.
   */
  public static void SwigDirector_ListChangeSignalCallback_PerformListChanged(ListChangeSignalCallback self, long args) {
    // The args wrapper is built with cMemoryOwn false, so deleting or finalizing it only zeroes
    // its pointer; the vectors from GetOldPositions and GetNewPositions are unowned too.
    self.PerformListChanged(new ListChangeArgs(args, false));
  }

  static {
    swig_module_init();
  }
}

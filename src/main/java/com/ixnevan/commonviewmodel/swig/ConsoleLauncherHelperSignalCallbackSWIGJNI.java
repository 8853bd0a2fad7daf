/*
 * Declares the JNI entry points for ConsoleLauncherHelperSignalCallback: creating, deleting,
 * upcasting and connecting its native object, changing ownership, and the static method that
 * delivers a callback to Java.
 */
package com.ixnevan.commonviewmodel.swig;

public class ConsoleLauncherHelperSignalCallbackSWIGJNI {
  public final static native void delete_ConsoleLauncherHelperSignalCallback(long cPtr);
  public final static native long new_ConsoleLauncherHelperSignalCallback();
  public final static native void ConsoleLauncherHelperSignalCallback_director_connect(ConsoleLauncherHelperSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ConsoleLauncherHelperSignalCallback_performCallback(long cPtr, ConsoleLauncherHelperSignalCallback callback, String cid);
  public final static native long ConsoleLauncherHelperSignalCallback_SWIGUpcast(long cPtr);
  public final static native void ConsoleLauncherHelperSignalCallback_change_ownership(ConsoleLauncherHelperSignalCallback obj, long cptr, boolean take_or_release);

  /**
   * The path from native code to Java passes cid to the object's performCallback, which does the
   * logging and rethrowing.
   */
  public static void SwigDirector_ConsoleLauncherHelperSignalCallback_performCallback(ConsoleLauncherHelperSignalCallback self, String cid) {
    self.performCallback(cid);
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is initialized, before any of its native methods is used. The class
    // does not load the native library itself.
    swig_module_init();
  }
}

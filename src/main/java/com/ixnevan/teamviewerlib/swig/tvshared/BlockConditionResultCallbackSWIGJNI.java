/*
 * Native entry points behind BlockConditionResultCallback, a callback that Java code can subclass.
 * new_ creates the native object, and director_connect binds it to the Java object so that native
 * OnSuccess and OnError calls return through the two SwigDirector methods below. change_ownership
 * moves the responsibility for freeing the object between Java and native code.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionResultCallbackSWIGJNI {
  /**
   * Converts this callback's pointer into its base class's pointer, for native calls that expect
   * the base type.
   */
  public final static native long BlockConditionResultCallback_SWIGUpcast(long jarg1);
  public final static native void delete_BlockConditionResultCallback(long jarg1);
  public final static native void BlockConditionResultCallback_change_ownership(BlockConditionResultCallback obj, long cptr, boolean take_or_release);
  public final static native long new_BlockConditionResultCallback();
  public final static native void BlockConditionResultCallback_director_connect(BlockConditionResultCallback obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Called from native code. Each goes through its Perform method, so a failure is logged before
   * it propagates.
   */
  public static void SwigDirector_BlockConditionResultCallback_OnSuccess(BlockConditionResultCallback self) {
    self.PerformSuccess();
  }

  public static void SwigDirector_BlockConditionResultCallback_OnError(BlockConditionResultCallback self) {
    self.PerformError();
  }
}

/*
 * Declares the native entry points for PilotSessionDataSignalCallback and holds the static method
 * through which native code delivers a signal to a Java callback object. The static block runs
 * module setup once, when the class is first initialized, before any of its methods is used.
 */
package com.ixnevan.commonviewmodel.swig;

public class PilotSessionDataSignalCallbackSWIGJNI {
  public final static native long PilotSessionDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_PilotSessionDataSignalCallback(long jarg1);
  public final static native void PilotSessionDataSignalCallback_PerformCallback(long jarg1, PilotSessionDataSignalCallback jarg1_, long jarg2, PilotSessionData jarg2_);
  public final static native long new_PilotSessionDataSignalCallback();
  public final static native void PilotSessionDataSignalCallback_director_connect(PilotSessionDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PilotSessionDataSignalCallback_change_ownership(PilotSessionDataSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  public static void SwigDirector_PilotSessionDataSignalCallback_PerformCallback(PilotSessionDataSignalCallback self, long data) {
    // The raw record pointer is wrapped with ownership false, so the PilotSessionData passed to
    // OnCallback never frees the native record.
    self.PerformCallback(new PilotSessionData(data, false));
  }

  static {
    swig_module_init();
  }
}

/*
 * Declares the native entry points for StorageManagerTransferDataSignalCallback and holds the
 * static method through which native code delivers transfer data to a Java callback object. The
 * static block runs module setup once, when the class is first initialized, before any method here
 * is used.
 */
package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackSWIGJNI {
  public final static native long StorageManagerTransferDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_StorageManagerTransferDataSignalCallback(long jarg1);
  public final static native void StorageManagerTransferDataSignalCallback_PerformCallback(long jarg1, StorageManagerTransferDataSignalCallback jarg1_, long jarg2, StorageManagerTransferData jarg2_);
  public final static native long new_StorageManagerTransferDataSignalCallback();
  public final static native void StorageManagerTransferDataSignalCallback_director_connect(StorageManagerTransferDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StorageManagerTransferDataSignalCallback_change_ownership(StorageManagerTransferDataSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  public static void SwigDirector_StorageManagerTransferDataSignalCallback_PerformCallback(StorageManagerTransferDataSignalCallback self, long data) {
    // The raw pointer is wrapped with ownership false, so the StorageManagerTransferData handed to
    // the callback never frees the native record; it only zeroes its own pointer on delete.
    self.PerformCallback(new StorageManagerTransferData(data, false));
  }

  static {
    swig_module_init();
  }
}

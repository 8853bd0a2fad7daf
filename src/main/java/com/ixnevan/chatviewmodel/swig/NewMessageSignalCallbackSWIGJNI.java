/*
 * Declares the natives behind NewMessageSignalCallback (create, free, upcast, connect, change
 * ownership, invoke) and the static hook native code uses to call back into Java. The static block
 * runs swig_module_init at class load.
 */
package com.ixnevan.chatviewmodel.swig;

public class NewMessageSignalCallbackSWIGJNI {
  public final static native long NewMessageSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_NewMessageSignalCallback(long jarg1);
  public final static native void NewMessageSignalCallback_PerformNewMessage(long jarg1, NewMessageSignalCallback jarg1_, String jarg2, String jarg3);
  public final static native long new_NewMessageSignalCallback();
  public final static native void NewMessageSignalCallback_director_connect(NewMessageSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NewMessageSignalCallback_change_ownership(NewMessageSignalCallback obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();

  /**
   * Called from native code when a new message arrives.
   */
  public static void SwigDirector_NewMessageSignalCallback_PerformNewMessage(NewMessageSignalCallback self, String senderName, String chatRoomId) {
    // Goes through PerformNewMessage rather than OnNewMessage, so any throwable is logged before
    // it propagates.
    self.PerformNewMessage(senderName, chatRoomId);
  }

  static {
    swig_module_init();
  }
}

/*
 * Declares the natives for MessageDataSignalCallback and DefaultMessageViewModel, and the static
 * hook native code uses to deliver a message to Java. The static block runs swig_module_init once
 * at class load, before these natives are used.
 */
package com.ixnevan.commonresourcelib.swig;

public class MessageDataSignalCallbackSWIGJNI {
  public final static native long MessageDataSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_MessageDataSignalCallback(long jarg1);
  public final static native void MessageDataSignalCallback_change_ownership(MessageDataSignalCallback obj, long cptr, boolean take_or_release);
  public final static native long new_MessageDataSignalCallback();
  public final static native void MessageDataSignalCallback_director_connect(MessageDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MessageDataSignalCallback_OnMessage(long jarg1, MessageDataSignalCallback jarg1_, long jarg2, DefaultMessageViewModel jarg2_);
  public final static native void delete_DefaultMessageViewModel(long jarg1);

  /**
   * Called from native code. The view model is wrapped without ownership, so the Java side never
   * frees it.
   */
  public static void SwigDirector_MessageDataSignalCallback_OnMessage(MessageDataSignalCallback self, long viewModel) {
    // The raw long address becomes a new wrapper that is passed straight to OnMessage and not
    // stored here.
    self.OnMessage(new DefaultMessageViewModel(viewModel, false));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}

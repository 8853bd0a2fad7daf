/*
 * Declares the native entry points behind IListChangeSignalCallback. The change callback takes the
 * callback's pointer and wrapper, then the args' pointer and wrapper.
 */
package com.ixnevan.commonviewmodel.swig;

public class IListChangeSignalCallbackSWIGJNI {
  public final static native long IListChangeSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IListChangeSignalCallback(long jarg1);
  public final static native void IListChangeSignalCallback_OnListChanged(long jarg1, IListChangeSignalCallback jarg1_, long jarg2, ListChangeArgs jarg2_);
}

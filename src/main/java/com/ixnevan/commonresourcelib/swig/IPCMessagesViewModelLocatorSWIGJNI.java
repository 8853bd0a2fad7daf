/*
 * Native entry points to fetch the IPC messages view model's address and to free a locator.
 */
package com.ixnevan.commonresourcelib.swig;

public class IPCMessagesViewModelLocatorSWIGJNI {
  public final static native long IPCMessagesViewModelLocator_GetIIPCMessagesViewModel();
  public final static native void delete_IPCMessagesViewModelLocator(long jarg1);
}

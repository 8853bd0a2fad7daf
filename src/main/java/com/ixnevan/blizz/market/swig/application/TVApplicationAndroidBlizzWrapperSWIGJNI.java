/*
 * Declares the native entry points of the application wrapper: a constructor and destructor
 * working on a raw pointer, two setup calls, and a getter for the network control.
 */
package com.ixnevan.blizz.market.swig.application;

import com.ixnevan.commonviewmodel.swig.IBlizzSessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;

public class TVApplicationAndroidBlizzWrapperSWIGJNI {

  public final static native long new_TVApplicationAndroidBlizzWrapper();
  /**
   * After this call the pointer must not be passed to any other method here.
   */
  public final static native void delete_TVApplicationAndroidBlizzWrapper(long jarg1);
  /**
   * Each object argument comes as its native pointer followed by its Java object. The three
   * callback pairs come before the string, boolean and int values, and the order must match the
   * native signature.
   */
  public final static native void TVApplicationAndroidBlizzWrapper_OnCreate(long jarg1, TVApplicationAndroidBlizzWrapper jarg1_, long jarg2, IBlizzSessionDataSignalCallback jarg2_, long jarg3, IIntSignalCallback jarg3_, long jarg4, IErrorMessageCallback jarg4_, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12, String jarg13, String jarg14, boolean jarg15, String jarg16, int jarg17);
  public final static native void TVApplicationAndroidBlizzWrapper_Create(long jarg1, TVApplicationAndroidBlizzWrapper jarg1_, long jarg2, ISessionDataSignalCallback jarg2_, long jarg3, IIntSignalCallback jarg3_, long jarg4, IErrorMessageCallback jarg4_, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, int jarg10, String jarg11, String jarg12, String jarg13, String jarg14);
  public final static native long TVApplicationAndroidBlizzWrapper_GetNetworkControl(long jarg1, TVApplicationAndroidBlizzWrapper jarg1_);
}

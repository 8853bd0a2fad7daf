/*
 * Wraps the native application object. The no-argument constructor allocates it natively and takes
 * ownership, while the two-argument constructor adopts an existing pointer. onCreate and create
 * forward callbacks, each sent as its native pointer plus the Java object, together with strings,
 * a flag and ints describing the installation. getNetworkControl returns a fresh owning wrapper,
 * or null when native code returns pointer 0. dispose deletes the native object once when it is
 * owned, and finalize calls it.
 */
package com.ixnevan.blizz.market.swig.application;

import com.ixnevan.commonviewmodel.swig.IBlizzSessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

public class TVApplicationAndroidBlizzWrapper {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public TVApplicationAndroidBlizzWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public INetworkControl getNetworkControl() {
    long cPtr = TVApplicationAndroidBlizzWrapperSWIGJNI.TVApplicationAndroidBlizzWrapper_GetNetworkControl(swigCPtr, this);
    // A zero pointer becomes null, so callers must check for it. Any other pointer gets a new
    // wrapper marked as owner, and that wrapper deletes the pointer on its own dispose.
    return (cPtr == 0) ? null : new INetworkControl(cPtr, true);
  }

  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TVApplicationAndroidBlizzWrapperSWIGJNI.delete_TVApplicationAndroidBlizzWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TVApplicationAndroidBlizzWrapper() {
    // Passes ownership true, so dispose or finalize deletes the object allocated here.
    this(TVApplicationAndroidBlizzWrapperSWIGJNI.new_TVApplicationAndroidBlizzWrapper(), true);
  }

  public void onCreate(IBlizzSessionDataSignalCallback blizzSessionDataSignalCallback, IIntSignalCallback pushNotificationReturnIdSignalCallback, IErrorMessageCallback openUrlCallback, String debugVersionName, String versionName, String updateSiteUrl, String groupName, String applicationPassword, String softwareType, String apiKey, String oold, String deviceId, String token, boolean preventUpdate, String applicationPath, int customLogoId) {
    // Arguments go through in declaration order with no checks in Java. Each callback takes two
    // native arguments, its pointer and then itself.
    TVApplicationAndroidBlizzWrapperSWIGJNI.TVApplicationAndroidBlizzWrapper_OnCreate(swigCPtr, this, IBlizzSessionDataSignalCallback.getCPtr(blizzSessionDataSignalCallback), blizzSessionDataSignalCallback, IIntSignalCallback.getCPtr(pushNotificationReturnIdSignalCallback), pushNotificationReturnIdSignalCallback, IErrorMessageCallback.getCPtr(openUrlCallback), openUrlCallback, debugVersionName, versionName, updateSiteUrl, groupName, applicationPassword, softwareType, apiKey, oold, deviceId, token, preventUpdate, applicationPath, customLogoId);
  }

  /**
   * Creates the core's application with the app's callbacks and the installation's paths,
   * version, device and locale.
   */
  public void create(ISessionDataSignalCallback sessionDataSignalCallback, IIntSignalCallback incomingSessionSignalCallback, IErrorMessageCallback errorMessageCallback, String applicationPath, String storagePath, String cachePath, String libraryPath, String versionName, int versionCode, String manufacturer, String model, String deviceDescription, String locale) {
    TVApplicationAndroidBlizzWrapperSWIGJNI.TVApplicationAndroidBlizzWrapper_Create(swigCPtr, this, ISessionDataSignalCallback.getCPtr(sessionDataSignalCallback), sessionDataSignalCallback, IIntSignalCallback.getCPtr(incomingSessionSignalCallback), incomingSessionSignalCallback, IErrorMessageCallback.getCPtr(errorMessageCallback), errorMessageCallback, applicationPath, storagePath, cachePath, libraryPath, versionName, versionCode, manufacturer, model, deviceDescription, locale);
  }

  @Override
  public void finalize() {
    dispose();
  }
}

/*
 * Declares the JNI entry points behind the adapter and callback proxies; calls on an existing
 * object pass its native pointer, and most also pass the Java proxy. The static initializer runs
 * swig_module_init when the class loads, before any of these calls. The one Java-bodied method is
 * the director upcall that hands a native OnFirebaseConfigReady event to the Java callback object.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class FirebaseConfigurationAdapterSWIGJNI
{
  public static final native void FirebaseConfigReadyCallBack_change_ownership(FirebaseConfigReadyCallBack callBack, long cPtr, boolean takeOwnership);

  public static final native void FirebaseConfigReadyCallBack_director_connect(FirebaseConfigReadyCallBack callBack, long cPtr, boolean cMemoryOwn, boolean weakGlobal);

  public static final native void FirebaseConfigReadyCallBack_OnFirebaseConfigReady(long cPtr, FirebaseConfigReadyCallBack callBack);

  public static final native long new_FirebaseConfigReadyCallBack();

  public static final native void delete_FirebaseConfigReadyCallBack(long cPtr);

  /**
   * Calls the Java object's virtual method, so a subclass override runs; the IOException and
   * GeneralSecurityException it declares are passed on to the caller.
   */
  public static void SwigDirector_FirebaseConfigReadyCallBack_OnFirebaseConfigReady(FirebaseConfigReadyCallBack callBack)
          throws IOException, GeneralSecurityException
  {
    callBack.OnFirebaseConfigReady();
  }

  public static final native long FirebaseConfigurationAdapter_Create(int featureId);

  public static final native void FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(long adapterCPtr, FirebaseConfigurationAdapter adapter, long callBackCPtr, FirebaseConfigReadyCallBack callBack);

  public static final native void FirebaseConfigurationAdapter_RegisterForFirebase(long cPtr, FirebaseConfigurationAdapter adapter);

  public static final native void FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(long adapterCPtr, FirebaseConfigurationAdapter adapter, long callBackCPtr, FirebaseConfigReadyCallBack callBack);

  public static final native long FirebaseConfigurationAdapter_GetSignedMessageRepresentation(long cPtr, FirebaseConfigurationAdapter adapter, int featureId);

  public static final native void delete_FirebaseConfigurationAdapter(long cPtr);

  private static final native void swig_module_init();

  static
  {
    swig_module_init();
  }
}

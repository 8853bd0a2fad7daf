/*
 * JNI native calls: one returns a view manager view model handle as a long, the other deletes a
 * factory by handle.
 */
package com.ixnevan.blizz.market.swig.viewmanager;

public class ViewManagerViewModelFactorySWIGJNI {
  public final static native void delete_ViewManagerViewModelFactory(long jarg1);
  public final static native long ViewManagerViewModelFactory_GetViewManagerViewModel();
}

/*
 * Declares the one native call that frees a view-model factory through its raw pointer.
 */
package com.ixnevan.blizz.market.swig.factory;

public class AbstractViewModelFactorySWIGJNI {
  public final static native void delete_AbstractViewModelFactory(long jarg1);
}

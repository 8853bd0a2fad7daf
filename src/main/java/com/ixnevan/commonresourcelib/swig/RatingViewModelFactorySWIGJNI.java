/*
 * Native entry points to get the rating view model's address and to free a factory.
 */
package com.ixnevan.commonresourcelib.swig;

public class RatingViewModelFactorySWIGJNI {
  public final static native long RatingViewModelFactory_GetRatingViewModel();
  public final static native void delete_RatingViewModelFactory(long jarg1);
}

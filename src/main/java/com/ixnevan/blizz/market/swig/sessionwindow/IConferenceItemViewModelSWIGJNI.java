/*
 * Declares natives that read a conference item's country name, phone number and price as strings,
 * and free the item.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import app.ui.ConferenceItemViewModel;

public class IConferenceItemViewModelSWIGJNI {
  public final static native void delete_IConferenceItemViewModel(long jarg1);
  public final static native String IConferenceItemViewModel_GetCountryName(long jarg1, ConferenceItemViewModel jarg1_);
  public final static native String IConferenceItemViewModel_GetPhoneNumber(long jarg1, ConferenceItemViewModel jarg1_);
  public final static native String IConferenceItemViewModel_GetPrice(long jarg1, ConferenceItemViewModel jarg1_);
}

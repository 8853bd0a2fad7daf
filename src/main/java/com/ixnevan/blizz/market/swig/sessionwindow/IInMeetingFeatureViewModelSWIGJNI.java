/*
 * Declares the single native call that deletes this view model's object by pointer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IInMeetingFeatureViewModelSWIGJNI {
    public static final native void delete_IInMeetingFeatureViewModel(long cPtr);
}

/*
 * Declares the JNI entry points that IConferenceWidgetViewModel forwards to. Each takes the raw
 * native pointer first, and all but the delete also take the Java wrapper. The item type comes
 * back as an int that ConferenceItemType.fromValue decodes.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

public class IConferenceWidgetViewModelSWIGJNI {
    /**
     * The callback is passed twice, as its native pointer and as the Java object.
     */
    public static final native void IConferenceWidgetViewModel_RegisterForListChanges(long cPtr, IConferenceWidgetViewModel conferenceWidgetViewModel, long callbackPtr, IListChangeSignalCallback iListChangeSignalCallback);

    public static final native void IConferenceWidgetViewModel_SetFilter(long cPtr, IConferenceWidgetViewModel conferenceWidgetViewModel, String filter);

    public static final native void delete_IConferenceWidgetViewModel(long cPtr);

    public static final native long IConferenceWidgetViewModel_GetSize(long cPtr, IConferenceWidgetViewModel conferenceWidgetViewModel);

    public static final native int IConferenceWidgetViewModel_GetItemTypeAtPosition(long cPtr, IConferenceWidgetViewModel conferenceWidgetViewModel, long position);

    public static final native long IConferenceWidgetViewModel_GetItemAtPosition(long cPtr, IConferenceWidgetViewModel conferenceWidgetViewModel, long position);
}

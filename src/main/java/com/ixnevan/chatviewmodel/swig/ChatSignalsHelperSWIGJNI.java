/*
 * Native declarations behind ChatSignalsHelper, one for each register method. Arguments keep one
 * order: the view model's address and wrapper, then the callback's address and wrapper. Because
 * the wrappers are passed as JNI arguments, those Java objects stay reachable for the length of
 * the native call.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

public class ChatSignalsHelperSWIGJNI {
  public final static native void ChatSignalsHelper_RegisterConversationListStatusChangedSlot(long jarg1, IConversationListViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * The three list-changed declarations take an IListChangeSignalCallback. The other status and
   * changed declarations take an IGenericSignalCallback.
   */
  public final static native void ChatSignalsHelper_RegisterConversationListListChangedSlot(long jarg1, IConversationListViewModel jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationChangedSlot(long jarg1, IConversationViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationHistoryListRemovedChangedSlot(long jarg1, IConversationHistoryListViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationHistoryListStatusChangedSlot(long jarg1, IConversationHistoryListViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationHistoryListListChangedSlot(long jarg1, IConversationHistoryListViewModel jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterConversationOptionsChangedSlot(long jarg1, IConversationOptionsViewModelAndroid jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Takes the base endpoint list type, while the endpoint-changed declaration just below takes the
   * derived type.
   */
  public final static native void ChatSignalsHelper_RegisterChatEndpointListChangedSlot(long jarg1, IChatEndpointListViewModelBase jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterChatEndpointChangedSlot(long jarg1, IChatEndpointListViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterRemoteTextMessageChangedSlot(long jarg1, IRemoteTextMessageViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterOwnTextMessageChangedSlot(long jarg1, IOwnTextMessageViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void ChatSignalsHelper_RegisterReadSentStateChangedSlot(long jarg1, IReadSentIndicatorViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * Only this declaration's callback type comes from this package and not from the common view
   * model package.
   */
  public final static native void ChatSignalsHelper_RegisterNewMessagesSignalSlot(long jarg1, IUnreadChatMessageHandler jarg1_, long jarg2, NewMessageSignalCallback jarg2_);
}

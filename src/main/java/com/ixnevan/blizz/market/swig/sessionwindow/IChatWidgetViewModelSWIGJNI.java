/*
 * Declares the natives behind the chat widget and its ChatMessage wrapper. Widget calls take the
 * widget address and wrapper object; message calls take the message address and message wrapper.
 * Message text, sender name and the header and own-message flags are read through per-field
 * getters.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

public class IChatWidgetViewModelSWIGJNI {
  /**
   * Frees the widget only; every message obtained from it has its own delete below.
   */
  public final static native void delete_IChatWidgetViewModel(long jarg1);
  public final static native long IChatWidgetViewModel_GetMessagesCount(long jarg1, IChatWidgetViewModel jarg1_);
  /**
   * Returns a native address for a message, which the Java side wraps as an owned ChatMessage.
   */
  public final static native long IChatWidgetViewModel_GetMessageAtPosition(long jarg1, IChatWidgetViewModel jarg1_, long jarg2);
  public final static native long IChatWidgetViewModel_GetParticipantsCount(long jarg1, IChatWidgetViewModel jarg1_);
  public final static native String IChatWidgetViewModel_GetParticipantAtPosition(long jarg1, IChatWidgetViewModel jarg1_, long jarg2);
  public final static native boolean IChatWidgetViewModel_IsSendAllowed(long jarg1, IChatWidgetViewModel jarg1_);
  /**
   * The participant position comes before the message text.
   */
  public final static native void IChatWidgetViewModel_SendChatMessage(long jarg1, IChatWidgetViewModel jarg1_, long jarg2, String jarg3);
  public final static native void IChatWidgetViewModel_RegisterForChanges(long jarg1, IChatWidgetViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  public final static native void IChatWidgetViewModel_RegisterForMessageListChanges(long jarg1, IChatWidgetViewModel jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void IChatWidgetViewModel_RegisterForParticipantListChanges(long jarg1, IChatWidgetViewModel jarg1_, long jarg2, IListChangeSignalCallback jarg2_);
  public final static native void IChatWidgetViewModel_RegisterForSelectedParticipantChanges(long jarg1, IChatWidgetViewModel jarg1_, long jarg2, IIntSignalCallback jarg2_);
  /**
   * Frees one message object; ChatMessage.delete calls it once, and only when that wrapper owns
   * the message.
   */
  public final static native void delete_IChatWidgetViewModel_ChatMessage(long jarg1);
  /**
   * Each field getter takes the message address followed by its wrapper and reads one field.
   */
  public final static native String IChatWidgetViewModel_ChatMessage_chatMessage_get(long jarg1, IChatWidgetViewModel.ChatMessage jarg1_);
  public final static native String IChatWidgetViewModel_ChatMessage_adressantName_get(long jarg1, IChatWidgetViewModel.ChatMessage jarg1_);
  public final static native boolean IChatWidgetViewModel_ChatMessage_showHeader_get(long jarg1, IChatWidgetViewModel.ChatMessage jarg1_);
  public final static native boolean IChatWidgetViewModel_ChatMessage_isOwnMessage_get(long jarg1, IChatWidgetViewModel.ChatMessage jarg1_);
}

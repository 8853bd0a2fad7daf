/*
 * Wraps a native chat widget view model as a NativeHandle. Message and participant lists are read
 * by count and position, and messages are sent to a chosen participant. Four callback kinds can be
 * registered: general changes, message list changes, participant list changes and selected
 * participant changes. Each message read returns a new ChatMessage wrapper that owns its own
 * native copy. The outer wrapper frees its native object once, through delete from close or from
 * the finalizer.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

import app.ui.NativeHandle;

public class IChatWidgetViewModel extends NativeHandle {
  private transient boolean swigCMemOwn;
  /**
   * Holds the native address; it is zero after delete, and the forwarding methods below pass it on
   * unchanged.
   */
  private transient long swigCPtr;

  public IChatWidgetViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the address; the method is
   * synchronized so close and the finalizer cannot both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IChatWidgetViewModelSWIGJNI.delete_IChatWidgetViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void close()
  {
    // The base is closed first, then this wrapper's own pointer is released.
    super.close();
    delete();
  }

  /**
   * Wraps one native chat message; it has its own address and ownership flag and is freed
   * separately from the widget.
   */
  public static class ChatMessage {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public ChatMessage(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Follows the same rule as the outer delete: free only if owned, clear ownership first, then
     * zero the address so that a second call does nothing.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          IChatWidgetViewModelSWIGJNI.delete_IChatWidgetViewModel_ChatMessage(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public String getChatMessage() {
      return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_ChatMessage_chatMessage_get(swigCPtr, this);
    }

    /**
     * The getter name keeps the native field's spelling, adressantName, so that it matches the
     * native accessor.
     */
    public String getAdressantName() {
      return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_ChatMessage_adressantName_get(swigCPtr, this);
    }

    public boolean isShowHeader() {
      return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_ChatMessage_showHeader_get(swigCPtr, this);
    }

    public boolean isOwnMessage() {
      return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_ChatMessage_isOwnMessage_get(swigCPtr, this);
    }

  }

  /**
   * Returns the count as a long, which matches the long position argument of getMessageAtPosition.
   */
  public long getMessagesCount() {
    return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_GetMessagesCount(swigCPtr, this);
  }

  public ChatMessage getMessageAtPosition(long position) {
    // Each call builds a new wrapper with ownership true, so the returned message frees its native
    // object when it is deleted or finalized. Two calls for the same position give two separate
    // wrappers. Valid positions presumably run from 0 to getMessagesCount() minus 1, but no bounds
    // check is made on this side.
    return new ChatMessage(IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_GetMessageAtPosition(swigCPtr, this, position), true);
  }

  public long getParticipantsCount() {
    return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_GetParticipantsCount(swigCPtr, this);
  }

  /**
   * Returns a plain string rather than a wrapper, so nothing needs freeing here.
   */
  public String getParticipantAtPosition(long position) {
    return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_GetParticipantAtPosition(swigCPtr, this, position);
  }

  public boolean isSendAllowed() {
    return IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_IsSendAllowed(swigCPtr, this);
  }

  /**
   * The participant is chosen by its position in the participant list.
   */
  public void sendChatMessage(long participantPosition, String msg) {
    IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_SendChatMessage(swigCPtr, this, participantPosition, msg);
  }

  /**
   * General changes arrive as an int signal; list changes use the list-change callbacks below.
   */
  public void registerForChanges(IIntSignalCallback generic) {
    IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_RegisterForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(generic), generic);
  }

  /**
   * Both list registrations take an IListChangeSignalCallback, one for messages and one for
   * participants.
   */
  public void registerForMessageListChanges(IListChangeSignalCallback generic) {
    IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_RegisterForMessageListChanges(swigCPtr, this, IListChangeSignalCallback.getCPtr(generic), generic);
  }

  public void registerForParticipantListChanges(IListChangeSignalCallback generic) {
    IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_RegisterForParticipantListChanges(swigCPtr, this, IListChangeSignalCallback.getCPtr(generic), generic);
  }

  /**
   * Reports changes to the selected participant as an int signal.
   */
  public void registerForSelectedParticipantChanges(IIntSignalCallback generic) {
    IChatWidgetViewModelSWIGJNI.IChatWidgetViewModel_RegisterForSelectedParticipantChanges(swigCPtr, this, IIntSignalCallback.getCPtr(generic), generic);
  }

}

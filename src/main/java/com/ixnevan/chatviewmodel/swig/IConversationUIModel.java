/*
 * A Java handle onto a native conversation that exposes its title, subtitle, IDs, type, state,
 * last activity time and flags through JNI calls. Enum results arrive as ints and are mapped back
 * through swigToEnum. IDs come back as new ChatConversationID wrappers that own their native
 * objects. The nested ConversationType enum numbers its constants with a counter kept in a holder
 * class while the constants are built. delete releases the native object only when this wrapper
 * owns it.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Only an owned object is freed. A borrowed pointer is just set to 0, so later getters pass 0 to
   * the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationUIModelSWIGJNI.delete_IConversationUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String GetAccountPictureUrl() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public ChatConversationID GetConversationID() {
    // Each call creates a new Java wrapper that owns the returned native ID.
    return new ChatConversationID(IConversationUIModelSWIGJNI.IConversationUIModel_GetConversationID(swigCPtr, this), true);
  }

  public IConversationUIModel.ConversationType GetConversationType() {
    return IConversationUIModel.ConversationType.swigToEnum(IConversationUIModelSWIGJNI.IConversationUIModel_GetConversationType(swigCPtr, this));
  }

  public EndpointUIState GetEndpointState() {
    return EndpointUIState.swigToEnum(IConversationUIModelSWIGJNI.IConversationUIModel_GetEndpointState(swigCPtr, this));
  }

  public long GetLastActivityTimestamp() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetLastActivityTimestamp(swigCPtr, this);
  }

  public ChatConversationID GetProviderConversationID() {
    return new ChatConversationID(IConversationUIModelSWIGJNI.IConversationUIModel_GetProviderConversationID(swigCPtr, this), true);
  }

  public String GetSubTitle() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetSubTitle(swigCPtr, this);
  }

  public String GetTitle() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetTitle(swigCPtr, this);
  }

  public boolean HasPersistentHistory() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_HasPersistentHistory(swigCPtr, this);
  }

  public boolean HasUnreadMessages() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_HasUnreadMessages(swigCPtr, this);
  }

  public boolean IsConversationMuted() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_IsConversationMuted(swigCPtr, this);
  }

  public enum ConversationType {
    Unknown,
    ContactConversation,
    ComputerConversation,
    GroupConversation,
    GroupConversationWithShardHistory,
    ServiceCaseConversation,
    EmptyConversation;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first, then scans every constant, and throws
     * IllegalArgumentException if none matches. Every constant here uses the no-argument
     * constructor, so the values run from 0 to 6. For example, 3 returns GroupConversation on the
     * fast path, while 9 fails both checks and throws.
     */
    public static IConversationUIModel.ConversationType swigToEnum(int swigValue) {
      IConversationUIModel.ConversationType[] swigValues = IConversationUIModel.ConversationType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (IConversationUIModel.ConversationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + IConversationUIModel.ConversationType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ConversationType() {
      // Takes the next counter value, so constants are numbered in declaration order starting at
      // 0.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ConversationType(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so later unnumbered constants continue from value
      // plus one.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ConversationType(IConversationUIModel.ConversationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives outside the enum because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}

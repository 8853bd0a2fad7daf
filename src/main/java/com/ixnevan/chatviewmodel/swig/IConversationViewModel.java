/*
 * Wraps one native conversation-list entry and reads its fields through
 * IConversationViewModelSWIGJNI. Ints from native code become enums: the nested ConversationType
 * for the kind of conversation, and EndpointUIState for the endpoint. ConversationType numbers its
 * constants from 0 in declaration order, and swigToEnum maps a native int back to the matching
 * constant or throws.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * One row of the conversation list.
 */
public class IConversationViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IConversationViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationViewModelSWIGJNI.delete_IConversationViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChatConversationID GetConversationID() {
    // Each call wraps the returned handle in a new ChatConversationID, passing true as its second
    // argument.
    return new ChatConversationID(IConversationViewModelSWIGJNI.IConversationViewModel_GetConversationID(swigCPtr, this), true);
  }

  public IConversationViewModel.ConversationType GetConversationType() {
    // Throws IllegalArgumentException when the native int matches no ConversationType.
    return IConversationViewModel.ConversationType.swigToEnum(IConversationViewModelSWIGJNI.IConversationViewModel_GetConversationType(swigCPtr, this));
  }

  public String GetConversationName() {
    return IConversationViewModelSWIGJNI.IConversationViewModel_GetConversationName(swigCPtr, this);
  }

  public String GetLastMessage() {
    return IConversationViewModelSWIGJNI.IConversationViewModel_GetLastMessage(swigCPtr, this);
  }

  public long GetLastActivityTimestamp() {
    // Passed through as the native long, with no unit conversion on the Java side.
    return IConversationViewModelSWIGJNI.IConversationViewModel_GetLastActivityTimestamp(swigCPtr, this);
  }

  public String GetAccountPictureUrl() {
    return IConversationViewModelSWIGJNI.IConversationViewModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public EndpointUIState GetEndpointState() {
    return EndpointUIState.swigToEnum(IConversationViewModelSWIGJNI.IConversationViewModel_GetEndpointState(swigCPtr, this));
  }

  public boolean HasUnreadMessages() {
    return IConversationViewModelSWIGJNI.IConversationViewModel_HasUnreadMessages(swigCPtr, this);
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
     * Tries the constant at index swigValue first and falls back to a scan, so constants whose
     * values differ from their ordinals still resolve. For example, 3 hits GroupConversation by
     * index, while 7 fails both steps and throws.
     */
    public static ConversationType swigToEnum(int swigValue) {
      ConversationType[] swigValues = ConversationType.class.getEnumConstants();
      // The bounds tests come before the array access to avoid an index exception, and the
      // equality test confirms that the constant at that index carries that value.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Reached only when the value is not the ordinal of a matching constant, for example if a
      // constant were given an explicit value that leaves a gap.
      for (ConversationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ConversationType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ConversationType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ConversationType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ConversationType(ConversationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * The number exchanged with native code; for the current constants it equals the ordinal.
     */
    private final int swigValue;

    /**
     * Holds the counter outside the enum because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }
}

/*
 * Java handle for a native vector of ChatConversationID values; every operation passes the stored
 * native pointer to IConversationListViewModelSWIGJNI. The native vector is freed only when this
 * handle owns it, through an explicit delete or, as a fallback, from finalize, and afterwards the
 * pointer is 0.
 */
package com.ixnevan.chatviewmodel.swig;

public class ChatConversationIDVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /**
   * cMemoryOwn decides whether delete frees the native vector; the no-argument and capacity
   * constructors pass true.
   */
  public ChatConversationIDVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatConversationIDVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the owner flag is cleared before the native free, so the free runs at most
   * once even if delete and finalize both run.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationListViewModelSWIGJNI.delete_ChatConversationIDVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChatConversationIDVector() {
    this(IConversationListViewModelSWIGJNI.new_ChatConversationIDVector__SWIG_0(), true);
  }

  public ChatConversationIDVector(long initialCapacity) {
    this(IConversationListViewModelSWIGJNI.new_ChatConversationIDVector__SWIG_1(initialCapacity), true);
  }

  public long size() {
    return IConversationListViewModelSWIGJNI.ChatConversationIDVector_size(swigCPtr, this);
  }

  public long capacity() {
    return IConversationListViewModelSWIGJNI.ChatConversationIDVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    IConversationListViewModelSWIGJNI.ChatConversationIDVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return IConversationListViewModelSWIGJNI.ChatConversationIDVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    IConversationListViewModelSWIGJNI.ChatConversationIDVector_clear(swigCPtr, this);
  }

  public void add(ChatConversationID x) {
    IConversationListViewModelSWIGJNI.ChatConversationIDVector_add(swigCPtr, this, ChatConversationID.getCPtr(x), x);
  }

  public ChatConversationID get(int i) {
    // The wrapper is built with ownership false, so deleting or finalizing it never frees the
    // element held by the vector.
    return new ChatConversationID(IConversationListViewModelSWIGJNI.ChatConversationIDVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, ChatConversationID val) {
    IConversationListViewModelSWIGJNI.ChatConversationIDVector_set(swigCPtr, this, i, ChatConversationID.getCPtr(val), val);
  }


}

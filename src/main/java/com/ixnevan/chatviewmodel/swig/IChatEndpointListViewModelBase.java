/*
 * Native-backed list of endpoints addressed by int position. It can count, fetch, select and
 * deselect entries, set a text filter and report whether more can be selected. Each call forwards
 * this object's address, which the subclass sets to its upcast address.
 */
package com.ixnevan.chatviewmodel.swig;

/**
 * Endpoints that can be picked for a conversation, filtered by the typed text.
 */
public class IChatEndpointListViewModelBase {
  /**
   * Private, so a subclass keeps a separate address. IChatEndpointListViewModel fills this one
   * with the upcast address.
   */
  private transient long swigCPtr;
  /**
   * IChatEndpointListViewModel always constructs the base with this set to true.
   */
  protected transient boolean swigCMemOwn;

  public IChatEndpointListViewModelBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IChatEndpointListViewModelBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Also reached through IChatEndpointListViewModel.delete, after that method frees the derived
   * side. A second call finds zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IChatEndpointListViewModelBaseSWIGJNI.delete_IChatEndpointListViewModelBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetNumberOfChatEndpoints() {
    return IChatEndpointListViewModelBaseSWIGJNI.IChatEndpointListViewModelBase_GetNumberOfChatEndpoints(swigCPtr, this);
  }

  public IChatEndpointViewModel GetChatEndpointViewModelAtPosition(int position) {
    long cPtr = IChatEndpointListViewModelBaseSWIGJNI.IChatEndpointListViewModelBase_GetChatEndpointViewModelAtPosition(swigCPtr, this, position);
    // Each call wraps a new owning IChatEndpointViewModel, so fetching the same position twice
    // gives two Java objects; a zero address gives null.
    return (cPtr == 0) ? null : new IChatEndpointViewModel(cPtr, true);
  }

  public boolean CanSelectMoreEndpoints() {
    return IChatEndpointListViewModelBaseSWIGJNI.IChatEndpointListViewModelBase_CanSelectMoreEndpoints(swigCPtr, this);
  }

  /**
   * Select and deselect take the same positions as GetChatEndpointViewModelAtPosition.
   */
  public void SelectChatEndpointAtPosition(int position) {
    IChatEndpointListViewModelBaseSWIGJNI.IChatEndpointListViewModelBase_SelectChatEndpointAtPosition(swigCPtr, this, position);
  }

  public void DeselectChatEndpointAtPosition(int position) {
    IChatEndpointListViewModelBaseSWIGJNI.IChatEndpointListViewModelBase_DeselectChatEndpointAtPosition(swigCPtr, this, position);
  }

  public void SetFilter(String filter) {
    IChatEndpointListViewModelBaseSWIGJNI.IChatEndpointListViewModelBase_SetFilter(swigCPtr, this, filter);
  }
}

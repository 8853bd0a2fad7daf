/*
 * Read-only wrapper over a native invited participant that returns a name and a picture URL string
 * from native code and frees the object through dispose or finalize.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IInvitedParticipantViewModel {
  public transient long nativePointer;
  public transient boolean memoryOwned;

  public IInvitedParticipantViewModel(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Deletes the native object only when this wrapper owns the memory. The pointer is zeroed in
   * either case, so repeat calls do nothing.
   */
  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IInvitedParticipantViewModelSWIGJNI.delete_IInvitedParticipantViewModel(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public String getAccountPictureUrl() {
    return IInvitedParticipantViewModelSWIGJNI.IInvitedParticipantViewModel_GetAccountPictureUrl(nativePointer, this);
  }

  public String getName() {
    return IInvitedParticipantViewModelSWIGJNI.IInvitedParticipantViewModel_GetName(nativePointer, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}

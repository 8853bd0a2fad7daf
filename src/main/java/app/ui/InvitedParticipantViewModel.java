/*
 * Wraps a native invited-participant object by its address and reads its name and account picture
 * URL through JNI on each call. The release method, called directly or from finalize, deletes the
 * native object only if this wrapper owns it, and it does so at most once.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IInvitedParticipantViewModelSWIGJNI;

public class InvitedParticipantViewModel {
  private transient long cPtr;
  private transient boolean owned;

  public InvitedParticipantViewModel(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        IInvitedParticipantViewModelSWIGJNI.delete_IInvitedParticipantViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public String getName() {
    return IInvitedParticipantViewModelSWIGJNI.IInvitedParticipantViewModel_GetName(cPtr, this);
  }

  public String getAccountPictureUrl() {
    return IInvitedParticipantViewModelSWIGJNI
        .IInvitedParticipantViewModel_GetAccountPictureUrl(cPtr, this);
  }
}

/*
 * Wraps a native participant object so UI code can read the participant's name, title and picture
 * URL, check which moderation actions are permitted, and trigger those actions through JNI. Every
 * method forwards the stored native pointer together with this wrapper, and no result is cached in
 * Java, so each getter returns the native state at call time. Changes are reported through the
 * callback passed to registerForChanges. The release method, called explicitly or from finalize,
 * stops use of the pointer and deletes the native object only when this wrapper owns it.
 */
package app.ui;

import com.ixnevan.blizz.market.swig.sessionwindow.IParticipantViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class ParticipantViewModel {
  /**
   * Address of the native participant object. It is zero after release, and from then on every
   * method hands zero to the native layer.
   */
  private transient long cPtr;
  /**
   * True when this wrapper must delete the native object. The constructor copies it from
   * cMemoryOwn.
   */
  private transient boolean owned;

  public ParticipantViewModel(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    this.cPtr = cPtr;
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see owned as true
   * and delete the native object twice. The flag is cleared before the delete and the pointer is
   * zeroed after it, so a second call does nothing.
   */
  public synchronized void release() {
    if (cPtr != 0) {
      if (owned) {
        owned = false;
        IParticipantViewModelSWIGJNI.delete_IParticipantViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public String getName() {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // its finalizer cannot free the native object while the call is running.
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_GetName(cPtr, this);
  }

  public String getTitle() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_GetTitle(cPtr, this);
  }

  public String getAccountPictureUrl() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_GetAccountPictureUrl(cPtr, this);
  }

  public boolean canEditName() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanEditName(cPtr, this);
  }

  public boolean canStartChat() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanStartChat(cPtr, this);
  }

  public boolean canAssignAsOrganizer() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanAssignAsOrganizer(cPtr, this);
  }

  public boolean canRemoveParticipant() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanRemoveParticipant(cPtr, this);
  }

  public boolean canManageAllowedToSpeak() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanManageAllowedToSpeak(cPtr, this);
  }

  public boolean canManageAllowedToShowVideo() {
    return IParticipantViewModelSWIGJNI
        .IParticipantViewModel_CanManageAllowedToShowVideo(cPtr, this);
  }

  public boolean canManageAllowedToChat() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanManageAllowedToChat(cPtr, this);
  }

  public boolean canManageAllowedToUploadFiles() {
    return IParticipantViewModelSWIGJNI
        .IParticipantViewModel_CanManageAllowedToUploadFiles(cPtr, this);
  }

  public boolean isSpeakingAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsSpeakingAllowed(cPtr, this);
  }

  public boolean isShowVideoAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsShowVideoAllowed(cPtr, this);
  }

  public boolean isChatAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsChatAllowed(cPtr, this);
  }

  public boolean isUploadFilesAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsUploadFilesAllowed(cPtr, this);
  }

  /**
   * The Java side does not check canEditName first; the name goes straight to the native setter.
   */
  public void setName(String name) {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_SetName(cPtr, this, name);
  }

  public void selectForChat() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_SelectForChat(cPtr, this);
  }

  public void assignAsOrganizer() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_AssignAsOrganizer(cPtr, this);
  }

  public void removeParticipant() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_RemoveParticipant(cPtr, this);
  }

  /**
   * No value is passed, so the native side chooses the new state. The matching is...Allowed getter
   * reads it back.
   */
  public void toggleAllowedToSpeak() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToSpeak(cPtr, this);
  }

  public void toggleAllowedToShowVideo() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToShowVideo(cPtr, this);
  }

  public void toggleAllowedToChat() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToChat(cPtr, this);
  }

  public void toggleAllowedToUploadFiles() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToUploadFiles(cPtr, this);
  }

  /**
   * Both the callback's native pointer, from IIntSignalCallback.getCPtr, and the Java callback
   * object are passed, so the native layer gets both sides of the callback.
   */
  public void registerForChanges(IIntSignalCallback callback) {
    IParticipantViewModelSWIGJNI
        .IParticipantViewModel_RegisterForChanges(cPtr, this, IIntSignalCallback.getCPtr(callback),
                                                  callback);
  }
}

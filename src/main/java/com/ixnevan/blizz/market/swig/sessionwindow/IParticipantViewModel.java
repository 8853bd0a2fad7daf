/*
 * Wraps a native participant view model and forwards every query and action, with the held pointer
 * and this wrapper, to IParticipantViewModelSWIGJNI. Chat, video, speaking and file uploads each
 * have a canManage query, an is...Allowed getter and a toggle. Organizer assignment, removal and
 * renaming are also paired with can queries. None of the actions consult those queries on the Java
 * side, so any refusal or state change happens in native code. Changes reach Java through the
 * callback passed to registerForChanges.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

public class IParticipantViewModel {
  public transient long nativePointer;
  public transient boolean memoryOwned;

  public IParticipantViewModel(long cPtr, boolean cMemoryOwn) {
    memoryOwned = cMemoryOwn;
    nativePointer = cPtr;
  }

  /**
   * Zeroes the pointer whether or not the memory is owned. A non-owning wrapper simply forgets the
   * native object, and a second call returns at once.
   */
  public synchronized void dispose() {
    if (nativePointer != 0) {
      if (memoryOwned) {
        memoryOwned = false;
        IParticipantViewModelSWIGJNI.delete_IParticipantViewModel(nativePointer);
      }
      nativePointer = 0;
    }
  }

  /**
   * Sent without checking canAssignAsOrganizer first.
   */
  public void assignAsOrganizer() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_AssignAsOrganizer(nativePointer, this);
  }

  public boolean canAssignAsOrganizer() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanAssignAsOrganizer(nativePointer, this);
  }

  public boolean canEditName() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanEditName(nativePointer, this);
  }

  public boolean canManageAllowedToChat() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanManageAllowedToChat(nativePointer, this);
  }

  public boolean canManageAllowedToShowVideo() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanManageAllowedToShowVideo(nativePointer, this);
  }

  public boolean canManageAllowedToSpeak() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanManageAllowedToSpeak(nativePointer, this);
  }

  public boolean canManageAllowedToUploadFiles() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanManageAllowedToUploadFiles(nativePointer, this);
  }

  public boolean canRemoveParticipant() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_CanRemoveParticipant(nativePointer, this);
  }

  public String getAccountPictureUrl() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_GetAccountPictureUrl(nativePointer, this);
  }

  public String getName() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_GetName(nativePointer, this);
  }

  public String getTitle() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_GetTitle(nativePointer, this);
  }

  public boolean isChatAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsChatAllowed(nativePointer, this);
  }

  public boolean isShowVideoAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsShowVideoAllowed(nativePointer, this);
  }

  public boolean isSpeakingAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsSpeakingAllowed(nativePointer, this);
  }

  public boolean isUploadFilesAllowed() {
    return IParticipantViewModelSWIGJNI.IParticipantViewModel_IsUploadFilesAllowed(nativePointer, this);
  }

  /**
   * The callback is sent to native code as both its pointer and its Java object, and this class
   * keeps no reference to it.
   */
  public void registerForChanges(IIntSignalCallback callback) {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_RegisterForChanges(nativePointer, this, IIntSignalCallback.getCPtr(callback), callback);
  }

  /**
   * Forwards straight to native code without consulting canRemoveParticipant.
   */
  public void removeParticipant() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_RemoveParticipant(nativePointer, this);
  }

  /**
   * The string is handed to native code as given, with no canEditName check and no null test.
   */
  public void setName(String v) {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_SetName(nativePointer, this, v);
  }

  /**
   * Each toggle forwards without reading the matching is...Allowed state or canManage query first.
   */
  public void toggleAllowedToChat() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToChat(nativePointer, this);
  }

  public void toggleAllowedToShowVideo() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToShowVideo(nativePointer, this);
  }

  public void toggleAllowedToSpeak() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToSpeak(nativePointer, this);
  }

  public void toggleAllowedToUploadFiles() {
    IParticipantViewModelSWIGJNI.IParticipantViewModel_ToggleAllowedToUploadFiles(nativePointer, this);
  }

  @Override
  public void finalize() {
    dispose();
  }

}

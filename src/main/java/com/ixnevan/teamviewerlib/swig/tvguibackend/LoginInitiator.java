/*
 * Lists what started a login, each with a native integer code; codes count up from 0 except where
 * a constant sets one explicitly, and swigToEnum maps a code back to its constant.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public enum LoginInitiator {
  Unknown,
  MainWindow,
  DragAndDrop_MainWindowFileTransfer,
  ReconnectAfterReboot,
  ComAPI,
  JoinMeetingAfterInvitation,
  BuddyListQuickJoinRC,
  BuddyListQuickJoinMeeting,
  MeetingAlreadyRunning,
  MainTabMeeting_Join,
  RemoteControl_Join,
  SessionPlayer,
  RemoteControlFromCommandLine,
  SessionCodeFromCommandLine,
  RemoteControlToBuddy,
  JoinScheduledMeeting,
  ConnectFromBuddyList,
  WakeOnLan,
  Chat,
  BListContextPopup,
  /**
   * The explicit 21 skips 20, so from here on codes exceed ordinals; BListContextPopup stays 19.
   */
  URLRemoteControl(21),
  URLRemoteControlAuthPrompt,
  URLFileTransfer,
  URLVPN,
  URLMeeting,
  URLVideoChat,
  URLSendFile,
  URLSessionCode,
  SendFileFromMainWindow,
  ConnectToSessionCode,
  VideoChatInvitation,
  URLChat,
  /**
   * The explicit 34 skips 33 after URLChat's 32, so the remaining constants run from 35 up to
   * NumEntries at 40.
   */
  URLAudioCall(34),
  AudioCallInvitation,
  PartnerlistRecentlyUsed,
  PartnerlistRecentlyUsedDetails,
  ScreenSharingRequest,
  QuickRemoteControl,
  NumEntries;

  public final int swigValue() {
    return swigValue;
  }

  public static LoginInitiator swigToEnum(int swigValue) {
    LoginInitiator[] swigValues = LoginInitiator.class.getEnumConstants();
    // From 21 up, the indexed constant differs: 21 finds index 21 holding 22, so the scan below
    // returns URLRemoteControl, while 20 or 33 match nothing and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LoginInitiator swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LoginInitiator.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LoginInitiator() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LoginInitiator(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LoginInitiator(LoginInitiator swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}

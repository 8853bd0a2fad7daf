package common;

/**
 * What an intent to MeetingForegroundService asks for, by name in its NETWORK_FOREGROUND extra.
 */
public enum ForegroundAction {
    /** Put the service in the foreground with the meeting notification the intent carries. */
    START
}

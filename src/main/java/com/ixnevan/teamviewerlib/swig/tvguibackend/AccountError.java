/*
 * Account error codes from 0 to 3, kept as plain int constants rather than an enum.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public final class AccountError {
  public final static int WrongState = 0;
  public final static int EmailExists = 1;
  public final static int SlotNotAvailable = 2;
  public final static int SsoAuthenticationFailed = 3;
}

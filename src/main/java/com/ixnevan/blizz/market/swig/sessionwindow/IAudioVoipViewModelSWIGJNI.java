/*
 * Declares the natives behind the audio VoIP wrapper: one frees the object, one sets muting.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

public class IAudioVoipViewModelSWIGJNI {
  public final static native void delete_IAudioVoipViewModel(long jarg1);
  public final static native void IAudioVoipViewModel_SetAudioMuted(long jarg1, IAudioVoipViewModel jarg1_, boolean jarg2);
}

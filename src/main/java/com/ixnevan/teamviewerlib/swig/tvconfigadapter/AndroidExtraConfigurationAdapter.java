/*
 * Java proxy for a native configuration adapter, obtained from the static Create factory, which
 * returns null when native creation yields 0. Instance calls pass swigCPtr to native code, and
 * settings callbacks are added or removed by handing over their native pointers.
 * getSignedRevocationList asks native code for a signed-message handle. If the handle is nonzero,
 * getSignedMessage unpacks it into the field ids, the per-field values and the signature of a
 * SignedMessage.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

import app.ui.BCommand;
import app.ui.BCommandFactory;
import app.ui.Logger;
import common.SignedMessageParam;

public class AndroidExtraConfigurationAdapter {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public AndroidExtraConfigurationAdapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AndroidExtraConfigurationAdapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidExtraConfigurationAdapterSWIGJNI.delete_AndroidExtraConfigurationAdapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  public static AndroidExtraConfigurationAdapter Create() {
    long cPtr = AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_Create();
    return (cPtr == 0) ? null : new AndroidExtraConfigurationAdapter(cPtr, true);
  }

  public long GetSignedMessageRepresentation(int arg0) {
    return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSignedMessageRepresentation(swigCPtr, this, arg0);
  }

  public static SignedMessage getSignedMessage(long signedMessagePointer){
    final BCommand signedMessageBuffer = BCommandFactory.create(signedMessagePointer);

    // The SignedFields parameter holds one byte per field, and each byte is then used as the
    // parameter id that fetches that field's value, so signedFieldValues[i] belongs to
    // signedFields[i]. For example, fields {3, 7} yield the values read under ids 3 and 7.
    final byte[] signedFields = signedMessageBuffer.getBytes(SignedMessageParam.SignedFields).getValue();

    final int signedFieldsSize = signedFields.length;

    final byte[][] signedFieldValues = new byte[signedFieldsSize][];
    for (int idx = 0; idx < signedFieldsSize; ++idx)
    {
      // The lambda needs an effectively final copy of the loop index.
      int finalIdx = idx;

      signedFieldValues[idx] = signedMessageBuffer.getBytes( () -> signedFields[finalIdx]).getValue();
    }

    byte[] signature = signedMessageBuffer.getBytes(SignedMessageParam.Signature).getValue();

    SignedMessage signedMessage = new SignedMessage( signedFields, signedFieldValues, signature );

    // close comes after every getBytes call, because all the reads go through this buffer.
    signedMessageBuffer.close();

    return signedMessage;
  }

  public SignedMessage getSignedRevocationList(){
    // 1 selects the revocation list
    long signedRevocationListPointer = GetSignedMessageRepresentation(1);

    // A 0 handle means native code had no revocation list to give; the error is logged and null is
    // returned, so callers must handle null.
    if (signedRevocationListPointer == 0)
    {
      Logger.logError("AndroidExtraConfigurationAdapter", "Cannot verify with addon. No revocation list available.");
      return null;
    }

    return getSignedMessage(signedRevocationListPointer);
  }

  public void RegisterForExtra() {
    AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_RegisterForExtra(swigCPtr, this);
  }

  public String GetSamsungBackwardCompatibleKey() {
    return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSamsungBackwardCompatibleKey(swigCPtr, this);
  }

  public String GetSamsungKpeStandardKey() {
    return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSamsungKpeStandardKey(swigCPtr, this);
  }

  public void AddSettingsChangeCallback(SettingsChangeCallback aCallback) {
    AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(swigCPtr, this, SettingsChangeCallback.getCPtr(aCallback), aCallback);
  }

  public void RemoveSettingsChangeCallback(SettingsChangeCallback aCallback) {
    AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(swigCPtr, this, SettingsChangeCallback.getCPtr(aCallback), aCallback);
  }

}

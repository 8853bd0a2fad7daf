package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import com.ixnevan.firebaseconfiglib.credential.FirebaseCredential;
import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

import java.io.UnsupportedEncodingException;

import app.ui.BCommand;
import app.ui.BCommandFactory;
import app.ui.Logger;
import common.SignedMessageParam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java proxy for a native adapter. Instances from Create own their native object.
 */
public class FirebaseConfigurationAdapter
{

  private static final String TAG = "FirebaseConfigurationAdapter";
  /**
   * Passed to computeExpireDate for every credential built here.
   */
  private static final int validDurationInDay = 2;

  public static final int HostFirebaseOptionFeatureID = 16;
  public static final int BlizzFirebaseOptionFeatureID = 17;
  public static final int RCFirebaseOptionFeatureID = 18;
  public static final int PilotFirebaseOptionFeatureID = 19;

  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  // Feature id given to Create; proxies built directly keep 1.
  private transient int featureId = 1;

  public FirebaseConfigurationAdapter(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Returns null when the native side yields a 0 pointer. Otherwise the returned proxy owns the
   * native object.
   */
  public static FirebaseConfigurationAdapter Create(int featureId) {
    long swigCPtr = FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_Create(featureId);
    if (swigCPtr == 0L) {
      return null;
    }
    FirebaseConfigurationAdapter adapter = new FirebaseConfigurationAdapter(swigCPtr, true);
    adapter.featureId = featureId;
    return adapter;
  }
  /**
   * extract signedMessage from signed message representation (handle created by
   * FirebaseConfigurationAdapter). SignedMessageRepresentation is a signed message with
   * Fields and signature fields. Firebase config and signature are written as Fields.
   *
   * @param handle handle to signed message representation received from
   *               <code>GetSignedMessageRepresentation(featureId)</code>
   * @return SignedMessage containing firebase config and signature
   */
  public static SignedMessage getSignedMessage(long handle)
  {
    BCommand signedMessageData = BCommandFactory.create(handle);
    // The SignedFields value is a list of field ids, one byte each. Each byte is then used as a
    // parameter key, so signedFields[i] belongs to fieldRepresentation[i]. For example, ids {1, 2}
    // give two arrays in that order.
    byte[] fieldRepresentation = signedMessageData.getBytes(SignedMessageParam.SignedFields).getValue();
    byte[][] signedFields = new byte[fieldRepresentation.length][];
    for (int i = 0; i < fieldRepresentation.length; ++i) {
      // Copied into j because the lambda needs an effectively final variable.
      int j = i;
      signedFields[i] = signedMessageData.getBytes(() -> {
        return fieldRepresentation[j];
      }).getValue();
    }
    byte[] signature = signedMessageData.getBytes(SignedMessageParam.Signature).getValue();

    SignedMessage signedMessage = new SignedMessage(fieldRepresentation, signedFields, signature);
    // signed message is not needed anymore (all parts are converted to byte arrays)
    // release memory
    signedMessageData.close();

    return signedMessage;
  }

  /**
   * Idempotent: frees the native object only when owned, and zeroes the pointer either way.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        FirebaseConfigurationAdapterSWIGJNI.delete_FirebaseConfigurationAdapter(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  /**
   * get firebase api key from firebase option

   * @param firebaseOptionJSON Firebase config as JSON with the key "client"
   * @param clientIndex index of the requested entry in the "client" array
   * @return  firebase api key as String
   */
  public String getApiKeyfromJSON(JSONObject firebaseOptionJSON, int clientIndex) {
    try {
      JSONArray clientArray = firebaseOptionJSON.getJSONArray("client");
      // A negative index passes this check, but then getJSONObject throws. The catch below turns
      // that into null as well.
      if (clientArray.length() > clientIndex) {
        JSONArray apiKeys = clientArray.getJSONObject(clientIndex).getJSONArray("api_key");
        // Only the first api_key entry is read.
        return apiKeys.getJSONObject(0).getString("current_key");
      }
      else {
        Logger.error(TAG, "getApiKeyfromJSON failed, index of client_info out of bound");
        return null;
      }
    } catch (JSONException e) {
      Logger.error(TAG, "JSON parser failed, cannot get api key");
      return null;
    }
  }

  /**
   * Generate and return a credential object from signed firebase config data.
   * @param clientIndex index of the requested entry in the "client" array
   * @return FirebaseCredential
   */
  public FirebaseCredential getCredential(int clientIndex) {
    JSONObject firebaseOptionJSON = getFirebaseOptionAsJSON(featureId);
    if (firebaseOptionJSON != null) {
      String projectId = getProjectIDfromJSON(firebaseOptionJSON);
      String databaseUrl = getFirebaseUrlfromJSON(firebaseOptionJSON);
      String storageBucket = getStoragebucketfromJSON(firebaseOptionJSON);
      String applicationId = getSdkAppIDfromJSON(firebaseOptionJSON, clientIndex);
      String apiKey = getApiKeyfromJSON(firebaseOptionJSON, clientIndex);
      String appName = FirebaseCredential.Companion.computeExpireDate(validDurationInDay);
      // Returns null if any part is missing. Each getter has already logged which lookup failed.
      if (projectId != null && databaseUrl != null && storageBucket != null && applicationId != null && apiKey != null) {
        return new FirebaseCredential(projectId, databaseUrl, storageBucket, applicationId, apiKey, appName);
      } else {
        Logger.error(TAG, "not all credential retrieve successfully");
      }
    }
    return null;
  }

  /**
   * Get firebase option for certain featureId as JSON Object.
   *
   * @param featureId id of the feature whose firebase option is requested
   * @return firebase config as JSONObject
   */
  public JSONObject getFirebaseOptionAsJSON(int featureId) {
    SignedMessage signedMessage = getSignedFirebaseOption(featureId);
    if (signedMessage == null) {
      return null;
    }
    else {
      // get firebase config as bytes
      byte[] firebaseOptionBytes = signedMessage.getSignedField((byte)1);
      String firebaseOptionString;
      try {
        // UTF-8 is always supported by the Java platform, so this catch is not reached in
        // practice.
        firebaseOptionString = new String(firebaseOptionBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        Logger.error(TAG, "getFirebaseOptionAsJSON failed, unable to transfer SignedMessage to String");
        return null;
      }
      try {
        // Text that is not a JSON object throws here, so the method returns null.
        JSONObject firebaseOptionJSON = new JSONObject(firebaseOptionString);
        return firebaseOptionJSON;
      } catch (JSONException e) {
        Logger.error(TAG, "getFirebaseOptionAsJSON failed, unable to transfer String to JSONObject");
        return null;
      }
    }
  }

  /**
   * get firebase url from firebase option.
   *
   * @param firebaseOptionJSON Firebase config as JSON with key "project_info"
   * @return firebase url as String
   */
  public String getFirebaseUrlfromJSON(JSONObject firebaseOptionJSON) {
    // A missing "project_info" or "firebase_url", or a non-string value, is logged and gives null.
    // The other project_info getters behave the same way.
    try {
      JSONObject projectInfoJSON = firebaseOptionJSON.getJSONObject("project_info");
      return projectInfoJSON.getString("firebase_url");
    } catch (JSONException e) {
      Logger.error(TAG, "JSON parser failed, cannot get firebase url");
    }
    return null;
  }

  /**
   * get firebase project id from firebase option.
   *
   * @param firebaseOptionJSON Firebase config as JSON with key "project_info"
   * @return firebase project id as String
   */
  public String getProjectIDfromJSON(JSONObject firebaseOptionJSON) {
    try {
      JSONObject projectInfoJSON = firebaseOptionJSON.getJSONObject("project_info");
      return projectInfoJSON.getString("project_id");
    } catch (JSONException e) {
      Logger.error(TAG, "JSON parser failed, cannot get project id");
    }
    return null;
  }

  /**
   * get firebase mobilesdk application id from firebase option.
   *
   * @param firebaseOptionJSON Firebase config as JSON with key "client"
   * @param clientIndex index of the requested entry in the "client" array
   * @return firebase mobilesdk app id as String
   */
  public String getSdkAppIDfromJSON(JSONObject firebaseOptionJSON, int clientIndex) {
    try {
      JSONArray clientInfoJSONArray = firebaseOptionJSON.getJSONArray("client");
      if (clientInfoJSONArray.length() > clientIndex) {
        JSONObject clientInfoJSON = clientInfoJSONArray.getJSONObject(clientIndex);
        JSONObject googleappJSON = clientInfoJSON.getJSONObject("client_info");
        return googleappJSON.getString("mobilesdk_app_id");
      }
      else {
        Logger.error(TAG, "getSdkAppIDfromJSON failed, index of client_info out of bound");
        return null;
      }
    } catch (JSONException e) {
      Logger.error(TAG, "JSON parser failed, cannot get mobilesdk app id");
      return null;
    }
  }

  /**
   * Get Signed firebase config.
   * @param featureId id of the feature whose firebase option is requested
   * @return SignedMessage firebase config
   */
  public SignedMessage getSignedFirebaseOption(int featureId) {
    // A handle of 0 means nothing is available. getSignedMessage releases a non-zero handle after
    // copying its contents.
    long handle = GetSignedMessageRepresentation(featureId);
    if (handle == 0L) {
      Logger.error(TAG, "No Firebase option is available");
      return null;
    }
    return getSignedMessage(handle);
  }

  /**
   * get firebase storage bucket from firebase option.
   *
   * @param firebaseOptionJSON Firebase config as JSON with key "project_info"
   * @return firebase storage bucket as String or null
   */
  public String getStoragebucketfromJSON(JSONObject firebaseOptionJSON) {
    try {
      JSONObject projectInfoJSON = firebaseOptionJSON.getJSONObject("project_info");
      return projectInfoJSON.getString("storage_bucket");
    } catch (JSONException e) {
      Logger.error(TAG, "JSON parser failed, cannot get storage bucket");
    }
    return null;
  }

  /**
   * A null adapter maps to 0 so the native calls receive a null pointer.
   */
  public static long getCPtr(FirebaseConfigurationAdapter adapter)
  {
    return adapter == null ? 0L : adapter.swigCPtr;
  }

  @Override
  public void finalize()
  {
    delete();
  }

  /**
   * A null callback is passed to native code as pointer 0.
   */
  public void AddFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack callBack)
  {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(this.swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(callBack), callBack);
  }

  public long GetSignedMessageRepresentation(int featureId)
  {
    return FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_GetSignedMessageRepresentation(this.swigCPtr, this, featureId);
  }

  public void RegisterForFirebase()
  {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RegisterForFirebase(this.swigCPtr, this);
  }

  public void RemoveFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack callBack)
  {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(this.swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(callBack), callBack);
  }

  /**
   * With false, delete() and finalize() no longer free the native object.
   */
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
  }
}

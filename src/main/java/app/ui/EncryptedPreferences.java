/*
 * Stores strings and byte arrays encrypted under a fixed key, one file per preference key in the
 * app's private storage. A lazily created singleton builds the CipherKey once. putString and
 * getString convert text to bytes and delegate to putByteArray and getByteArray, which encrypt or
 * decrypt and go through FileManager. release drops the key so the next getInstance rebuilds it.
 */
package app.ui;

import java.io.File;

public class EncryptedPreferences
{
  private static EncryptedPreferences instance = null;
  private CipherKey cipherKey = null;
  private byte[] keyBytes = null;

  private EncryptedPreferences()
  {
    this.keyBytes = new byte[16];

    // The key data array must hold at least 27 bytes, or arraycopy throws.
    System.arraycopy(KeyMaterial.getKeyData(), 11, keyBytes, 0, 16);

    this.cipherKey = CipherKey.create(this.keyBytes);
  }

  public static final EncryptedPreferences getInstance()
  {
    if (instance == null)
      instance = new EncryptedPreferences();

    return instance;
  }

  public static final void release()
  {
    if (instance != null)
    {
      instance.cipherKey = null;
      instance.keyBytes = null;
      instance = null;
    }
  }

  public final boolean putString(String sKey, String value)
  {
    boolean bSuccess = false;

    if ((sKey != null) && (sKey.length() > 0) && (value != null))
    {
      // getBytes here and new String in getString both use the platform default charset, so a
      // value reads back unchanged only when both sides use the same charset.
      byte[] data = value.getBytes();

      bSuccess = putByteArray(sKey, data);
    }
    else
      Logger.error("EncryptedPreferenceManager", "putString params error");

    return bSuccess;
  }

  public final String getString(String sKey, String defaultValue)
  {
    String value = defaultValue;

    if ((sKey != null) && (sKey.length() > 0))
    {
      // The empty default means a missing or undecodable file yields no data, and then
      // defaultValue is returned. A decoded value is trimmed.
      byte[] data = getByteArray(sKey, new byte[0]);
      if (data != null)
      {
        if (data.length > 0)
          value = new String(data).trim();
      }
      else
        Logger.error("EncryptedPreferenceManager", "getString: decoded data error");
    }
    else
    {
      Logger.error("EncryptedPreferenceManager", "getString params error");
    }

    return value;
  }

  public final boolean putByteArray(String sKey, byte[] byteArray)
  {
    boolean bSuccess = false;

    if ((sKey != null) && (sKey.length() > 0) && (byteArray != null))
    {
      byte[] data = this.cipherKey.encrypt(byteArray, 0, byteArray.length);
      try
      {
        // The preference key is used directly as the file name inside the app's private files
        // directory, and the file is overwritten on each write.
        bSuccess = FileManager.writeRawData(new File(sKey), data);
      }
      catch (Exception e)
      {
        Logger.error("EncryptedPreferenceManager", "putByteArray: " + e.getMessage());
      }
    }
    else
    {
      Logger.error("EncryptedPreferenceManager", "putByteArray params error");
    }

    return bSuccess;
  }

  /**
   * Never returns null. A missing file or a failed decrypt returns defaultValue, and a null
   * defaultValue skips the read and returns an empty array.
   */
  public final byte[] getByteArray(String sKey, byte[] defaultValue)
  {
    byte[] data = defaultValue;

    if ((sKey != null) && (sKey.length() > 0) && (data != null))
    {
      byte[] rawData = FileManager.readRawData(new File(sKey));
      if (rawData != null)
      {
        byte[] encodedData = this.cipherKey.decrypt(rawData, 0, rawData.length);

        if (encodedData != null)
          data = encodedData;
        else
          Logger.error("EncryptedPreferenceManager", "getByteArray: decoded data error");
      }
    }
    else
    {
      Logger.error("EncryptedPreferenceManager", "getByteArray params error");
      if (data == null)
        data = new byte[0];
    }

    return data;
  }
}

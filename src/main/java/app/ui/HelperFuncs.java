/*
 * Static helpers used across the UI: little-endian byte conversion, UTF-16LE decoding, reading a
 * file's first line, opening URIs, building a device or account display name, permission checks
 * and formatted resource strings. Name building chains getAccountDisplayName, DeviceInfo and join,
 * and falls back step by step when a part is empty. Resource strings go through formatString,
 * which returns the unformatted text instead of throwing when the arguments do not match.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.ixnevan.teamviewerlib.swig.tvguibackend.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Timer;

public class HelperFuncs
{
  /**
   * One shared Timer, so every task scheduled on it runs in sequence on a single background
   * thread.
   */
  public static Timer globalTimer = new Timer("TV Global Timer");
  private static boolean isInitialized = false;

  public static String decodeUtf16(byte[] data)
  {
    // Decodes little-endian UTF-16 and trims, so {0x41, 0x00} gives "A". trim also strips leading
    // and trailing NUL characters, because they sort below the space character.
    return decodeString(data, "UTF-16LE");
  }

  private static String decodeString(byte[] data, String encoding)
  {
    String retStr = "";
    try
    {
      // An unsupported encoding yields an empty string instead of an exception.
      retStr = new String(data, encoding).trim();
    }
    catch (UnsupportedEncodingException e)
    {
      Logger.error("HelperFuncs", "toEncoding UnsupportedEncodingException " + e.getMessage());
    }
    return retStr;
  }

  public static int readLeInt(byte[] data, int index)
  {
    // Shifting promotes each byte to a sign-extended int, and the masks keep only its eight bits.
    // Bytes {0x01, 0x02, 0x03, 0x04} at index therefore give 0x04030201. index+3 must be inside
    // the array.
    int result = (0xFF000000 & data[(index + 3)] << 24) | (0xFF0000 & data[(index + 2)] << 16) | (0xFF00 & data[(index + 1)] << 8);
    // Masking with 255 stops a negative low byte such as 0xFF from setting all the upper bits
    // through sign extension.
    result |= 255 & data[(index + 0)];
    return result;
  }

  /**
   * Inverse of readLeInt, with the low byte first, so 0x04030201 gives {1, 2, 3, 4}. The
   * arithmetic shift of negative values does not matter because only four bytes are taken.
   */
  public static byte[] intToBytes(int value)
  {
    byte[] dataBytes = new byte[4];
    int currentValue = value;
    for (int i = 0; i < 4; i++)
    {
      dataBytes[i] = (byte)(currentValue & 0xFF);
      currentValue >>= 8;
    }
    return dataBytes;
  }

  private static void closeSafely(Closeable closeable, boolean isError)
  {
    try
    {
      if (closeable != null)
        closeable.close();
    }
    catch (IOException e)
    {
      // Close failures are logged only when isError is set. readFirstLine passes false, so they
      // are silent there.
      if (isError)
        Logger.info("HelperFuncs", "IOException during close");
    }
  }

  /**
   * Returns null when the file is missing, unreadable or empty. Otherwise it returns the first
   * line without its line terminator.
   */
  static String readFirstLine(String filePath)
  {
    BufferedReader reader = null;
    String line = null;

    try
    {
      FileReader fileReader = new FileReader(filePath);
      reader = new BufferedReader(fileReader);
      line = reader.readLine();
    }
    catch (FileNotFoundException e)
    {
      Logger.error("HelperFuncs", "readFirstLineFromFile(): file not found: +'" + filePath + "'");
    }
    catch (IOException e)
    {
      Logger.error("HelperFuncs", "readFirstLineFromFile(): read error");
    }
    finally
    {
      closeSafely(reader, false);
    }
    return line;
  }

  public static boolean openUri(Context context, Uri uri)
  {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(uri);
    // NEW_TASK is required when context is not an Activity, because starting an activity from any
    // other context without it throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // resolveActivity returns null when no installed app can view the URI. The method then reports
    // false instead of letting startActivity throw ActivityNotFoundException.
    ComponentName canOpen = intent.resolveActivity(context.getPackageManager());
    if (canOpen == null)
    {
      return false;
    }

    context.startActivity(intent);
    return true;
  }

  public static boolean isMainThread()
  {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static enum TriState
  {
    Unknown, Yes, No;
  }

  public static String getDisplayNameOrDevice()
  {
    // The logged-in account's display name wins. Without a login, or with an empty name, the
    // device-derived name is used.
    String displayName = getAccountDisplayName();
    if (isEmpty(displayName))
    {
      displayName = getDeviceName();
    }
    return displayName;
  }

  public static String getAccountDisplayName()
  {
    // A null account is treated the same as being logged out.
    IAccountAndroid account = BackendFactoryAndroid.GetBackendRootAndroid().GetAccount();
    if (account != null && account.IsLoggedIn())
    {
      String username = account.GetDisplayName();
      if (!isEmpty(username))
      {
        return username;
      }
    }
    return null;
  }

  public static String getDeviceName()
  {
    // Joins manufacturer or brand, model and serial with underscores and skips empty parts, so
    // "A", "", "S" gives "A_S".
    return join('_',
        DeviceInfo.getManufacturerOrBrand(),
        DeviceInfo.getModel(),
        DeviceInfo.getSerialOrSamsung());
  }

  public static String getDeviceDescription() {
    return join(' ',
            DeviceInfo.getManufacturerOrBrand(),
            DeviceInfo.getModel()
    );
  }

  /**
   * Checks whether the given string is null or empty
   *
   * @param str the given string
   * @return true iff the given string is null or empty
   */
  public static boolean isEmpty(String str)
  {
    return str == null || str.length() == 0;
  }

  /**
   * Null and empty parts are skipped, and the delimiter goes only between kept parts, so it never
   * leads, trails or doubles. Input that is all empty gives an empty string.
   */
  private static String join(char delimiter, String... strings)
  {
    if (strings.length == 0)
    {
      return "";
    }

    StringBuilder builder = new StringBuilder();
    boolean empty = true;
    for (String part : strings)
    {
      if (!isEmpty(part))
      {
        if (!empty)
        {
          builder.append(delimiter);
        }
        builder.append(part);
        empty = false;
      }
    }
    return builder.toString();
  }

  public static boolean isPermissionGranted(Context context, String permission)
  {
    return ContextCompat.checkSelfPermission(context, permission) ==
        PackageManager.PERMISSION_GRANTED;
  }

  public static String getString(int resId, Object... argArray)
  {
    // Formats with the default locale, which affects how numbers and dates appear in the result.
    return getString(Locale.getDefault(), resId, argArray);
  }

  /**
   * Gets a formatted String from resource and arguments
   *
   * @return the formatted String
   */
  public static String getString(Locale locale, int resId, Object... argArray)
  {
    String resourceString = AppContext.getString(resId);

    return formatString(locale, resourceString, argArray);
  }

  /**
   * Creates a formatted String for given arguments
   *
   * @return the formatted String. if formatting fails it return the given format string
   */
  private static String formatString(Locale locale, String resourceString, Object... argArray)
  {
    String formattedString = resourceString;
    try
    {
      // When the arguments do not fit the format, for example "%d" given a string or too few
      // arguments, the unformatted resource string is returned.
      formattedString = String.format(locale, resourceString, argArray);
    }
    catch (IllegalFormatException e)
    {
      e.printStackTrace();
      Logger.error("HelperFuncs", "formatString() " + e.getMessage() + " with format=" + resourceString);
    }

    return formattedString;
  }
}

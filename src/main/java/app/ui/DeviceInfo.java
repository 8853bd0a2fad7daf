/*
 * Reads device identity strings from android.os.Build, with fallbacks. The manufacturer falls back
 * to the brand and then to null. On one manufacturer's devices the serial is replaced by a system
 * property.
 */
package app.ui;

import android.os.Build;

import java.lang.reflect.Method;

public final class DeviceInfo
{

  public static String getModel()
  {
    return Build.MODEL;
  }

  public static String getManufacturerOrBrand()
  {
    String latestDeviceName = Build.MANUFACTURER;
    if (HelperFuncs.isEmpty(latestDeviceName))
    {
      latestDeviceName = Build.BRAND;
      if (HelperFuncs.isEmpty(latestDeviceName))
      {
        latestDeviceName = null;
      }
    }
    return latestDeviceName;
  }

  public static String getSerial()
  {
    return Build.SERIAL;
  }

  public static String getSerialOrSamsung()
  {
    // The comparison with Build.MANUFACTURER is exact and case-sensitive.
    if ("samsung".equals(Build.MANUFACTURER))
    {
      return readRilSerial(getSerial());
    }
    return getSerial();
  }

  private static String readRilSerial(String fallbackSerial)
  {
    // reads the serial from the hidden SystemProperties class via reflection
    try
    {
      Class c = Class.forName("android.os.SystemProperties");
      Method m = c.getMethod("get", String.class, String.class);
      // Invoking the static get with the class object as receiver works because invoke ignores the
      // receiver for static methods. The Build serial is the property's default, so an unset
      // property, like any reflection failure, leaves the Build serial as the result.
      String retval = (String) m.invoke(c, "ril.serialnumber", fallbackSerial);
      // 0s effectively represent that there isn't any device serial therefore we should fallback
      if (!"00000000000".equals(retval))
      {
        fallbackSerial = retval;
      }
    }
    catch (Exception ignored)
    {
    }

    return fallbackSerial;
  }
}

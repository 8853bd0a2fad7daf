/*
 * Reads optional customsettings.cfg property files and pushes their values into machine-scope
 * settings and the logger. load builds an instance whose constructor reads and trims every key,
 * then applySettings writes them and logSettings reports the non-default ones. The fields are
 * final, so each call to load reads the files again. Missing keys become empty strings or false.
 */
package app.ui;

import android.content.Context;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public final class CustomSettingsLoader
{

  private final String testMasterUrl;
  private final String customRouter;
  private final String keepAliveServer;
  private final boolean useTestMaster;
  private final String statisticsDebug;
  private final boolean verboseLogging;

  public static void load(Context context)
  {
    CustomSettingsLoader settingsLoader = new CustomSettingsLoader(context);
    settingsLoader.applySettings();
    settingsLoader.logSettings();
  }

  private CustomSettingsLoader(Context context)
  {
    Properties properties = loadProperties(context);
    // Boolean.parseBoolean ignores case and returns false for anything but "true", so a missing
    // key and a value such as "yes" both turn the flag off.
    useTestMaster = Boolean.parseBoolean(properties.getProperty("usetestmaster", "").trim());
    testMasterUrl = properties.getProperty("testmasterurl", "").trim();
    customRouter = properties.getProperty("customrouter", "").trim();
    keepAliveServer = properties.getProperty("keepaliveservername", "").trim();
    statisticsDebug = properties.getProperty("clientstatisticsdebug", "").trim();
    verboseLogging = Boolean.parseBoolean(properties.getProperty("useverboselogging", "").trim());
  }

  private void applySettings()
  {
    Settings.setValue(Settings.Scope.MACHINE, ServerSettingKeys.P_USE_TESTMASTER_KEYS, useTestMaster);
    // The custom-server flag is derived, not read: it is true exactly when testmasterurl is
    // non-empty after trimming. Every value is written even when empty or false, so removing a key
    // from the file resets the stored setting on the next load.
    Settings.setValue(Settings.Scope.MACHINE, ServerSettingKeys.P_USES_CUSTOM_SERVER, !testMasterUrl.isEmpty());
    Settings.setValue(Settings.Scope.MACHINE, ServerSettingKeys.P_CUSTOM_SERVER, testMasterUrl);
    Settings.setValue(Settings.Scope.MACHINE, ConnectionSettingKeys.P_CUSTOM_ROUTER, customRouter);
    Settings.setValue(Settings.Scope.MACHINE, ConnectionSettingKeys.P_CUSTOM_KEEPALIVESERVER, keepAliveServer);
    Settings.setValue(Settings.Scope.MACHINE, ConnectionSettingKeys.P_CLIENT_STATISTICS_DEBUG, statisticsDebug);
    Logger.setVerbose(verboseLogging);
  }

  private void logSettings()
  {
    if (useTestMaster)
    {
      Logger.info("ServiceManager", "Using test master key");
    }
    if (!testMasterUrl.isEmpty())
    {
      Logger.info("ServiceManager", "Using master " + testMasterUrl);
    }
    if (!customRouter.isEmpty())
    {
      Logger.info("ServiceManager", "Using router " + customRouter);
    }
    if (!keepAliveServer.isEmpty())
    {
      Logger.info("ServiceManager", "Using keep alive " + keepAliveServer);
    }
    if (!statisticsDebug.isEmpty())
    {
      Logger.info("ServiceManager", "Using statistics " + statisticsDebug);
    }
    if (verboseLogging)
    {
      Logger.info("ServiceManager", "Using verbose logging");
    }
  }

  /**
   * Loads the internal file first, then the external one when storage is mounted. Properties.load
   * replaces existing keys, so a key present in both files takes the external value.
   */
  private static Properties loadProperties(Context context)
  {
    Properties properties = new Properties();

    File file = new File(context.getFilesDir(), "customsettings.cfg");
    loadFile(properties, file);
    if (!StorageState.isExternalStorageMounted())
    {
      Logger.debug("ServiceManager", "startup");
      return properties;
    }
    file = new File(context.getExternalFilesDir(null), "customsettings.cfg");
    loadFile(properties, file);

    Logger.debug("ServiceManager", "verified");

    return properties;
  }

  /**
   * A missing or unreadable file is skipped silently. Read failures are only logged, so loading
   * continues with whatever properties were already collected.
   */
  private static void loadFile(Properties properties, File file)
  {
    if (isReadable(file))
    {
      try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file)))
      {
        properties.load(inputStream);
      }
      catch (FileNotFoundException e)
      {
        Logger.debug("ServiceManager", "created");
      }
      catch (IOException e)
      {
        Logger.debug("ServiceManager", "started");
      }
    }
  }

  private static boolean isReadable(File file)
  {
    // Checks existence, regular-file type and read permission up front, so the usual case of an
    // absent file never reaches the stream code.
    return file.exists() && file.isFile() && file.canRead();
  }
}

/*
 * Handles raw file access in the app's private files directory and the export of log files.
 * readRawData and writeRawData are static synchronized, so they share the class lock and never run
 * at the same time; EncryptedPreferences reaches storage through them. createAndPublishLogFilesZip
 * chains LogCollector, getExportFile, FileHelper.zip and getExportUri to turn the log files into a
 * shareable content URI.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FileManager
{
  static synchronized byte[] readRawData(File file)
  {

    byte data[] = null;
    FileInputStream inputStream = null;
    try
    {
      // openFileInput takes a bare name relative to the app's private files directory, so the File
      // is used only for its string form.
      inputStream = AppContext.getContext().openFileInput(file.toString());
      // For a local file, available() gives the remaining byte count, so one read fills the array.
      // A short read discards the data and returns null.
      int nAvaliable = inputStream.available();
      data = new byte[nAvaliable];
      int nLoaded = inputStream.read(data);
      if (nLoaded != nAvaliable)
      {
        data = null;
        Logger.error("FileManager", "readRawData could not read complete data");
      }
    }
    catch (FileNotFoundException e)
    {
      // no log required
    }
    catch (IOException e)
    {
      Logger.error("FileManager", "readRawData " + e.getMessage());
    }
    finally
    {
      FileHelper.closeQuietly(inputStream);
    }

    // Returns null when the file is missing, is read short or fails to read, and returns an empty
    // array for an empty file.
    return data;
  }

  static synchronized boolean writeRawData(File file, byte[] data)
  {
    boolean success = false;
    FileOutputStream outputStream = null;
    try
    {
      // MODE_PRIVATE replaces any existing file and keeps it readable only by this app.
      outputStream = AppContext.getContext().openFileOutput(file.toString(), Context.MODE_PRIVATE);
      outputStream.write(data);

      success = true;
    }
    catch (FileNotFoundException e)
    {
      Logger.error("FileManager", "writeRawData " + e.getMessage());
    }
    catch (IOException e)
    {
      Logger.error("FileManager", "writeRawData " + e.getMessage());
    }
    finally
    {
      FileHelper.closeQuietly(outputStream);
    }

    return success;
  }

  public static Uri createAndPublishLogFilesZip(Context context, String zipFileName)
  {
    List<File> logFiles = LogCollector.getLogFiles(context);

    Logger.debug("FileManager", "createAndPublishLogFilesZip: create");
    File finalZipFile = getExportFile(context, zipFileName);

    if (finalZipFile == null)
      return null;
    // Returns null when zipping fails, for example when any log file cannot be opened.
    boolean zipped = FileHelper.zip(logFiles, finalZipFile);
    if (!zipped)
    {
      Logger.error("FileManager", "could not package log files");
      return null;
    }

    return getExportUri(context, finalZipFile);
  }

  /**
   * Prefers an export folder under the first external files directory and falls back to the
   * internal files directory. mkdirs does nothing when the folder already exists.
   */
  private static File getExportFile(Context context, String zipFileName)
  {
    File dir;
    File storageDir = getStorageDir(context);
    if (storageDir != null)
    {
      dir = new File(storageDir, "export");
    }
    else
    {
      dir = new File(context.getFilesDir(), "export");
    }

    // create the directory if it doesn't exist yet
    dir.mkdirs();

    return new File(dir, zipFileName);
  }

  private static File getStorageDir(Context context)
  {
    // An entry of getExternalFilesDirs can be null when that storage is unavailable, and then
    // getExportFile also falls back to internal storage.
    File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
    if (externalFilesDirs.length > 0)
    {
      return externalFilesDirs[0];
    }

    Logger.error("FileManager", "Could not determine external storage path. Maybe it's not mounted");
    return null;
  }

  static Uri getExportUri(Context context, File exportFile)
  {
    // The authority must match a FileProvider the app declares, and exportFile must lie under one
    // of its configured paths, or getUriForFile throws IllegalArgumentException.
    String authority = context.getPackageName() + ".export";
    return FileProvider.getUriForFile(context, authority, exportFile);
  }

  /**
   * Grants read access on the given uri to all activities that can handle the given intent.
   */
  static public void grantUriPermissionToAll(Context context, Intent startIntent, Uri uri)
  {
    // The flag covers the activity that finally receives the intent. The explicit grants below
    // extend read access to every package that resolves the intent.
    startIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    PackageManager packageManager = context.getPackageManager();

    List<ResolveInfo> resInfoList =
        packageManager.queryIntentActivities(startIntent, PackageManager.MATCH_DEFAULT_ONLY);
    for (ResolveInfo resolveInfo : resInfoList)
    {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
  }
}

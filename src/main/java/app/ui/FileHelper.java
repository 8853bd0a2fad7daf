/*
 * Small file utilities: filtering paths to existing files, closing streams without throwing,
 * copying a file and packing files into a zip archive. zip and copyFile call closeQuietly in
 * finally blocks, so their streams are released on both success and failure.
 */
package app.ui;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileHelper
{

  /**
   * Paths that do not exist are logged and dropped, so the result can be shorter than the input.
   * Existence is checked only here, not when the files are used later.
   */
  public static List<File> toFiles(List<String> files)
  {
    List<File> retval = new ArrayList<File>(files.size());
    for (String filepath : files)
    {
      File file = new File(filepath);
      if (file.exists())
      {
        retval.add(file);
      }
      else
      {
        Logger.error(FileHelper.class.getSimpleName(), "could not find " + filepath);
      }
    }
    return retval;
  }


  /**
   * Closes the given closeables, logging any IOException.
   *
   * @param closeables the {@link Closeable} to close
   */
  public static void closeQuietly(Closeable... closeables)
  {
    // Null entries are skipped, and a failing close does not stop the remaining ones from being
    // closed.
    for (Closeable closeable : closeables)
    {
      if (closeable != null)
      {
        try
        {
          closeable.close();
        }
        catch (IOException e)
        {
          Logger.error(FileHelper.class.getSimpleName(), "close " + e.getMessage());
        }
      }
    }
  }

  /**
   * zips the given files to the specified destination
   *
   * @param files the files to zip.
   * @param dest  the archive file to create.
   */
  public static boolean zip(List<File> files, File dest)
  {
    // delete if there is already a file there with the same name
    if (dest.exists())
    {
      dest.delete();
    }
    else
    {
      // Missing parent directories are created so the FileOutputStream below can open the archive.
      dest.getParentFile().mkdirs();
    }

    ZipOutputStream zipCreationStream = null;
    try
    {
      zipCreationStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(dest)));

      byte data[] = new byte[1024];

      // add the files
      for (File logFile : files)
      {
        if (logFile == null)
        {
          Logger.error(FileHelper.class.getSimpleName(), "zip: input file is null");
          continue;
        }
        // A missing input file throws FileNotFoundException, which aborts the whole archive and
        // returns false instead of skipping that file.
        FileInputStream fiStream = new FileInputStream(logFile);
        BufferedInputStream origin = new BufferedInputStream(fiStream, 1024);
        try
        {
          // Entries are named by file name only, so two inputs with the same name in different
          // directories collide. putNextEntry then throws a ZipException, which is an IOException,
          // and zip returns false.
          ZipEntry entry = new ZipEntry(logFile.getName());
          zipCreationStream.putNextEntry(entry);
          int count;
          while ((count = origin.read(data, 0, 1024)) != -1)
          {
            zipCreationStream.write(data, 0, count);
          }
        }
        finally
        {
          origin.close();
        }
      }

      // Closing here writes the zip central directory before true is returned. The later
      // closeQuietly on the already closed stream has no further effect.
      zipCreationStream.close();

      return true;
    }
    catch (FileNotFoundException error)
    {
      Logger.error(FileHelper.class.getSimpleName(), "zip: FileNotFoundException: " + error.getMessage());
      return false;
    }
    catch (IOException error)
    {
      Logger.error(FileHelper.class.getSimpleName(), "zip: IOException: " + error.getMessage());
      return false;
    }
    finally
    {
      closeQuietly(zipCreationStream);
    }
  }

  public static void copyFile(final File sourceFile, final File destFile) throws IOException
  {
    // The source is opened before the try, so a missing source throws without creating destFile.
    // After that point both streams are closed even on an exception. The destination is
    // overwritten and copied in 16 KB chunks.
    InputStream in = new FileInputStream(sourceFile);
    OutputStream out = null;
    try
    {
      out = new FileOutputStream(destFile);
      byte[] buf = new byte[16384];
      int len;
      while ((len = in.read(buf)) > 0)
      {
        out.write(buf, 0, len);
      }
    }
    finally
    {
      FileHelper.closeQuietly(in, out);
    }
  }
}

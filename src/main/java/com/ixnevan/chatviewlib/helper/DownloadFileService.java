package com.ixnevan.chatviewlib.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.support.v4.app.JobIntentService;
import android.support.v4.content.LocalBroadcastManager;

import app.ui.Logger;

public class DownloadFileService extends JobIntentService {
  /**
   * Maps a transfer id to its service and running thread, so cancel can interrupt that thread.
   * Entries exist only while a download runs.
   */
  public static final Map<String, Pair<DownloadFileService, Thread>> activeDownloads = new ConcurrentHashMap<>();

  /**
   * Cancels a currently running download.
   * @param id the id of the download
   */
  public static void cancel(String id) {
    Pair<DownloadFileService, Thread> pair = activeDownloads.get(id);
    if (pair != null) {
      try {
        pair.second.interrupt();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Starts the download of a file to the local cache.
   * @param context the host application context
   * @param id the id of the download
   * @param srcUrl the URL to download the file from
   */
  public static void start(Context context, String id, String srcUrl) {
    // Create intent
    Intent intent = new Intent(context, DownloadFileService.class);
    // These extra keys must match the ones read back in onHandleWork.
    intent.putExtra("TRANSFER_ID", id);
    intent.putExtra("URL", srcUrl);

    // Enqueue work
    JobIntentService.enqueueWork(context, DownloadFileService.class, 1002, intent);
  }

  @Override
  public void onHandleWork(Intent intent) {
    // Get info
    String id = intent.getStringExtra("TRANSFER_ID");
    // Without an id no finished broadcast is sent, since listeners match results by id.
    if (id == null) {
      Logger.warning("DownloadFileService", "No id");
      return;
    }
    String url = intent.getStringExtra("URL");
    if (url == null) {
      Logger.warning("DownloadFileService", "No url");
      sendFinishedBroadcast(id, 0);
      return;
    }

    // Prepare download
    activeDownloads.put(id, Pair.create(this, Thread.currentThread()));

    // Download
    int responseCode = 0;
    // The finally block always removes the entry before broadcasting. If an exception escapes,
    // responseCode stays 0.
    try {
      // Download
      responseCode = downloadToFile(url, new File(getCacheDir(), id));

      // Handle response code
      Logger.info("DownloadFileService", id + " finished with success: " + (responseCode >= 200 && responseCode < 300));
    } catch (Exception e) {
      // Handled below
    } finally {
      activeDownloads.remove(id);

      // Send result
      sendFinishedBroadcast(id, responseCode);
    }
  }

  /**
   * Returns 200 once the whole stream is copied and 0 on any IOException or cancellation. The server's HTTP status
   * is never read.
   */
  public final int downloadToFile(String src, File file) {
    // Open stream
    try (InputStream stream = (new URL(src)).openStream()) {
      // Open file
      try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
        // Initialize download buffer
        final int bufferSize = 8192;
        byte[] buffer = new byte[bufferSize];
        int n;

        // Download
        while ((n = stream.read(buffer)) != -1) {
          if (Thread.interrupted()) {
            return 0;
          }
          fileOutputStream.write(buffer, 0, n);
        }

        // Flush stream
        fileOutputStream.flush();
      }
    } catch (IOException e) {
      // Log exception
      Logger.debug("DownloadFileService", e.getMessage());

      // Return not success
      return 0;
    }

    // Return success
    return 200;
  }

  public final void sendFinishedBroadcast(String id, int resultCode) {
    Intent intent = new Intent("com.ixnevan.teamviewer.market.application.DownloadFileService.DOWNLOAD_FINISHED");
    intent.putExtra("TRANSFER_ID", id);
    intent.putExtra("DOWNLOAD_RESULT", resultCode);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }
}

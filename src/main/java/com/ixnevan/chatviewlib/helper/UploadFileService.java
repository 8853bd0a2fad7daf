/*
 * Runs queued background uploads of a cached file, named by its transfer id, to a URL with an HTTP
 * PUT, and reports progress and the final status through local broadcasts. start packs the id, URL
 * and metadata into an intent. onHandleWork checks them and registers this service and its worker
 * thread in the shared map so cancel can flag and interrupt it. It then calls upload, removes the
 * entry and broadcasts the result, where 0 means failure or cancellation.
 */
package com.ixnevan.chatviewlib.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import android.support.v4.app.JobIntentService;
import android.support.v4.content.LocalBroadcastManager;

import app.ui.Logger;

public class UploadFileService extends JobIntentService {
  /**
   * Keyed by transfer id, and holds an entry only while onHandleWork is uploading that id, so
   * cancel for an unknown or finished id does nothing.
   */
  public static final Map<String, Pair<UploadFileService, Thread>> activeUploads = new ConcurrentHashMap<>();

  /**
   * Volatile because cancel sets it from another thread while the worker's copy loop reads it
   * between chunks.
   */
  public volatile boolean cancelled = false;

  /**
   * Cancels a currently running upload.
   * @param id the id of the upload
   */
  public static void cancel(String id) {
    Pair<UploadFileService, Thread> pair = activeUploads.get(id);
    if (pair != null) {
      try {
        // The flag is set before the interrupt, so the copy loop and the IOException handler that
        // skips logging already see it.
        pair.first.cancelled = true;
        pair.second.interrupt();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Starts the upload of a file from the local cache.
   * @param context the host application context
   * @param id the id of the upload
   * @param dstUrl the URL to upload the file to
   * @param metadata the metadata of the upload, sent as request headers
   */
  public static void start(Context context, String id, String dstUrl, Bundle metadata) {
    // Create intent
    Intent intent = new Intent(context, UploadFileService.class);
    intent.putExtra("TRANSFER_ID", id);
    intent.putExtra("URL", dstUrl);
    intent.putExtra("METADATA", metadata);

    // Enqueue work
    JobIntentService.enqueueWork(context, UploadFileService.class, 1001, intent);
  }

  @Override
  public void onHandleWork(Intent intent) {
    // Get info
    String id = intent.getStringExtra("TRANSFER_ID");
    // Without an id no result broadcast can be addressed, so this case only logs; the later
    // missing-value cases still report 0.
    if (id == null) {
      Logger.warning("UploadFileService", "No id");
      return;
    }
    String url = intent.getStringExtra("URL");
    if (url == null) {
      Logger.warning("UploadFileService", "No url");
      sendFinishedBroadcast(id, 0);
      return;
    }
    Bundle metadata = intent.getBundleExtra("METADATA");
    if (metadata == null) {
      Logger.warning("UploadFileService", "No metadata");
      sendFinishedBroadcast(id, 0);
      return;
    }

    // Prepare upload
    cancelled = false;
    // Reset before registering, so a cancel left over from an earlier job on this instance does
    // not stop this one.
    activeUploads.put(id, Pair.create(this, Thread.currentThread()));

    // Upload
    int responseCode = 0;
    try {
      // Upload
      responseCode = upload(id, new File(getCacheDir(), id), url, metadata);

      // Handle response code
      Logger.info("UploadFileService", id + " finished with success: " + (responseCode >= 200 && responseCode < 300));
    } catch (Exception e) {
      // Handled below
    } finally {
      // Done in finally, so even after an exception the entry is dropped and listeners get a
      // result, 0 unless upload returned.
      activeUploads.remove(id);

      // Send result
      sendFinishedBroadcast(id, responseCode);
    }
  }

  /**
   * Returns the server's HTTP status after streaming the whole file, or 0 if the connection cannot
   * be opened, reading or writing fails, or the upload is cancelled.
   */
  public final int upload(String id, File file, String url, Bundle metadata) {
    // Initiate connection
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) (new URL(url)).openConnection();
    } catch (IOException e) {
      // Log exception
      Logger.error("UploadFileService", e);
    }
    if (connection == null) {
      return 0;
    }

    // Initialize upload buffer
    long fileSize = file.length();
    // The buffer is at most 8 KiB, and smaller for smaller files, but at least 1 byte.
    final int bufferSize = (int) Math.max(1, Math.min(fileSize, 8 * 1024));
    byte[] data = new byte[bufferSize];
    int n;
    Logger.info("UploadFileService", "Uploading " + fileSize + " bytes in " + bufferSize + " steps");

    // Upload
    try (BufferedInputStream is = new BufferedInputStream(new FileInputStream(file), bufferSize)) {
      // Prepare connection
      connection.setRequestMethod("PUT");
      connection.setRequestProperty("x-ms-blob-type", "BlockBlob");
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      connection.setRequestProperty("Content-Length", String.valueOf(fileSize));
      // Streams the body without buffering it all, and needs exactly fileSize bytes written,
      // matching Content-Length.
      connection.setFixedLengthStreamingMode(fileSize);
      connection.setUseCaches(false);
      // Only String values become headers; for key "name" the header is x-ms-meta-name.
      for (String key : metadata.keySet()) {
        String value = metadata.getString(key);
        if (value != null) {
          connection.setRequestProperty("x-ms-meta-" + key, value);
        }
      }

      // Copy file data to connection
      long sizeUploaded = 0;
      int lastProgress = 0;
      try (DataOutputStream os = new DataOutputStream(connection.getOutputStream())) {
        while ((n = is.read(data)) != -1) {
          // Checked before each chunk is written; returning here still closes the streams and
          // disconnects.
          if (cancelled) {
            return 0;
          }

          // Update progress
          sizeUploaded += n;
          // Example: 4096 of 10000 bytes gives 409600 / 10000 = 40.
          int progress = (int) (100 * sizeUploaded / fileSize);

          // Write data
          os.write(data, 0, n);

          // Broadcast progress
          if (lastProgress != progress) {
            // Sent only when the whole percent changes, so there are at most about 100 broadcasts
            // however many chunks are written.
            sendProgressBroadcast(id, progress);
            lastProgress = progress;
          }
        }
      }

      // Check response
      int responseCode = connection.getResponseCode();
      // An error status such as 403 is returned as it is, not as 0.
      Logger.debug("UploadFileService", "HTTP Status " + responseCode + ": '" + connection.getResponseMessage() + "'");
      return responseCode;
    } catch (IOException e) {
      // Log exception
      if (!cancelled) {
        // After a cancel the interrupt can surface as an IOException, so only failures that were
        // not cancelled are logged.
        Logger.error("UploadFileService", e);
      }
    } finally {
      connection.disconnect();
    }

    return 0;
  }

  public final void sendFinishedBroadcast(String id, int resultCode) {
    // Values 200 to 299 count as success, as logged in onHandleWork.
    Intent intent = new Intent("com.ixnevan.teamviewer.market.application.UploadFileService.UPLOAD_FINISHED");
    intent.putExtra("TRANSFER_ID", id);
    intent.putExtra("UPLOAD_RESULT", resultCode);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  public final void sendProgressBroadcast(String id, int progress) {
    // Carries a whole percent and is sent only from upload's copy loop.
    Intent intent = new Intent("com.ixnevan.teamviewer.market.application.UploadFileService.UPLOAD_PROGRESS");
    intent.putExtra("TRANSFER_ID", id);
    intent.putExtra("UPLOAD_PROGRESS", progress);
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }
}

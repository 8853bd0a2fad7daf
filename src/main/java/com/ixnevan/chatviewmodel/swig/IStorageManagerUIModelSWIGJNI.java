/*
 * Declares the native entry points behind IStorageManagerUIModel. Each method takes the raw native
 * pointer and the calling Java wrapper, and the callback registrations take both the callback's
 * native pointer and its Java object. The JVM resolves these methods from a loaded native library;
 * calling one before that library is loaded throws UnsatisfiedLinkError.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.commonviewmodel.swig.IStorageManagerTransferDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.IStringSignalCallback;

public class IStorageManagerUIModelSWIGJNI {
  /**
   * Frees the native object; the wrapper calls it at most once per owned pointer because it clears
   * its ownership flag first.
   */
  public final static native void delete_IStorageManagerUIModel(long cPtr);
  public final static native void IStorageManagerUIModel_NotifyDownloadFinished(long cPtr, IStorageManagerUIModel self, String path, int result);
  public final static native void IStorageManagerUIModel_NotifyDownloadProgress(long cPtr, IStorageManagerUIModel self, String path, int percentage);
  public final static native void IStorageManagerUIModel_NotifyUploadFinished(long cPtr, IStorageManagerUIModel self, String path, int result);
  public final static native void IStorageManagerUIModel_NotifyUploadProgress(long cPtr, IStorageManagerUIModel self, String path, int percentage);
  public final static native void IStorageManagerUIModel_RegisterForCancel(long cPtr, IStorageManagerUIModel self, long callbackPtr, IStringSignalCallback callback);
  public final static native void IStorageManagerUIModel_RegisterForDownload(long cPtr, IStorageManagerUIModel self, long callbackPtr, IStorageManagerTransferDataSignalCallback callback);
  public final static native void IStorageManagerUIModel_RegisterForUpload(long cPtr, IStorageManagerUIModel self, long callbackPtr, IStorageManagerTransferDataSignalCallback callback);
}

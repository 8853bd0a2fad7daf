/*
 * Presents a native vector of NotificationType as a Java List. Every list operation passes the
 * native pointer and each enum's integer code to PushNotificationRegistrationSWIGJNI, and codes
 * coming back are mapped to constants with swigToEnum. swigCPtr holds the native address and
 * swigCMemOwn says whether this wrapper frees it. delete frees the vector at most once and then
 * zeroes the pointer, so any later call passes 0. Structural changes increment modCount, so
 * iterators inherited from AbstractList fail fast when the list changes under them.
 */
package com.ixnevan.fcm.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class NotificationTypes extends AbstractList<NotificationType> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NotificationTypes(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Starts from an empty native vector made by the no-argument constructor, then appends the
   * elements in iteration order.
   */
  public NotificationTypes(Iterable<NotificationType> initialElements) {
    this();
    for (NotificationType element : initialElements) {
      add(element);
    }
  }

  public NotificationTypes(NotificationType[] initialElements) {
    this();
    // Sizes the native storage to the array length before the appends run.
    reserve(initialElements.length);

    for (NotificationType element : initialElements) {
      add(element);
    }
  }

  /**
   * Hands native ownership to the caller and returns the pointer. Ownership is cleared first, so
   * the following delete only zeroes swigCPtr and does not free the memory. A null argument
   * returns 0, and a wrapper that does not own its memory throws.
   */
  public static long swigRelease(NotificationTypes obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the memory. Ownership is
   * cleared before the native delete, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PushNotificationRegistrationSWIGJNI.delete_NotificationTypes(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void removeRange(int beginIndex, int endIndex) {
      // modCount is incremented as AbstractList requires, so iterators already open detect the
      // removal.
      modCount++;
      doRemoveRange(beginIndex, endIndex);
  }

  public NotificationTypes() {
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_0(), true);
  }

  public NotificationTypes(NotificationTypes other) {
    // Builds a new native vector from other's pointer, and this wrapper owns the result.
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_1(NotificationTypes.getCPtr(other), other), true);
  }

  public NotificationTypes(int count, NotificationType value) {
    // Creates count entries of value, passing value as its integer code.
    this(PushNotificationRegistrationSWIGJNI.new_NotificationTypes__SWIG_2(count, value.swigValue()), true);
  }

  private void doAdd(NotificationType x) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doAdd__SWIG_0(swigCPtr, this, x.swigValue());
  }

  private void doAdd(int index, NotificationType x) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doAdd__SWIG_1(swigCPtr, this, index, x.swigValue());
  }

  private NotificationType doGet(int index) {
    // swigToEnum throws IllegalArgumentException if the native side returns a code that no
    // constant has.
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doGet(swigCPtr, this, index));
  }

  private NotificationType doRemove(int index) {
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doRemove(swigCPtr, this, index));
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private NotificationType doSet(int index, NotificationType e) {
    return NotificationType.swigToEnum(PushNotificationRegistrationSWIGJNI.NotificationTypes_doSet(swigCPtr, this, index, e.swigValue()));
  }

  private int doSize() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_doSize(swigCPtr, this);
  }

  public long capacity() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_capacity(swigCPtr, this);
  }

  public void clear() {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return PushNotificationRegistrationSWIGJNI.NotificationTypes_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    PushNotificationRegistrationSWIGJNI.NotificationTypes_reserve(swigCPtr, this, n);
  }

  public NotificationType get(int index) {
      return doGet(index);
  }

  public NotificationType remove(int index) {
      modCount++;
      return doRemove(index);
  }

  public NotificationType set(int index, NotificationType e) {
      // Leaves modCount unchanged because replacing an element does not change the size.
      return doSet(index, e);
  }

  public boolean add(NotificationType e) {
      modCount++;
      doAdd(e);
      return true;
  }

  public void add(int index, NotificationType e) {
      modCount++;
      doAdd(index, e);
  }

  public int size() {
      return doSize();
  }

  public static long getCPtr(NotificationTypes obj) {
    // A null wrapper maps to the pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

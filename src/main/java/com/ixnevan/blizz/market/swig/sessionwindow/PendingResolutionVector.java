/*
 * Presents a native vector of IPendingMeetingViewModel.Resolution values as a java.util.List.
 * AbstractList builds iteration and equality on get and size, which go straight to native code,
 * and structural changes bump modCount so its iterators fail fast. The no-argument constructor
 * creates and owns a new native vector.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.blizz.market.swig.sessionwindow.IPendingMeetingViewModel.Resolution;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PendingResolutionVector extends AbstractList<Resolution> implements RandomAccess {
  public transient long nativePointer;
  public transient boolean ownsNative;
  
  public PendingResolutionVector(long nativePointer, boolean ownsNative) {
    this.ownsNative = ownsNative;
    this.nativePointer = nativePointer;
  }
  
  /**
   * Ownership is dropped before the delete and the pointer is zeroed afterwards, so repeat calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void releaseNative() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        IPendingMeetingViewModelSWIGJNI.delete_PendingResolutionVector(nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  public PendingResolutionVector() {
    this(IPendingMeetingViewModelSWIGJNI.new_PendingResolutionVector__SWIG_0(), true);
  }
  
  public static long getCPtr(PendingResolutionVector obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }
  
  @Override
  public void clear() {
    IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_clear(nativePointer, this);
  }
  
  @Override
  public void finalize() {
    releaseNative();
  }
  
  @Override
  public boolean isEmpty() {
    return IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_isEmpty(nativePointer, this);
  }
  
  public final void insertAt(int index, Resolution value) {
    IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doAdd__SWIG_1(nativePointer, this, index, Resolution.getNativePointer(value), value);
  }
  
  public final void append(Resolution value) {
    IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doAdd__SWIG_0(nativePointer, this, Resolution.getNativePointer(value), value);
  }
  
  /**
   * The result is a non-owning view because ownsNative is false, so releasing the returned
   * Resolution never deletes the element.
   */
  public final Resolution nativeGet(int index) {
    return new Resolution(IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doGet(nativePointer, this, index), false);
  }
  
  /**
   * The removed element is returned as an owned wrapper, which frees it when it is released.
   */
  public final Resolution nativeRemove(int index) {
    return new Resolution(IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doRemove(nativePointer, this, index), true);
  }
  
  public final void nativeRemoveRange(int fromIndex, int toIndex) {
    IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doRemoveRange(nativePointer, this, fromIndex, toIndex);
  }
  
  /**
   * The result is wrapped as owned. modCount is not touched here because List treats set as a
   * non-structural change.
   */
  public final Resolution nativeSet(int index, Resolution value) {
    return new Resolution(IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doSet(nativePointer, this, index, Resolution.getNativePointer(value), value), true);
  }
  
  public final int nativeSize() {
    return IPendingMeetingViewModelSWIGJNI.PendingResolutionVector_doSize(nativePointer, this);
  }
  
  @Override
  public void add(int index, Resolution e) {
    // modCount rises before the native insert. For example, an iterator created over three
    // elements expects count 0, then finds 1 and throws ConcurrentModificationException on its
    // next step.
    ++this.modCount;
    insertAt(index, e);
  }
  
  @Override
  public boolean add(Resolution e) {
    ++this.modCount;
    append(e);
    return true;
  }
  
  @Override
  public Resolution get(int index) {
    return nativeGet(index);
  }
  
  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ++this.modCount;
    nativeRemoveRange(fromIndex, toIndex);
  }
  
  @Override
  public Resolution remove(int index) {
    ++this.modCount;
    return nativeRemove(index);
  }
  
  @Override
  public Resolution set(int index, Resolution e) {
    return nativeSet(index, e);
  }
  
  @Override
  public int size() {
    return nativeSize();
  }
}

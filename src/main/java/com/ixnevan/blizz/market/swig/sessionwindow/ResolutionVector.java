/*
 * Exposes a native vector of VideoWidgetViewModelNative.Resolution values as a java.util.List.
 * AbstractList derives iteration, indexOf and equals from get and size, which read the native
 * vector directly. add, remove and removeRange bump modCount so that earlier iterators detect the
 * change. This vector is what setPossibleResolutions hands to native code.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.blizz.market.swig.sessionwindow.VideoWidgetViewModelNative.Resolution;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ResolutionVector extends AbstractList<Resolution> implements RandomAccess {
  public transient long nativePointer;
  public transient boolean ownsNative;
  
  public ResolutionVector(long nativePointer, boolean ownsNative) {
    this.ownsNative = ownsNative;
    this.nativePointer = nativePointer;
  }
  
  /**
   * Clearing ownership before the delete and zeroing the pointer make any later call a no-op.
   */
  public synchronized void releaseNative() {
    if (this.nativePointer != 0) {
      if (this.ownsNative) {
        this.ownsNative = false;
        IVideoWidgetViewModelSWIGJNI.delete_ResolutionVector(nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  public ResolutionVector() {
    this(IVideoWidgetViewModelSWIGJNI.new_ResolutionVector__SWIG_0(), true);
  }
  
  public static long getCPtr(ResolutionVector obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }
  
  @Override
  public void clear() {
    IVideoWidgetViewModelSWIGJNI.ResolutionVector_clear(nativePointer, this);
  }
  
  @Override
  public void finalize() {
    releaseNative();
  }
  
  @Override
  public boolean isEmpty() {
    return IVideoWidgetViewModelSWIGJNI.ResolutionVector_isEmpty(nativePointer, this);
  }
  
  public final void insertAt(int index, Resolution value) {
    // Resolution.getCPtr maps a null value to pointer 0, and the wrapper object is passed along
    // with that pointer.
    IVideoWidgetViewModelSWIGJNI.ResolutionVector_doAdd__SWIG_1(nativePointer, this, index, Resolution.getCPtr(value), value);
  }
  
  public final void append(Resolution value) {
    IVideoWidgetViewModelSWIGJNI.ResolutionVector_doAdd__SWIG_0(nativePointer, this, Resolution.getCPtr(value), value);
  }
  
  /**
   * Elements come back with ownsNative false, so the returned wrapper never deletes the element it
   * points into.
   */
  public final Resolution nativeGet(int index) {
    return new Resolution(IVideoWidgetViewModelSWIGJNI.ResolutionVector_doGet(nativePointer, this, index), false);
  }
  
  /**
   * The removed element is returned as owned and is freed when its wrapper is released.
   */
  public final Resolution nativeRemove(int index) {
    return new Resolution(IVideoWidgetViewModelSWIGJNI.ResolutionVector_doRemove(nativePointer, this, index), true);
  }
  
  public final void nativeRemoveRange(int fromIndex, int toIndex) {
    IVideoWidgetViewModelSWIGJNI.ResolutionVector_doRemoveRange(nativePointer, this, fromIndex, toIndex);
  }
  
  public final Resolution nativeSet(int index, Resolution value) {
    return new Resolution(IVideoWidgetViewModelSWIGJNI.ResolutionVector_doSet(nativePointer, this, index, Resolution.getCPtr(value), value), true);
  }
  
  public final int nativeSize() {
    return IVideoWidgetViewModelSWIGJNI.ResolutionVector_doSize(nativePointer, this);
  }
  
  @Override
  public void add(int index, Resolution e) {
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
    // The count rises by one per call whatever the span, so removing indices 1 to 4 still adds
    // exactly one to modCount.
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
    // The returned value is an owned wrapper, and modCount stays unchanged because replacing an
    // element is not structural.
    return nativeSet(index, e);
  }
  
  @Override
  public int size() {
    return nativeSize();
  }
}

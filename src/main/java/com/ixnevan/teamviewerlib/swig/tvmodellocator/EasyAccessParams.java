/*
 * Manages only the lifetime of a native easy access parameter object. The no-argument constructor
 * creates and owns one, delete frees it once and zeroes the address, finalize calls delete, and
 * swigRelease passes ownership to the caller. It has no accessors, so its address is reached only
 * through getCPtr.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class EasyAccessParams
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public EasyAccessParams(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(EasyAccessParams obj)
  {
    long ptr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        EasyAccessParamsSWIGJNI.delete_EasyAccessParams(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public EasyAccessParams()
  {
    this(EasyAccessParamsSWIGJNI.new_EasyAccessParams(), true);
  }
  
  public static long getCPtr(EasyAccessParams obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}

/*
 * Wraps a native settings record holding a doNextGrab flag, a width and a height. Setters write
 * straight into native memory and getters read from it, so no value is cached on the Java side.
 * The default constructor allocates a record that this wrapper owns and that delete() or
 * finalization frees at most once.
 */
package com.ixnevan.commonviewmodel.swig;

public class NextGrabParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NextGrabParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NextGrabParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NextGrabParametersSWIGJNI.delete_NextGrabParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDoNextGrab(boolean value) {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // finalization cannot free the record partway through.
    NextGrabParametersSWIGJNI.NextGrabParameters_doNextGrab_set(swigCPtr, this, value);
  }

  public boolean getDoNextGrab() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_doNextGrab_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    NextGrabParametersSWIGJNI.NextGrabParameters_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    NextGrabParametersSWIGJNI.NextGrabParameters_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_height_get(swigCPtr, this);
  }

  public NextGrabParameters() {
    this(NextGrabParametersSWIGJNI.new_NextGrabParameters(), true);
  }

}

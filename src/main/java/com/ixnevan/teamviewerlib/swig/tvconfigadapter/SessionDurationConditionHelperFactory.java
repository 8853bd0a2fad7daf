/*
 * Java proxy for a native factory whose static Create returns a new
 * ISessionDurationConditionHelper that owns its native object, or null when native code returns 0.
 * The no-argument constructor builds a factory instance that creates and owns its own native
 * object.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

public class SessionDurationConditionHelperFactory {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SessionDurationConditionHelperFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionDurationConditionHelperFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer over to the caller. It throws when this proxy does not own the
   * object, and clears ownership before delete so that nothing is freed. For example, an owned
   * proxy with pointer p returns p and is left holding 0.
   */
  public static long swigRelease(SessionDurationConditionHelperFactory obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SessionDurationConditionHelperFactorySWIGJNI.delete_SessionDurationConditionHelperFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public SessionDurationConditionHelperFactory() {
    this(SessionDurationConditionHelperFactorySWIGJNI.new_SessionDurationConditionHelperFactory(), true);
  }

  public static ISessionDurationConditionHelper Create() {
    long cPtr = SessionDurationConditionHelperFactorySWIGJNI.SessionDurationConditionHelperFactory_Create();
    return (cPtr == 0) ? null : new ISessionDurationConditionHelper(cPtr, true);
  }

}

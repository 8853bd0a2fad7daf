/*
 * Opaque holder for a native stream type pointer; it makes no native calls and owns no memory.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class SWIGTYPE_p_tvhelper__PMStreamType {
    private transient long swigCPtr;

    public SWIGTYPE_p_tvhelper__PMStreamType(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    /**
     * Leaves the pointer at zero, which getCPtr then returns just as it does for null.
     */
    public SWIGTYPE_p_tvhelper__PMStreamType() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_tvhelper__PMStreamType obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_tvhelper__PMStreamType obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
}

/*
 * Keeps an opaque native pointer to a stream type identifier, which generated calls pass in and
 * out without any ownership.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class SWIGTYPE_p_tvstream__StreamTypeUuid {
    private transient long swigCPtr;

    public SWIGTYPE_p_tvstream__StreamTypeUuid(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_tvstream__StreamTypeUuid() {
        swigCPtr = 0;
    }

    /**
     * Null maps to 0, the same value a default-constructed holder carries.
     */
    public static long getCPtr(SWIGTYPE_p_tvstream__StreamTypeUuid obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_tvstream__StreamTypeUuid obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
}

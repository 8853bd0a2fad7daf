/*
 * Opaque holder for a native pointer to a read-only boolean observable property, which it stores
 * and returns but never frees.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t {
    private transient long swigCPtr;

    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }


    public SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t() {
        swigCPtr = 0;
    }


    public static long getCPtr(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }


    /**
     * Passes back the stored address without clearing it, so the object still reports the same
     * pointer afterwards; a null argument yields 0.
     */
    public static long swigRelease(SWIGTYPE_p_tvobservables__ReadOnlyObservablePropertyT_bool_t obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
}

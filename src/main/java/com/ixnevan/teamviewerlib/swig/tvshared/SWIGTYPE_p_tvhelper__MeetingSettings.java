/*
 * Carries a raw native pointer to meeting settings between generated calls, and this wrapper never
 * takes ownership of that memory or frees it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class SWIGTYPE_p_tvhelper__MeetingSettings {
    private transient long swigCPtr;

    public SWIGTYPE_p_tvhelper__MeetingSettings(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_tvhelper__MeetingSettings() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_tvhelper__MeetingSettings obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the pointer but leaves it set in the object, unlike wrappers that own their memory;
     * a null argument gives 0.
     */
    public static long swigRelease(SWIGTYPE_p_tvhelper__MeetingSettings obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
}

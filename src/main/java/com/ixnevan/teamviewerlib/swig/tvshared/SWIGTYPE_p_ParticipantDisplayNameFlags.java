/*
 * Holds an opaque native pointer for participant display name flags without owning it, so nothing
 * here frees native memory.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class SWIGTYPE_p_ParticipantDisplayNameFlags {
    private transient long swigCPtr;

    /**
     * Ignores the second argument and stores the pointer as given.
     */
    public SWIGTYPE_p_ParticipantDisplayNameFlags(long cPtr, boolean futureUse) {
        swigCPtr = cPtr;
    }

    public SWIGTYPE_p_ParticipantDisplayNameFlags() {
        swigCPtr = 0;
    }

    public static long getCPtr(SWIGTYPE_p_ParticipantDisplayNameFlags obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(SWIGTYPE_p_ParticipantDisplayNameFlags obj) {
        long ptr = 0;
        if (obj != null) {
            ptr = obj.swigCPtr;
        }
        return ptr;
    }
}

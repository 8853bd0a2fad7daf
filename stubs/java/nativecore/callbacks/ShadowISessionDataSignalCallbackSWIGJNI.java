/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind ISessionDataSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.SessionData;

import nativecore.Core;
import nativecore.Meetings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ISessionDataSignalCallbackSWIGJNI.class)
public class ShadowISessionDataSignalCallbackSWIGJNI {
    @Implementation
    public static long ISessionDataSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_ISessionDataSignalCallback(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static void delete_SessionData(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static int SessionData_sessionId_get(long data, SessionData self) {
        return Core.<Meetings.Session>get(data).sessionId;
    }

    @Implementation
    public static String SessionData_meetingId_get(long data, SessionData self) {
        return Core.<Meetings.Session>get(data).meetingId;
    }

    @Implementation
    public static long SessionData_sessionDuration_get(long data, SessionData self) {
        return Core.<Meetings.Session>get(data).duration;
    }
}

/*
 * Part of the native core stand-in (see nativecore.Core): the plumbing behind IPresenterHandoverSignalCallbackSWIGJNI.
 * A callback the app makes gets a handle joined to its Java object; upcasts keep the handle; a
 * delete releases it.
 */
package nativecore.callbacks;

import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.PresenterHandoverData;

import nativecore.Core;
import nativecore.Meetings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IPresenterHandoverSignalCallbackSWIGJNI.class)
public class ShadowIPresenterHandoverSignalCallbackSWIGJNI {
    @Implementation
    public static void delete_PresenterHandoverData(long jarg1) {
        Core.release(jarg1);
    }

    @Implementation
    public static String PresenterHandoverData_displayName_get(long data, PresenterHandoverData self) {
        return Core.<Meetings.Handover>get(data).from.name;
    }

    @Implementation
    public static long PresenterHandoverData_timeout_get(long data, PresenterHandoverData self) {
        return Core.<Meetings.Handover>get(data).timeoutSeconds;
    }

    @Implementation
    public static long IPresenterHandoverSignalCallback_SWIGUpcast(long jarg1) {
        return jarg1;
    }

    @Implementation
    public static void delete_IPresenterHandoverSignalCallback(long jarg1) {
        Core.release(jarg1);
    }
}

/*
 * Part of the native core stand-in (see Core): the core's backend root, its front-end dispatcher
 * and the account the backend keeps.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroidSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BackendFactoryAndroidSWIGJNI.class)
public class ShadowBackendFactoryAndroidSWIGJNI {
    /** The queue on which the core runs the front end's work: the main looper here. */
    public static final class Dispatcher {
    }

    @Implementation
    public static void delete_BackendFactoryAndroid(long factory) {
        Core.release(factory);
    }

    @Implementation
    public static long BackendFactoryAndroid_GetFrontendDispatcher() {
        return Core.add(Core.model(Dispatcher.class));
    }

    @Implementation
    public static long BackendFactoryAndroid_GetBackendRootAndroid() {
        return Core.add(Account.get());
    }
}

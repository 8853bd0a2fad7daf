/*
 * Part of the native core stand-in (see Core): the session window's view manager, a view of the
 * running sessions (Meetings).
 */
package nativecore;

import com.ixnevan.blizz.market.swig.viewmanager.ViewManagerViewModelFactorySWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ViewManagerViewModelFactorySWIGJNI.class)
public class ShadowViewManagerViewModelFactorySWIGJNI {
    @Implementation
    public static void delete_ViewManagerViewModelFactory(long factory) {
        Core.release(factory);
    }

    @Implementation
    public static long ViewManagerViewModelFactory_GetViewManagerViewModel() {
        return Core.add(Meetings.get());
    }
}

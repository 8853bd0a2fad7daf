/*
 * Part of the native core stand-in (see Core): a history's separator before a day (a Chat.Entry).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IDateSeparatorViewModel;
import com.ixnevan.chatviewmodel.swig.IDateSeparatorViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IDateSeparatorViewModelSWIGJNI.class)
public class ShadowIDateSeparatorViewModelSWIGJNI {
    @Implementation
    public static void delete_IDateSeparatorViewModel(long separator) {
        Core.release(separator);
    }

    @Implementation
    public static long IDateSeparatorViewModel_GetTimestamp(long separator, IDateSeparatorViewModel self) {
        return Core.<Chat.Entry>get(separator).timestamp;
    }
}

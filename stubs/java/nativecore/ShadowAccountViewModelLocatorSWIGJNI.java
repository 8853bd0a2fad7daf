/*
 * Part of the native core stand-in (see Core): the account view models all look at the one
 * account the core keeps.
 */
package nativecore;

import com.ixnevan.teamviewerlib.swig.tvviewmodels.AccountViewModelLocatorSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AccountViewModelLocatorSWIGJNI.class)
public class ShadowAccountViewModelLocatorSWIGJNI {
    @Implementation
    public static long AccountViewModelLocator_GetAccountViewModelBase() {
        return Core.add(Account.get());
    }

    @Implementation
    public static long AccountViewModelLocator_GetChatFragmentViewModel() {
        return Core.add(Account.get());
    }

    @Implementation
    public static long AccountViewModelLocator_GetLoginViewModel(int type) {
        return Core.add(Account.get());
    }

    @Implementation
    public static long AccountViewModelLocator_GetLogoutViewModel() {
        return Core.add(Account.get());
    }

    @Implementation
    public static void delete_AccountViewModelLocator(long locator) {
        Core.release(locator);
    }
}

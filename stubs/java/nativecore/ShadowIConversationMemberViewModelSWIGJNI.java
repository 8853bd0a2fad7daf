/*
 * Part of the native core stand-in (see Core): the other member of a private conversation (a
 * Contacts.Contact).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IConversationMemberViewModel;
import com.ixnevan.chatviewmodel.swig.IConversationMemberViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IConversationMemberViewModelSWIGJNI.class)
public class ShadowIConversationMemberViewModelSWIGJNI {
    @Implementation
    public static void delete_IConversationMemberViewModel(long member) {
        Core.release(member);
    }

    @Implementation
    public static String IConversationMemberViewModel_GetAccountPictureUrl(long member, IConversationMemberViewModel self) {
        return Core.<Contacts.Contact>get(member).pictureUrl;
    }

    @Implementation
    public static int IConversationMemberViewModel_GetEndpointState(long member, IConversationMemberViewModel self) {
        return ShadowIChatEndpointViewModelSWIGJNI.state(Core.<Contacts.Contact>get(member));
    }
}

/*
 * Part of the native core stand-in (see Core): starting a chat with a contact: the private
 * conversation with the contact whose chat endpoint is given (made when there is none yet).
 */
package nativecore;

import com.ixnevan.chatviewmodel.swig.IStartChatViewModelAndroid;
import com.ixnevan.chatviewmodel.swig.IStartChatViewModelAndroidSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigInteger;

@Implements(IStartChatViewModelAndroidSWIGJNI.class)
public class ShadowIStartChatViewModelAndroidSWIGJNI {
    @Implementation
    public static void delete_IStartChatViewModelAndroid(long start) {
        Core.release(start);
    }

    @Implementation
    public static long IStartChatViewModelAndroid_RequestPrivateRoomWithEndPoint(long start, IStartChatViewModelAndroid self, BigInteger endpoint) {
        for (Contacts.Contact contact : Contacts.get().list()) {
            if (contact.chatEndPoint.equals(endpoint)) {
                return Chat.handle(Chat.get().conversationWith(contact));
            }
        }
        return Chat.handle(null);
    }
}

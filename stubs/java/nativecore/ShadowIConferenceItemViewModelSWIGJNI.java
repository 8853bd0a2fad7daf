/*
 * Part of the native core stand-in (see Core): one row of the dial-in list: a country (String) or
 * a number of it (Meetings.DialIn).
 */
package nativecore;

import app.ui.ConferenceItemViewModel;

import com.ixnevan.blizz.market.swig.sessionwindow.IConferenceItemViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IConferenceItemViewModelSWIGJNI.class)
public class ShadowIConferenceItemViewModelSWIGJNI {
    @Implementation
    public static void delete_IConferenceItemViewModel(long item) {
        Core.release(item);
    }

    @Implementation
    public static String IConferenceItemViewModel_GetCountryName(long item, ConferenceItemViewModel self) {
        Object row = Core.get(item);
        return row instanceof Meetings.DialIn ? ((Meetings.DialIn) row).country : (String) row;
    }

    @Implementation
    public static String IConferenceItemViewModel_GetPhoneNumber(long item, ConferenceItemViewModel self) {
        Object row = Core.get(item);
        return row instanceof Meetings.DialIn ? ((Meetings.DialIn) row).number : "";
    }

    @Implementation
    public static String IConferenceItemViewModel_GetPrice(long item, ConferenceItemViewModel self) {
        Object row = Core.get(item);
        return row instanceof Meetings.DialIn ? ((Meetings.DialIn) row).price : "";
    }
}

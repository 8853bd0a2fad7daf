/*
 * Part of the native core stand-in (see Core): the dial-in numbers of a session's meeting
 * (Meetings.Session.dialInRows): each country followed by its numbers, filtered by country name.
 */
package nativecore;

import com.ixnevan.blizz.market.swig.sessionwindow.IConferenceWidgetViewModel;
import com.ixnevan.blizz.market.swig.sessionwindow.IConferenceWidgetViewModelSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ListChangeArgs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Implements(IConferenceWidgetViewModelSWIGJNI.class)
public class ShadowIConferenceWidgetViewModelSWIGJNI {
    /** IConferenceWidgetViewModel.ConferenceItemType values. */
    static final int COUNTRY = 0, PHONE_NUMBER = 1;

    @Implementation
    public static void delete_IConferenceWidgetViewModel(long viewModel) {
        Core.release(viewModel);
    }

    @Implementation
    public static void IConferenceWidgetViewModel_RegisterForListChanges(long viewModel, IConferenceWidgetViewModel self, long callbackHandle, IListChangeSignalCallback callback) {
        Core.<Meetings.Session>get(viewModel).dialInChanged.connect(callback);
    }

    @Implementation
    public static void IConferenceWidgetViewModel_SetFilter(long viewModel, IConferenceWidgetViewModel self, String filter) {
        Meetings.Session session = Core.get(viewModel);
        session.dialInFilter = filter == null ? "" : filter;
        Meetings.emitList(session.dialInChanged, ListChangeArgs.ListChangeType.Reset, null, null);
    }

    @Implementation
    public static long IConferenceWidgetViewModel_GetSize(long viewModel, IConferenceWidgetViewModel self) {
        return Core.<Meetings.Session>get(viewModel).dialInRows().size();
    }

    @Implementation
    public static int IConferenceWidgetViewModel_GetItemTypeAtPosition(long viewModel, IConferenceWidgetViewModel self, long position) {
        return Core.<Meetings.Session>get(viewModel).dialInRows().get((int) position) instanceof String ? COUNTRY : PHONE_NUMBER;
    }

    @Implementation
    public static long IConferenceWidgetViewModel_GetItemAtPosition(long viewModel, IConferenceWidgetViewModel self, long position) {
        List<Object> rows = Core.<Meetings.Session>get(viewModel).dialInRows();
        return position < 0 || position >= rows.size() ? 0 : Core.add(rows.get((int) position));
    }
}

/*
 * Part of the native core stand-in (see Core): a sort-group row of a contact list view (its name).
 */
package nativecore;

import app.ui.SortGroupElementViewModel;

import com.ixnevan.blizz.market.swig.contactlist.IContactListElementSortGroupViewModelSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IContactListElementSortGroupViewModelSWIGJNI.class)
public class ShadowIContactListElementSortGroupViewModelSWIGJNI {
    @Implementation
    public static void delete_IContactListElementSortGroupViewModel(long element) {
        Core.release(element);
    }

    @Implementation
    public static String IContactListElementSortGroupViewModel_GetGroupName(long element, SortGroupElementViewModel self) {
        return Core.get(element);
    }
}

/*
 * Wraps a native list view model behind a Java handle. The constructor stores a native pointer and
 * an ownership flag, and each query forwards that pointer to a static native method of
 * IConferenceWidgetViewModelSWIGJNI. Callers read getSize, then the item type and item at each
 * index, narrow the list with setFilter, and attach an IListChangeSignalCallback. release, dispose
 * and finalize share one teardown path that deletes the native object at most once, and only when
 * it is owned.
 */
package com.ixnevan.blizz.market.swig.sessionwindow;

import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;

import app.ui.ConferenceItemViewModel;
import app.ui.NativeHandle;

public class IConferenceWidgetViewModel extends NativeHandle {
    /**
     * True when this wrapper must delete the native object; it is cleared before the delete so the
     * delete runs only once.
     */
    private transient boolean owned;
    private transient long nativePtr;

    @Override
    protected void finalize() {
        release();
    }

    /**
     * Synchronized so that a dispose call and the finalizer cannot both delete the object. A
     * borrowed pointer (owned false) is only zeroed. After this runs nativePtr is 0, and later
     * method calls pass 0 to native code with no check.
     */
    public synchronized void release() {
        if (this.nativePtr != 0) {
            if (this.owned) {
                this.owned = false;
                IConferenceWidgetViewModelSWIGJNI.delete_IConferenceWidgetViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        release();
    }

    public IConferenceWidgetViewModel(long cPtr, boolean cMemoryOwn) {
        this.owned = cMemoryOwn;
        this.nativePtr = cPtr;
    }

    public long getSize() {
        return IConferenceWidgetViewModelSWIGJNI.IConferenceWidgetViewModel_GetSize(this.nativePtr, this);
    }

    public ConferenceItemType getItemType(long index) {
        return ConferenceItemType.fromValue(IConferenceWidgetViewModelSWIGJNI.IConferenceWidgetViewModel_GetItemTypeAtPosition(this.nativePtr, this, index));
    }

    public ConferenceItemViewModel getItem(long index) {
        long cPtr = IConferenceWidgetViewModelSWIGJNI.IConferenceWidgetViewModel_GetItemAtPosition(this.nativePtr, this, index);
        // A native result of 0 becomes null. Any other pointer gets a new wrapper constructed with
        // ownership true, so that wrapper is responsible for deleting the item.
        return cPtr == 0 ? null : new ConferenceItemViewModel(cPtr, true);
    }

    public void setFilter(String searchFilter) {
        IConferenceWidgetViewModelSWIGJNI.IConferenceWidgetViewModel_SetFilter(this.nativePtr, this, searchFilter);
    }

    public void registerForListChanges(IListChangeSignalCallback callback) {
        IConferenceWidgetViewModelSWIGJNI.IConferenceWidgetViewModel_RegisterForListChanges(this.nativePtr, this, IListChangeSignalCallback.getCPtr(callback), callback);
    }

    public enum ConferenceItemType {
        Country,
        PhoneNumber;

        private final int value = ConferenceItemCounter.counter++;
        // Hands out consecutive values in declaration order
        static class ConferenceItemCounter
        {
            private static int counter = 0;
        }
        public final int getValue() {
            return this.value;
        }

        public static ConferenceItemType fromValue(int init) {
            ConferenceItemType[] values = (ConferenceItemType[]) ConferenceItemType.class.getEnumConstants();
            // Fast path: values are 0 and 1 in declaration order and so match the ordinals; for
            // example, 1 gives values[1], which is PhoneNumber. The bounds test comes first, so -1
            // or 2 never index the array; they fall through to the scan, which matches nothing and
            // throws.
            if (init < values.length && init >= 0 && values[init].value == init) {
                return values[init];
            }
            for (ConferenceItemType value : values) {
                if (value.value == init) {
                    return value;
                }
            }
            throw new IllegalArgumentException("No enum " + ConferenceItemType.class + " with value " + init);
        }
    }
}

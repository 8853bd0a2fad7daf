/*
 * Part of the native core stand-in (see Core): a list change's arguments and the core's size_t
 * vectors (SizeTVector), kept as java.util lists of longs.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.ListChangeArgs;
import com.ixnevan.commonviewmodel.swig.ListChangeArgsSWIGJNI;
import com.ixnevan.commonviewmodel.swig.SizeTVector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Old and new positions are copied from the ListChange's arrays into new lists added to Core, with
 * a null array giving an empty list; a SizeTVector handle holds a List<Long> that each vector call
 * changes directly.
 */
@Implements(ListChangeArgsSWIGJNI.class)
public class ShadowListChangeArgsSWIGJNI {
    @Implementation
    public static void delete_ListChangeArgs(long args) {
        Core.release(args);
    }

    @Implementation
    public static int ListChangeArgs_GetListChangeType(long args, ListChangeArgs self) {
        return Core.<Callbacks.ListChange>get(args).type;
    }

    @Implementation
    public static long ListChangeArgs_GetOldPositions(long args, ListChangeArgs self) {
        return Core.add(toList(Core.<Callbacks.ListChange>get(args).oldPositions));
    }

    @Implementation
    public static long ListChangeArgs_GetNewPositions(long args, ListChangeArgs self) {
        return Core.add(toList(Core.<Callbacks.ListChange>get(args).newPositions));
    }

    private static List<Long> toList(long[] positions) {
        List<Long> list = new ArrayList<>();
        if (positions != null) {
            for (long position : positions) {
                list.add(position);
            }
        }
        return list;
    }

    @Implementation
    public static long new_SizeTVector__SWIG_0() {
        return Core.add(new ArrayList<Long>());
    }

    @Implementation
    public static long new_SizeTVector__SWIG_1(long size) {
        List<Long> list = new ArrayList<>();
        for (long i = 0; i < size; i++) {
            list.add(0L);
        }
        return Core.add(list);
    }

    @Implementation
    public static void delete_SizeTVector(long vector) {
        Core.release(vector);
    }

    @Implementation
    public static long SizeTVector_size(long vector, SizeTVector self) {
        return Core.<List<Long>>get(vector).size();
    }

    /**
     * Capacity here always equals size, whereas a std::vector may report more than its size.
     */
    @Implementation
    public static long SizeTVector_capacity(long vector, SizeTVector self) {
        return Core.<List<Long>>get(vector).size();
    }

    /**
     * Reserve is ignored here, whereas std::vector::reserve grows the capacity.
     */
    @Implementation
    public static void SizeTVector_reserve(long vector, SizeTVector self, long capacity) {
    }

    @Implementation
    public static boolean SizeTVector_isEmpty(long vector, SizeTVector self) {
        return Core.<List<Long>>get(vector).isEmpty();
    }

    @Implementation
    public static void SizeTVector_clear(long vector, SizeTVector self) {
        Core.<List<Long>>get(vector).clear();
    }

    @Implementation
    public static void SizeTVector_add(long vector, SizeTVector self, long value) {
        Core.<List<Long>>get(vector).add(value);
    }

    @Implementation
    public static long SizeTVector_get(long vector, SizeTVector self, int index) {
        return Core.<List<Long>>get(vector).get(index);
    }

    @Implementation
    public static void SizeTVector_set(long vector, SizeTVector self, int index, long value) {
        Core.<List<Long>>get(vector).set(index, value);
    }
}

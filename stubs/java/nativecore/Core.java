/*
 * Stand-in for the app's native core (the C++ libraries behind the *SWIGJNI classes), which can't
 * be had. The shadows in this package implement the SWIGJNI natives on one small in-memory core:
 * a table from handle to object (what a native pointer points at), the callback objects the app
 * hands in, and the models of what the jobs act on (account, meetings, contacts, chat), each kept
 * by model class. A signal reaches the app's callback object through the SwigDirector_* static of
 * its SWIGJNI class, posted on the main looper, as the core posts it from its own thread.
 */
package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Core {
    private static final Map<Long, Object> objects = new HashMap<>();
    private static final Set<Long> released = new HashSet<>();
    private static final Map<Class<?>, Object> models = new HashMap<>();
    /** Never reset: a late delete_ of an earlier object must not hit a newer one. */
    private static long lastHandle;

    private Core() {
    }

    /** A fresh start of the core, as at process start: every object and model is dropped. */
    public static synchronized void start() {
        objects.clear();
        released.clear();
        models.clear();
    }

    /** A new non-zero handle for the object. */
    public static synchronized long add(Object object) {
        long handle = ++lastHandle;
        objects.put(handle, object);
        return handle;
    }

    /** Joins a handle the core gave out to the Java object that now stands for it (a director). */
    public static synchronized void bind(long handle, Object object) {
        objects.put(handle, object);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(long handle) {
        return (T) objects.get(handle);
    }

    /** delete_*: drops the handle; a second or late delete of it does nothing. */
    public static synchronized void release(long handle) {
        objects.remove(handle);
        released.add(handle);
    }

    public static synchronized boolean isLive(long handle) {
        return handle != 0 && !released.contains(handle);
    }

    /** A callback is live while its handle is neither disconnected nor deleted. */
    public static boolean isConnected(SignalCallbackBase callback) {
        return callback != null && isLive(SignalCallbackBase.getCPtr(callback));
    }

    /** The one model of this class in the running core, made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T model(Class<T> type) {
        Object model = models.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            models.put(type, model);
        }
        return (T) model;
    }

    /** Runs on the main looper, after the current call returns. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

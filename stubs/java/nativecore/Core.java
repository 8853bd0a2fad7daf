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
    /** Per callback handle: how often it was disconnected (a connection made before is ended). */
    private static final Map<Long, Integer> disconnects = new HashMap<>();
    /** Callback handles connected to some signal since their last disconnect. */
    private static final Set<Long> connected = new HashSet<>();
    /** Never reset: a late delete_ of an earlier object must not hit a newer one. */
    private static long lastHandle;

    private Core() {
    }

    /** A fresh start of the core, as at process start: every object and model is dropped. */
    public static synchronized void start() {
        objects.clear();
        released.clear();
        models.clear();
        disconnects.clear();
        connected.clear();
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

    /** A callback is connected while it is not deleted and no disconnect came since it was connected. */
    public static boolean isConnected(SignalCallbackBase callback, int connection) {
        return callback != null && isLive(SignalCallbackBase.getCPtr(callback)) && connection == connection(callback);
    }

    /** The callback's present connection number: a disconnect ends every connection made before. */
    public static synchronized int connection(SignalCallbackBase callback) {
        Integer count = disconnects.get(SignalCallbackBase.getCPtr(callback));
        return count == null ? 0 : count;
    }

    /** Signal.connect: the callback is connected (under its present connection number). */
    public static synchronized int connect(SignalCallbackBase callback) {
        connected.add(SignalCallbackBase.getCPtr(callback));
        return connection(callback);
    }

    /** SignalCallbackBase.isConnected: connected to a signal since its last disconnect, and not deleted. */
    public static synchronized boolean isConnected(long handle) {
        return isLive(handle) && connected.contains(handle);
    }

    /** SignalCallbackBase.disconnect: the callback leaves every signal; it may be connected again. */
    public static synchronized void disconnect(long handle) {
        connected.remove(handle);
        Integer count = disconnects.get(handle);
        disconnects.put(handle, count == null ? 1 : count + 1);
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

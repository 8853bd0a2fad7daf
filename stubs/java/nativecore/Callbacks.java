/*
 * Part of the native core stand-in (see Core): calls into the app's callback objects, each through
 * the SwigDirector_* static that the native side calls. Immediate; Signal.emit and Core.post put
 * them on the main looper.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.AccountLoginStateChangedSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.ErrorMessageCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.GenericSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IAccountLoginStateChangedSignalCallback;
import com.ixnevan.commonviewmodel.swig.IErrorMessageCallback;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.IStringErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.commonviewmodel.swig.IPresenterHandoverSignalCallback;
import com.ixnevan.commonviewmodel.swig.PresenterHandoverSignalCallback;
import com.ixnevan.commonviewmodel.swig.PresenterHandoverSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.IntSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallback;
import com.ixnevan.commonviewmodel.swig.LoginState;
import com.ixnevan.commonviewmodel.swig.ListChangeSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.ISessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.SessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.SessionDataSignalCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.SimpleResultCallback;
import com.ixnevan.commonviewmodel.swig.SimpleResultCallbackSWIGJNI;
import com.ixnevan.commonviewmodel.swig.StringErrorResultCallback;
import com.ixnevan.commonviewmodel.swig.StringErrorResultCallbackSWIGJNI;

/**
 * Hands each event to the app's callback object by casting it to its concrete SWIG class and
 * calling the matching SwigDirector static directly on the caller's thread. Argument objects (a
 * list change, a session, a handover) are registered with Core.add to get the long handle passed
 * to the callback. Each handle is released in a finally block once the call returns, even if it
 * throws, so a handle is good only during that call. The login state goes across as its swigValue.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static void generic(IGenericSignalCallback callback) {
        GenericSignalCallbackSWIGJNI.SwigDirector_GenericSignalCallback_PerformCallback((GenericSignalCallback) callback);
    }

    public static void intSignal(IIntSignalCallback callback, int value) {
        IntSignalCallbackSWIGJNI.SwigDirector_IntSignalCallback_PerformCallback((IntSignalCallback) callback, value);
    }

    /** A list change of the given ListChangeArgs.ListChangeType value and positions. */
    public static void listChanged(IListChangeSignalCallback callback, int type, long[] oldPositions, long[] newPositions) {
        long args = Core.add(new ListChange(type, oldPositions, newPositions));
        try {
            ListChangeSignalCallbackSWIGJNI.SwigDirector_ListChangeSignalCallback_PerformListChanged((ListChangeSignalCallback) callback, args);
        } finally {
            Core.release(args);
        }
    }

    public static void success(IStringErrorResultCallback callback) {
        StringErrorResultCallbackSWIGJNI.SwigDirector_StringErrorResultCallback_PerformSuccess((StringErrorResultCallback) callback);
    }

    public static void error(IStringErrorResultCallback callback, String message) {
        StringErrorResultCallbackSWIGJNI.SwigDirector_StringErrorResultCallback_PerformError((StringErrorResultCallback) callback, message);
    }

    public static void success(ISimpleResultCallback callback) {
        SimpleResultCallbackSWIGJNI.SwigDirector_SimpleResultCallback_PerformSuccess((SimpleResultCallback) callback);
    }

    public static void error(ISimpleResultCallback callback) {
        SimpleResultCallbackSWIGJNI.SwigDirector_SimpleResultCallback_PerformError((SimpleResultCallback) callback);
    }

    public static void loginStateChanged(IAccountLoginStateChangedSignalCallback callback, LoginState state) {
        AccountLoginStateChangedSignalCallbackSWIGJNI.SwigDirector_AccountLoginStateChangedSignalCallback_PerformLoginStateChanged(
                (AccountLoginStateChangedSignalCallback) callback, state.swigValue());
    }

    public static void showMessage(IErrorMessageCallback callback, String title, String content, boolean modal) {
        ErrorMessageCallbackSWIGJNI.SwigDirector_ErrorMessageCallback_PerformShowMessage((ErrorMessageCallback) callback, title, content, modal);
    }

    public static void sessionData(ISessionDataSignalCallback callback, Meetings.Session session) {
        long data = Core.add(session);
        try {
            SessionDataSignalCallbackSWIGJNI.SwigDirector_SessionDataSignalCallback_PerformCallback((SessionDataSignalCallback) callback, data);
        } finally {
            Core.release(data);
        }
    }

    public static void presenterHandover(IPresenterHandoverSignalCallback callback, Meetings.Handover handover) {
        long data = Core.add(handover);
        try {
            PresenterHandoverSignalCallbackSWIGJNI.SwigDirector_PresenterHandoverSignalCallback_PerformCallback((PresenterHandoverSignalCallback) callback, data);
        } finally {
            Core.release(data);
        }
    }

    /** The arguments of a list change, as ListChangeArgs reads them. */
    static final class ListChange {
        final int type;
        final long[] oldPositions;
        final long[] newPositions;

        ListChange(int type, long[] oldPositions, long[] newPositions) {
            this.type = type;
            this.oldPositions = oldPositions;
            this.newPositions = newPositions;
        }
    }
}

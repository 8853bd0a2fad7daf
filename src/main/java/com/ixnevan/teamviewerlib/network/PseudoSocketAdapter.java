package com.ixnevan.teamviewerlib.network;

import app.ui.BCommand;
import app.ui.BCommandFactory;

/**
 * Reads the commands the core delivers on one of its in-process sockets.
 */
public class PseudoSocketAdapter {

    private final int socket;

    public PseudoSocketAdapter(int socket) {
        this.socket = socket;
    }

    /**
     * Waits for the next command; null when none came, e.g. because the socket is closing.
     */
    public BCommand receive() {
        long commandId = jniReceive(socket);
        return commandId != 0 ? BCommandFactory.create(commandId) : null;
    }

    /**
     * True once the socket is closing or closed.
     */
    public boolean isClosing() {
        return jniIsClosing(socket);
    }

    public void close() {
        jniClose(socket);
    }

    private static native long jniReceive(int socket);

    private static native boolean jniIsClosing(int socket);

    private static native void jniClose(int socket);
}

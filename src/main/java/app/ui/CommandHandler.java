/*
 * Runs one background thread that reads commands from a PseudoSocketAdapter built on an int socket
 * handle and hands each command to the consumer registered for its command type. start() sets the
 * listening flag and launches the thread. stop() clears the flag, closes the socket and waits for
 * the thread to end. The two consumers live in volatile fields that the setters can replace at any
 * time. The TV consumer is read and called under a lock it shares with its setter, and a wrapped
 * command that its consumer does not retain is reset right after dispatch.
 */
package app.ui;

import com.ixnevan.teamviewerlib.network.PseudoSocketAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener thread to redirect the callbacks of a client session to the appropriate consumer classes.
 */
public class CommandHandler {
    /**
     * This handler owns the socket: the constructor creates it from the handle, and in this class
     * only stop() closes it.
     */
    private final PseudoSocketAdapter m_Socket;

    /**
     * Atomic flag to tell threads that this listener is running.
     */
    private final AtomicBoolean m_Listening = new AtomicBoolean(false);

    /**
     * The thread is created together with the handler and started by start(). Its loop checks the
     * shared m_Listening flag, so a call to stop() or a closing socket ends it at the next check.
     */
    private final Thread m_ListenerThread = new Thread("BCommandHandler") {
        @Override
        public void run() {
            Logger.info("BCommandHandler", "Started listening.");

            // While the thread is not interrupted and still listening...
            // Listen to the socket and pass commands to corresponding listeners.
            while (!isInterrupted() && m_Listening.get()) {
                // A null result means the socket yielded no command. The code below uses
                // isClosing() to tell a closing socket apart from any other empty read.
                BCommand command = m_Socket.receive();

                if (command != null) {
                    dispatchCommand(command);
                } else {
                    if (m_Socket.isClosing()) {
                        // The flag is read again because stop() on another thread may already have
                        // cleared it. Only a handler that is still listening reports the
                        // disconnect, so an explicit stop does not also send Disconnected from
                        // here.
                        boolean isAlive = m_Listening.get();
                        Logger.info("BCommandHandler", "Socket is closing. Listening is " + isAlive);
                        if (isAlive) {
                            notifyDisconnected();
                        }
                        // getAndSet clears the flag, which ends the loop at its next check, and
                        // returns whether the flag was still set at that moment.
                        if (m_Listening.getAndSet(false)) {
                            Logger.error("BCommandHandler", "Thread is still listening after socket closing!");
                        }
                    } else {
                        // A null result from an open socket is only logged, and the loop calls
                        // receive() again.
                        Logger.error("BCommandHandler", "m_ListenerThread: Should never happen!!");
                    }
                }
            } // while (listening)

            Logger.info("BCommandHandler", "Stopped listening.");
        }

        /**
         * Pass the command to the matching consumer.
         *
         * @param command The command to dispatch
         */
        private void dispatchCommand(BCommand command) {
            // Get wrapper class for the command and dispatch it to the appropriate listener.
            switch (command.getCommandType()) {
                case TVCommand:
                    // Holding m_TvConsumerLock keeps setTvCommandConsumer from closing or
                    // replacing this consumer while it handles the command.
                    synchronized (m_TvConsumerLock) {
                        ConnectionHandler consumer = tvConsumer;

                        if (consumer != null) {
                            // The raw command is wrapped as a ResponseCommand. The finally block
                            // resets it unless the consumer marked it retained, and it does so
                            // even when onCommand throws.
                            ResponseCommand response = ResponseCommandFactory.wrap(command);
                            try {
                                consumer.onCommand(response);
                            } finally {
                                if (!response.isRetained()) {
                                    response.reset();
                                }
                            }
                        } else {
                            Logger.warning("BCommandHandler", "No consumer while receiving TVCommand");
                        }
                    }
                    break;
                case RemoteSupport:
                    // The remote-support consumer is read once into a local variable without a
                    // lock. A concurrent setRsCommandConsumer therefore only affects later
                    // commands.
                    CommandSink sink = rsConsumer;

                    if (sink != null) {
                        RemoteSupportCommand rsCommand = RemoteSupportCommandFactory.wrap(command);
                        try {
                            sink.onCommand(rsCommand);
                        } finally {
                            if (!rsCommand.isRetained()) {
                                rsCommand.reset();
                            }
                        }
                    } else {
                        Logger.warning("BCommandHandler", "No consumer while receiving RSCommand");
                    }
                    break;
                default:
                    Logger.error("BCommandHandler", "Received unexpected command " + command.toString());
                    // No consumer takes an unrecognised command, so it is reset at once.
                    command.reset();
                    break;
            }
        }

        // Runs on the listener thread when the socket closes while the handler is still listening.
        // Each consumer that is set at that moment gets ConnectionStatus.Disconnected.
        private void notifyDisconnected() {
            // Unlike dispatchCommand, this read of tvConsumer does not take m_TvConsumerLock.
            ConnectionHandler consumer = tvConsumer;
            if (consumer != null) {
                consumer.onResponse(ConnectionStatus.Disconnected);
            }

            CommandSink sink = rsConsumer;
            if (sink != null) {
                sink.onResponse(ConnectionStatus.Disconnected);
            }
        }
    };

    /**
     * Shared by dispatchCommand and setTvCommandConsumer so that swapping the TV consumer and
     * dispatching to it never overlap.
     */
    private final Object m_TvConsumerLock = new Object();
    /**
     * Both consumer fields are volatile so that the listener thread sees values written by the
     * setters on other threads.
     */
    private volatile ConnectionHandler tvConsumer;
    private volatile CommandSink rsConsumer;

    public CommandHandler(int socket) {
        m_Socket = new PseudoSocketAdapter(socket);
    }

    /**
     * Stopps the listener and disconnects the socket.
     */
    public void stop() {
        // compareAndSet lets only the call that finds the handler running perform the shutdown;
        // calls made earlier or repeated calls do nothing. The socket is closed before the thread
        // is interrupted so that the loop can observe isClosing().
        if (m_Listening.compareAndSet(true, false)) {
            m_Socket.close();
            stopListenerThread();
        }
    }

    public void setTvCommandConsumer(ConnectionHandler tvConsumer) {
        synchronized (m_TvConsumerLock) {
            ConnectionHandler oldConsumer = this.tvConsumer;
            // The previous consumer is closed only when a different instance, or null, replaces
            // it. After null is set, TV commands are logged as having no consumer.
            if (oldConsumer != null && oldConsumer != tvConsumer) {
                oldConsumer.close();
            }
            this.tvConsumer = tvConsumer;
        }
    }

    public void setRsCommandConsumer(CommandSink rsConsumer) {
        this.rsConsumer = rsConsumer;
    }

    /**
     * Start the listener thread.
     */
    public void start() {
        // The flag is set before the thread starts so that the loop condition holds on its first
        // check.
        if (m_Listening.compareAndSet(false, true)) {
            m_ListenerThread.start();
        } else {
            Logger.error("BCommandHandler", "Cannot start listening, already running.");
        }
    }

    private void stopListenerThread() {
        // If stop() runs on the listener thread, for example from a consumer callback, joining
        // itself would never return. It returns here instead, and the loop exits on the cleared
        // flag.
        if (Thread.currentThread().equals(m_ListenerThread)) {
            return;
        }

        try {
            m_ListenerThread.interrupt();
            // join() returns only after run() has left the loop, which means after any receive or
            // dispatch in progress has finished.
            m_ListenerThread.join();
            Logger.debug("BCommandHandler", "listener thread stopped");
        } catch (InterruptedException e) {
            Logger.error("BCommandHandler", "Interrupted while stopping listener: " + e.getMessage());
        }
    }
}

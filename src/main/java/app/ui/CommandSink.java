/*
 * Receives remote support commands and connection status results from a connection.
 */
package app.ui;

public interface CommandSink {
    void onCommand(RemoteSupportCommand command);

    void onResponse(ConnectionStatus result);
}

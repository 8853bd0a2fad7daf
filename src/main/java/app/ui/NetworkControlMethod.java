/*
 * Lifecycle events a network strategy reacts to; boolean results request the offline timer.
 */
package app.ui;

public interface NetworkControlMethod
{
    void onAppStarted();

    void onUIStarted();

    boolean onUIStopped();

    boolean onSessionShutdown();

    void onNetworkTimerTimeout();

    void onReadyForLogin();

    void onTaskRemoved();
}

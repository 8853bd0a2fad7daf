package app.ui;

/**
 * Extra data that comes with a connection event.
 */
public class EventData {
}

package app.ui;

/**
 * Holds the dialog events service the app set at startup (the Application sets a DefaultDialogEvents).
 */
public final class DialogEventsHolder {

    private static DialogEvents instance;

    private DialogEventsHolder() {
    }

    public static void setInstance(DialogEvents dialogEvents) {
        instance = dialogEvents;
    }

    /**
     * Null until setInstance has run.
     */
    public static DialogEvents getInstance() {
        return instance;
    }
}

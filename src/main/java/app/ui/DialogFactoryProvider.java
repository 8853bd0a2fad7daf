/*
 * Keeps one process-wide dialog builder factory. getFactory returns null until setFactory is
 * called, and TvDialogFragment takes its builders from here.
 */
package app.ui;

public class DialogFactoryProvider {
    private static DialogBuilder.DialogBuilderFactory factory;
    public static void setFactory(DialogBuilder.DialogBuilderFactory factory) {
        DialogFactoryProvider.factory = factory;
    }

    public static DialogBuilder.DialogBuilderFactory getFactory() {
        return factory;
    }
}

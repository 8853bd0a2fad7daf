/*
 * Supplies a new MaterialDialogBuilder for each request, so dialogs created through the factory
 * interface use that builder.
 */
package app.ui;

import android.content.Context;

/**
 * Creates new android material dialog builder.
 */
public class DefaultDialogBuilderFactory implements DialogBuilder.DialogBuilderFactory {

    @Override
    public DialogBuilder createBuilder(Context applicationContext) {
        return new MaterialDialogBuilder(applicationContext);
    }
}

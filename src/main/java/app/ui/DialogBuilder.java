package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Describes a dialog independently of its widget set. Nothing is created until build(); the
 * setters only record values.
 */
public interface DialogBuilder {

    DialogBuilder setTitle(CharSequence title);

    DialogBuilder setMessage(CharSequence message, boolean containsLinks);

    DialogBuilder setCustomView(View view, boolean isPadded);

    DialogBuilder setCustomViewResId(int contentId, boolean isPadded);

    DialogBuilder setNeutralButton(String text, DialogButtonAction action);

    DialogBuilder setNegativeButton(String text, DialogButtonAction action);

    DialogBuilder setPositiveButton(String text, DialogButtonAction action);

    DialogBuilder setCancelable(boolean cancelable);

    /**
     * Lets DialogFactoryProvider swap the builder implementation for every dialog.
     */
    interface DialogBuilderFactory {
        DialogBuilder createBuilder(Context context);
    }

    /**
     * Handles dialog button clicks.
     */
    public interface DialogButtonAction {
        /**
         * Is called on dialog button click
         */
        public void onAction();
    }

    /**
     * Provides the negative button. Before build() has been
     * called the returned button may be null.
     */
    public Button getNegativeButton();

    /**
     * Provides the content view.
     */
    public View getContentView();

    /**
     * Creates the dialog.
     */
    public Dialog build();
}

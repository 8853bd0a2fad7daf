/*
 * Holds dialog settings collected by chained setters, for a subclass to turn into a dialog in
 * build(). Every setter is final, stores its values in protected fields and returns this. A
 * subclass therefore only reads the fields and never sees the individual calls. enableLinks is
 * offered to subclasses that show the message in their own TextView.
 */
package app.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public abstract class DialogBuilderBase implements DialogBuilder{

    protected final Context context;
    protected CharSequence title;
    protected CharSequence message;
    protected boolean messageContainsLinks = false;
    /**
     * By default the content is padded and the dialog is cancelable, until a setter changes them.
     */
    protected boolean applyContentPadding = true;
    protected int customViewId;
    protected View customView;
    protected String neutralText;
    protected DialogButtonAction neutralAction;
    protected String negativeText;
    protected DialogButtonAction negativeAction;
    protected String positiveText;
    protected DialogButtonAction positiveAction;
    protected boolean cancelable = true;

    public DialogBuilderBase(Context context) {
        this.context = context;
    }

    @Override
    public final DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public final DialogBuilder setMessage(CharSequence message, boolean containsLinks) {
        this.message = message;
        this.messageContainsLinks = containsLinks;
        return this;
    }

    @Override
    public final DialogBuilder setCustomView(View view, boolean isPadded) {
        this.customView = view;
        // A custom view and a layout id exclude each other. The last call to setCustomView or
        // setCustomViewResId wins, and each clears the other's value.
        this.customViewId = 0;
        this.applyContentPadding = isPadded;
        return this;
    }

    @Override
    public final DialogBuilder setCustomViewResId(int contentResId, boolean isPadded) {
        this.customViewId = contentResId;
        this.customView = null;
        this.applyContentPadding = isPadded;
        return this;
    }

    @Override
    public final DialogBuilder setNeutralButton(String text, DialogButtonAction action) {
        this.neutralText = text;
        this.neutralAction = action;
        return this;
    }

    @Override
    public final DialogBuilder setNegativeButton(String text, DialogButtonAction action) {
        this.negativeText = text;
        this.negativeAction = action;
        return this;
    }

    @Override
    public final DialogBuilder setPositiveButton(String text, DialogButtonAction action) {
        this.positiveText = text;
        this.positiveAction = action;
        return this;
    }

    @Override
    public final DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Makes links in the text respond to taps. It is used for messages flagged as containing
     * links.
     */
    protected void enableLinks(TextView text) {
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setLinksClickable(true);
    }
}

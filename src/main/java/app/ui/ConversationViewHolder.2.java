package app.ui;

import android.view.View;

/**
 * Adds nothing to ConversationViewHolderBase; it gives the base a concrete type to construct.
 */
public class ConversationViewHolder extends ConversationViewHolderBase {
    public ConversationViewHolder(View itemView) {
        super(itemView);
    }
}

package app.ui;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;

/**
 * Interface to facilitate a listener for selection of the conversation list.
 *
 */
public interface ConversationSelectionListener {

    /**
     * Called with the id of the conversation picked from the list.
     */
    void onConversationSelected(ChatConversationID chatConversationID);

}

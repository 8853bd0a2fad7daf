/*
 * Receives the id of the conversation that was clicked.
 */
package app.ui;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;

public interface ConversationClickListener {
    void onConversationClick(ChatConversationID convId);
}

/*
 * Two-pane chat host: a conversation list with weight 1 and an empty placeholder with weight 2. A
 * selection here only stores the serialized id. The next getPrimaryRoot passes it to the new list
 * fragment, which opens it, and then clears it so it is used only once.
 */
package app.ui;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;

public class ChatHostFragment extends MultiPaneFragment implements ConversationSelectionListener {
    private String pendingConversationId = null;

    @Override
    protected ChildFragment getPrimaryRoot() {
        String command = pendingConversationId;
        pendingConversationId = null;
        return ChatConversationListFragment.newInstance(command);
    }

    @Override
    protected ChildFragment getSecondaryRoot() {
        return new ChatEmptyFragment();
    }

    @Override
    protected int getPrimaryWeight() {
        return 1;
    }

    @Override
    protected int getSecondaryWeight() {
        return 2;
    }

    @Override
    public void onConversationSelected(ChatConversationID conversationId) {
        pendingConversationId = ChatConversationIDSerializer.Serialize(conversationId);
    }

    @Override
    protected boolean useHeadlessFragment() {
        return true;
    }
}

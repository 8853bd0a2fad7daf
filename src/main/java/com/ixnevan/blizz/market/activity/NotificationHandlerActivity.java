/*
 * Handles taps on chat notifications and finishes right after. It reads the chat flag and room id
 * from the intent extras and maps the provider room id to a chat conversation id. It then launches
 * the main activity, or the session activity when any session is running. Only the main activity
 * receives the conversation to open, using the same extras that MainActivity.handleIntent reads.
 */
package com.ixnevan.blizz.market.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.chatviewmodel.swig.ChatConversationID;
import com.ixnevan.chatviewmodel.swig.ChatConversationIDSerializer;
import com.ixnevan.chatviewmodel.swig.ChatViewModelLocatorAndroid;
import com.ixnevan.chatviewmodel.swig.IConversationListViewModel;

import app.ui.Logger;
import app.ui.MainWindowViewModelFactory;

public class NotificationHandlerActivity extends Activity {
    private static final String TAG = "NotificationHandlerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(TAG, "onCreate");

        Intent intent = getIntent();

        if (intent != null) {
            boolean isFromNotification = false;

            String conversationID = null;
            Bundle extras = intent.getExtras();

            if (extras != null) {
                isFromNotification = extras.getBoolean("SHOW_CHAT", false);
                conversationID = extras.getString("CHATROOMID");
            }

            if (isFromNotification) {
                // Without a room id, nothing is launched and the activity simply finishes.
                if (conversationID != null) {
                    ChatConversationID id = findConversation(conversationID);

                    if (ChatConversationID.getInvalidConversationID().NotEqual(id)) {
                        // by default, pass conversation id as is.
                        String conversationIdToPass = ChatConversationIDSerializer.Serialize(id);

                        launchTarget(intent.getFlags(), conversationIdToPass);
                    } else {
                        Logger.warning(TAG, "received invalid conversation id");
                        // An unknown conversation still brings the app forward, but with null as
                        // the room id, so no chat is opened.
                        launchTarget(intent.getFlags(), null);
                    }
                } else {
                    Logger.warning(TAG, "received invalid room id");
                }
            } // ignore intent type
        }

        // Called on every path, including intents that are not from a notification, so this
        // activity never stays visible.
        finish();
    }

    private void launchTarget(int intentFlags, String roomIdToPass) {
        Class<?> clazz = MainActivity.class;

        // The chat is opened only when a room id is given and the intent was not relaunched from
        // recent apps, so reopening from recents does not navigate again.
        boolean showChat = (intentFlags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY && roomIdToPass != null;

        if (MainWindowViewModelFactory.getSessionStatusViewModel().hasAnySessions()) {
            // A running session overrides the target and suppresses the chat extras, so the
            // session screen stays in front.
            clazz = SessionActivity.class;
            showChat = false;

            Logger.debug(TAG, "Start session activity");
        } else {
            Logger.debug(TAG, "Start main activity");
        }

        // start the target activity
        Intent startIntent = new Intent(this, clazz);

        // launch it like from the launcher
        startIntent.setAction(Intent.ACTION_MAIN);
        startIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // start in a new task and clear activities above the target
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A new task is needed because this activity may be started from outside any task;
        // clear-top removes activities above an existing instance of the target.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if(showChat) {
            startIntent.putExtra("SHOW_CHAT", true);
            startIntent.putExtra("CHATROOMID", roomIdToPass);

            Logger.debug(TAG,"Navigate to " + roomIdToPass);
        }

        startActivity(startIntent);
    }

    private ChatConversationID findConversation(String providerId) {
        IConversationListViewModel chatViewModel = ChatViewModelLocatorAndroid.GetChatViewModelLocator().GetConversationListViewModel();

        // remove unwanted characters from the providerId
        providerId = providerId.replaceAll("[{}]", "");

        return chatViewModel.GetConversationGuidForProviderId(providerId);
    }
}

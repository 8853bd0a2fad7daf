/*
 * Tests the controls of the session screen against the Meetings core: touches on the shared
 * screen, the toolbar buttons, the chat and participant widgets, dial-in numbers, handovers,
 * permissions and the screen-sharing overlays. Each test instance starts a meeting and lets Bo
 * Chen join, then open builds the session screen that start queued. Helpers send raw touch events,
 * search view trees, tap popup-menu entries and answer the system's permission requests.
 * Assertions read the core's fields (pan, mute, rights, chat, presenter) and the views'
 * visibility, selection and drawable resources, after the main looper has been advanced.
 */
package com.ixnevan.blizz.market.session;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.hardware.Camera;
import android.media.projection.MediaProjectionManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevan.blizz.market.R;
import com.ixnevan.blizz.market.activity.ContactPickerActivity;
import com.ixnevan.blizz.market.activity.SessionActivity;
import com.ixnevan.blizz.market.grabbing.PresenterActionsOverlay;
import com.ixnevan.blizz.market.grabbing.PresenterFrameOverlay;
import com.ixnevan.commonviewmodel.swig.ViewModelOnlineState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.ScreenSharingSessionFragment;
import app.ui.SessionWindowViewModelFactory;
import nativecore.Account;
import nativecore.Contacts;
import nativecore.Meetings;

import static com.ixnevan.blizz.market.session.Screens.idle;
import static com.ixnevan.blizz.market.session.Screens.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own started session. That
     * start has queued the session screen that open reads.
     */
    private final Meetings.Session session = Meetings.get().start("m12-345-678");
    /**
     * Bo is the second participant in every test; tests use him as presenter, handover requester,
     * chat partner and list row.
     */
    private final Meetings.Participant bo = session.join("Bo Chen");

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Builds the session screen that the session start queued. A second call without another start
     * finds no queued screen and fails.
     */
    private SessionActivity open() {
        return next(SessionActivity.class).get();
    }

    /**
     * Down time and event time are both the current uptime, with no meta state, so a gesture is
     * made only by the order of calls; time passes only when the looper is idled.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void panningAndALongPressOnTheSharedScreenReachTheCore() {
        View screen = open().findViewById(R.id.blizz_client_view);
        // The finger moves from (100, 100) to (200, 180), that is 100 right and 80 down, and the
        // core's pan takes the opposite signs: (-100, -80).
        touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen, MotionEvent.ACTION_MOVE, 160, 140);
        touch(screen, MotionEvent.ACTION_MOVE, 200, 180);
        touch(screen, MotionEvent.ACTION_UP, 200, 180);
        assertEquals(-100f, session.panX, 0.01f);
        assertEquals(-80f, session.panY, 0.01f);

        // A press held without moving while one second passes reaches the core as a long press at
        // its point (50, 60).
        touch(screen, MotionEvent.ACTION_DOWN, 50, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertArrayEquals(new float[] {50, 60}, session.longPresses.get(0), 0.01f);
    }

    @Test
    public void aTapHidesAndShowsTheToolbarsAndADoubleTapTheVideoStrip() {
        SessionActivity activity = open();
        View top = activity.findViewById(R.id.session_toolbar_top);
        // A tap on the content container fades the top toolbar to alpha 0, and the next tap brings
        // it back to 1; the one-second idles let each fade finish.
        activity.findViewById(R.id.session_content_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, top.getAlpha(), 0.01f);
        activity.findViewById(R.id.session_content_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, top.getAlpha(), 0.01f);

        View strip = activity.findViewById(R.id.widget_remote_video_list);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // The remote video strip starts out visible, with an account picture loaded.
        assertNotNull(((ImageView) strip.findViewById(R.id.widget_remote_video_account_picture)).getDrawable());
        View screen = activity.findViewById(R.id.blizz_client_view);
        // Two taps 100 ms apart (the span Screens.idle advances) on the shared screen count as a
        // double tap and hide the strip.
        touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen, MotionEvent.ACTION_UP, 100, 100);
        idle();
        touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
        touch(screen, MotionEvent.ACTION_UP, 100, 100);
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void aRequestToPresentAsksThePresenterWhoseGrantOpensTheSharingScreen() {
        // With Bo presenting, the screen button asks for the right to present. The core records
        // the request and the button stays disabled until the grant switches the screen to
        // ScreenSharingSessionFragment.
        session.setPresenter(bo);
        SessionActivity activity = open();
        View request = activity.findViewById(R.id.session_widget_screen);
        request.performClick();
        idle();
        assertTrue(session.screenSharingRequested);
        assertFalse(request.isEnabled());

        session.grantScreenSharing();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.session_root_layout) instanceof ScreenSharingSessionFragment);
    }

    @Test
    public void thePresenterAllowsAHandover() {
        session.setPresenter(session.me);
        ActivityController<SessionActivity> screen = next(SessionActivity.class);
        // Bo asks to take over with a limit of 30; the handover-timeout test below shows the
        // request is denied once that time runs out.
        Meetings.Handover handover = session.requestHandover(bo, 30);
        idle();
        // The request's dialog closes when the screen pauses and is shown again when it resumes.
        screen.pause().resume();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Bo Chen"));
        // Accepting marks the handover as accepted and makes Bo the presenter.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Boolean.TRUE, handover.accepted);
        assertEquals(bo, session.presenter);
    }

    @Test
    public void theMicrophoneUnmutesOnceAllowedAndMutesAgain() {
        SessionActivity activity = open();
        View audio = activity.findViewById(R.id.session_widget_audio);
        audio.performClick();
        // The first tap requests RECORD_AUDIO instead of unmuting; only the granted answer unmutes
        // and selects the button.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(activity, Manifest.permission.RECORD_AUDIO, true);
        assertTrue(session.unmuted);
        assertTrue(audio.isSelected());
        // The button's colour at silence is saved, and a speaking level of 60 must change it.
        int silent = colour(audio);
        session.me.setSpeakingLevel(60);
        idle();
        assertNotEquals(silent, colour(audio));

        // A second tap mutes again, with no permission request.
        audio.performClick();
        idle();
        assertFalse(session.unmuted);
        assertFalse(audio.isSelected());
    }

    /** The colour the button's image shows in its present state. */
    private static int colour(View button) {
        return ((GradientDrawable) ((ImageButton) button).getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void eachToolbarButtonShowsItsOwnWord() {
        // A camera must be registered, or the video button is hidden (see the camera-button test
        // below); its CameraInfo fields keep their defaults.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        SessionActivity activity = open();
        Set<Integer> words = new HashSet<>();
        // The five buttons must show five different resources; any shared word makes the set
        // smaller than 5.
        for (int id : new int[] {R.id.session_widget_audio, R.id.session_widget_video, R.id.session_widget_screen, R.id.session_widget_chat, R.id.session_widget_more_menu}) {
            words.add(word(activity.findViewById(id)));
        }
        assertEquals(5, words.size());
    }

    /** The resource of the word (an image, not a shape) a button shows: its foreground, its image's top layer, or its image. */
    private static int word(ImageView button) {
        Drawable image = button.getDrawable();
        Drawable word = button.getForeground() != null ? button.getForeground()
                : image instanceof LayerDrawable ? ((LayerDrawable) image).getDrawable(1) : image;
        assertTrue(word instanceof BitmapDrawable);
        return shadowOf(word).getCreatedFromResId();
    }

    @Test
    public void theSharingOverlayAndTheCameraSwitchShowTheirWordsAndPauseTurnsToPlay() {
        SessionActivity activity = open();
        // The overlay is built by hand on the screen's view model after the core reports sharing
        // as running.
        session.setScreenState(Meetings.SCREEN_RUNNING);
        PresenterActionsOverlay overlay = new PresenterActionsOverlay(activity, SessionWindowViewModelFactory.getScreenShareViewModel(session.sessionId));
        View items = (View) overlay.getAudioButton().getParent();
        ImageView pause = items.findViewById(R.id.screensharing_overlay_button_pause_play);
        // refreshPlayState is called by hand before each read, so the pause button shows the word
        // for the current state.
        overlay.refreshPlayState();
        Set<Integer> words = new HashSet<>(Collections.singleton(word(pause)));
        // Pausing sets the core's state to SCREEN_PAUSED, and the button then shows a word
        // different from the one it showed before.
        pause.performClick();
        idle();
        assertEquals(Meetings.SCREEN_PAUSED, session.screenState);
        overlay.refreshPlayState();
        words.add(word(pause));
        words.add(word(overlay.getAudioButton()));
        words.add(word(items.findViewById(R.id.screensharing_overlay_button_stop)));
        words.add(word(activity.findViewById(R.id.video_preview_switch_camera)));
        // All five ids must be nonzero and distinct: pause, play, audio, stop and camera switch.
        assertFalse(words.contains(0));
        assertEquals(5, words.size());
    }

    @Test
    public void theSharingOverlayOpensItsItemsInsideTheScreenAtItsBottomStartAndAtATopCorner() {
        SessionActivity activity = open();
        session.setScreenState(Meetings.SCREEN_RUNNING);
        PresenterActionsOverlay overlay = new PresenterActionsOverlay(activity, SessionWindowViewModelFactory.getScreenShareViewModel(session.sessionId));
        // showOverlay adds the overlay over the screen's content; three seconds of looper time run
        // whatever it posted before any position is read.
        overlay.showOverlay(activity.findViewById(android.R.id.content), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ImageSwitcher main = ((View) overlay.getAudioButton().getParent()).findViewById(R.id.screensharing_overlay_button_main);
        ViewGroup row = (ViewGroup) main.getParent();
        // At its first corner the main button shows the up arrow and opens its items upward; the
        // pause/play item pauses sharing.
        assertEquals(R.drawable.screensharing_button_arrow_up, arrow(main));
        int[] corner = place(main);
        assertOpensAndCloses(main, row, corner, false, R.id.screensharing_overlay_button_pause_play, Meetings.SCREEN_PAUSED);

        // Dragging the main button from (5, 5) to (-200, -380) moves it up and to the left by
        // (-205, -385). Afterwards it shows the down arrow, opens its items downward, and the stop
        // item stops sharing.
        touch(main, MotionEvent.ACTION_DOWN, 5, 5);
        touch(main, MotionEvent.ACTION_MOVE, -200, -380);
        touch(main, MotionEvent.ACTION_UP, -200, -380);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.screensharing_button_arrow_down, arrow(main));
        assertOpensAndCloses(main, row, place(main), true, R.id.screensharing_overlay_button_stop, Meetings.SCREEN_STOPPED);
    }

    /** A tap opens the items inside the screen, above or below the main button, where a touch on the item reaches it, and the next tap hides them; the main button stays at its corner. */
    private void assertOpensAndCloses(View main, ViewGroup row, int[] corner, boolean downwards, int item, int state) {
        main.performClick();
        idle();
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            int[] at = place(view);
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            assertTrue(view.isShown() && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
            assertTrue(view == main || (downwards ? at[1] >= corner[1] + main.getHeight() : at[1] + view.getHeight() <= corner[1]));
        }
        // Opening the items must not move the main button.
        assertArrayEquals(corner, place(main));
        View tapped = row.findViewById(item);
        int[] at = new int[2];
        tapped.getLocationInWindow(at);
        // The touch goes to the root view 20 pixels inside the item's window position, so the item
        // has to be reached by hit testing rather than by performClick.
        touch(main.getRootView(), MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20);
        touch(main.getRootView(), MotionEvent.ACTION_UP, at[0] + 20, at[1] + 20);
        idle();
        assertEquals(state, session.screenState);
        main.performClick();
        // The next tap hides the items after a second, and main stays at the same corner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(tapped.isShown());
        assertArrayEquals(corner, place(main));
    }

    /** The screen position of a view in the overlay's window. */
    private static int[] place(View view) {
        WindowManager.LayoutParams window = (WindowManager.LayoutParams) view.getRootView().getLayoutParams();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[] {window.x + at[0], window.y + at[1]};
    }

    private static int arrow(ImageSwitcher button) {
        // The resource id of the image the switcher currently shows.
        return shadowOf(((ImageView) button.getCurrentView()).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSoundMutesAtVolumeZero() {
        open();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        // After each volume change the test sends the change notice for the volume_music setting,
        // which the app observes: volume 0 mutes the speaker and 5 unmutes it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
        idle();
        assertTrue(session.speakerMuted);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Settings.System.getUriFor("volume_music"), null);
        idle();
        assertFalse(session.speakerMuted);
    }

    @Test
    public void aChatMessageGoesToEveryoneAndIsListed() {
        SessionActivity activity = open();
        activity.findViewById(R.id.session_widget_chat).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.widget_chat_message_text)).setText("  Hello all ");
        // Sending trims the text, a null recipient means everyone, one row is listed and the input
        // field is cleared.
        activity.findViewById(R.id.widget_chat_text_send).performClick();
        idle();
        assertEquals("Hello all", session.chat.get(0).text);
        assertEquals(null, session.chat.get(0).to);
        RecyclerView list = activity.findViewById(R.id.widget_chat_text_content);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("", ((EditText) activity.findViewById(R.id.widget_chat_message_text)).getText().toString());
    }

    /** The first view of this type under root showing this text (any text: null). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth first, each parent before its children and the children in index order. A
        // null text matches any view of the type, while a given text matches only a TextView with
        // exactly that text. It returns null when nothing matches, so callers chaining on the
        // result throw.
        if (type.isInstance(root) && (text == null || (root instanceof TextView && text.equals(((TextView) root).getText().toString())))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps this entry of the popup menu the app showed last. */
    private static void choose(SessionActivity activity, int entry) {
        // The popup is taken to be the last view added to the screen's window manager; its
        // ListView's items are matched by title against the entry's string.
        List<View> windows = Shadow.<ShadowWindowManagerImpl>extract(activity.getWindowManager()).getViews();
        ListView menu = find(windows.get(windows.size() - 1), ListView.class, null);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (activity.getString(entry).equals(String.valueOf(((MenuItem) menu.getAdapter().getItem(i)).getTitle()))) {
                // The item is clicked by position with no row view; when no entry matches, an
                // AssertionError naming the entry is thrown.
                menu.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + activity.getString(entry));
    }

    /**
     * Opens the screen, then the more menu, then this entry, and returns the screen with that
     * widget open.
     */
    private SessionActivity openWidget(int entry) {
        SessionActivity activity = open();
        activity.findViewById(R.id.session_widget_more_menu).performClick();
        idle();
        choose(activity, entry);
        return activity;
    }

    @Test
    public void sharingMyScreenAsksForTheCaptureConsent() {
        // As presenter, the screen button switches straight to the sharing fragment and asks for
        // capture consent; the request is compared by component with the intent
        // MediaProjectionManager creates.
        session.setPresenter(session.me);
        SessionActivity activity = open();
        activity.findViewById(R.id.session_widget_screen).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.session_root_layout) instanceof ScreenSharingSessionFragment);
        MediaProjectionManager projections = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        assertEquals(projections.createScreenCaptureIntent().getComponent(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent());
    }

    @Test
    public void theCameraStartsOnceAllowedWithTheResolutionTheCorePicks() {
        // One front-facing camera at index 0.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        SessionActivity activity = open();
        View video = activity.findViewById(R.id.session_widget_video);
        video.performClick();
        answerPermission(activity, Manifest.permission.CAMERA, true);
        assertTrue(session.sharingVideo);
        assertTrue(video.isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_preview_container).getVisibility());

        // The host creates the preview's surface: the camera opens with a size the core picked.
        SurfaceView preview = activity.findViewById(R.id.video_preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertEquals(640, session.currentResolution.width);
        assertEquals(480, session.currentResolution.height);
        // A second tap stops sharing video.
        video.performClick();
        idle();
        assertFalse(session.sharingVideo);
    }

    @Test
    public void theDialInNumbersFilterByCountryAndATapDials() {
        // Two dial-in entries list as four rows, and filtering for "fra" leaves two, so each entry
        // makes two rows in this list.
        session.addDialIn("Germany", "+49 30 1234567", "free");
        session.addDialIn("France", "+33 1 7654321", "0.05/min");
        SessionActivity activity = openWidget(R.string.session_widget_conference);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        assertEquals(4, list.getAdapter().getItemCount());
        list.findContainingItemView(find(list, TextView.class, "+33 1 7654321")).performClick();
        // With no activity handling ACTION_DIAL, a tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity()); // no phone app

        ComponentName dialer = new ComponentName("com.example.phone", "com.example.phone.Dial");
        // A dialer is registered for ACTION_DIAL with the default category and the tel scheme,
        // which a dial intent must match to resolve.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        ((EditText) activity.findViewById(R.id.search_country_edittext)).setText("fra");
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        list.findContainingItemView(find(list, TextView.class, "+33 1 7654321")).performClick();
        Intent dialing = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialing.getAction());
        // The number is encoded into the URI: "+" becomes %2B and each space becomes %20.
        assertEquals("tel:%2B33%201%207654321", dialing.getData().toString());
    }

    @Test
    public void anOrganizerLocksTheMeetingAdmitsWhoWaitsAndMutesEveryone() {
        // Only an organizer sees the lock, mute-all and invite controls. Locking sets the core's
        // flag and changes the button text to the unlock wording.
        session.makeOrganizer(session.me);
        SessionActivity activity = openWidget(R.string.session_widget_participants);
        TextView lock = activity.findViewById(R.id.widget_sessionlist_button_lock_meeting);
        lock.performClick();
        idle();
        assertTrue(session.locked);
        assertEquals(activity.getString(R.string.widget_participants_unlockmeeting), lock.getText().toString());

        // Cy joins the locked meeting and is listed beside Bo, each with an avatar; accepting Cy's
        // row makes Cy a participant.
        Meetings.Participant cy = session.join("Cy Diaz");
        idle();
        assertNotNull(avatar(activity, "Bo Chen"));
        assertNotNull(avatar(activity, "Cy Diaz"));
        RecyclerView list = activity.findViewById(R.id.widget_sessionlist_participant_list);
        list.findContainingItemView(find(list, TextView.class, "Cy Diaz")).findViewById(R.id.widget_sessionlist_item_button_accept).performClick();
        idle();
        assertTrue(session.participants.contains(cy));

        // Mute all takes the right to speak from both, and the button then offers unmute all.
        activity.findViewById(R.id.widget_sessionlist_button_mute_all).performClick();
        idle();
        assertFalse(bo.maySpeak || cy.maySpeak);
        assertEquals(activity.getString(R.string.widget_participants_unmuteall), ((TextView) activity.findViewById(R.id.widget_sessionlist_button_mute_all)).getText().toString());
    }

    @Test
    public void aContactPickedInTheMeetingIsInvited() {
        Account.get().signIn("ann@example.com", "secret");
        Contacts.Contact carol = Contacts.get().add("Carol", "carol@example.com");
        // Carol is marked online before the picker opens.
        Contacts.get().setOnlineState(carol, ViewModelOnlineState.Online);
        SessionActivity activity = openWidget(R.string.session_widget_participants);
        // Invite opens ContactPickerActivity; picking Carol invites her, finishes the picker and
        // adds her row to the participant list.
        activity.findViewById(R.id.widget_sessionlist_button_invite_contact).performClick();
        ContactPickerActivity picker = next(ContactPickerActivity.class).get();
        RecyclerView contacts = find(picker.getWindow().getDecorView(), RecyclerView.class, null);
        contacts.findContainingItemView(find(contacts, TextView.class, "Carol")).performClick();
        idle();
        assertEquals(Collections.singletonList(carol), session.invited);
        assertTrue(picker.isFinishing());
        assertNotNull(avatar(activity, "Carol"));
    }

    /** The avatar in the participant list's row of this name (the placeholder while there is no picture). */
    private static Drawable avatar(SessionActivity activity, String name) {
        // Returns the drawable of the row's account picture; a name with no row in the list fails
        // here.
        RecyclerView list = activity.findViewById(R.id.widget_sessionlist_participant_list);
        return ((ImageView) list.findContainingItemView(find(list, TextView.class, name)).findViewById(R.id.widget_sessionlist_item_accountpicture)).getDrawable();
    }

    /** The user answers the system's permission request the screen made last. */
    static void answerPermission(Activity activity, String permission, boolean grant) {
        // The permission request arrives as an activity started for result, and it must be the
        // next such start.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (grant) {
            // The grant is recorded on the app before the result is delivered, so a permission
            // check made while handling the result already sees it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The result carries the permission names and grant codes under the extras the system uses
        // for permission results.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
        idle();
    }

    @Test
    public void aHandoverIsDeniedOnDenyAndWhenItsTimeRunsOut() {
        // First, a denied handover leaves Bo's request at FALSE; then two requests with a limit of
        // 30 are made 20 seconds apart.
        session.setPresenter(session.me);
        open();
        Meetings.Handover denied = session.requestHandover(bo, 30);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Boolean.FALSE, denied.accepted);

        // Timeline: first request at 0 s, second at 20 s, check at 32 s, which is only 12 s after
        // the second, so the second is still unanswered and its dialog shows. At 52 s, 32 s after
        // the second, it is denied, its dialog is closed and the presenter is unchanged.
        session.requestHandover(bo, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Meetings.Handover unanswered = session.requestHandover(bo, 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(unanswered.accepted);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(Boolean.FALSE, unanswered.accepted);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(session.me, session.presenter);
    }

    @Test
    public void withoutTheOverlayPermissionScreenSharingDoesNotStart() {
        SessionActivity activity = open();
        activity.findViewById(R.id.session_widget_screen).performClick();
        idle();
        // Here the tap leads to the capture consent; once consent is given, the screen asks for
        // the overlay permission through the settings action.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // Cancelling leaves the overlay permission missing: a toast explains, and the core's
        // sharing state is SCREEN_STOPPED.
        shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(activity.getString(R.string.toast_screen_sharing_no_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(Meetings.SCREEN_STOPPED, session.screenState);
    }

    @Test
    public void theSharingFrameShowsOverTheScreen() {
        // Sharing's start shows the frame so; it needs a MediaProjection, which Robolectric can't give.
        Context app = RuntimeEnvironment.getApplication();
        // The shadow records the views added through the app's window manager.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        PresenterFrameOverlay frame = new PresenterFrameOverlay(app, SessionWindowViewModelFactory.getScreenShareViewModel(session.sessionId));
        frame.show();
        idle();
        // After show, the window manager holds two views, and the second is fully opaque.
        assertEquals(2, windows.getViews().size());
        assertEquals(1f, windows.getViews().get(1).getAlpha(), 0.01f);
    }

    @Test
    public void theMicrophoneStaysMutedWhenRefusedAndMutesWhenTheRightIsTaken() {
        SessionActivity activity = open();
        View audio = activity.findViewById(R.id.session_widget_audio);
        audio.performClick();
        // A refused microphone permission leaves the session muted.
        answerPermission(activity, Manifest.permission.RECORD_AUDIO, false);
        assertFalse(session.unmuted);

        audio.performClick();
        answerPermission(activity, Manifest.permission.RECORD_AUDIO, true);
        assertTrue(audio.isSelected());
        // Rights with the first flag false mute the microphone, deselect the button and disable
        // it.
        session.setMyRights(false, true, true);
        idle();
        assertFalse(session.unmuted);
        assertFalse(audio.isSelected());
        assertFalse(audio.isEnabled());
    }

    @Test
    public void theCameraButtonIsHiddenWithoutACameraAndTheCameraStaysOffWhenRefusedOrNotAllowed() {
        // With no camera registered, the video button is GONE.
        assertEquals(View.GONE, open().findViewById(R.id.session_widget_video).getVisibility());
        // closeAll destroys that screen, so the second session gets a screen of its own.
        Screens.closeAll();

        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // The first session is left and another is started, which queues a new session screen for
        // open.
        Meetings.get().leave(session);
        Meetings.Session other = Meetings.get().start("m98-765-432");
        SessionActivity activity = open();
        View video = activity.findViewById(R.id.session_widget_video);
        video.performClick();
        answerPermission(activity, Manifest.permission.CAMERA, false);
        // A refused camera permission leaves video off and the button unselected; rights with the
        // second flag false disable the button.
        assertFalse(other.sharingVideo || video.isSelected());

        other.setMyRights(true, false, true);
        idle();
        assertFalse(video.isEnabled());
    }

    /** Taps the options of this participant's row and then the entry. */
    private static void participantOption(SessionActivity activity, String name, int entry) {
        // Taps the menu button in the row showing the name, then the entry in the popup that
        // opens.
        RecyclerView list = activity.findViewById(R.id.widget_sessionlist_participant_list);
        list.findContainingItemView(find(list, TextView.class, name)).findViewById(R.id.widget_sessionlist_item_menu).performClick();
        idle();
        choose(activity, entry);
    }

    @Test
    public void aPrivateChatGoesToThePickedParticipantAndNothingIsSentEmptyOrWhenNotAllowed() {
        SessionActivity activity = openWidget(R.string.session_widget_participants);
        participantOption(activity, "Bo Chen", R.string.widget_participants_option_startchat);
        assertTrue(activity.findViewById(R.id.session_widget_chat).isSelected());
        EditText text = activity.findViewById(R.id.widget_chat_message_text);
        // A whitespace-only message is not sent: after two sends only the second is in the chat,
        // addressed to Bo.
        text.setText("   ");
        activity.findViewById(R.id.widget_chat_text_send).performClick();
        text.setText("Just for you");
        activity.findViewById(R.id.widget_chat_text_send).performClick();
        idle();
        assertEquals(1, session.chat.size());
        assertEquals(bo, session.chat.get(0).to);

        // Rights with the third flag false disable the send button and put the disabled hint in
        // the input field.
        session.setMyRights(true, true, false);
        idle();
        assertFalse(activity.findViewById(R.id.widget_chat_text_send).isEnabled());
        assertEquals(activity.getString(R.string.widget_chat_inputfield_hint_disabled), text.getHint().toString());
    }

    @Test
    public void onlyAnOrganizerSeesTheMeetingControlsAndUnlockingAsksFirst() {
        SessionActivity activity = openWidget(R.string.session_widget_participants);
        // A participant who is not an organizer sees no lock, mute-all or invite control.
        assertEquals(View.GONE, activity.findViewById(R.id.widget_sessionlist_button_lock_meeting).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.widget_sessionlist_button_mute_all).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.widget_sessionlist_button_invite_contact).getVisibility());

        session.makeOrganizer(session.me);
        session.locked = true;
        idle();
        // Unlocking asks first: the flag stays set until the dialog's positive button is tapped.
        activity.findViewById(R.id.widget_sessionlist_button_lock_meeting).performClick();
        idle();
        assertTrue(session.locked);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(session.locked);
    }

    @Test
    public void anOrganizerRenamesPromotesAndRemovesAParticipant() {
        session.makeOrganizer(session.me);
        SessionActivity activity = openWidget(R.string.session_widget_participants);
        // Renaming changes the name in the core; from then on the row is found by the new name.
        participantOption(activity, "Bo Chen", R.string.widget_participants_option_editname);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.LineInputText)).setText("Bo C.");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Bo C.", bo.name);

        // Promoting shows the organizer title in the row; removing then drops Bo from the
        // participants and from the list.
        participantOption(activity, "Bo C.", R.string.widget_participants_option_assignasorganizer);
        RecyclerView list = activity.findViewById(R.id.widget_sessionlist_participant_list);
        assertEquals(Meetings.ORGANIZER_TITLE, ((TextView) list.findContainingItemView(find(list, TextView.class, "Bo C."))
                .findViewById(R.id.widget_sessionlist_item_title)).getText().toString());

        participantOption(activity, "Bo C.", R.string.widget_participants_option_removeparticipant);
        assertFalse(session.participants.contains(bo));
        assertNull(find(list, TextView.class, "Bo C."));
    }
}

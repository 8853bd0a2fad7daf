package com.ixnevan.blizz.market.session;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixnevan.blizz.market.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screens the app opens in a test, as the system would open and (at the end) close them. */
final class Screens {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Runs what is due and the next frames (drawn only when the clock moves while something pulses). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The next screen the app started, of this type. */
    static Intent started(Class<?> type) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The next screen the app started, created and resumed. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, started(type)).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    /** The user is on the main window (the launcher screen). */
    static void home() {
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }
}

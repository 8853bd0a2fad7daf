/*
 * Runs the app's launcher screen once under Robolectric and reports what it shows. The launcher
 * activity class comes from the package manager's launch intent. The activity is driven through
 * its start lifecycle, and the main looper is drained so posted work has run before the window is
 * read. printTexts walks the view tree depth first, and the decor view is then drawn into a bitmap
 * that is written as a PNG.
 */
package com.ixnevan.blizz.market;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -q test -Pstart): the host's part only. Robolectric creates the
 * manifest's Application; this starts the launcher activity by its launcher intent, prints the
 * visible texts of its window and saves a screenshot to target/main-window.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Null when the manifest declares no launcher activity; the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the window is attached
        // and laid out before it is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted to the main thread during startup, so the texts and the screenshot
        // reflect its effects.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Window of " + launcher.getName() + " shows:");
        printTexts(root);
        // A view can still measure 0 by 0, and createBitmap rejects a zero size; a 0 by 0 root
        // therefore gives a 1 by 1 bitmap.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/main-window.png");
        // Creates target when it is absent; an existing directory is left as it is.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on it.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or fully transparent view shows nothing, so its whole subtree is skipped.
        if (!view.isShown() || view.getAlpha() == 0) {
            return;
        }
        // Empty texts are skipped; each shown text prints on its own line, indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, so the printed texts follow the tree depth first.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

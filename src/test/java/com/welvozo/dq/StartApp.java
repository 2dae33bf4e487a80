/*
 * Runs MainActivity under Robolectric with native graphics, against a freshly started ApiServer
 * and a fed location. It drains the main looper for three seconds of wall time so that the home
 * page's replies land, then renders the decor view into a PNG and prints every non-empty text in
 * the shown part of the view tree. It does not extend AppTest, so none of that class's per-test
 * resets or teardown run here.
 */
package com.welvozo.dq;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: the API server stand-in, then the launcher activity under Robolectric with the app's
 * real classes; writes target/screens/main.png and prints the texts on the screen.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // TestApp.server() starts the server on first use and points the app's base-URL property
        // at it.
        System.out.println("API server stand-in at " + TestApp.server().baseUrl());
        // The fix is fed before setup, so a location lookup made at start finds it and its
        // geocoded city.
        TestApp.feedLocation(30.2741, 120.1551, "杭州市");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // let the home page's requests come back
        long until = System.currentTimeMillis() + 3000;
        // Replies come in on other threads and are posted to the paused main looper; each idle
        // runs what has arrived, and the short sleep gives the rest time to arrive.
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = controller.get().getWindow().getDecorView();
        // Uses the size laid out by setup(); a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/main.png");
        // Creates target/screens if needed, because FileOutputStream fails when the folder is
        // missing.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        System.out.println("visible texts:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so each hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Prints only TextViews, buttons and edit fields included, whose text is not empty, in
        // depth-first layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

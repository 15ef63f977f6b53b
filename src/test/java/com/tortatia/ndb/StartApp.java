/*
 * A main method runs the single Robolectric test through JUnit, so the process exit code reports
 * whether it passed. The test follows one activity start after another. Each launched activity is
 * set up, then the looper is driven in short steps until the activity starts another screen with a
 * named component, finishes, or about five seconds pass. The last activity reached is given time
 * to settle. Its view tree is then walked for visible texts and drawn into a bitmap.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would, in Robolectric: the shop server stand-in, then the manifest's launcher activity,
 * whose redirect is followed to the screen it lands on. Prints that screen's visible texts and writes
 * target/start-screen.png. Run with {@code mvn -B -q test-compile exec:exec}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // runClasses honours the RobolectricTestRunner named on the class, so the Android
        // environment exists only inside start(), not in main.
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Failure traces go to stderr first; the exit status is 0 only when the test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ShopServer.start();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Each pass builds the activity that the intent names and polls up to 50 times, 100 ms
        // each, for it to start another. The loop ends when an activity finishes or starts nothing
        // with a component, leaving the last one built in activity.
        while (intent != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            for (int i = 0; i < 50 && intent == null && !activity.isFinishing(); i++) {
                settle(100);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    intent = null; // a system screen, such as the permission request
                }
            }
        }
        // Three more seconds, on both the looper's clock and the wall clock, let the final
        // screen's delayed posts and background replies land before it is read.
        settle(3000);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode gives it real
        // pixels to draw into. A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file is written under the working directory.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Each step advances the main looper 20 ms and sleeps 20 ms of real time, until the wall-clock
     * deadline passes. Posted delays and work on real background threads both get time this way.
     * Because this is a do-while, at least one step runs even for 0 ms.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Depth-first walk in child order. A hidden view prunes its whole subtree, since isShown is
     * false for anything under a hidden parent. Buttons and edit fields are TextViews, so their
     * nonempty texts print too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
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

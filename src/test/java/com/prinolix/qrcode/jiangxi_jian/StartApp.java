/*
 * Drives the app under Robolectric. run builds the launcher activity and follows each started
 * intent to the next activity. settle advances the paused main looper's clock while also sleeping
 * in real time, so background threads can post their results back. print walks the visible views
 * for their texts. start calls run twice with the consent tap between them, then renders the last
 * decor view into a bitmap.
 */
package com.prinolix.qrcode.jiangxi_jian;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prinolix.qrcode.jiangxi_jian.activity.ActivityMain;
import com.prinolix.qrcode.jiangxi_jian.activity.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host of the start command (tools/start.sh), not a test: surefire runs it only when named.
 * It plays the device: launches the app at its launcher, opens each activity the app starts until
 * ActivityMain, prints every screen with its visible texts, and saves the last one as a PNG. The
 * first start ends on the privacy consent, which a person agrees to; the second start then runs
 * the splash ad, with the permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The permissions are granted before any activity exists, so the permission checks on the
        // start path pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        System.out.println("==== first start");
        run();
        // Only the newest dialog is checked; if none is showing, nothing is tapped and the second
        // start just repeats the first.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            // The cast assumes the framework AlertDialog; any other dialog class would throw
            // ClassCastException here.
            Button agree = ((android.app.AlertDialog) consent).getButton(Dialog.BUTTON_POSITIVE);
            System.out.println("---- the user taps: " + agree.getText());
            agree.performClick();
        }
        System.out.println("==== second start");
        Activity last = run();
        View root = last.getWindow().getDecorView();
        // The size follows the configured qualifiers: 360x760 dp at xxhdpi (3x) comes to 1080x2280
        // pixels when the decor fills the screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the file lands under the working directory of the test JVM.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== saved target/start-screen.png");
    }

    private Activity run() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ActivitySplash.class);
        // setup() runs create, start, postCreate and resume and makes the window visible, so the
        // first screen exists before it is printed.
        Activity activity = Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
        print(activity);
        // The loop ends only at ActivityMain or by throwing; a screen that never leads on stops it
        // with the exception below.
        while (!(activity instanceof ActivityMain)) {
            Intent next = null;
            // Polls up to 300 times with settle(1), which is 30 s of app clock and about 9 s of
            // real sleep before giving up.
            for (int i = 0; i < 300 && next == null; i++) {
                settle(1);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getSimpleName() + " opened no screen");
            }
            // The intent's component names the class. asSubclass throws if the class is not an
            // Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            // 20 steps is 2 s of app clock, so the new screen's posted work and network replies
            // land before it is printed.
            settle(20);
            print(activity);
        }
        return activity;
    }

    /** Lets the app's clock run for steps of 100 ms, with time for the network threads. */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            // Runs every main-looper task due within the next 100 ms of simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real pause lets background threads finish and post, because idleFor alone only
            // advances the simulated clock.
            Thread.sleep(30);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may belong to an earlier screen; only a showing one is added.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("---- " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks every ancestor, so one hidden parent skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each screen prints on one output line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

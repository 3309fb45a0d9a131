/*
 * Starts the app the way the launcher does. It resolves the package's launch intent, builds that
 * activity under Robolectric with native graphics, and lets the main looper settle. It then draws
 * the activity's window into target/start-activity.png, and if the latest dialog is showing, draws
 * that into target/start-dialog.png. The emulated clock is set from the host first, so screens
 * that depend on the date show the real day.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test: does Android's part (launches the manifest's launcher activity)
 * and saves a picture of each window that shows. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the manifest's launcher entry rather than a fixed name. asSubclass
        // throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // Runs posted work, such as dialog fragment commits, so any dialog opened on start exists
        // before the pictures are taken.
        shadowOf(Looper.getMainLooper()).idle();
        save(activity.getWindow().getDecorView(), "start-activity.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog() is null when no dialog was created, and a dismissed dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), "start-dialog.png");
        }
    }

    private static void save(View view, String name) throws Exception {
        // The size comes from the last layout. Bitmap.createBitmap throws IllegalArgumentException
        // if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory. If target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}

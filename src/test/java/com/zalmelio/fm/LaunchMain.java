/*
 * Drives the app through Robolectric from its launcher intent and saves three screenshots. start
 * builds an activity from an intent's component name and idles the main looper, draw renders a
 * laid-out view into a bitmap, and save writes it as PNG. The consent dialog is drawn onto a
 * dimmed copy of the splash bitmap rather than captured as a window of its own, and after consent
 * the next started intent is opened the same way.
 */
package com.zalmelio.fm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: the start. Runs the manifest's launcher (the host's part comes from HostApplication),
 * consents on first launch, starts the screen the app asks for next and writes target/splash.png,
 * target/protocol.png and target/main.png. Run with: mvn -B test -Dtest=LaunchMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = start(launch);
        Bitmap splash = draw(welcome.getWindow().getDecorView());
        save(splash, "splash");

        // Read as the latest dialog, so it must be the consent prompt the welcome screen showed
        // during start.
        AlertDialog protocol = (AlertDialog) ShadowDialog.getLatestDialog();
        View dialogView = protocol.getWindow().getDecorView();
        Canvas canvas = new Canvas(splash);
        // 0x99000000 is black at alpha 0x99, 153 of 255 or about 60%, dimming the splash behind
        // the dialog.
        canvas.drawColor(0x99000000);
        // Centres the dialog on the splash: on the 720-pixel-wide screen (360dp at xhdpi), a
        // 600-pixel dialog shifts (720 - 600) / 2 = 60 pixels right.
        canvas.translate((splash.getWidth() - dialogView.getWidth()) / 2f, (splash.getHeight() - dialogView.getHeight()) / 2f);
        dialogView.draw(canvas);
        save(splash, "protocol");

        protocol.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the welcome screen to request its next activity, which may come only after
        // work the consent starts; Await stops after ten seconds either way.
        Await.until(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Activity main = start(shadowOf(welcome).getNextStartedActivity());
        RecyclerView list = main.findViewById(R.id.recycler);
        // More than one item means the list has filled beyond a single row before the main picture
        // is taken.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        save(draw(main.getWindow().getDecorView()), "main");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap draw(View view) {
        // Sized to the view's laid-out width and height, so the view must already be measured;
        // createBitmap refuses a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void save(Bitmap bitmap, String name) throws Exception {
        // The path is relative to the working directory, and the target folder must already exist
        // there.
        try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + name + ".png");
    }
}

package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prisanex.five.ad.AdShowUtils;
import com.prisanex.five.ui.mime.launcher.LauncherActivity;
import com.prisanex.five.ui.mime.main.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as Android would, from its launcher, doing only what a user does.
 */
public final class AppRun {
    /**
     * Runs the main looper, moving its clock 100 ms a pass while the app's background threads
     * work, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app's launcher in a new process: the ad SDK has not been started yet.
     */
    public static LauncherActivity launch() {
        AdShowUtils.getInstance().initStatus = AdShowUtils.AdInitStatus.UNINIT;
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    public static PermissionsDialog consentDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog && ShadowDialog.getLatestDialog().isShowing());
        return (PermissionsDialog) ShadowDialog.getLatestDialog();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Waits until the activity starts another, checks which, and starts it as Android would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * From the first launch: agrees at the consent dialog and goes on, past the splash, to the
     * main screen.
     */
    public static MainActivity toMain() {
        LauncherActivity launcher = launch();
        click(consentDialog(), R.id.btn_yes);
        return next(launcher, MainActivity.class);
    }
}

/*
 * Helpers that drive the app through Robolectric the way a user would. launch resets the
 * AdShowUtils singleton and builds LauncherActivity; consentDialog and next then wait, through
 * waitFor, for the dialog or activity the launcher produces; toMain chains them to reach
 * MainActivity. All waits share waitFor's limit and advance the main looper's clock, so delayed
 * posts on it run without real waiting.
 */
package com.prisanex.five;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prisanex.five.ad.AdShowUtils;
import com.prisanex.five.ui.mime.launcher.LauncherActivity;
import com.prisanex.five.ui.mime.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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
        // The limit is in wall-clock time: after 20 s of real time the test fails with "timed out"
        // instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real 20 ms pause lets other threads make progress between passes; each pass
                // moves the looper 100 ms, so a 3 s delay posted on it runs after about 30 passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the app's launcher as in a new process: AdShowUtils starts anew.
     */
    public static LauncherActivity launch() {
        try {
            // Clearing the private static field by reflection drops the instance an earlier launch
            // or test built; a renamed field fails here as an AssertionError.
            Field instance = AdShowUtils.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup runs create, start, resume and visible in order, as a real launch would.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    public static PermissionsDialog consentDialog() {
        // Both checks are needed: the latest dialog may be another kind, or the consent dialog may
        // exist without being shown yet.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog && ShadowDialog.getLatestDialog().isShowing());
        return (PermissionsDialog) ShadowDialog.getLatestDialog();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Waits until the activity starts another, checks which, and starts it as Android would.
     */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // peek leaves the intent queued for the next line; getNextStartedActivity removes it, so a
        // later call waits for a new start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the app opened a different screen than expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Launches the app, agrees at the consent dialog when it comes, goes on to the main screen and
     * waits until its loading dialog closes.
     */
    public static ActivityController<MainActivity> toMain() {
        LauncherActivity launcher = launch();
        // When consent is already stored the dialog is not awaited, so the helper works on first
        // and later launches alike.
        if (!SharedPreferencesUtil.getArgeePrivacy(launcher)) {
            click(consentDialog(), R.id.btn_yes);
        }
        ActivityController<MainActivity> main = next(launcher, MainActivity.class);
        // Requires that some dialog has been shown by now, as the main screen's loading dialog is;
        // the wait ends once the most recent one closes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }
}

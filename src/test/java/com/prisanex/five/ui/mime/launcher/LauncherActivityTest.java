/*
 * Tests for the launcher: the consent dialog and its links, leaving early, and how the ad data
 * read from a local JSON file decides whether the splash ad shows. Every test starts the launcher
 * through AppRun, so the ad singleton is rebuilt and each flow begins as a fresh app start.
 */
package com.prisanex.five.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.prisanex.five.AppRun;
import com.prisanex.five.R;
import com.prisanex.five.ad.AdShowUtils;
import com.prisanex.five.ui.mime.main.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /** The ad host's data, as stubs/run gives it to the stand-in server. */
    private static final Path ADS = Paths.get(".stub/ads.json");

    @Test
    public void agreeingSavesConsentAndShowsTheSplashBeforeTheMainScreen() {
        LauncherActivity launcher = AppRun.launch();
        AppRun.click(AppRun.consentDialog(), R.id.btn_yes);
        ViewGroup layoutAd = launcher.findViewById(R.id.layout_ad);
        // The splash ad counts as shown once its container has one child; until then the main
        // screen must not have been started.
        AppRun.waitFor(() -> layoutAd.getChildCount() == 1);
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        // The configuration fetched during this launch must be kept and readable afterwards.
        assertEquals("887004", AdShowUtils.getInstance().getAdConfig(launcher).getBannerId());
        AppRun.next(launcher, MainActivity.class);
        // The launcher finishes itself as it hands over to the main screen.
        assertTrue(launcher.isFinishing());

        // A second launch, with consent now stored, goes straight on; across both launches only
        // one PermissionsDialog was ever shown.
        AppRun.next(AppRun.launch(), MainActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(PermissionsDialog.class::isInstance).count());
    }

    @Test
    public void leavingBeforeTheCountdownEndsShowsNoConsentDialog() {
        // The activity is destroyed right after setup, before its countdown would bring up the
        // consent dialog.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        long end = System.currentTimeMillis() + 3000;
        // Waiting 3 s of real time, with the looper advanced on each pass, lets any delayed dialog
        // post run; none may appear for a destroyed activity.
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingClosesTheAppAndSavesNothing() {
        LauncherActivity launcher = AppRun.launch();
        AppRun.click(AppRun.consentDialog(), R.id.btn_no);
        assertTrue(launcher.isFinishing());
        // Consent stays false, so the next launch asks again.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).peekNextStartedActivity());
    }

    @Test
    public void theLinksOpenThePrivacyPolicyAndTheUserAgreement() {
        LauncherActivity launcher = AppRun.launch();
        Dialog consent = AppRun.consentDialog();
        // Each link opens the same page activity; its text must begin with the heading matching
        // the link and carry the filled-in company and app names.
        for (int link : new int[] {R.id.tv_yinsi, R.id.tv_xieyi}) {
            AppRun.click(consent, link);
            UserPrivacyOrAgreementActivity page = AppRun.next(launcher, UserPrivacyOrAgreementActivity.class).get();
            String text = ((TextView) page.findViewById(R.id.tv_content)).getText().toString();
            assertTrue(text, text.startsWith(link == R.id.tv_yinsi ? "隐私政策" : "用户协议"));
            assertTrue(text, text.contains("Example Co.") && text.contains("多彩主题壁纸"));
        }
        // Following a link leaves the consent dialog open, so it still has to be answered.
        assertTrue(consent.isShowing());
    }

    @Test
    public void withoutAUsableAdConfigurationTheLauncherGoesStraightToMain() throws Exception {
        // Consent is stored first so no dialog blocks the launch and only the ad path is tested.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        String ads = Files.readString(ADS);
        // Four ways to spoil the data: an empty array, the entry name the app looks for replaced,
        // the app id replaced, and the switch turned off; each alone must make the launcher skip
        // the ad.
        String[] broken = {"[]", ads.replace("\"zxrxxl\"", "\"other\""), ads.replace("5123456", "app-id"),
                ads.replace("\"switch\": 1", "\"switch\": 0")};
        try {
            for (String data : broken) {
                // Each variant is written to the file before launching, so that launch fetches it.
                Files.writeString(ADS, data);
                LauncherActivity launcher = AppRun.launch();
                AppRun.next(launcher, MainActivity.class);
                assertEquals(data, 0, ((ViewGroup) launcher.findViewById(R.id.layout_ad)).getChildCount());
            }
        } finally {
            // The original data is written back even when an assertion fails, so later tests get
            // the usable file.
            Files.writeString(ADS, ads);
        }
    }
}

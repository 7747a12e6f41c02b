/*
 * Drives the app from its launcher activity onwards, with AppDriver starting activities and
 * following the screen each one opens. The first test expects a fresh install to reach
 * LoginActivity with its code field and enable button shown. The second swaps the splash view
 * model's repository for one whose download throws, and expects the same screen. The third cancels
 * the overlay settings screen three times and then expects the install-sources screen instead of a
 * fourth overlay request.
 */
package com.bravonia.alrbea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.splash.repository.SplashRepository;
import com.bravonia.alrbea.features.splash.ui.SplashActivity;
import com.bravonia.alrbea.features.splash.viewmodel.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void freshInstallReachesTheActivationForm() throws Exception {
        Activity splash = AppDriver.startLauncher();
        assertEquals(SplashActivity.class, splash.getClass());

        // follow waits up to 30000 ms for the splash to open another screen; a null result makes
        // the next assertion fail with its message.
        Activity login = AppDriver.follow(splash, 30000);
        assertNotNull("the splash opened no screen", login);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(View.VISIBLE, login.findViewById(R.id.activeCode_LinearLayout_InitialSetupActivity).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.enable_Button_InitialSetupActivity).getVisibility());
    }

    @Test
    public void aDownloadThatFailsAtStartStillLeavesTheSplash() throws Exception {
        Activity splash = AppDriver.startLauncher();
        // while the first prompt waits, the athkar download is made to fail as an offline one does
        SplashViewModel model = new ViewModelProvider((ComponentActivity) splash).get(SplashViewModel.class);
        Field repository = SplashViewModel.class.getDeclaredField("repository");
        repository.setAccessible(true);
        // The replacement overrides only the download, so the test shows that a throwing download
        // does not keep the splash from moving on to LoginActivity.
        repository.set(model, new SplashRepository() {
            @Override
            public void ensureAzkarDownloaded() {
                throw new IllegalStateException("the download failed");
            }
        });

        Activity next = AppDriver.follow(splash, 30000);
        assertNotNull("the splash opened no screen", next);
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void aSettingsScreenLeftWithoutAllowingIsAskedForThreeTimesOnly() throws Exception {
        // installs from this app are not allowed yet, so their prompt comes after the overlay's
        shadowOf(AppDriver.app().getPackageManager()).setCanRequestPackageInstalls(false);
        Activity splash = AppDriver.startLauncher();
        // Each round accepts the prompt and checks that it asks for the overlay screen. It then
        // reports a cancel and starts whatever the splash launched in reply, so the refusals are
        // counted across the restarted screens.
        for (int i = 0; i < 3; i++) {
            ShadowActivity.IntentForResult asked = acceptPrompt(splash);
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
            shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
            splash = AppDriver.start(shadowOf(splash).getNextStartedActivity());
        }
        // Installs were disallowed above, so this fourth prompt must move on to the
        // unknown-sources screen rather than ask for the overlay again.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, acceptPrompt(splash).intent.getAction());
    }

    /**
     * Answers the prompts that are shown, then idles the main looper so the resulting
     * start-for-result runs. It returns the next intent started for a result; that intent is null
     * if none was started, and the caller then fails on the null.
     */
    private static ShadowActivity.IntentForResult acceptPrompt(Activity splash) {
        AppDriver.answerPrompts(splash);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivityForResult();
    }
}

package com.bravonia.alrbea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.splash.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void freshInstallReachesTheActivationForm() throws Exception {
        Activity splash = AppDriver.startLauncher();
        assertEquals(SplashActivity.class, splash.getClass());

        Activity login = AppDriver.follow(splash, 30000);
        assertNotNull("the splash opened no screen", login);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(View.VISIBLE, login.findViewById(R.id.activeCode_LinearLayout_InitialSetupActivity).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.enable_Button_InitialSetupActivity).getVisibility());
    }
}

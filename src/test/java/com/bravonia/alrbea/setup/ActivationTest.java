/*
 * Tests activation: the login screen's required field, a refused code, and the contact link, then
 * the request helper's parsing of several answer shapes into failure reasons. On any refusal
 * nothing may be stored under "infoOfCode". A fixed ANDROID_ID is set before each test because the
 * helper is passed a device id alongside the code.
 */
package com.bravonia.alrbea.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    @Before
    public void device() {
        AppDriver.allowPermissionPrompts();
        // A device always has an ANDROID_ID; Robolectric's starts unset.
        Settings.Secure.putString(AppDriver.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @Test
    public void theLicenceServersRefusalIsShownAndNothingIsStored() throws Exception {
        Activity login = AppDriver.start(new Intent(AppDriver.app(), LoginActivity.class));
        EditText code = login.findViewById(R.id.activeCode_EditText_InitialSetupActivity);

        login.findViewById(R.id.enable_Button_InitialSetupActivity).performClick();
        // An empty field is caught before any request and shown as the field's error.
        assertEquals(login.getString(R.string.this_field_is_required), String.valueOf(code.getError()));

        code.setText("ABCD-1234");
        login.findViewById(R.id.enable_Button_InitialSetupActivity).performClick();
        // A non-empty code goes to the licence server; the server's refusal text must appear
        // within 20 s.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(login).contains("This activation code is not valid."), 20000));
        assertNull(Hawk.get("infoOfCode", null));
        // After a refusal the code entry stays visible so the user can try again.
        assertEquals(View.VISIBLE, login.findViewById(R.id.activeCode_LinearLayout_InitialSetupActivity).getVisibility());

        login.findViewById(R.id.contactUs_Button_InitialSetupActivity).performClick();
        Activity contact = AppDriver.follow(login, 5000);
        assertEquals(SettingsActivity.class, contact.getClass());
        // Contact opens SettingsActivity with isInitial set, marking that settings was reached
        // before activation.
        assertTrue(contact.getIntent().getBooleanExtra("isInitial", false));
    }

    /** The answers the code parses: an error with a message, one without, a 200 without a code. */
    @Test
    public void answersAreParsedIntoTheirReason() {
        String incorrect = AppDriver.app().getString(R.string.incorrect_activate_code);
        // Each URL returns a different answer: a refusal with a message gives that message, an
        // error without one gives its status text, and the last two give the app's
        // incorrect_activate_code string.
        assertEquals("This activation code is not valid.", activate("https://api.example/wp-json/api/license"));
        assertEquals("Not found", activate("https://api.example/wp-json/api/other"));
        assertEquals(incorrect, activate("http://www.google.com/"));
        assertEquals(incorrect, activate("https://vendor.example/api/license/version"));
        assertNull(Hawk.get("infoOfCode", null));
    }

    /**
     * Runs the request with a fixed code and device id and returns the first callback it receives;
     * a success comes back as "accepted " plus the code so it can be told apart from a reason, and
     * null means no answer within 20 s.
     */
    private static String activate(String url) {
        List<String> reasons = new ArrayList<>();
        AlrabeeaTimesRequests.checkAndUseActivationCode(AppDriver.app(), url, "ABCD-1234", "a1b2c3d4e5f60718",
                new OnCompleteListener<InfoOfCode, String>() {
                    @Override
                    public void onSuccess(InfoOfCode result) {
                        reasons.add("accepted " + result.getCode());
                    }

                    @Override
                    public void onFail(String reason) {
                        reasons.add(reason);
                    }
                });
        AppDriver.waitFor(() -> !reasons.isEmpty(), 20000);
        return reasons.isEmpty() ? null : reasons.get(0);
    }
}

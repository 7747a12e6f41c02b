package com.bravonia.alrbea.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    @Test
    public void refusedCodeIsShownAndNothingIsStored() throws Exception {
        AppDriver.allowPermissionPrompts();
        Settings.Secure.putString(AppDriver.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Activity login = AppDriver.start(new Intent(AppDriver.app(), LoginActivity.class));
        EditText code = login.findViewById(R.id.activeCode_EditText_InitialSetupActivity);

        login.findViewById(R.id.enable_Button_InitialSetupActivity).performClick();
        assertEquals(login.getString(R.string.this_field_is_required), String.valueOf(code.getError()));

        code.setText("ABCD-1234");
        login.findViewById(R.id.enable_Button_InitialSetupActivity).performClick();
        assertTrue(AppDriver.texts(login).toString(), AppDriver.waitFor(
                () -> AppDriver.texts(login).contains("This activation code is not valid."), 20000));
        System.out.println("TEXTS " + AppDriver.texts(login));
        assertNull(Hawk.get("infoOfCode", null));
        assertEquals(View.VISIBLE, login.findViewById(R.id.activeCode_LinearLayout_InitialSetupActivity).getVisibility());
    }
}

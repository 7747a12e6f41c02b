/*
 * Runs first-time setup for the device: it takes an activation code, sends it with the device id
 * to a licence server, and then walks the user through location, prayer-time method and screen
 * orientation choices kept in Hawk. onResume acts as the dispatcher. It reads the stored code, the
 * initial-setup and update-location flags, the prayer method and the orientation, then shows
 * whichever step is still missing, or opens MainActivity when none is. Each step saves its answer
 * and then relaunches or resumes this activity, so onResume picks the next step. One options list
 * is reused for several steps, and the adapter id tells the click handlers which step is showing.
 */
package com.bravonia.alrbea.UI.Activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.AppController;
import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Service.GPSTracker;
import com.bravonia.alrbea.UI.Activity.Country.CountryActivity;
import com.bravonia.alrbea.UI.CustomView.OptionChooseAdapter;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.ummalqura_objects.City;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Hosts every setup step in one layout, either the activation form or the options list. It is also
 * the adapter's callback, so tapping a row reaches onItemClick without the save button.
 */
public class InitialSetupActivity extends BaseAppCompatActivity implements View.OnClickListener, AdapterCallback {

    private static final String TAG = "UI.Act.InitSetupAct";
    /**
     * Only permission results carrying this code are handled in onRequestPermissionsResult; any
     * other code falls through the switch unhandled.
     */
    private final int ACCESS_COARSE_FINE_LOCATION_REQUEST_CODE = 102;//request code for location
    private final int UPDATE_INTERVAL = 1000;
    private final int FASTEST_INTERVAL = 1000;
    public static boolean isAddLocation = false;
    private City currentCity;
    private Location mLocation;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Dialog loadingDialog, loadingDialogmap;
    /**
     * Rebuilt by onResume for each options step. Its id marks the step: 1 for the prayer-method
     * list and 2 for the orientation list. onClick and onItemClick branch on that id.
     */
    private OptionChooseAdapter optionChooseAdapter;
    private Button enableButton, contactUsButton, saveSelectButton;
    private EditText activeCodeEditText;
    private LinearLayout activeCodeLinearLayout, optionChooseLayout;
    private TextView titleTextView, debug1TextView, debug2TextView;
    private ConstraintLayout contentLayout;
    private ScrollView rootScrollView;
    private RecyclerView optionChooseRecyclerView;
    private BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDisplayScale();
        Utils.initActivity(this);
        setContentView(R.layout.activity_initial_setup);
        initView();
        SetParameter();
        SetAction();
        // Must be created in onCreate, because locationAutomatic calls it without a null check.
        gpsTracker = new GPSTracker(InitialSetupActivity.this);
        AppController.screenOrientationEnforcer.start();
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();

        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.e("Orientatiob", "InitialSetupActivity LANDSCAPE");
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.e("Orientatiob", "InitialSetupActivity Portrait");
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();


        Utils.initActivity(this);
        Utils.setScreenBrightnessMax(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The flag defaults to true when it was never stored. On a fresh install, once a code
        // exists, the first step shown is location selection.
        boolean isInitialSetup = Hawk.get("isInitialSetup", true);
        InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);
        PrayerMethod prayerMethod = HawkSettings.getCurrentPrayerMethod(true);

        // With no stored code, or an empty one, only the activation form is shown. Every later
        // step needs a code first.
        if (infoOfCode != null && !infoOfCode.getCode().isEmpty()) {
            FirebaseCrashlytics.getInstance().setCustomKey("user", (infoOfCode.getCode()));
            FirebaseCrashlytics.getInstance().setUserId(infoOfCode.getCode());
            // The update flag is cleared before opening the country picker. Returning from that
            // screen does not reopen it unless the flag is set again, for example by
            // locationAutomatic.
            if (isInitialSetup || HawkSettings.isUpdateLocation()) {
                HawkSettings.setUpdateLocation(false);
                locationManual();
            } else {
                // With no prayer method stored, every PrayerMethod constant is listed as a radio
                // option under adapter id 1.
                if (prayerMethod == null) {
                    activeCodeLinearLayout.setVisibility(View.GONE);
                    optionChooseLayout.setVisibility(View.VISIBLE);
                    List<Object> objectList = new ArrayList<>();
                    Collections.addAll(objectList, PrayerMethod.values());
                    optionChooseAdapter = new OptionChooseAdapter(this, objectList,
                            ViewsAlrabeeaTimes.RADIO_BUTTON, getString(R.string.setting_app_for_first_time),
                            getString(R.string.choose_pray_time_system), this);
                    optionChooseAdapter.setId(1);
                    optionChooseRecyclerView.setAdapter(optionChooseAdapter);
                } else {
                    // -1 is treated as "orientation not chosen yet". The options are the
                    // orientation_detection_Methods strings, and the chosen row's position is
                    // stored later in onClick.
                    if (HawkSettings.getAppOrientation() == -1) {
                        activeCodeLinearLayout.setVisibility(View.GONE);
                        optionChooseLayout.setVisibility(View.VISIBLE);
                        List<Object> objectList = new ArrayList<>();
                        String[] itemsStrings = getResources().getStringArray(R.array.orientation_detection_Methods);
                        objectList.addAll(Arrays.asList(itemsStrings));
                        optionChooseAdapter = new OptionChooseAdapter(this, objectList,
                                ViewsAlrabeeaTimes.RADIO_BUTTON, getString(R.string.define_orientation_for_one_time),
                                "", this);
                        optionChooseAdapter.setId(2);
                        optionChooseRecyclerView.setAdapter(optionChooseAdapter);
                    } else {
                        // Code, location, prayer method and orientation are all set, so setup is
                        // done.
                        goToMainActivity();

                    }
                }

            }
        } else {
            activeCodeLinearLayout.setVisibility(View.VISIBLE);
            optionChooseLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super so it does not stay attached to a window
        // that is being destroyed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The launch intent's extras are copied into the saved state, so they are stored alongside
        // the view state.
        if (getIntent() != null && getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        rootScrollView = findViewById(R.id.root_ScrollView_InitialSetupActivity);
        contentLayout = findViewById(R.id.content_ConstraintLayout_InitialSetupActivity);
        activeCodeLinearLayout = findViewById(R.id.activeCode_LinearLayout_InitialSetupActivity);
        titleTextView = findViewById(R.id.title_TextView_InitialSetupActivity);
        activeCodeEditText = findViewById(R.id.activeCode_EditText_InitialSetupActivity);
        enableButton = findViewById(R.id.enable_Button_InitialSetupActivity);
        contactUsButton = findViewById(R.id.contactUs_Button_InitialSetupActivity);
        optionChooseRecyclerView = findViewById(R.id.optionChoose_RecyclerView_InitialSetupActivity);
        optionChooseLayout = findViewById(R.id.optionChoose_LinearLayout_InitialSetupActivity);
        saveSelectButton = findViewById(R.id.saveSelect_Button_InitialSetupActivity);
        debug1TextView = findViewById(R.id.debug1_TextView_InitialSetupActivity);
        debug2TextView = findViewById(R.id.debug2_TextView_InitialSetupActivity);
        // Created once here; onClick shows it, and each outcome of the activation request
        // dismisses it again.
        loadingDialog = Utils.initLoadingDialog(this);
    }

    private void SetParameter() {
        Hawk.put("isStart", true);
        // Layout direction follows the language setting: right-to-left for Arabic, left-to-right
        // for anything else.
        if (HawkSettings.isArabic())
            ViewCompat.setLayoutDirection(rootScrollView, ViewCompat.LAYOUT_DIRECTION_RTL);
        else
            ViewCompat.setLayoutDirection(rootScrollView, ViewCompat.LAYOUT_DIRECTION_LTR);
    }

    private void SetAction() {
        enableButton.setOnClickListener(this);
        contactUsButton.setOnClickListener(this);
        saveSelectButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == enableButton.getId()) {
            // The dialog is shown before validation. The invalid branch dismisses it again so an
            // empty field never leaves it on screen.
            loadingDialog.show();
            if (isValid()) {

                WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

                // Sends the typed code and this device's id. Exactly one of the listener methods
                // handles the answer.
                AlrabeeaTimesRequests.checkAndUseActivationCode(getApplicationContext(),
                        "https://license-server.example/wp-json/api/license", activeCodeEditText.getText().toString(),
                        Utils.getAndroidDeviceId(this), new OnCompleteListener<InfoOfCode, String>() {
                            @Override
                            public void onSuccess(InfoOfCode result) {
                                loadingDialog.dismiss();
                                // The stored result is what onResume checks first. restartActivity
                                // then relaunches so that onResume moves on to the location step.
                                Hawk.put("infoOfCode", result);
                                Utils.showSuccessAlert(InitialSetupActivity.this, getString(R.string.application_successfully_activated));
                                FirebaseCrashlytics.getInstance().setUserId(result.getCode());
                                FirebaseCrashlytics.getInstance().setCustomKey("user", (result.getCode()));
                                restartActivity();
                            }

                            @Override
                            public void onFail(String error) {
                                loadingDialog.dismiss();
                                // A null or empty error falls back to the generic "incorrect code"
                                // message; any other text from the server is shown as it is.
                                if (Utils.getValueWithoutNull(error).isEmpty())
                                    Utils.showFailAlert(InitialSetupActivity.this, getString(R.string.there_is_a_problem), getString(R.string.incorrect_activate_code));
                                else
                                    Utils.showFailAlert(InitialSetupActivity.this, getString(R.string.there_is_a_problem), error);
                                FirebaseCrashlytics.getInstance().log("Error trying to Authenticate " + Utils.getValueWithoutNull(error));
                            }
                        });
            } else {
                loadingDialog.dismiss();
            }
        } else if (v.getId() == saveSelectButton.getId()) {
            // Reads the row whose radio button is checked. When that gives null, an alert is shown
            // and nothing is saved.
            Object selectedObject = optionChooseAdapter.getItem(optionChooseAdapter.getPositionRadioButtonChecked());
            if (selectedObject == null) {
                Utils.showFailAlert(this, getString(R.string.there_is_a_problem), getString(R.string.you_must_choose_a_item));
                return;
            }
            // String rows come from the orientation list (id 2). Under id 0, position 0 starts GPS
            // detection and position 1 opens the country picker.
            if (selectedObject instanceof String) {
                if (optionChooseAdapter.getId() == 0) {
                    switch (optionChooseAdapter.getPositionRadioButtonChecked()) {
                        case 0:
                            locationAutomatic();
                            break;
                        case 1:
                            locationManual();
                            break;
                    }
                } else if (optionChooseAdapter.getId() == 2) {
                    // The row's position itself is stored as the orientation. For example,
                    // choosing the second string stores 1, which no longer matches the -1 "unset"
                    // check in onResume.
                    HawkSettings.setAppOrientation(optionChooseAdapter.getPositionRadioButtonChecked());
                    goToMainActivity();
                }
            } else if (selectedObject instanceof PrayerMethod) {
                // After the method is saved, this activity starts again in a fresh task with the
                // back stack cleared. onResume then runs with a method present and offers the
                // orientation step.
                PrayerMethod prayerMethod = (PrayerMethod) selectedObject;
                HawkSettings.setCurrentPrayerMethod(prayerMethod);
                Intent intent = new Intent(this, InitialSetupActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        } else if (v.getId() == contactUsButton.getId()) {
            // Passes IS_INITIAL as true, so SettingsActivity shows only its toolbar and loads no
            // settings fragment.
            Intent intent = new Intent(this, SettingsActivity.class);
            intent.putExtra(SettingsActivity.IS_INITIAL, true);
            startActivity(intent);
        }
    }

    private void locationManual() {
        Intent intent = new Intent(this, CountryActivity.class);
        // The string resource id is passed under this key for CountryActivity to read.
        intent.putExtra("messageAfterFinishResourcesId", R.string.your_location_has_been_successfully_updated);
        startActivity(intent);
    }

    private void restartActivity() {
        // After a successful activation the stored code is non-empty, so the condition holds and
        // this activity is replaced by a fresh instance whose onResume picks the next step.
        boolean isInitialSetup = Hawk.get("isInitialSetup", true);
        InfoOfCode infoOfCode = Hawk.get("infoOfCode", null);
        PrayerMethod prayerMethod = HawkSettings.getCurrentPrayerMethod(true);
        if (infoOfCode == null || !infoOfCode.getCode().isEmpty() || isInitialSetup || HawkSettings.isUpdateLocation() || prayerMethod == null) {
            startActivity(new Intent(this, InitialSetupActivity.class));
            finish();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        String packageName = getPackageName();
        // Only the intent's action and data depend on battery optimisation. If the app already
        // ignores it, the settings action is set; otherwise the request action is set with a
        // package URI. The explicit MainActivity target still decides which screen opens.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm.isIgnoringBatteryOptimizations(packageName))
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        else {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
        }

        // NEW_TASK together with CLEAR_TASK removes this activity and everything under it, so Back
        // from MainActivity cannot return to setup.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private boolean isValid() {
        boolean isValid = true;

        // Only emptiness is checked, so a code made of spaces still goes to the server.
        if (activeCodeEditText.getText().toString().isEmpty()) {
            this.activeCodeEditText.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_COARSE_FINE_LOCATION_REQUEST_CODE:
                // If request is cancelled, the result arrays are empty.
                boolean denied = grantResults.length == 0;
                // A single non-granted entry marks the whole request as denied. The result only
                // raises an alert and does not ask again.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        denied = true;
                }
                if (denied)
                    Utils.showFailAlert(this, getString(R.string.there_is_a_problem), getString(R.string.the_application_will_not_work_without_permission));
                return;
        }
    }

    GPSTracker gpsTracker;

    private void locationAutomatic() {

        // When location services are off, the update flag is set before opening system settings.
        // Back in onResume, with a code stored, that flag sends the user to the manual country
        // picker instead.
        if (!gpsTracker.isLocationEnabled()) {
            HawkSettings.setUpdateLocation(true);
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            return;
        } else {
            // The callback is moved onto the UI thread before it clears the update flag and
            // relaunches, since restartActivity starts and finishes activities.
            gpsTracker.getLocation(() -> runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HawkSettings.setUpdateLocation(false);
                    restartActivity();
                }
            }), null);
        }
    }


    @Override
    public void onItemClick(int position, String action) {
        // A tap acts at once, without the save button. A prayer method chosen here goes straight
        // to MainActivity, whereas the save button relaunches setup so the orientation step can
        // follow.
        Object itemObject = optionChooseAdapter.getItem(position);
        if (itemObject == null)
            return;
        if (itemObject instanceof PrayerMethod) {
            HawkSettings.setCurrentPrayerMethod((PrayerMethod) itemObject);
            goToMainActivity();
            return;
        }
        // Strings from any list other than id 0, such as the orientation list, are ignored on tap
        // and are saved only through the save button.
        if (!(itemObject instanceof String) || optionChooseAdapter.getId() != 0)
            return;
        switch (position) {
            case 0:
                locationAutomatic();
                break;
            case 1:
                Intent intent = new Intent(this, CountryActivity.class);
                intent.putExtra("messageAfterFinishResourcesId", R.string.your_location_has_been_successfully_updated);
                startActivity(intent);
                break;
        }
    }



    boolean isOverlayDrawPermissionRequested = false;

}

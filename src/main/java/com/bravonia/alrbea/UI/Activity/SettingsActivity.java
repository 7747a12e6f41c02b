/*
 * Hosts the settings screens under a toolbar layout. It exposes its toolbar and two title views
 * through static methods so other code can change titles, visibility and the navigation icon.
 * onCreate applies the language's layout direction and loads SettingsFragment unless the launch
 * extra IS_INITIAL is true. Back, from the toolbar or the device, opens MainActivity when exactly
 * one fragment is on the back stack.
 */
package com.bravonia.alrbea.UI.Activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Fragment.settings.SettingsFragment;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SettingsActivity extends BaseAppCompatActivity {
    /**
     * Extra key read in initView. When it is true, SetParameter skips loading the settings
     * fragment.
     */
    public static final String IS_INITIAL = "isInitial";
    private static final String TAG = "SettingsActivity";
    /**
     * These hold the views of the most recently created instance, are replaced on every
     * initView and are cleared when that instance is destroyed.
     */
    private static Toolbar toolbar;
    private static TextView textView, textView2;
    private CoordinatorLayout contentLayout;
    private boolean isExit, isInitial;
    private FloatingActionButton fabErrorLogs;
    private String localLanguage;

    /**
     * Needs a live instance: toolbar is null before the first initView and again after onDestroy
     * clears it.
     */
    public static void showHideToolbar(boolean show) {
        if (show) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns quietly when no toolbar is set. true shows the back arrow, and false removes the
     * navigation icon altogether.
     */
    public static void setVisibilityItemMenu(boolean visibility) {
        if (getDefaultToolbar() == null)
            return;
        if (visibility)
            getDefaultToolbar().setNavigationIcon(R.drawable.ic_back_arrow);
        else
            getDefaultToolbar().setNavigationIcon(null);
    }

    public static Toolbar getDefaultToolbar() {
        return toolbar;
    }

    public static Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Each title setter ignores the call while its view is null, so calling it with no live
     * instance has no effect.
     */
    public static void setTextTite(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setTextTite2(String text) {
        if (textView2 != null) {
            textView2.setText(text);
        }
    }

    public static void setViewTite() {
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public static void setViewTites() {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDisplayScale();
        Utils.initActivity(this);
        setContentView(R.layout.app_bar_settings);
        initView();
        SetParameter();
        SetAction();
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();

        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Log.e("Orientatiob", " SettingsActivity LANDSCAPE");
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.e("Orientatiob", "SettingsActivity Portrait");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.initActivity(this);
        Utils.setScreenBrightnessMax(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A field is cleared only while it still points at this instance's view. An older instance
        // destroyed after a newer one's initView leaves the newer views in place.
        if (toolbar == findViewById(R.id.toolbar)) toolbar = null;
        if (textView == findViewById(R.id.textView)) textView = null;
        if (textView2 == findViewById(R.id.textView2)) textView2 = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // With exactly one entry on the back stack, MainActivity is started without popping the
        // entry or finishing this activity. Any other count falls back to the default back
        // behaviour.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else
            super.onBackPressed();
    }

    /**
     * Opens MainActivity and finishes this activity, despite the name.
     */
    public void restartActivity() {
        Intent in = new Intent(this, MainActivity.class);
        startActivity(in);
        finish();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        contentLayout = findViewById(R.id.content_CoordinatorLayout_SettingsActivity);
        textView = findViewById(R.id.textView);
        textView2 = findViewById(R.id.textView2);
        fabErrorLogs = findViewById(R.id.fabErrorLogs);
        localLanguage = HawkSettings.getLocaleLanguage();
        // isInitial stays false when the activity is launched without extras.
        if (getIntent() != null && getIntent().getExtras() != null)
            isInitial = getIntent().getExtras().getBoolean(IS_INITIAL, false);
    }

    private void SetParameter() {
        // The toolbar found in initView becomes the action bar. SetAction relies on that same
        // toolbar being set before it adds the navigation listener.
        setSupportActionBar(toolbar);
        if (HawkSettings.isArabic()) {
            ViewCompat.setLayoutDirection(contentLayout, ViewCompat.LAYOUT_DIRECTION_RTL);
        } else {
            ViewCompat.setLayoutDirection(contentLayout, ViewCompat.LAYOUT_DIRECTION_LTR);
        }
        // The back arrow is shown on every creation, including the IS_INITIAL case.
        setVisibilityItemMenu(true);
        if (!isInitial) {
            Utils.loadFragment(SettingsFragment.newInstance(), this, -1);
        }
    }

    private void SetAction() {
        // The navigation icon goes through onBackPressed, so it follows the same one-entry rule of
        // opening MainActivity.
        getDefaultToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fabErrorLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, ErrorActivity.class);
                startActivity(intent);
            }
        });
    }

    public void setExit(boolean exit) {
        isExit = exit;

    }

    /**
     * Returns the language as it was read when initView ran, not the current setting.
     */
    public String getLocalLanguage() {
        return localLanguage;
    }

}

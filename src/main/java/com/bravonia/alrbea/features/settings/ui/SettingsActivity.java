/*
 * Hosts the settings screens: a toolbar over a fragment container whose title, visibility, back
 * arrow and layout direction all come from SettingsViewModel state. A static weak reference to the
 * most recently created instance lets other screens call the static helpers. Each helper forwards
 * its change to the ViewModel, or does nothing when no instance is alive. The ViewModel is scoped
 * to this activity and shared with SettingsFragment, and both observe its one-shot actions; this
 * class consumes only the two that start HomeActivity and leaves the rest for the fragment. The
 * hub fragment is loaded once, when the state asks for it.
 */
package com.bravonia.alrbea.features.settings.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.databinding.AppBarSettingsBinding;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.model.SettingsState;
import com.bravonia.alrbea.features.settings.model.SettingsUiAction;
import com.bravonia.alrbea.features.settings.viewmodel.SettingsViewModel;
import com.bravonia.alrbea.features.settings.viewmodel.SettingsViewModelFactory;
import com.bravonia.alrbea.utils.platform.ActivityConfigurator;

import java.lang.ref.WeakReference;

public class SettingsActivity extends BaseAppCompatActivity {

    public static final String IS_INITIAL = "isInitial";

    private AppBarSettingsBinding binding;
    private SettingsViewModel viewModel;
    /**
     * Guards the hub load in renderState, so repeated states that keep the load flag set add the
     * hub only once per activity instance.
     */
    private boolean hubFragmentLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDisplayScale();
        ActivityConfigurator.initActivity(this);

        binding = AppBarSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set only after the binding exists, so helpers that reach binding.toolbar through this
        // reference never see a null binding.
        activeInstance = new WeakReference<>(this);

        viewModel = new ViewModelProvider(this, new SettingsViewModelFactory(getApplication()))
                .get(SettingsViewModel.class);

        // IS_INITIAL stays false when the intent or its extras are missing.
        boolean isInitial = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            isInitial = getIntent().getExtras().getBoolean(IS_INITIAL, false);
        }

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // When navigation returns to the hub, this callback resets the toolbar title to the
        // settings string through the ViewModel.
        SettingsNavigator.registerHubRestoreListener(this, () ->
                viewModel.onHubDisplayed(getString(R.string.the_settings)));

        observeViewModel();
        // Called after the observers are attached, so the state and actions it produces go through
        // renderState and the action observer.
        viewModel.onActivityCreated(isInitial);
    }

    private static WeakReference<SettingsActivity> activeInstance;

    public static void showHideToolbar(boolean isShow) {
        SettingsActivity activity = getActiveInstance();
        if (activity != null) {
            activity.viewModel.onToolbarVisibilityChanged(isShow);
        }
    }

    public static void setVisibilityItemMenu(boolean isShow) {
        SettingsActivity activity = getActiveInstance();
        if (activity != null) {
            activity.viewModel.onBackButtonVisibilityChanged(isShow);
        }
    }

    /**
     * Returns null when no settings activity is alive, so callers must check before using the
     * result.
     */
    public static Toolbar getDefaultToolbar() {
        SettingsActivity activity = getActiveInstance();
        return activity != null ? activity.binding.toolbar : null;
    }

    public static Toolbar getToolbar() {
        return getDefaultToolbar();
    }

    public static void setTextTite(String title) {
        SettingsActivity activity = getActiveInstance();
        if (activity != null) {
            activity.viewModel.onTitleChanged(title);
        }
    }

    /**
     * Unlike the other setters, this writes the second title view directly, outside the ViewModel
     * state, so renderState never resets it.
     */
    public static void setTextTite2(String title) {
        SettingsActivity activity = getActiveInstance();
        if (activity != null && activity.binding.textView2 != null) {
            activity.binding.textView2.setText(title);
        }
    }

    public static void setViewTite() {
        SettingsActivity activity = getActiveInstance();
        if (activity != null) {
            activity.viewModel.onTitleVisibilityChanged(false);
        }
    }

    public static void setViewTites() {
        SettingsActivity activity = getActiveInstance();
        if (activity != null) {
            activity.viewModel.onTitleVisibilityChanged(true);
        }
    }

    private static SettingsActivity getActiveInstance() {
        return activeInstance != null ? activeInstance.get() : null;
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the reference still points here, so a newer instance created before this
        // one is destroyed stays reachable.
        if (getActiveInstance() == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, together with full brightness and keep-screen-on, so
        // returning from another screen restores them.
        ActivityConfigurator.initActivity(this);
        ActivityConfigurator.setScreenBrightnessMax(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Intent extras such as IS_INITIAL are merged into the saved bundle before the
            // superclass adds its own state.
            savedInstanceState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // The ViewModel decides from the back stack depth whether back leaves for the main screen;
        // otherwise the default behaviour pops a fragment or finishes.
        if (viewModel.shouldNavigateToMainOnBack(getSupportFragmentManager().getBackStackEntryCount())) {
            viewModel.onNavigateToMainOnBack();
            return;
        }
        super.onBackPressed();
    }

    public void setExit(boolean exit) {
        // Intentionally does nothing.
    }

    public void restartActivity() {
        viewModel.onRestartRequested();
    }

    public String getLocalLanguage() {
        return viewModel.getLocaleLanguage();
    }

    private void observeViewModel() {
        viewModel.getState().observe(this, this::renderState);
        viewModel.getUiAction().observe(this, event -> {
            if (event == null) {
                return;
            }
            // peekContent reads without consuming; only the two navigation types are taken here,
            // so every other event stays unhandled for the fragment's observer.
            SettingsUiAction peek = event.peekContent();
            if (peek == null) {
                return;
            }
            if (peek.getType() == SettingsUiAction.Type.NAVIGATE_MAIN
                    || peek.getType() == SettingsUiAction.Type.RESTART_TO_MAIN) {
                SettingsUiAction action = event.getContentIfNotHandled();
                if (action != null) {
                    handleUiAction(action);
                }
            }
        });
    }

    private void renderState(SettingsState state) {
        ViewCompat.setLayoutDirection(
                binding.contentCoordinatorLayoutSettingsActivity,
                state.isRtlLayout() ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);

        if (state.getToolbarTitle() != null) {
            binding.textView.setText(state.getToolbarTitle());
        }
        binding.textView.setVisibility(state.isTitleVisible() ? View.VISIBLE : View.GONE);
        binding.toolbar.setVisibility(state.isToolbarVisible() ? View.VISIBLE : View.GONE);
        if (state.isShowBackButton()) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        } else {
            // A null icon removes the navigation button, which hides the back arrow.
            binding.toolbar.setNavigationIcon((Drawable) null);
        }

        if (state.shouldLoadHubFragment() && !hubFragmentLoaded) {
            hubFragmentLoaded = true;
            SettingsNavigator.loadHub(this, SettingsFragment.newInstance());
        }
    }

    private void handleUiAction(SettingsUiAction action) {
        switch (action.getType()) {
            case NAVIGATE_MAIN:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case RESTART_TO_MAIN:
                startActivity(new Intent(this, HomeActivity.class));
                // RESTART_TO_MAIN also finishes this activity, while NAVIGATE_MAIN leaves it on
                // the back stack beneath the home screen.
                finish();
                break;
            default:
                break;
        }
    }
}

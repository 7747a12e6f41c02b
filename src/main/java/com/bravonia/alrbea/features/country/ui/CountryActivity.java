/*
 * Hosts the country-then-city picker screen. It wires the search box, the manual-location button
 * and the list adapter to CountryViewModel, draws each CountryState as list items and a layout
 * direction, and carries out one-shot CountryUiAction commands. In onCreate the view model and
 * adapter are built before the listeners and observers are attached. onScreenCreated then loads
 * the first list, along with any success-message resource id taken from the intent extras.
 */
package com.bravonia.alrbea.features.country.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.databinding.ActivityCountryBinding;
import com.bravonia.alrbea.features.country.adapter.CountryListAdapter;
import com.bravonia.alrbea.features.country.model.CountryState;
import com.bravonia.alrbea.features.country.model.CountryUiAction;
import com.bravonia.alrbea.features.country.viewmodel.CountryViewModel;
import com.bravonia.alrbea.features.country.viewmodel.CountryViewModelFactory;
import com.bravonia.alrbea.utils.platform.ActivityConfigurator;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.LocationInputDialog;

public class CountryActivity extends BaseAppCompatActivity {
    private ActivityCountryBinding binding;
    private CountryViewModel viewModel;
    private CountryListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConfigurator.initActivity(this);

        binding = ActivityCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new CountryViewModelFactory(getApplication()))
                .get(CountryViewModel.class);
        // The adapter reports only a position, and the view model resolves it against the list it
        // last published.
        listAdapter = new CountryListAdapter(position -> viewModel.onItemSelected(position));
        binding.optionChooseRecyclerViewCountryActivity.setAdapter(listAdapter);

        setupListeners();
        observeViewModel();

        // Read only after the observers are attached, and onScreenCreated then publishes the
        // country list.
        int messageResId = resolveMessageAfterFinishResId();
        viewModel.onScreenCreated(messageResId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intent extras, including the message resource id, are copied into the saved bundle
        // before the superclass adds its own state.
        if (getIntent() != null && getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, and the window keeps the screen on at full brightness while
        // it is visible.
        ActivityConfigurator.initActivity(this);
        ActivityConfigurator.setScreenBrightnessMax(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // While a country is selected, back returns to the country list; otherwise the default
        // back behaviour closes the screen.
        if (viewModel.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    private void setupListeners() {
        binding.addlocaton.setOnClickListener(v -> viewModel.onManualLocationClicked());
        binding.searchEditTextCountryActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change runs a new repository query on the main thread.
                viewModel.onSearchQueryChanged(s.toString().trim());
            }
        });
    }

    private void observeViewModel() {
        viewModel.getState().observe(this, this::renderState);
        viewModel.getUiAction().observe(this, event -> {
            // A null event, or one whose content getContentIfNotHandled returns as null, is
            // skipped.
            if (event == null) return;
            CountryUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });
    }

    private void renderState(CountryState state) {
        boolean isRtl = state.isRtlLayout();
        // Only the content layout is mirrored, following the state's language flag.
        ViewCompat.setLayoutDirection(
                binding.contentConstraintLayoutCountryActivity,
                isRtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR
        );
        listAdapter.submitList(state.getItems());
    }

    private void handleUiAction(CountryUiAction action) {
        switch (action.getType()) {
            case FINISH:
                finish();
                break;
            case SHOW_SUCCESS:
                // A resource id takes priority over a plain message, and the message is shown both
                // as a toast and as an alert. If neither is set, nothing is shown.
                if (action.getMessageResId() != 0) {
                    String message = getString(action.getMessageResId());
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                    AlertHelper.showSuccessAlert(this, message);
                } else if (action.getMessage() != null) {
                    Toast.makeText(this, action.getMessage(), Toast.LENGTH_SHORT).show();
                    AlertHelper.showSuccessAlert(this, action.getMessage());
                }
                break;
            case SHOW_MANUAL_LOCATION_DIALOG:
                showManualLocationDialog();
                break;
            case CLEAR_SEARCH:
                // Setting empty text fires afterTextChanged, which sends an empty query, and the
                // view model then reloads the unfiltered list for the current level.
                binding.searchEditTextCountryActivity.setText("");
                break;
            default:
                break;
        }
    }

    private void showManualLocationDialog() {
        // The screen closes only when the dialog reports success; otherwise it stays open on the
        // picker.
        LocationInputDialog.inputLocationDialog(this, "أضافة يدوي ", getString(R.string.alert), true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful) {
                if (isSuccessful) {
                    finish();
                }
            }
        });
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and only a positive id is passed on, so 0 means
     * no message.
     */
    private int resolveMessageAfterFinishResId() {
        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().getInt(CountryViewModel.MESSAGE_AFTER_FINISH_RESOURCES_ID_KEY) > 0) {
            return getIntent().getExtras().getInt(CountryViewModel.MESSAGE_AFTER_FINISH_RESOURCES_ID_KEY);
        }
        return 0;
    }
}

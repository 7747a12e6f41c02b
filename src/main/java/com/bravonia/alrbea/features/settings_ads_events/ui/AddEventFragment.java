/*
 * Drives the funeral-message settings screen from FuneralMessagesViewModel: an enable switch,
 * prayer and template spinners, and a save button. User changes go to the view model. Each state
 * rebuilds both spinner adapters, restores their selections and shows or hides the loading dialog.
 * One-shot actions show success or failure alerts or toggle the loading dialog. The suppress flags
 * and the rendered-index fields work together so that selections made by renderState are not
 * reported back as user choices.
 */
package com.bravonia.alrbea.features.settings_ads_events.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbea.databinding.FragmentAddEventBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_ads_events.model.FuneralMessagesState;
import com.bravonia.alrbea.features.settings_ads_events.model.FuneralMessagesUiAction;
import com.bravonia.alrbea.features.settings_ads_events.viewmodel.FuneralMessagesViewModel;
import com.bravonia.alrbea.features.settings_ads_events.viewmodel.FuneralMessagesViewModelFactory;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.bravonia.alrbea.utils.ui.widget.SwitchCompatStyler;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Enable funeral messages and pick prayer/template for the message.
 */
public class AddEventFragment extends AlrabeeaTimesFragment {

    private FragmentAddEventBinding binding;
    private FuneralMessagesViewModel viewModel;
    /**
     * Created once per view in onViewCreated. It is shown or hidden both by state.isLoading and by
     * the SHOW_LOADING and HIDE_LOADING actions.
     */
    private Dialog loadingDialog;
    private boolean suppressPrayerSpinner;
    private boolean suppressTemplateSpinner;
    /**
     * Last position rendered or reported for the prayer spinner. It starts at -1 so that any first
     * user pick differs and is forwarded.
     */
    private int renderedPrayerIndex = -1;
    private int renderedTemplateIndex = -1;

    public static AddEventFragment newInstance() {
        return new AddEventFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddEventBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(
                this,
                new FuneralMessagesViewModelFactory(requireActivity().getApplication()))
                .get(FuneralMessagesViewModel.class);

        loadingDialog = LoadingDialogs.initLoadingDialog(requireContext());

        // Uses a checked-change listener, so the setChecked call in renderState also calls
        // onEnabledChanged whenever the state's value differs from the switch's current one.
        binding.activeSwitchCompatAddEventFragment.setOnCheckedChangeListener((buttonView, isChecked) ->
                viewModel.onEnabledChanged(isChecked));

        binding.saveButtonAddEventFragment.setOnClickListener(v -> viewModel.onSaveClicked());

        binding.prayNameSpinnerAddEventFragment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Forwards a selection only when it does not come from renderState's setSelection
                // and differs from the last rendered or reported position. Choosing the same item
                // again therefore sends nothing.
                if (!suppressPrayerSpinner && position != renderedPrayerIndex) {
                    renderedPrayerIndex = position;
                    viewModel.onPrayerSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.templateMessagesSpinnerAddEventFragment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the prayer spinner, using its own flag and index.
                if (!suppressTemplateSpinner && position != renderedTemplateIndex) {
                    renderedTemplateIndex = position;
                    viewModel.onTemplateSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            FuneralMessagesUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });

        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not stay on screen without the
        // fragment's view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
        binding = null;
    }

    private void renderState(@Nullable FuneralMessagesState state) {
        if (state == null || binding == null) {
            return;
        }

        // Runs for every state, so the title, switch colours and adapters are reapplied even when
        // only the loading flag changed.
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        SwitchCompatStyler.setColorStateListToSwitchCompat(
                getAppCompatActivity(),
                binding.activeSwitchCompatAddEventFragment);
        binding.activeSwitchCompatAddEventFragment.setChecked(state.isEnabled());

        // One visibility value controls the template label, both spinners and the save button
        // together, while the enable switch stays visible.
        int visibility = state.isFormVisible() ? View.VISIBLE : View.GONE;
        binding.templateMessagesTextViewAddEventFragment.setVisibility(visibility);
        binding.templateMessagesSpinnerAddEventFragment.setVisibility(visibility);
        binding.prayNameSpinnerAddEventFragment.setVisibility(visibility);
        binding.saveButtonAddEventFragment.setVisibility(visibility);

        // New adapters are set on every render, so the spinner selections are restored from the
        // state further down.
        SpinnerAdapter<String> prayerAdapter = new SpinnerAdapter<>(
                getAppCompatActivity(),
                new ArrayList<>(Arrays.asList(state.getPrayerNames())));
        binding.prayNameSpinnerAddEventFragment.setAdapter(prayerAdapter);

        SpinnerAdapter<String> templateAdapter = new SpinnerAdapter<>(
                getAppCompatActivity(),
                new ArrayList<>(Arrays.asList(state.getTemplateMessages())));
        binding.templateMessagesSpinnerAddEventFragment.setAdapter(templateAdapter);

        // The rendered index is recorded before setSelection, so the restored prayer position does
        // not reach the view model even when the callback fires later during layout.
        renderedPrayerIndex = state.getSelectedPrayerIndex();
        renderedTemplateIndex = state.getSelectedTemplateIndex();
        // The flag only covers callbacks delivered inside setSelection itself; later callbacks are
        // caught by the index comparison in the listener.
        suppressPrayerSpinner = true;
        binding.prayNameSpinnerAddEventFragment.setSelection(state.getSelectedPrayerIndex());
        suppressPrayerSpinner = false;

        suppressTemplateSpinner = true;
        binding.templateMessagesSpinnerAddEventFragment.setSelection(state.getSelectedTemplateIndex());
        suppressTemplateSpinner = false;

        // The dialog is shown only if it is not already showing and dismissed only if it is
        // showing, so repeated states with the same flag change nothing.
        if (state.isLoading()) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * SHOW_SUCCESS and SHOW_VALIDATION_ERROR take their text from the action's message resource
     * id, and the failure alert adds a fixed problem title.
     */
    private void handleUiAction(@NonNull FuneralMessagesUiAction action) {
        switch (action.getType()) {
            case SHOW_SUCCESS:
                AlertHelper.showSuccessAlert(
                        getAppCompatActivity(),
                        getString(action.getMessageResId()));
                break;
            case SHOW_VALIDATION_ERROR:
                AlertHelper.showFailAlert(
                        getAppCompatActivity(),
                        getString(R.string.there_is_a_problem),
                        getString(action.getMessageResId()));
                break;
            // Shows the same dialog that state.isLoading controls, so whichever arrives last
            // decides whether it is visible.
            case SHOW_LOADING:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                break;
            case HIDE_LOADING:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                break;
        }
    }
}

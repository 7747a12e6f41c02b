/*
 * Shows the al-ahadeth switch and, when the state asks for it, the stored duration. Tapping the
 * duration asks the view model to open a time picker. The chosen hours, minutes and seconds go
 * back through onDurationSet. State drives the checkbox and text; one-time actions arrive on a
 * separate stream and only SHOW_TIME_PICKER is acted on.
 */
package com.bravonia.alrbea.features.settings_athkars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.MyTimePickerDialog;
import com.bravonia.alrbea.UI.CustomView.TimePicker;
import com.bravonia.alrbea.databinding.FragmentSettingsAlAhadethBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_athkars.model.AlAhadethState;
import com.bravonia.alrbea.features.settings_athkars.model.AlAhadethUiAction;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.AlAhadethViewModel;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.AlAhadethViewModelFactory;

public class AlAhadethFragment extends AlrabeeaTimesFragment {

    private FragmentSettingsAlAhadethBinding binding;
    private AlAhadethViewModel viewModel;
    /**
     * Set while renderState changes the checkbox, so the listener can tell code-driven changes
     * from user taps.
     */
    private boolean suppressToggle;

    public static AlAhadethFragment newInstance() {
        return new AlAhadethFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsAlAhadethBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new AlAhadethViewModelFactory(requireActivity().getApplication()))
                .get(AlAhadethViewModel.class);

        // The click only tells the view model; the picker opens later when the matching ui action
        // arrives.
        binding.alAhadethDurationTextViewSettingsAlAhadethFragment.setOnClickListener(v -> viewModel.onDurationClicked());
        binding.alAhadethCheckBoxSettingsAlAhadethFragment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignore changes made programmatically while rendering state
            if (!suppressToggle) {
                viewModel.onEnabledChanged(isChecked);
            }
        });

        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        // Actions come wrapped in an event; a null wrapper or null content means there is nothing
        // to handle, so no picker is opened.
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            AlAhadethUiAction action = event.getContentIfNotHandled();
            if (action == null) {
                return;
            }
            if (action.getType() == AlAhadethUiAction.Type.SHOW_TIME_PICKER) {
                showTimePicker(action);
            }
        });

        // Called after both observers are registered so the first state and any action are
        // received.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void renderState(AlAhadethState state) {
        // Binding can be null if the state arrives after onDestroyView.
        if (state == null || binding == null) {
            return;
        }

        SettingsActivity.setTextTite(getString(R.string.al_ahadeth));

        // Without this flag, setChecked would fire the listener and send the rendered value back
        // to the view model as if the user had changed it.
        suppressToggle = true;
        binding.alAhadethCheckBoxSettingsAlAhadethFragment.setChecked(state.isEnabled());
        suppressToggle = false;

        binding.alAhadethDurationTextViewSettingsAlAhadethFragment
                .setVisibility(state.isShowDuration() ? View.VISIBLE : View.GONE);

        // Text is only updated when the duration is shown; a hidden view keeps whatever text it
        // had.
        if (state.isShowDuration()) {
            binding.alAhadethDurationTextViewSettingsAlAhadethFragment.setText(state.getDurationText());
        }
    }

    private void showTimePicker(AlAhadethUiAction action) {
        // The picker opens at the hour, minute and second carried by the action, and the chosen
        // values go to the view model, not straight to storage.
        MyTimePickerDialog mTimePicker = new MyTimePickerDialog(getAppCompatActivity(), new MyTimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds) {
                viewModel.onDurationSet(hourOfDay, minute, seconds);
            }
        }, action.getInitialHour(), action.getInitialMinute(), action.getInitialSecond(), true);
        mTimePicker.show();
    }
}

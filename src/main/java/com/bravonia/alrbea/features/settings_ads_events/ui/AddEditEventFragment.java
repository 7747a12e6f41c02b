/*
 * Hosts the form for creating or editing one event and leaves every decision to
 * AddEditEventViewModel. The event id goes through the fragment arguments to the view model
 * factory. Clicks and text edits are forwarded to the view model, renderState draws each state
 * onto the binding, and one-shot actions open the date and time pickers or navigate back. Picker
 * results return to the view model as millis or as hour and minute, and the state that follows
 * flows back through renderState.
 */
package com.bravonia.alrbea.features.settings_ads_events.ui;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentAddEditEventBinding;
import com.bravonia.alrbea.features.settings_ads_events.model.AddEditEventState;
import com.bravonia.alrbea.features.settings_ads_events.model.AddEditEventUiAction;
import com.bravonia.alrbea.features.settings_ads_events.viewmodel.AddEditEventViewModel;
import com.bravonia.alrbea.features.settings_ads_events.viewmodel.AddEditEventViewModelFactory;
import com.bravonia.alrbea.utils.ui.dialog.NumberPickerDialogs;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;

/**
 * Create or edit an event.
 */
public class AddEditEventFragment extends AlrabeeaTimesFragment {

    /**
     * Bundle key shared by newInstance and onViewCreated.
     */
    private static final String ARG_EVENT_ID = "event_id";

    private FragmentAddEditEventBinding binding;
    private AddEditEventViewModel viewModel;
    /**
     * True only while renderState writes the message text, so that write is not reported back to
     * the view model as typing.
     */
    private boolean suppressTextWatcher;

    /**
     * Passing the id through the arguments lets it reach onViewCreated again after the fragment is
     * recreated.
     */
    public static AddEditEventFragment newInstance(int eventId) {
        AddEditEventFragment fragment = new AddEditEventFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_EVENT_ID, eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAddEditEventBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays -1 when there are no arguments or no id key, and the factory receives that value
        // unchanged.
        int eventId = -1;
        Bundle args = getArguments();
        if (args != null) {
            eventId = args.getInt(ARG_EVENT_ID, -1);
        }

        viewModel = new ViewModelProvider(
                this,
                new AddEditEventViewModelFactory(requireActivity().getApplication(), eventId))
                .get(AddEditEventViewModel.class);

        // Uses a click listener rather than a checked-change listener, so the setChecked call in
        // renderState does not trigger onEnabledChanged; only a user tap does.
        binding.enableDisablePhotoSwitchCompatAddPhotoFragment.setOnClickListener(v ->
                viewModel.onEnabledChanged(binding.enableDisablePhotoSwitchCompatAddPhotoFragment.isChecked()));

        binding.btnSDate.setOnClickListener(v -> viewModel.onStartDateClicked());
        binding.btnEDate.setOnClickListener(v -> viewModel.onEndDateClicked());
        binding.btnSTime.setOnClickListener(v -> viewModel.onStartTimeClicked());
        binding.btnETime.setOnClickListener(v -> viewModel.onEndTimeClicked());
        // The message text is read from the field at click time and sent with the save request.
        binding.btnAdd.setOnClickListener(v ->
                viewModel.onSaveClicked(binding.messageEditTextCreateMovingMessageFragment.getText().toString()));
        binding.btnCancel.setOnClickListener(v -> viewModel.onCancelClicked());
        binding.btnDelete.setOnClickListener(v -> viewModel.onDeleteClicked());

        binding.messageEditTextCreateMovingMessageFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!suppressTextWatcher) {
                    viewModel.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both observers follow the view lifecycle, so they stop before onDestroyView clears
        // binding.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Any action wrapper the LiveData emits is skipped when it is null, and so is a null
            // content it hands out.
            AddEditEventUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });

        // Called after both observers are attached, so whatever the view model emits in response
        // is rendered.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that renderState, which checks for null, stops touching a destroyed view.
        binding = null;
    }

    private void renderState(@Nullable AddEditEventState state) {
        if (state == null || binding == null) {
            return;
        }

        binding.enableDisablePhotoSwitchCompatAddPhotoFragment.setChecked(state.isEnabled());
        binding.enableDisablePhotoSwitchCompatAddPhotoFragment.setVisibility(
                state.isShowEnabledSwitch() ? View.VISIBLE : View.GONE);

        // setText notifies text watchers synchronously, so the flag is set just before the call
        // and cleared right after it.
        suppressTextWatcher = true;
        binding.messageEditTextCreateMovingMessageFragment.setText(state.getText());
        suppressTextWatcher = false;

        binding.btnSDate.setText(state.getStartDateLabel());
        binding.btnSTime.setText(state.getStartTimeLabel());
        binding.btnEDate.setText(state.getEndDateLabel());
        binding.btnETime.setText(state.getEndTimeLabel());
        binding.btnDelete.setVisibility(state.isShowDelete() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each pick action opens a picker whose result goes back through the matching start or end
     * callback on the view model.
     */
    private void handleUiAction(@NonNull AddEditEventUiAction action) {
        switch (action.getType()) {
            case NAVIGATE_BACK:
                onBackPressed();
                break;
            case PICK_START_DATE:
                showDatePicker(true);
                break;
            case PICK_END_DATE:
                showDatePicker(false);
                break;
            case PICK_START_TIME:
                showTimePicker(true);
                break;
            case PICK_END_TIME:
                showTimePicker(false);
                break;
        }
    }

    private void showDatePicker(boolean start) {
        // The view model's current start or end calendar seeds the picker, and the chosen date is
        // passed back as epoch millis.
        UmmalquraCalendar calendar = start ? viewModel.getStartCalendar() : viewModel.getEndCalendar();
        NumberPickerDialogs.initConfirmDialogDate(getAppCompatActivity(), calendar, date -> {
            if (start) {
                viewModel.onStartDatePicked(date.getTimeInMillis());
            } else {
                viewModel.onEndDatePicked(date.getTimeInMillis());
            }
        });
    }

    private void showTimePicker(boolean start) {
        UmmalquraCalendar calendar = start ? viewModel.getStartCalendar() : viewModel.getEndCalendar();
        // The final false gives a 12-hour picker. The initial hour is read as HOUR_OF_DAY (0 to
        // 23), and the picked hour also comes back in the 0 to 23 range.
        new TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
            if (start) {
                viewModel.onStartTimePicked(hourOfDay, minute);
            } else {
                viewModel.onEndTimePicked(hourOfDay, minute);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }
}

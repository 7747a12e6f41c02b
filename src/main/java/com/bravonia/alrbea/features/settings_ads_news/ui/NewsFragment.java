/*
 * Shows and edits the moving news message by forwarding every widget event to NewsViewModel and
 * redrawing all widgets from each NewsState the view model publishes. One-time NewsUiAction events
 * either open a date picker for the start or end date or leave the screen after a save. Two
 * suppress flags stop the widgets from echoing renderState's own writes back into the view model
 * as user input. The binding exists only between onCreateView and onDestroyView, and
 * onScreenCreated is called last so the first state arrives after all listeners and observers are
 * in place.
 */
package com.bravonia.alrbea.features.settings_ads_news.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapterShortText;
import com.bravonia.alrbea.databinding.FragmentNewsLayoutBinding;
import com.bravonia.alrbea.features.settings_ads_news.model.NewsState;
import com.bravonia.alrbea.features.settings_ads_news.model.NewsUiAction;
import com.bravonia.alrbea.features.settings_ads_news.viewmodel.NewsViewModel;
import com.bravonia.alrbea.features.settings_ads_news.viewmodel.NewsViewModelFactory;
import com.bravonia.alrbea.utils.core.calendar.CalendarFactory;
import com.bravonia.alrbea.utils.ui.widget.SwitchCompatStyler;

import java.util.ArrayList;
import java.util.Calendar;

public class NewsFragment extends AlrabeeaTimesFragment {

    /**
     * Null outside the view lifecycle; renderState checks it before touching any widget.
     */
    private FragmentNewsLayoutBinding binding;
    private NewsViewModel viewModel;
    private SpinnerAdapterShortText<String> spinnerAdapter;
    /**
     * True only while renderState sets the message text, so the TextWatcher does not report
     * rendered text as a user edit.
     */
    private boolean suppressTextWatcher;
    /**
     * True only while renderState restores the spinner position, so that selection is not sent
     * back as a user pick.
     */
    private boolean suppressSpinnerCallback;

    public NewsFragment() {
    }

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewsLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The factory supplies the Application that the view model's constructor needs; scoping to
        // this fragment keeps one view model across configuration changes.
        viewModel = new ViewModelProvider(this, new NewsViewModelFactory(requireActivity().getApplication()))
                .get(NewsViewModel.class);
        // Starts empty; every renderState replaces it with an adapter holding the options from the
        // state.
        spinnerAdapter = new SpinnerAdapterShortText<>(getAppCompatActivity(), new ArrayList<>());
        binding.moveBetweenImageSpinnerAddPhotoFragment.setAdapter(spinnerAdapter);

        binding.activeSwitchCompatCreateMovingMessageFragment
                .setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.onActiveChanged(isChecked));
        binding.startDateTextViewCreateMovingMessageFragment.setOnClickListener(v -> viewModel.onStartDateClicked());
        binding.endDateTextViewCreateMovingMessageFragment.setOnClickListener(v -> viewModel.onEndDateClicked());
        // Reads text and switch from the widgets at click time, so the saved values match what is
        // on screen.
        binding.saveButtonCreateMovingMessageFragment.setOnClickListener(v -> viewModel.onSaveClicked(
                binding.messageEditTextCreateMovingMessageFragment.getText().toString(),
                binding.activeSwitchCompatCreateMovingMessageFragment.isChecked()));
        binding.moveBetweenImageSpinnerAddPhotoFragment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                if (!suppressSpinnerCallback) {
                    viewModel.onSpinnerSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.messageEditTextCreateMovingMessageFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!suppressTextWatcher) {
                    viewModel.onMessageTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Observers use the view lifecycle owner, so they stop once the view is destroyed and
        // binding is null.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // Only a non-null content is handled; the Event wrapper decides whether this delivery
            // still carries an action.
            NewsUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });
        // Called after the observers are attached so the first published state is rendered at
        // once.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Writes every field of the state to the widgets on each call; a null state or a destroyed
     * view is ignored.
     */
    private void renderState(NewsState state) {
        if (state == null || binding == null) {
            return;
        }

        // setChecked is not guarded: if the value changes, the listener calls onActiveChanged with
        // the same value, which publishes once more, and that second render leaves the switch
        // unchanged, so it stops there.
        SwitchCompatStyler.setColorStateListToSwitchCompat(requireContext(), binding.activeSwitchCompatCreateMovingMessageFragment);
        binding.activeSwitchCompatCreateMovingMessageFragment.setChecked(state.isActive());

        // setText fires onTextChanged synchronously, so the flag must be raised around it.
        suppressTextWatcher = true;
        binding.messageEditTextCreateMovingMessageFragment.setText(state.getMessageText());
        suppressTextWatcher = false;

        binding.startDateTextViewCreateMovingMessageFragment.setText(state.getStartDateLabel());
        binding.endDateTextViewCreateMovingMessageFragment.setText(state.getEndDateLabel());
        // The form section follows formVisible, which onActiveChanged ties to the switch.
        binding.layout_2.setVisibility(state.isFormVisible() ? View.VISIBLE : View.GONE);

        // A new adapter is built on every render from a copy of the state's option list.
        spinnerAdapter = new SpinnerAdapterShortText<>(getAppCompatActivity(), new ArrayList<>(state.getMovingTextOptions()));
        binding.moveBetweenImageSpinnerAddPhotoFragment.setAdapter(spinnerAdapter);
        // The flag covers a callback made during setSelection; a later report of the same position
        // is ignored by onSpinnerSelected.
        suppressSpinnerCallback = true;
        binding.moveBetweenImageSpinnerAddPhotoFragment.setSelection(state.getSelectedSpinnerPosition());
        suppressSpinnerCallback = false;
    }

    /**
     * Maps each one-time action to its screen effect; any other type does nothing.
     */
    private void handleUiAction(NewsUiAction action) {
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
        }
    }

    private void showDatePicker(boolean isStartDate) {
        // The dialog opens on the date already stored for that end of the range.
        long millis = isStartDate ? viewModel.getStartDateMillis() : viewModel.getEndDateMillis();
        Calendar calendar = CalendarFactory.getCalendar(millis);
        new DatePickerDialog(
                requireContext(),
                (view, year, month, dayOfMonth) -> {
                    // Starts from the current time and replaces only year, month and day, so the
                    // stored millis keep the present time of day; the dialog's month is zero-based
                    // like Calendar.MONTH, so it is set unchanged.
                    Calendar picked = CalendarFactory.getCalendar();
                    picked.set(Calendar.YEAR, year);
                    picked.set(Calendar.MONTH, month);
                    picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    if (isStartDate) {
                        viewModel.onStartDatePicked(picked.getTimeInMillis());
                    } else {
                        viewModel.onEndDatePicked(picked.getTimeInMillis());
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }
}

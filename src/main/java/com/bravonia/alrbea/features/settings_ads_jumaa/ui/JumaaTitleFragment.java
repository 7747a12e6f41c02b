/*
 * Shows the Jumaa title settings screen on a shared moving-message layout, hiding the parts it
 * does not use. User input flows one way into JumaaTitleViewModel: the switch calls
 * onEnabledChanged, each keystroke calls onTitleTextChanged, and the save button passes the
 * current text to onSaveClicked. State flows back through the state LiveData into renderState, and
 * success alerts arrive through the uiAction LiveData. The suppressTextWatcher flag is shared
 * between renderState and the text watcher so that redraws are not taken for typing.
 */
package com.bravonia.alrbea.features.settings_ads_jumaa.ui;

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
import com.bravonia.alrbea.databinding.FragmentCreateMovingMessageBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_ads_jumaa.model.JumaaTitleState;
import com.bravonia.alrbea.features.settings_ads_jumaa.model.JumaaTitleUiAction;
import com.bravonia.alrbea.features.settings_ads_jumaa.viewmodel.JumaaTitleViewModel;
import com.bravonia.alrbea.features.settings_ads_jumaa.viewmodel.JumaaTitleViewModelFactory;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.widget.SwitchCompatStyler;

public class JumaaTitleFragment extends AlrabeeaTimesFragment {

    /**
     * Valid only between onCreateView and onDestroyView; renderState checks it for null.
     */
    private FragmentCreateMovingMessageBinding binding;
    private JumaaTitleViewModel viewModel;
    private boolean suppressTextWatcher;

    public static JumaaTitleFragment newInstance() {
        return new JumaaTitleFragment();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateMovingMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model and its unsaved text outlive a destroyed and
        // recreated view.
        viewModel = new ViewModelProvider(
                this,
                new JumaaTitleViewModelFactory(requireActivity().getApplication()))
                .get(JumaaTitleViewModel.class);

        // These controls are part of the shared layout but have no role here, so they are hidden
        // once and renderState never shows them.
        binding.moveBetweenImageSpinnerAddPhotoFragment.setVisibility(View.GONE);
        binding.moveBetweenImageTextViewAddPhotoFragment.setVisibility(View.GONE);
        binding.dateLinearLayoutCreateMovingMessageFragment.setVisibility(View.GONE);

        // Fires for user taps and also when renderState calls setChecked with a different value;
        // setChecked with the value already shown does not fire it, so a re-render cannot loop.
        binding.activeSwitchCompatCreateMovingMessageFragment
                .setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.onEnabledChanged(isChecked));

        // Reads the text straight from the field, so the saved value is exactly what is on screen.
        binding.saveButtonCreateMovingMessageFragment.setOnClickListener(v -> viewModel.onSaveClicked(
                binding.messageEditTextCreateMovingMessageFragment.getText().toString()));

        binding.messageEditTextCreateMovingMessageFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only user edits reach the view model; it keeps the text in memory without
                // publishing state, so typing never re-renders the field.
                if (!suppressTextWatcher) {
                    viewModel.onTitleTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Bound to the view lifecycle so callbacks stop once onDestroyView clears the binding; a
        // new view gets the last state redelivered.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            // A null event or null content shows nothing.
            if (event == null) return;
            JumaaTitleUiAction action = event.getContentIfNotHandled();
            if (action == null) return;
            AlertHelper.showSuccessAlert(
                    getAppCompatActivity(),
                    getString(action.getSuccessMessageResId()));
        });

        // Called after both observers are attached so the first published state is rendered right
        // away.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not held; a late state then makes renderState return
        // early.
        binding = null;
    }

    private void renderState(@Nullable JumaaTitleState state) {
        if (state == null || binding == null) return;

        // Sets the screen title through a static SettingsActivity method on every render.
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));

        binding.titleTextViewCreateMovingMessageFragment.setText(
                getString(state.getTitleLabelResId()));
        binding.activeTextViewCreateMovingMessageFragment.setText(
                getString(state.getActiveLabelResId()));
        SwitchCompatStyler.setColorStateListToSwitchCompat(
                getAppCompatActivity(),
                binding.activeSwitchCompatCreateMovingMessageFragment);
        // Example: if the switch starts unchecked and the state is enabled, this fires
        // onEnabledChanged(true), which saves true again and publishes an equal state; that second
        // render finds the switch already checked and stops.
        binding.activeSwitchCompatCreateMovingMessageFragment.setChecked(state.isEnabled());

        // Programmatic text updates must not be reported back as user edits.
        suppressTextWatcher = true;
        binding.messageEditTextCreateMovingMessageFragment.setText(state.getTitleText());
        suppressTextWatcher = false;

        // The title label, field and save button show only with a visible form; the switch and its
        // label always stay visible.
        int visibility = state.isFormVisible() ? View.VISIBLE : View.GONE;
        binding.titleTextViewCreateMovingMessageFragment.setVisibility(visibility);
        binding.messageEditTextCreateMovingMessageFragment.setVisibility(visibility);
        binding.saveButtonCreateMovingMessageFragment.setVisibility(visibility);
    }
}

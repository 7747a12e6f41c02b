/*
 * Dialog for the between-prayers timing: six checkboxes for prayer indexes 0 to 5 and two minute
 * counters, the prayer delay and the prayer pre-delay. It gets the same ScreensaverViewModel as
 * ScreensaverFragment by using its parent fragment as the provider owner, so edits here appear in
 * the screen's state and the reverse. Every input is sent to the view model, and renderState
 * writes the resulting state back, with suppressCallbacks keeping those writes from echoing.
 * onResume sizes the window to 80% of the display and centers it.
 */
package com.bravonia.alrbea.features.settings_screensaver.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.databinding.ScreensaverPrayersConfigDialogBinding;
import com.bravonia.alrbea.features.settings_screensaver.model.ScreensaverState;
import com.bravonia.alrbea.features.settings_screensaver.viewmodel.ScreensaverViewModel;
import com.bravonia.alrbea.features.settings_screensaver.viewmodel.ScreensaverViewModelFactory;

import java.util.List;

public class ScreensaverPrayerDialog extends DialogFragment {

    private ScreensaverPrayersConfigDialogBinding binding;
    private ScreensaverViewModel viewModel;
    /**
     * True only while renderState sets the checkboxes, so setChecked from state does not call
     * onPrayerSelectionChanged back.
     */
    private boolean suppressCallbacks;

    /**
     * Create instances through newInstance; the framework also uses this constructor on re-creation.
     */
    public ScreensaverPrayerDialog() {
    }

    public static ScreensaverPrayerDialog newInstance() {
        return new ScreensaverPrayerDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment style must be applied before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.prayerTimingStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScreensaverPrayersConfigDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireParentFragment throws if the dialog was not shown from a fragment's child
        // manager; ScreensaverFragment uses getChildFragmentManager, so the owner is that fragment
        // and the factory is used only if no instance exists yet.
        viewModel = new ViewModelProvider(requireParentFragment(), new ScreensaverViewModelFactory(requireActivity().getApplication())).get(ScreensaverViewModel.class);

        binding.btnDismmis.setOnClickListener(v -> dismiss());

        binding.ssAddButtonSubSettingsHolder.setOnClickListener(v -> viewModel.onPrayerDelayIncrement());
        binding.ssMinusButtonSubSettingsHolder.setOnClickListener(v -> viewModel.onPrayerDelayDecrement());
        binding.ssAddButtonSubSettingsHolder2.setOnClickListener(v -> viewModel.onPrayerPreDelayIncrement());
        binding.ssMinusButtonSubSettingsHolder2.setOnClickListener(v -> viewModel.onPrayerPreDelayDecrement());

        // Each index must match the position renderState reads from getPrayerSelections for the
        // same checkbox.
        bindPrayerCheckbox(binding.ssPrayersAfterFajr, 0);
        bindPrayerCheckbox(binding.ssPrayersAfterSunrise, 1);
        bindPrayerCheckbox(binding.ssPrayersAfterDhur, 2);
        bindPrayerCheckbox(binding.ssPrayersAfterAsr, 3);
        bindPrayerCheckbox(binding.ssPrayersAfterMaghreb, 4);
        bindPrayerCheckbox(binding.ssPrayersAfterIsha, 5);

        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) {
            return;
        }
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // Recomputed on each resume from the current display size; a 1920x1080 display gives a
        // 1536x864 window.
        int width = (int) (size.x * 0.8);
        int height = (int) (size.y * 0.8);
        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; renderState returns early while it is null.
        binding = null;
    }

    private void bindPrayerCheckbox(@NonNull CheckBox checkBox, int index) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (suppressCallbacks) {
                return;
            }
            viewModel.onPrayerSelectionChanged(index, isChecked);
        });
    }

    private void renderState(@Nullable ScreensaverState state) {
        if (state == null || binding == null) {
            return;
        }

        List<Boolean> selections = state.getPrayerSelections();
        // One entry per prayer checkbox
        if (selections.size() < 6) {
            // Returning here leaves the checkboxes and both minute counters untouched, and avoids
            // reading indexes 0 to 5 from a shorter list.
            return;
        }

        suppressCallbacks = true;

        binding.ssPrayersAfterFajr.setChecked(selections.get(0));
        binding.ssPrayersAfterSunrise.setChecked(selections.get(1));
        binding.ssPrayersAfterDhur.setChecked(selections.get(2));
        binding.ssPrayersAfterAsr.setChecked(selections.get(3));
        binding.ssPrayersAfterMaghreb.setChecked(selections.get(4));
        binding.ssPrayersAfterIsha.setChecked(selections.get(5));

        binding.ssEditTextViewSubSettingsHolder.setText(String.valueOf(state.getPrayerDelayMinutes()));
        binding.ssEditTextViewSubSettingsHolder2.setText(String.valueOf(state.getPrayerPreDelayMinutes()));

        // Cleared only after every checkbox write, so none of the six listeners reports a
        // state-driven change.
        suppressCallbacks = false;
    }
}

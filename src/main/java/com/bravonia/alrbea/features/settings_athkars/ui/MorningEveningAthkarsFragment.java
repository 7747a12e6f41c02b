/*
 * Shows the morning and evening athkar settings: a citation checkbox, a schedule text and a time
 * button for each side, plus a one-row duration list for each. User input goes to
 * MorningEveningAthkarsViewModel, which saves through its repository and publishes a complete new
 * state. renderState then redraws every widget from that state. One-shot UI actions arrive as
 * events and open AzkarTimeDialog, and when the dialog completes the view model is asked to
 * publish again. The two suppress flags stop programmatic checkbox updates from being sent back as
 * user toggles.
 */
package com.bravonia.alrbea.features.settings_athkars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentSettingsAthkarBinding;
import com.bravonia.alrbea.features.settings.adapter.MainSettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_athkars.model.MorningEveningAthkarsState;
import com.bravonia.alrbea.features.settings_athkars.model.MorningEveningAthkarsUiAction;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.MorningEveningAthkarsViewModel;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.MorningEveningAthkarsViewModelFactory;
import com.bravonia.alrbea.utils.ui.dialog.AzkarTimeDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MorningEveningAthkarsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    /**
     * Valid only between onCreateView and onDestroyView; it is nulled there, and renderState and
     * its posted runnable check for null before touching views.
     */
    private FragmentSettingsAthkarBinding binding;
    private MorningEveningAthkarsViewModel viewModel;
    private MainSettingsAdapter morningAdapter;
    private MainSettingsAdapter eveningAdapter;
    /**
     * Each flag is true only while renderState calls setChecked on its checkbox. The change
     * listener ignores events in that window, so a render does not write the same value back to
     * the view model and trigger another publish.
     */
    private boolean suppressMorningToggle;
    private boolean suppressEveningToggle;

    public static MorningEveningAthkarsFragment newInstance() {
        return new MorningEveningAthkarsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingsAthkarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its state outlive a view recreation. The
        // factory receives the Application because the view model is an AndroidViewModel.
        viewModel = new ViewModelProvider(this, new MorningEveningAthkarsViewModelFactory(requireActivity().getApplication()))
                .get(MorningEveningAthkarsViewModel.class);

        // Both adapters start empty; their single rows are supplied later by renderState.
        morningAdapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        eveningAdapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingFragment.setAdapter(morningAdapter);
        binding.settingItemRecyclerViewPrayerTimesSettingFragmentE.setAdapter(eveningAdapter);

        binding.b1.setOnClickListener(v -> viewModel.onOpenMorningTimeClicked());
        binding.b2.setOnClickListener(v -> viewModel.onOpenEveningTimeClicked());
        binding.citationForMorningCheckBoxAthkarFragment.setOnCheckedChangeListener((button, checked) -> {
            if (!suppressMorningToggle) {
                viewModel.onMorningCitationToggled(checked);
            }
        });
        binding.citationForEveningCheckBoxAthkarFragment.setOnCheckedChangeListener((button, checked) -> {
            if (!suppressEveningToggle) {
                viewModel.onEveningCitationToggled(checked);
            }
        });

        // Observers are tied to the view lifecycle, so they stop delivering when the view is
        // destroyed, which matches the nulling of binding.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // A null content is skipped, so only an action not yet taken opens a dialog.
            MorningEveningAthkarsUiAction action = event.getContentIfNotHandled();
            if (action == null) {
                return;
            }
            if (action.getType() == MorningEveningAthkarsUiAction.Type.OPEN_AZKAR_TIME_DIALOG) {
                // The dialog's position and duration arguments are ignored; the view model simply
                // re-reads the repository so the schedule texts show whatever the dialog saved.
                AzkarTimeDialog.initAzkarTimeDialog(
                        getAppCompatActivity(),
                        action.getAthkarType(),
                        (position, duration) -> viewModel.onAzkarTimeDialogCompleted());
            }
        });
        // Called after both observers are attached, so the first published state is rendered
        // immediately.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Rebuilds the whole screen from one immutable state; it is safe to call repeatedly because
     * each widget is set rather than toggled.
     */
    private void renderState(MorningEveningAthkarsState state) {
        if (state == null || binding == null) {
            return;
        }
        // The title is set through a static call on SettingsActivity on every render, not once.
        SettingsActivity.setTextTite(getString(R.string.athkar));
        binding.citationForMorningTimeTextViewAthkarFragment.setText(state.getMorningScheduleText());
        binding.citationForEveningTimeTextViewAthkarFragment.setText(state.getEveningScheduleText());

        suppressMorningToggle = true;
        binding.citationForMorningCheckBoxAthkarFragment.setChecked(state.isMorningCitationEnabled());
        suppressMorningToggle = false;
        // The time text and seek bar follow the same flag as the checkbox, so they are disabled
        // while the citation is off.
        binding.citationForMorningTimeTextViewAthkarFragment.setEnabled(state.isMorningCitationEnabled());
        binding.citationForMorningTimeSeekBarAthkarFragment.setEnabled(state.isMorningCitationEnabled());

        suppressEveningToggle = true;
        binding.citationForEveningCheckBoxAthkarFragment.setChecked(state.isEveningCitationEnabled());
        suppressEveningToggle = false;
        binding.citationForEveningTimeTextViewAthkarFragment.setEnabled(state.isEveningCitationEnabled());
        binding.citationForEveningTimeSeekBarAthkarFragment.setEnabled(state.isEveningCitationEnabled());

        // The row lists are built here, outside the runnable, so the deferred update uses this
        // state's rows even if a newer state arrives before it runs.
        List<SubSettingAlrabeeaTimes> morningRows = Collections.singletonList(state.getMorningDurationRow());
        List<SubSettingAlrabeeaTimes> eveningRows = Collections.singletonList(state.getEveningDurationRow());
        // Adapter replacement is posted to the list's message queue instead of running inline. The
        // runnable re-checks binding and both adapters because the view can be destroyed before it
        // executes.
        binding.settingItemRecyclerViewPrayerTimesSettingFragment.post(() -> {
            if (binding == null || morningAdapter == null || eveningAdapter == null) {
                return;
            }
            morningAdapter.replaceAll(morningRows);
            eveningAdapter.replaceAll(eveningRows);
        });
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes,
                            int position,
                            int value,
                            String tag) {
        // Each adapter holds exactly one row, so only position 0 is a real change. For example, a
        // value of 15 on that row with its tag calls onDurationChanged(tag, 15), and the view
        // model uses the tag to choose morning or evening.
        if (position == 0) {
            viewModel.onDurationChanged(tag, value);
        }
    }
}

/*
 * Shows and edits the detail settings of one prayer as a list of rows. newInstance packs the
 * prayer type (as its enum ordinal) and the Ramadan and Jomaa flags into the fragment arguments,
 * and onViewCreated reads them back before starting the view model. The fragment observes
 * PrayerTimesDetailViewModel state, and each new state replaces the adapter rows and the title.
 * Row clicks go to the view model together with the clicked row, and the view model then publishes
 * a new state. onDestroyView tells the view model the screen is gone before the binding is
 * dropped.
 */
package com.bravonia.alrbea.features.settings_prayer_times_detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentPrayerTimesSettingBinding;
import com.bravonia.alrbea.features.settings.adapter.MainSettingsAdapter;
import com.bravonia.alrbea.features.settings_prayer_times_detail.model.PrayerTimesDetailState;
import com.bravonia.alrbea.features.settings_prayer_times_detail.viewmodel.PrayerTimesDetailViewModel;
import com.bravonia.alrbea.features.settings_prayer_times_detail.viewmodel.PrayerTimesDetailViewModelFactory;

import java.util.ArrayList;

public class PrayerTimesSettingFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {
    /**
     * Argument keys written by newInstance and read in onViewCreated; both sides must use the same
     * key.
     */
    public static final String PRAYER_TYPE_ARG = "prayerType";
    public static final String IS_RAMADAN_SETTINGS_ARG = "isRamadanSettings";
    public static final String IS_JOMAA_ARG = "isJomaa";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * renderState checks for this.
     */
    @Nullable
    private FragmentPrayerTimesSettingBinding binding;
    private PrayerTimesDetailViewModel viewModel;
    private MainSettingsAdapter mainSettingsAdapter;

    public static PrayerTimesSettingFragment newInstance(@NonNull PrayerType prayerType, boolean isRamadanSettings, boolean isJomaa) {
        Bundle args = new Bundle();
        // The enum is stored by ordinal, so reordering PrayerType constants changes which prayer a
        // saved argument refers to.
        args.putInt(PRAYER_TYPE_ARG, prayerType.ordinal());
        args.putBoolean(IS_RAMADAN_SETTINGS_ARG, isRamadanSettings);
        args.putBoolean(IS_JOMAA_ARG, isJomaa);

        PrayerTimesSettingFragment fragment = new PrayerTimesSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPrayerTimesSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Missing arguments fall back to Fajr and false flags; an ordinal outside
        // PrayerType.values() would throw ArrayIndexOutOfBoundsException on the next line.
        int prayerTypeOrd = args != null ? args.getInt(PRAYER_TYPE_ARG, PrayerType.Fajr.ordinal()) : PrayerType.Fajr.ordinal();
        PrayerType prayerType = PrayerType.values()[prayerTypeOrd];
        boolean isRamadanSettings = args != null && args.getBoolean(IS_RAMADAN_SETTINGS_ARG, false);
        boolean isJomaa = args != null && args.getBoolean(IS_JOMAA_ARG, false);

        // The view model is scoped to this fragment, so the provider returns the same instance
        // across configuration changes; the factory supplies the Application it needs.
        viewModel = new ViewModelProvider(
                this,
                new PrayerTimesDetailViewModelFactory(requireActivity().getApplication())
        ).get(PrayerTimesDetailViewModel.class);

        mainSettingsAdapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewPrayerTimesSettingFragment.setAdapter(mainSettingsAdapter);

        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed,
        // even though the view model lives on.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        // Runs on every view creation, including a return from the back stack, so the context is
        // resolved again and a fresh state is published each time.
        viewModel.onScreenCreated(prayerType, isRamadanSettings, isJomaa);
    }

    @Override
    public void onDestroyView() {
        // Called before the binding is cleared, so the view model can reset its global Jomaa flag
        // whichever way the screen closes.
        viewModel.onScreenDestroyed();
        super.onDestroyView();
        binding = null;
    }

    /**
     * Ignores a null state and any state that arrives after the view is gone; otherwise it
     * rebuilds the whole list and refreshes it with notifyDataSetChanged.
     */
    private void renderState(@Nullable PrayerTimesDetailState state) {
        if (state == null || binding == null) {
            return;
        }

        binding.tvPrayerTimeTitle.setText(getString(state.getTitleResId()));
        mainSettingsAdapter.clear();
        for (SubSettingAlrabeeaTimes row : state.getRows()) {
            mainSettingsAdapter.add(row);
        }
        mainSettingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        // The row is looked up by its adapter position; if nothing is there, the click is dropped.
        SubSettingAlrabeeaTimes item = mainSettingsAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // The view model applies the change and republishes, and the result comes back through
        // renderState.
        viewModel.onSettingChanged(viewsAlrabeeaTimes, position, subPosition, item);
    }
}

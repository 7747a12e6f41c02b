/*
 * Shows the main app settings as a list and passes edits to a ViewModel. Once the view exists, it
 * binds a fragment-scoped ViewModel, attaches an empty adapter and observes two streams. The first
 * is states, whose rows replace the adapter contents and whose loading flag drives the progress
 * bar. The second is one-shot UI actions, which restart the host activity or open a file picker.
 * Row clicks arrive through onItemClick and come back as a new state.
 */
package com.bravonia.alrbea.features.settings_main_app.ui;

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
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentSubSettingsBinding;
import com.bravonia.alrbea.features.settings.adapter.MainSettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingsState;
import com.bravonia.alrbea.features.settings_main_app.model.MainAppSettingsUiAction;
import com.bravonia.alrbea.features.settings_main_app.viewmodel.MainAppSettingsViewModel;
import com.bravonia.alrbea.features.settings_main_app.viewmodel.MainAppSettingsViewModelFactory;
import com.obsez.android.lib.filechooser.ChooserDialog;

import java.util.ArrayList;
import java.util.List;

public class MainSettingsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {
    private FragmentSubSettingsBinding binding;
    private MainAppSettingsViewModel viewModel;
    private MainSettingsAdapter adapter;

    public static MainSettingsFragment newInstance() {
        return new MainSettingsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSubSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the provider to this fragment keeps one ViewModel across configuration changes,
        // and the factory passes in the Application.
        viewModel = new ViewModelProvider(this, new MainAppSettingsViewModelFactory(requireActivity().getApplication()))
                .get(MainAppSettingsViewModel.class);
        // Starts empty, and rows arrive only through renderState.
        adapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewSubSettingsFragment.setAdapter(adapter);

        // Both observers stop with the view lifecycle, so nothing reaches a destroyed view.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) return;
            MainAppSettingsUiAction action = event.getContentIfNotHandled();
            if (action != null) handleUiAction(action);
        });

        // Publishes the rows on every view creation, after both observers are registered, so a
        // recreated view fills at once.
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void renderState(MainAppSettingsState state) {
        if (state == null || binding == null) return;
        binding.pbSettingsMain.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        // Copies the rows so the adapter receives a list separate from the state object.
        List<SubSettingAlrabeeaTimes> rows = new ArrayList<>(state.getRows());
        // The view may be destroyed before the posted update runs
        binding.settingItemRecyclerViewSubSettingsFragment.post(() -> {
            // Deferring the swap lets it run after the callback that published the state has
            // returned, such as the row click handled in onItemClick.
            if (binding == null || adapter == null) return;
            adapter.replaceAll(rows);
        });
    }

    private void handleUiAction(MainAppSettingsUiAction action) {
        switch (action.getType()) {
            // Assumes the host is a SettingsActivity, since any other host makes the cast throw
            // ClassCastException.
            case RESTART_ACTIVITY:
                ((SettingsActivity) getAppCompatActivity()).restartActivity();
                break;
            case OPEN_CUSTOM_CALENDAR_PICKER:
                openCustomCalendarPicker();
                break;
            // NONE and any unlisted type do nothing.
            case NONE:
            default:
                break;
        }
    }

    private void openCustomCalendarPicker() {
        // Lets the user pick an xls or csv file, and the chosen path goes to the ViewModel, which
        // imports it and republishes the rows.
        new ChooserDialog(requireContext())
                .withFilter(false, false, "xls", "csv")
                .withChosenListener((path, pathFile) -> viewModel.onCustomCalendarImported(path)).build().show();
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        // A null row ends the click with no change; otherwise the row itself goes to the
        // ViewModel, whose check on its tag decides whether anything is applied.
        SubSettingAlrabeeaTimes row = adapter.getItem(position);
        if (row == null) return;
        viewModel.onSettingChanged(viewsAlrabeeaTimes, position, subPosition, row);
    }
}

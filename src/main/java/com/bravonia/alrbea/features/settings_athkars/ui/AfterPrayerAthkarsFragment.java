/*
 * Shows the after-prayer athkar rows in a list and passes each row change to its view model. The
 * view model's state is copied into the adapter after the list's queued work, and every click goes
 * back through onSettingChanged with its position and sub-position.
 */
package com.bravonia.alrbea.features.settings_athkars.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentAthkarsAfterPrayerBinding;
import com.bravonia.alrbea.features.settings.adapter.MainSettingsAdapter;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_athkars.model.AfterPrayerAthkarsState;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.AfterPrayerAthkarsViewModel;
import com.bravonia.alrbea.features.settings_athkars.viewmodel.AfterPrayerAthkarsViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class AfterPrayerAthkarsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    private FragmentAthkarsAfterPrayerBinding binding;
    private AfterPrayerAthkarsViewModel viewModel;
    private MainSettingsAdapter adapter;

    public static AfterPrayerAthkarsFragment newInstance() {
        return new AfterPrayerAthkarsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAthkarsAfterPrayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new AfterPrayerAthkarsViewModelFactory(requireActivity().getApplication()))
                .get(AfterPrayerAthkarsViewModel.class);

        // Starts with an empty list; rows arrive only through renderState once the state observer
        // fires.
        adapter = new MainSettingsAdapter(requireContext(), new ArrayList<>(), this);
        binding.settingItemRecyclerViewAthkarsAfterPrayerFragment.setAdapter(adapter);

        // Observing with the view lifecycle stops updates when the view is destroyed, while the
        // view model may outlive it.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held; posted callbacks check for this
        // null.
        binding = null;
    }

    private void renderState(AfterPrayerAthkarsState state) {
        if (state == null) {
            return;
        }

        SettingsActivity.setTextTite(getString(R.string.athkars_after_prayer));
        // Copies the rows so the adapter does not hold the state's own list.
        List<SubSettingAlrabeeaTimes> rows = new ArrayList<>(state.getRows());
        // The replacement is posted to run after the RecyclerView's pending work, so by then the
        // view may be gone and both references are checked again.
        binding.settingItemRecyclerViewAthkarsAfterPrayerFragment.post(() -> {
            if (binding == null || adapter == null) {
                return;
            }
            adapter.replaceAll(rows);
        });
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        viewModel.onSettingChanged(viewsAlrabeeaTimes, position, subPosition);
    }
}

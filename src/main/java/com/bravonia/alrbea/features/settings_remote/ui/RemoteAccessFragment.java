/*
 * Settings screen listing the remote-access tools. It gets a RemoteAccessViewModel through its
 * factory, observes the view model's state and feeds the loaded tools to a RecyclerView adapter.
 * The list loads once when the view is created and again on each later resume, and the adapter can
 * ask the view model to refresh through its callback.
 */
package com.bravonia.alrbea.features.settings_remote.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentSettingsRemoteBinding;
import com.bravonia.alrbea.features.settings_remote.adapter.RemoteToolsListAdapter;
import com.bravonia.alrbea.features.settings_remote.model.RemoteAccessState;
import com.bravonia.alrbea.features.settings_remote.viewmodel.RemoteAccessViewModel;
import com.bravonia.alrbea.features.settings_remote.viewmodel.RemoteAccessViewModelFactory;

import java.util.Collections;

public class RemoteAccessFragment extends AlrabeeaTimesFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; renderState checks it for null before
     * touching views.
     */
    private FragmentSettingsRemoteBinding binding;
    private RemoteAccessViewModel viewModel;
    private RemoteToolsListAdapter listAdapter;
    private boolean skipNextResumeRefresh;

    public static RemoteAccessFragment newInstance() {
        return new RemoteAccessFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsRemoteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(
                this,
                new RemoteAccessViewModelFactory(requireActivity().getApplication())
        ).get(RemoteAccessViewModel.class);

        listAdapter = new RemoteToolsListAdapter(requireActivity(), Collections.emptyList());
        // The adapter triggers the same refresh that onResume uses.
        listAdapter.setOnRefreshTools(viewModel::onRefreshTools);

        binding.rvRemoteTools.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvRemoteTools.setAdapter(listAdapter);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, in
        // step with the binding being cleared.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);

        // the screen loads the tools here, so the first onResume does not refresh again
        skipNextResumeRefresh = true;
        viewModel.onScreenCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // There is nothing to refresh until onViewCreated has built the view model.
        if (viewModel == null) {
            return;
        }
        if (skipNextResumeRefresh) {
            skipNextResumeRefresh = false;
            return;
        }
        viewModel.onRefreshTools();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void renderState(@Nullable RemoteAccessState state) {
        if (state == null || binding == null) {
            return;
        }

        // While loading, only the progress bar changes and the adapter keeps its previous items; a
        // loaded state hides the bar and replaces the list.
        binding.pbRemoteSettings.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);

        if (state.isLoading()) {
            return;
        }

        listAdapter.setList(state.getTools());
    }
}

/*
 * Shows the About settings screen as a list and opens text dialogs for the clickable rows.
 * onViewCreated gets an AboutViewModel scoped to this fragment and wires the row adapter so taps
 * go to viewModel.onItemClicked. It then observes the state and one-shot action LiveData and only
 * then calls onScreenCreated to load the rows. State updates set the activity title and refill the
 * list. Action events open a scrollable dialog built from a title resource and a content resource.
 */
package com.bravonia.alrbea.features.settings_about.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentSettingsAboutBinding;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_about.adapter.AboutRowAdapter;
import com.bravonia.alrbea.features.settings_about.model.AboutState;
import com.bravonia.alrbea.features.settings_about.model.AboutUiAction;
import com.bravonia.alrbea.features.settings_about.viewmodel.AboutViewModel;
import com.bravonia.alrbea.features.settings_about.viewmodel.AboutViewModelFactory;

/**
 * Settings → About. Row list lives in {@link com.bravonia.alrbea.features.settings_about.repository.AboutRepository}
 * via {@link AboutViewModel}.
 */
public class AboutFragment extends AlrabeeaTimesFragment {

    private FragmentSettingsAboutBinding binding;
    private AboutViewModel viewModel;
    private AboutRowAdapter rowAdapter;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is held only between onCreateView and onDestroyView; renderState and the
        // observers rely on it being set during that span.
        binding = FragmentSettingsAboutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AboutViewModelFactory factory = new AboutViewModelFactory(requireActivity().getApplication());
        // Scoping the view model to the fragment keeps it across configuration changes, so the
        // state is kept, although onScreenCreated rebuilds it on each new view.
        viewModel = new ViewModelProvider(this, factory).get(AboutViewModel.class);

        rowAdapter = new AboutRowAdapter(viewModel::onItemClicked);
        binding.aboutRowsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.aboutRowsRecyclerView.setAdapter(rowAdapter);

        // Observers are registered with the view lifecycle owner, so they stop when the view is
        // destroyed and are registered again for a new view.
        observeViewModel();
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        binding = null;
    }

    private void observeViewModel() {
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // A null content is skipped, so the dialog opens only when the event still yields an
            // action.
            AboutUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                showTextDialog(action.getTitleResId(), action.getContentResId());
            }
        });
    }

    private void renderState(AboutState state) {
        if (state == null) {
            return;
        }
        // The title is pushed through a static method on SettingsActivity rather than through the
        // host activity instance.
        SettingsActivity.setTextTite(getString(state.getScreenTitleResId()));
        rowAdapter.submitList(state.getItems());
    }

    private void showTextDialog(int titleResId, int contentResId) {
        // The text view sits inside a ScrollView so that long policy text can scroll inside the
        // dialog.
        ScrollView scrollView = new ScrollView(requireContext());
        TextView textView = new TextView(requireContext());
        textView.setText(getString(contentResId));
        // Padding values are in pixels, so the visible inset changes with screen density.
        textView.setPadding(48, 24, 48, 24);
        scrollView.addView(textView);

        new AlertDialog.Builder(requireContext())
                .setTitle(getString(titleResId))
                .setView(scrollView)
                .show();
    }
}

/*
 * Shows the sync settings screen and hands every user input to a SyncViewModel scoped to this
 * fragment. The sync and disconnect buttons and the seven category checkboxes call view-model
 * methods, and the screen redraws from the SyncState it observes. The title, the disconnect
 * button's visibility, whether sync is enabled and each checkbox label and tick all come from that
 * state. One-shot SyncUiAction events show a success alert and toast, show an error alert, or
 * restart HomeActivity. The view model must be observed before onScreenCreated is called, so that
 * the first loaded state reaches renderState.
 */
package com.bravonia.alrbea.features.settings_sync.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentSettingSynceBinding;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_sync.model.SyncCategoryItem;
import com.bravonia.alrbea.features.settings_sync.model.SyncState;
import com.bravonia.alrbea.features.settings_sync.model.SyncUiAction;
import com.bravonia.alrbea.features.settings_sync.viewmodel.SyncViewModel;
import com.bravonia.alrbea.features.settings_sync.viewmodel.SyncViewModelFactory;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;

import java.util.List;

public class SyncFragment extends AlrabeeaTimesFragment {

    private FragmentSettingSynceBinding binding;
    private SyncViewModel viewModel;
    /**
     * Set while renderState writes checkbox values, because setChecked fires the listener left
     * from the previous render. Without it, every redraw would report a category as checked again
     * and start another refresh.
     */
    private boolean suppressCheckboxCallbacks;

    public static SyncFragment newInstance() {
        return new SyncFragment();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The binding lives only while the view exists and is cleared in onDestroyView, so code
        // running after that must check it for null.
        binding = FragmentSettingSynceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory passes the Application to the view model, and the provider keys it to this
        // fragment, so the same instance is returned while the fragment lives.
        viewModel = new ViewModelProvider(
                this,
                new SyncViewModelFactory(requireActivity().getApplication())
        ).get(SyncViewModel.class);
        binding.b.setOnClickListener(v -> viewModel.onSyncClicked());
        binding.bd.setOnClickListener(v -> viewModel.onDisconnectClicked());
        observeViewModel();
        viewModel.onScreenCreated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references while the fragment itself may stay alive; renderState returns
        // early once this is null.
        binding = null;
    }

    private void observeViewModel() {
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        // Actions arrive wrapped in an Event, and only a non-null result of getContentIfNotHandled
        // is acted on, so a null event or a null content does nothing.
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            SyncUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });
    }

    private void renderState(@Nullable SyncState state) {
        // A state that arrives with no view, or a null state, is ignored rather than dereferenced.
        if (state == null || binding == null) {
            return;
        }
        SettingsActivity.setTextTite(state.getScreenTitle());
        binding.bd.setVisibility(
                state.isDisconnectButtonVisible() ? View.VISIBLE : View.GONE
        );
        binding.b.setEnabled(!state.isSyncing());

        List<SyncCategoryItem> categories = state.getCategories();
        // Categories are matched to the seven checkbox and label pairs by position 0 to 6. With
        // fewer than seven, the title and buttons still update but the checkboxes keep their old
        // values.
        if (categories.size() < 7) {
            return;
        }

        suppressCheckboxCallbacks = true;
        bindCategory(categories.get(0), binding.citationForMorningCheckBoxAthkarFragment, binding.citationForMorningTextViewAthkarFragment);
        bindCategory(categories.get(1), binding.citationForMorningCheckBoxAthkarFragment1, binding.citationForMorningTextViewAthkarFragment1);
        bindCategory(categories.get(2), binding.citationForMorningCheckBoxAthkarFragment2, binding.citationForMorningTextViewAthkarFragment2);
        bindCategory(categories.get(3), binding.citationForMorningCheckBoxAthkarFragment3, binding.citationForMorningTextViewAthkarFragment3);
        bindCategory(categories.get(4), binding.citationForMorningCheckBoxAthkarFragment4, binding.citationForMorningTextViewAthkarFragment4);
        bindCategory(categories.get(5), binding.citationForMorningCheckBoxAthkarFragment5, binding.citationForMorningTextViewAthkarFragment5);
        bindCategory(categories.get(6), binding.citationForMorningCheckBoxAthkarFragment6, binding.citationForMorningTextViewAthkarFragment6);
        suppressCheckboxCallbacks = false;
    }

    /**
     * Writes one item into a pair of views and replaces the checkbox listener. The new listener
     * captures this item, so a tap reports the item's category; the new checked value is not
     * passed, and the view model decides the result.
     */
    private void bindCategory(
            SyncCategoryItem item,
            CheckBox checkBox,
            TextView label
    ) {
        label.setText(item.getLabel());
        checkBox.setChecked(item.isChecked());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!suppressCheckboxCallbacks) {
                viewModel.onCategoryChecked(item.getCategory());
            }
        });
    }

    private void handleUiAction(SyncUiAction action) {
        switch (action.getType()) {
            // A success shows both an alert titled from the action's resource and a long toast.
            case SHOW_SUCCESS -> {
                AlertHelper.showSuccessAlert(
                        getAppCompatActivity(),
                        getString(action.getTitleResId())
                );
                Toast.makeText(
                        requireContext(),
                        "تم المزامنة بنجاح",
                        Toast.LENGTH_LONG
                ).show();
            }
            case SHOW_ERROR -> AlertHelper.showFailAlert(
                    getAppCompatActivity(),
                    getString(action.getTitleResId()),
                    getString(action.getMessageResId())
            );
            case NAVIGATE_TO_MAIN -> navigateToMain();
        }
    }

    private void navigateToMain() {
        // NEW_TASK together with CLEAR_TASK clears the current task and starts HomeActivity as its
        // root, so Back cannot return to this screen.
        Intent intent = new Intent(requireContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}

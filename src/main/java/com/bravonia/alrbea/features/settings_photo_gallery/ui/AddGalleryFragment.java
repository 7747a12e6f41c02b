/*
 * Screen for creating a gallery or editing an existing one, which holds no logic of its own and
 * passes every input to AddGalleryViewModel. The gallery id comes from the fragment arguments,
 * with -1 meaning a new gallery. onViewCreated builds the view model, wires each control to a
 * view-model call, attaches observers and only then calls onScreenCreated with the id and
 * orientation. A state LiveData is redrawn wholesale by renderState, while one-shot actions arrive
 * as events consumed once. Images come from the system picker, or from a file chooser if that
 * fails, and reach the view model one file path at a time.
 */
package com.bravonia.alrbea.features.settings_photo_gallery.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.databinding.FragmentAddGalleryBinding;
import com.bravonia.alrbea.features.settings_photo_gallery.adapter.PhotoGalleryImageAdapter;
import com.bravonia.alrbea.features.settings_photo_gallery.model.AddGalleryState;
import com.bravonia.alrbea.features.settings_photo_gallery.model.AddGalleryUiAction;
import com.bravonia.alrbea.features.settings_photo_gallery.viewmodel.AddGalleryViewModel;
import com.bravonia.alrbea.features.settings_photo_gallery.viewmodel.AddGalleryViewModelFactory;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.files.RealPathUtil;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;
import com.bravonia.alrbea.utils.ui.dialog.NumberPickerDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.obsez.android.lib.filechooser.ChooserDialog;

/**
 * Add / Edit Gallery screen.
 *
 * <p>Owns zero business logic: every user interaction is forwarded to {@link AddGalleryViewModel}
 * and every UI mutation is driven by an {@link AddGalleryState} observed from that view model.
 */
public class AddGalleryFragment extends AlrabeeaTimesFragment implements PhotoGalleryImageAdapter.Listener {

    /**
     * Key under which newInstance stores the gallery id; onViewCreated reads it back with the same
     * key.
     */
    private static final String ARG_GALLERY_ID = "gallery_id";
    /**
     * Sentinel id for create mode, also used when arguments or the key are missing.
     */
    private static final long NEW_GALLERY_ID = -1L;

    /**
     * Non-null only between onCreateView and onDestroyView; renderState checks for null before
     * touching views.
     */
    private FragmentAddGalleryBinding binding;
    private AddGalleryViewModel viewModel;
    private PhotoGalleryImageAdapter imageAdapter;
    private ActivityResultLauncher<Intent> pickImageLauncher;

    /** Guards against the text watcher echo while we programmatically set the name. */
    private boolean suppressNameWatcher;

    /**
     * Create-mode entry point: stores -1 so onViewCreated opens an empty gallery.
     */
    public static AddGalleryFragment newInstance() {
        return newInstance(NEW_GALLERY_ID);
    }

    /**
     * The id goes into the arguments Bundle rather than a field, so it is restored when the system
     * recreates the fragment.
     */
    public static AddGalleryFragment newInstance(long galleryId) {
        AddGalleryFragment fragment = new AddGalleryFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_GALLERY_ID, galleryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-result launchers have to be registered before the fragment is started, hence
        // onCreate instead of the click handler; cancelled picks or results without data are
        // ignored.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        handlePickedImages(result.getData());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddGalleryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the same view model instance, and its state, survives
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this, new AddGalleryViewModelFactory(requireActivity().getApplication()))
                .get(AddGalleryViewModel.class);

        imageAdapter = new PhotoGalleryImageAdapter(this);
        binding.photoRecyclerViewAddPhotoFragment.setAdapter(imageAdapter);

        binding.btnExpandSetting.setOnClickListener(v -> viewModel.onToggleAdvancedSettings());
        binding.uploadPhotoLinearLayoutAddPhotoFragment.setOnClickListener(v -> pickImage());
        // Save sends the field's current text directly, not a cached copy built up through
        // onNameChanged.
        binding.saveButtonAddPhotoFragment.setOnClickListener(
                v -> viewModel.onSaveClicked(binding.galleryNameEditTextAddPhotoFragment.getText().toString()));
        binding.deleteButtonAddPhotoFragment.setOnClickListener(v -> viewModel.onDeleteClicked());
        binding.enableGalleryButtonBetweenAzan.setOnClickListener(v -> viewModel.onToggleEnabledBetweenAzanAndIkama());
        binding.enableGalleryButtonBetweenAzanJomaa.setOnClickListener(v -> viewModel.onToggleEnabledBetweenAzanAndIkamaJomaa());
        binding.btnDurationOfPrayerTimes.setOnClickListener(v -> showPrayerTimesDurationDialog());
        binding.btnDurationOfSingleImage.setOnClickListener(v -> showSingleImageDurationDialog());

        // Name edits flow into the view model; programmatic setText is suppressed so re-renders
        // do not create feedback loops.
        binding.galleryNameEditTextAddPhotoFragment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped while renderState writes the name, so a redraw does not send the same
                // name back to the view model.
                if (!suppressNameWatcher) {
                    viewModel.onNameChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Bound to the view lifecycle, so updates stop after onDestroyView and resume against the
        // new binding when the view is recreated.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
        viewModel.getUiAction().observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            // The wrapper hands out its action only once; when LiveData redelivers the last event
            // to a new observer, the null result is skipped, so navigation, dialogs and toasts are
            // not repeated.
            AddGalleryUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleUiAction(action);
            }
        });

        // Example: newInstance(42) opens gallery 42 for editing, while newInstance() or absent
        // arguments give -1 and create mode.
        long galleryId = getArguments() != null ? getArguments().getLong(ARG_GALLERY_ID, NEW_GALLERY_ID) : NEW_GALLERY_ID;
        // Treated as portrait when the host is not a BaseAppCompatActivity.
        boolean landscape = requireActivity() instanceof BaseAppCompatActivity
                && ((BaseAppCompatActivity) requireActivity()).isLandscape();
        // Runs last so the observers above are already attached when the first state is published.
        viewModel.onScreenCreated(galleryId, landscape);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; late state emissions then hit the null check in
        // renderState.
        binding = null;
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  State rendering — the only place UI mutates in response to view-model state.
    // ──────────────────────────────────────────────────────────────────────────

    private void renderState(AddGalleryState state) {
        if (state == null || binding == null) {
            return;
        }

        // The flag is raised only for the duration of setText, because setText triggers
        // onTextChanged synchronously.
        suppressNameWatcher = true;
        binding.galleryNameEditTextAddPhotoFragment.setText(state.getName());
        suppressNameWatcher = false;

        binding.tvGalleryImageResolution.setText(getString(state.getResolutionLabelResId()));

        // The image list is resubmitted on every state, including changes that did not touch
        // images.
        imageAdapter.submitImages(state.getImages());

        binding.advancedSettingContainer.setVisibility(state.isAdvancedExpanded() ? View.VISIBLE : View.GONE);
        binding.btnExpandSetting.setCompoundDrawablesWithIntrinsicBounds(
                state.isAdvancedExpanded() ? R.drawable.ic_baseline_expand_less_24 : R.drawable.ic_baseline_expand_more_24,
                0, 0, 0);

        // The switches report through click listeners, so checked-change listeners are cleared
        // before setChecked to keep programmatic updates from calling back into the view model.
        binding.enableGalleryButtonBetweenAzan.setOnCheckedChangeListener(null);
        binding.enableGalleryButtonBetweenAzanJomaa.setOnCheckedChangeListener(null);
        binding.enableGalleryButtonBetweenAzan.setChecked(state.isEnabledBetweenAzanAndIkama());
        binding.enableGalleryButtonBetweenAzanJomaa.setChecked(state.isEnabledBetweenAzanAndIkamaJomaa());

        binding.deleteButtonAddPhotoFragment.setVisibility(state.isShowDeleteButton() ? View.VISIBLE : View.GONE);

        // While an image is being processed the upload area is disabled and drawn at 50% opacity,
        // so no second pick can start.
        boolean enabledBusy = !state.isProcessingImage();
        binding.uploadPhotoLinearLayoutAddPhotoFragment.setEnabled(enabledBusy);
        binding.uploadPhotoLinearLayoutAddPhotoFragment.setAlpha(enabledBusy ? 1f : 0.5f);
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  One-shot UI actions — navigation, dialogs, toasts.
    // ──────────────────────────────────────────────────────────────────────────

    private void handleUiAction(AddGalleryUiAction action) {
        switch (action.getType()) {
            case NAVIGATE_BACK:
                requireActivity().onBackPressed();
                break;
            case SHOW_DELETE_CONFIRM:
                // Deletion only happens after the user confirms; dismissing the dialog leaves the
                // gallery untouched.
                ConfirmDialogs.initConfirmDialog(requireContext(), 0,
                        LocaleResources.getString(R.string.delete_gallery),
                        LocaleResources.getString(R.string.do_you_sure_want_to_delete_the_gallery),
                        true, true, new OnSuccessful() {
                            @Override
                            public void onSuccessful(boolean isSuccessful) {
                                if (isSuccessful) {
                                    viewModel.onDeleteConfirmed();
                                }
                            }
                        });
                break;
            case SHOW_MESSAGE:
                // A resource id of 0 means the action carries no text, and no toast is shown.
                if (action.getMessageResId() != 0) {
                    Toast.makeText(requireContext(), getString(action.getMessageResId()),
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  Image picking — gathers raw file paths and forwards them one at a time.
    // ──────────────────────────────────────────────────────────────────────────

    private void pickImage() {
        // Opens the system image picker; if launching throws, the error is logged and a file
        // chooser filtered on the png extension is shown instead, which passes the chosen path
        // straight to the view model.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImageLauncher.launch(intent);
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
            new ChooserDialog(requireContext())
                    .withFilter(false, false, "png")
                    .withChosenListener((path, pathFile) -> viewModel.onImagePicked(path))
                    .build()
                    .show();
        }
    }

    private void handlePickedImages(Intent data) {
        // A single selection arrives as getData; the early return keeps it from also being
        // processed as ClipData.
        Uri selectedImage = data.getData();
        if (selectedImage != null) {
            // Single URIs and ClipData items go through different RealPathUtil methods; in both
            // cases a null or empty path is dropped silently.
            String path = RealPathUtil.getImagePathFromUri(requireContext(), selectedImage);
            if (path != null && !path.isEmpty()) {
                viewModel.onImagePicked(path);
            }
            return;
        }

        ClipData clipData = data.getClipData();
        if (clipData == null) {
            return;
        }
        // Example: picking three images gives three onImagePicked calls, in ClipData order.
        for (int i = 0; i < clipData.getItemCount(); i++) {
            Uri uri = clipData.getItemAt(i).getUri();
            String path = RealPathUtil.getRealPath(requireContext(), uri);
            if (path != null && !path.isEmpty()) {
                viewModel.onImagePicked(path);
            }
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  Duration dialogs.
    // ──────────────────────────────────────────────────────────────────────────

    private void showPrayerTimesDurationDialog() {
        // No dialog when the view model has no duration to show as the starting value.
        if (viewModel.getPrayerTimesDuration() == null) {
            return;
        }
        NumberPickerDialogs.initGetTimeAmountDialog(getActivity(), 0,
                getString(R.string.duration_of_prayer_times_minutes), "تعديل",
                viewModel.getPrayerTimesDuration(), true, true, new OnSuccessful() {
                    @Override
                    public void onSuccessful(boolean isSuccessful, int hours, int minutes, int seconds) {
                        if (isSuccessful) {
                            // The picker's hours, minutes and seconds become a new TimeAmount;
                            // cancelling leaves the stored duration unchanged.
                            viewModel.onPrayerTimesDurationSet(new TimeAmount(hours, minutes, seconds));
                        }
                    }
                });
    }

    private void showSingleImageDurationDialog() {
        if (viewModel.getSingleImageDuration() == null) {
            return;
        }
        NumberPickerDialogs.initGetTimeAmountDialog(getActivity(), 0,
                getString(R.string.duration_of_photo_gallery_minutes), "تعديل",
                viewModel.getSingleImageDuration(), true, true, new OnSuccessful() {
                    @Override
                    public void onSuccessful(boolean isSuccessful, int hours, int minutes, int seconds) {
                        if (isSuccessful) {
                            viewModel.onSingleImageDurationSet(new TimeAmount(hours, minutes, seconds));
                        }
                    }
                });
    }

    // ──────────────────────────────────────────────────────────────────────────
    //  PhotoGalleryImageAdapter.Listener
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    public void onRemoveImage(int position) {
        // The adapter position is passed through as-is; the shorter list comes back through the
        // next state rather than being changed here.
        viewModel.onImageRemoved(position);
    }
}

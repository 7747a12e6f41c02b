/*
 * Lets the user create or edit one photo gallery: a name, a list of picked images, two switches
 * for showing it between azan and ikama (plain days and Jomaa), and two time amounts. The
 * `gallery` field is the shared state. The switches and duration dialogs change it at once, while
 * the name and images are copied into it only when `save` runs, which inserts or updates through
 * `PhotoGalleryRepository` and then goes back. When built with an existing gallery, its id is
 * stored in the arguments, so a rebuild through the no-argument constructor can reload it in
 * `onCreateView`. `onCreateView` registers the picker launcher and then calls `initUI`, which
 * wires every button and fills the views through `loadGallery`.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.RealPathUtil;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.database.PhotoGalleryRepository;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.obsez.android.lib.filechooser.ChooserDialog;

public class AddGalleryFragment extends Fragment {

    EditText nameEditText;
    TextView imageResolution;
    LinearLayout uploadButton;
    RecyclerView photoRecycler;
    Button save;
    Button delete;
    Button expandSetting;
    SwitchCompat enabledBetweenAzanAndIkama;
    SwitchCompat enabledBetweenAzanAndIkamaJomaa;
    /**
     * True means `save` inserts and the delete button is hidden; it turns false once a gallery
     * comes from the constructor or is reloaded from the arguments.
     */
    private boolean isNew = true;
    /**
     * Starts true so that the first `expandSetting` call in `initUI` collapses the advanced
     * settings.
     */
    private boolean isExpanded = true;
    Button prayerTimesDuration;
    Button singleImageDuration;
    ViewGroup advancedSettingContainer;
    ActivityResultLauncher mGetContent;
    /**
     * Registered in `onCreateView` and launched by `pickImage`; its callback adds the chosen
     * images to `adapter`.
     */
    ActivityResultLauncher launchSomeActivity;

    /**
     * The model this screen edits in place; the repository sees it only when `save` or `delete`
     * runs.
     */
    PhotoGallery gallery;

    /**
     * Also the constructor the framework uses when it rebuilds the fragment, so it may be followed
     * by arguments that carry a `galleryId`.
     */
    public AddGalleryFragment() {
        isNew = true;
        gallery = new PhotoGallery();
    }

    /**
     * A null gallery is handled the same way as the no-argument constructor: a new, unsaved
     * gallery.
     */
    public AddGalleryFragment(PhotoGallery gallery) {
        if (gallery == null) {
            isNew = true;
            this.gallery = new PhotoGallery();
        } else {
            isNew = false;
            this.gallery = gallery;
            // The id survives a rebuild through the no-argument constructor.
            Bundle args = new Bundle();
            args.putLong("galleryId", gallery.id);
            setArguments(args);
        }

    }


    PhotoGalleryImageAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_add_gallery, container, false);
        // Only a rebuild reaches this with `isNew` true and arguments set, because the
        // one-argument constructor sets `isNew` false. Example: a fragment made for gallery 5 is
        // rebuilt, its arguments hold `galleryId` 5, and the gallery is reloaded from the
        // repository as an existing one.
        if (isNew && getArguments() != null) {
            gallery = PhotoGalleryRepository.get(getArguments().getLong("galleryId"));
            isNew = false;
        }


        launchSomeActivity = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult()
                , result -> {

                    // Any non-OK result, such as a cancelled picker, is ignored. A single
                    // `getData` URI is tried first, and clip data for a multi-selection only when
                    // that URI is absent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {
                            // A single selection goes through `getImagePathFromUri`, while clip
                            // items below use `getRealPath`. In both cases a null or empty path
                            // adds nothing.
                            String path = RealPathUtil.getImagePathFromUri(requireContext(), selectedImage);
                            if (path != null && !path.isEmpty()) {
                                adapter.addImage(new PhotoGalleryImage(path));
                            }
                            // Returns so that clip data is not read as well when a single URI was
                            // present.
                            return;
                        }
                        ClipData mClipData = data.getClipData();
                        if (mClipData == null) {
                            return;
                        }
                        // Each selected item is resolved and added in the order the clip data
                        // lists it.
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            ClipData.Item item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            String path = RealPathUtil.getRealPath(requireContext(), uri);
                            if (path != null && !path.isEmpty()) {
                                adapter.addImage(new PhotoGalleryImage(path));
                            }
                        }
                    }
                });
        initUI(view);
        return view;
    }

    /**
     * Tries the system image picker first and returns as soon as the launch succeeds. The PNG-only
     * file chooser is shown only when that launch throws, after the exception is logged. A path
     * from the chooser goes to the adapter without the empty check used for picker results.
     */
    public void pickImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            launchSomeActivity.launch(intent);
            return;
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
        new ChooserDialog(requireContext())
                .withFilter(false, false, "png")
                .withChosenListener((path, pathFile) -> {
                    PhotoGalleryImage itemImage = new PhotoGalleryImage(path);
                    adapter.addImage(itemImage);
                })
                .build()
                .show();
    }

    /**
     * Flips the advanced-settings container between gone and visible and sets the icon to match:
     * expand-more while collapsed, expand-less while open.
     */
    public void expandSetting() {
        if (isExpanded) {
            expandSetting.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_expand_more_24, 0, 0, 0);
            advancedSettingContainer.setVisibility(View.GONE);
        } else {
            expandSetting.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_expand_less_24, 0, 0, 0);
            advancedSettingContainer.setVisibility(View.VISIBLE);
        }
        isExpanded = !isExpanded;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The order matters. The switches are checked from `gallery` before their listeners are set,
     * `adapter` exists before `loadGallery` runs at the end, and the picker callback relies on
     * `adapter` already existing.
     */
    private void initUI(View view) {
        nameEditText = view.findViewById(R.id.galleryName_EditText_AddPhotoFragment);
        imageResolution = view.findViewById(R.id.tv_gallery_image_resolution);
        uploadButton = view.findViewById(R.id.uploadPhoto_LinearLayout_AddPhotoFragment);
        save = view.findViewById(R.id.save_Button_AddPhotoFragment);
        delete = view.findViewById(R.id.delete_Button_AddPhotoFragment);
        expandSetting = view.findViewById(R.id.btn_expand_setting);
        expandSetting.setOnClickListener((v) -> expandSetting());
        prayerTimesDuration = view.findViewById(R.id.btn_duration_of_prayer_times);
        singleImageDuration = view.findViewById(R.id.btn_duration_of_single_image);

        advancedSettingContainer = view.findViewById(R.id.advanced_setting_container);
        enabledBetweenAzanAndIkama = view.findViewById(R.id.enable_gallery_button_between_azan);
        enabledBetweenAzanAndIkamaJomaa = view.findViewById(R.id.enable_gallery_button_between_azan_jomaa);
        enabledBetweenAzanAndIkama.setChecked(this.gallery.isEnabledBetweenAzanAndIkama());
        enabledBetweenAzanAndIkamaJomaa.setChecked(this.gallery.isEnabledBetweenAzanAndIkamaJomaa());

        // The listener flips the model's value instead of reading `isChecked`. Model and switch
        // therefore stay in step only because the seeding just above starts them equal.
        enabledBetweenAzanAndIkama.setOnClickListener((v) -> {
            boolean isEnabled = gallery.isEnabledBetweenAzanAndIkama();
            gallery.setEnabledBetweenAzanAndIkama(!isEnabled);
        });
        enabledBetweenAzanAndIkamaJomaa.setOnClickListener((v) -> {
            boolean isEnabled = gallery.isEnabledBetweenAzanAndIkamaJomaa();
            gallery.setEnabledBetweenAzanAndIkamaJomaa(!isEnabled);
        });
        // starts collapsed, since isExpanded begins as true
        expandSetting();
        photoRecycler = view.findViewById(R.id.photo_RecyclerView_AddPhotoFragment);
        adapter = new PhotoGalleryImageAdapter();
        photoRecycler.setAdapter(adapter);

        save.setOnClickListener((v) -> save());

        // Only an existing gallery can be deleted, so for a new one the delete button is removed
        // from the layout.
        if (!isNew) {
            delete.setOnClickListener(v -> delete());
        } else {
            delete.setVisibility(View.GONE);
        }

        // Requires the host activity to be a `BaseAppCompatActivity`; the resolution hint shown
        // depends on its orientation.
        boolean isLandscape = ((BaseAppCompatActivity) getActivity()).isLandscape();
        if (isLandscape) {
            imageResolution.setText(getString(R.string.screen_aspects_land));
        } else {
            imageResolution.setText(getString(R.string.screen_aspects_port));
        }

        uploadButton.setOnClickListener(view1 -> pickImage());
        // The dialog opens with the current prayer-times duration. A confirmed result replaces it
        // with a new `TimeAmount`, and nothing is stored until `save` runs.
        prayerTimesDuration.setOnClickListener(view12 -> Utils.initGetTimeAmountDialog(getActivity(), 0, getString(R.string.duration_of_prayer_times_minutes), "تعديل", gallery.getPrayerTimesDuration(), true, true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful, int hours, int min, int sec) {
                if (isSuccessful) {
                    gallery.setPrayerTimesDuration(new TimeAmount(hours, min, sec));
                }
            }
        }));
        // Works the same way as the button above, but for the time each single image is shown.
        singleImageDuration.setOnClickListener(view1 -> Utils.initGetTimeAmountDialog(getActivity(), 0, getString(R.string.duration_of_photo_gallery_minutes), "تعديل", gallery.getSingleImageDuration(), true, true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful, int hours, int min, int sec) {
                if (isSuccessful) {
                    gallery.setSingleImageDuration(new TimeAmount(hours, min, sec));
                }
            }
        }));



        // Runs last, after the name field and `adapter` exist, so the gallery's name and images
        // can be put into them.
        loadGallery();
    }

    /**
     * Copies the name text and the adapter's images into `gallery`. It then inserts or updates it
     * depending on `isNew`, keeps the object the repository returns, and goes back.
     */
    public void save() {

        gallery.name = nameEditText.getText().toString();
        gallery.images = adapter.getImages();
        if (isNew) {
            gallery = PhotoGalleryRepository.insert(gallery);
        } else {
            gallery = PhotoGalleryRepository.update(gallery);
        }
        requireActivity().onBackPressed();
    }

    /**
     * Deletes only after the user confirms, then goes back. A refusal leaves the gallery and the
     * screen as they were.
     */
    public void delete() {
        Utils.initConfirmDialog(requireContext(), 0, Utils.getString(R.string.delete_gallery), Utils.getString(R.string.do_you_sure_want_to_delete_the_gallery), true, true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful) {
                if (isSuccessful) {
                    PhotoGalleryRepository.delete(gallery);
                    requireActivity().onBackPressed();
                }
                super.onSuccessful(isSuccessful);
            }
        });
    }


    /**
     * Clears the name field before setting the text, then hands the gallery's image list to the
     * adapter.
     */
    public void loadGallery() {

        nameEditText.getText().clear();
        nameEditText.setText(gallery.name);
        adapter.setImages(gallery.images);
    }

}

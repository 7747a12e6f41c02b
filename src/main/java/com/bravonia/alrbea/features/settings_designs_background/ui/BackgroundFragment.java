/*
 * Lets the user switch a background image on or off, pick one, set its transparency and a color,
 * and store the results in Hawk. onCreateView calls initView, setParameter and setAction in that
 * order. setParameter loads any saved Base64 image on a worker thread and posts the result back to
 * the UI thread. On Android 10 and later an image comes from a png-filtered file chooser; on older
 * versions it comes from the gallery via onActivityResult once storage permission is held. Both
 * routes end in afterSelectingImage, which shows the image at full opacity and writes a PNG copy
 * to disk. Save encodes whatever the ImageView shows, together with the progress field, into Hawk
 * on a worker thread.
 */
package com.bravonia.alrbea.features.settings_designs_background.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbea.utils.files.AppFilePaths;
import com.bravonia.alrbea.utils.images.BitmapCodec;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pub.devrel.easypermissions.EasyPermissions;

public class BackgroundFragment extends AlrabeeaTimesFragment {

    private static final String TAG = BackgroundFragment.class.getSimpleName();
    /**
     * Request code for the gallery picker; onActivityResult only decodes results that carry this
     * code and RESULT_OK.
     */
    private static final int RESULT_IMG_UPLOAD = 101;
    /**
     * Request code passed to EasyPermissions for the storage permission request.
     */
    private static final int PERMISSION_CODE = 103;
    private View backgroundView;
    int DefaultColor;
    private AppCompatCheckBox isEnableCheckBox;
    private Button selectBackgroundButton;
    private Button saveButton;
    private Button colorButton;
    private ImageView backgroundImageView;
    private TextView transparencyBackgroundTextView;
    private SeekBar backgroundSeekBar;
    private Dialog loadingDialog;
    private Uri imageUri;
    /**
     * File that getImage wrote last; it is reset to null when writing fails.
     */
    private File imgFile = null;

    /**
     * Transparency as a 0–1 fraction. The slider, the loading thread and the save thread all touch
     * it, and saveImage stores it as backgroundImageAlpha.
     */
    private float progress;

    public BackgroundFragment() {
        // Required empty public constructor
    }

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        backgroundView = inflater.inflate(R.layout.fragment_background, container, false);

        // Initialize
        initView();

        // Set parameters
        setParameter();

        // Set action
        setAction();

        return backgroundView;
    }

    // Activity view result
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {

        super.onActivityResult(reqCode, resultCode, data);
        Bitmap selectedImage;

        // A result with null data shows the "select photo" alert whatever its request code,
        // including a cancelled picker.
        if (data == null) {
            AlertHelper.showFailAlert(getAppCompatActivity(),
                    getString(R.string.there_is_a_problem),
                    getString(R.string.please_select_photo));
        } else if (reqCode == RESULT_IMG_UPLOAD && resultCode == Activity.RESULT_OK) {
            try {
                imageUri = data.getData();
                // The stream is closed before the bitmap is used. decodeStream returns null for
                // data it cannot decode, and afterSelectingImage ignores a null bitmap.
                try (final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                }

                // Show the selected image
                afterSelectingImage(selectedImage);

            } catch (FileNotFoundException e) {
                Log.e(TAG, "onActivityResult Error: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem),
                        e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "onActivityResult Error: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem),
                        e.getMessage());
            }
        }
    }

    private void initView() {
        isEnableCheckBox = backgroundView.findViewById(R.id.isEnable_CheckBox_BackgroundFragment);
        selectBackgroundButton = backgroundView.findViewById(R.id.selectBackground_Button_BackgroundFragment);
        backgroundImageView = backgroundView.findViewById(R.id.background_ImageView_BackgroundFragment);
        transparencyBackgroundTextView = backgroundView.findViewById(R.id.transparencyBackground_TextView_BackgroundFragment);
        backgroundSeekBar = backgroundView.findViewById(R.id.transparencyBackground_SeekBar_BackgroundFragment);
        saveButton = backgroundView.findViewById(R.id.save_Button_BackgroundFragment);
        colorButton = backgroundView.findViewById(R.id.color_Button_BackgroundFragment);
        loadingDialog = LoadingDialogs.initLoadingDialog(getAppCompatActivity());
    }

    private void setParameter() {
        SettingsActivity.setTextTite(getString(R.string.background));

        // This runs before setAction attaches the listener, so restoring the checkbox here writes
        // nothing back to Hawk.
        isEnableCheckBox.setChecked(Hawk.get("backgroundImageC", false));

        // Hide the following views initially
        backgroundImageView.setVisibility(View.GONE);
        selectBackgroundButton.setVisibility(View.GONE);
        transparencyBackgroundTextView.setVisibility(View.GONE);
        backgroundSeekBar.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);

        // Load saved background image if available
        loadingDialog.show();
        AppCompatActivity activity = getAppCompatActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reading Hawk and decoding Base64 happen off the UI thread; if no bitmap results,
                // the image controls stay hidden.
                String imageBase64 = Hawk.get("backgroundImage", "");
                progress = Hawk.get("backgroundImageAlpha", 0.3f);
                Bitmap imageBitmap = BitmapCodec.convertImageBase64ToBitmapImage(imageBase64);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen was left (its activity destroyed, the dialog with it).
                        if (!isAdded()) return;
                        if (imageBitmap != null) {
                            // By now setAction has attached the listener, so this call also writes
                            // true to backgroundImageC and shows the select button.
                            isEnableCheckBox.setChecked(true);
                            selectBackgroundButton.setVisibility(View.VISIBLE);
                            backgroundImageView.setImageBitmap(imageBitmap);
                            // Converts the stored fraction back to the slider scale: 0.3 becomes
                            // 30.
                            showImageLayout((int) (progress * 100));
                        }
                        loadingDialog.dismiss();
                    }
                });
            }
        }).start();
    }

    private void setAction() {

        isEnableCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The checked state is persisted immediately. Unchecking deletes the saved
                        // image and alpha at once, without waiting for Save.
                        Hawk.put("backgroundImageC", isChecked);
                        if (isChecked) {
                            selectBackgroundButton.setVisibility(View.VISIBLE);
                        } else {
                            selectBackgroundButton.setVisibility(View.GONE);
                            hideImageLayout();
                            Hawk.delete("backgroundImage");
                            Hawk.delete("backgroundImageAlpha");
                        }
                    }
                });

        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picked color is written straight to colorimage when OK is pressed; cancel
                // only closes the dialog and stores nothing.
                new ColorPickerDialog.Builder(requireContext())
                        .setTitle(getString(R.string.pick_color))
                        .setPreferenceName("MyColorPickerDialogBackgroundFragment")
                        .setPositiveButton(getString(R.string.ok),
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                        Hawk.put("colorimage", envelope.getColor());
                                    }
                                })
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                        .attachAlphaSlideBar(true)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                        .show();
            }
        });

        backgroundSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // This fires for programmatic setProgress calls as well as user drags. The
                        // setProgress inside saveImageSettings passes the value that is already
                        // set, which ends the chain.
                        saveImageSettings(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Not used
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Not used
                    }
                });

        selectBackgroundButton.setOnClickListener(v -> goToGallery());
        saveButton.setOnClickListener(v -> saveImage());

    }

    private void goToGallery() {
        try {
            // API 29 and above use the file chooser and need no runtime permission request here;
            // older versions need both storage permissions before the gallery picker opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                new ChooserDialog(requireContext())
                        .withFilter(false, false, "png")
                        .withChosenListener((path, pathFile) -> {
                            try {
                                // The chosen file is turned into a file Uri and read through the
                                // content resolver. An IOException is only logged, and the user
                                // sees no alert.
                                imageUri = Uri.fromFile(pathFile);
                                Bitmap selectedImage;
                                try (final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                                    selectedImage = BitmapFactory.decodeStream(imageStream);
                                }

                                // Show the selected image
                                afterSelectingImage(selectedImage);

                            } catch (IOException e) {
                                CrashlyticsUtils.INSTANCE.logException(e);
                            }
                        })
                        .build()
                        .show();
            } else {
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};

                // Without permissions this call only makes the request; the picker does not open
                // in the same call.
                if (EasyPermissions.hasPermissions(getAppCompatActivity(), perms)) {
                    getPhotoFromGallery();
                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(getAppCompatActivity(), getString(R.string.get_pic_msg),
                            PERMISSION_CODE, perms);
                }
            }
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void getPhotoFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picked image comes back through onActivityResult under RESULT_IMG_UPLOAD.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_IMG_UPLOAD);
    }

    // #################### Saving the final image ####################
    void afterSelectingImage(Bitmap image) {

        if (image == null) {
            return;
        }

        // Show the choosed image
        backgroundImageView.setImageBitmap(image);

        // Show image layout
        showImageLayout(100);

        // Save image bitmap as a file in the system
        getImage(image);
    }

    private void getImage(Bitmap image) {
        if (image == null) {
            return;
        }
        try {
            // The name carries the current date-time, so each pick produces a new file. A null
            // result shows a retry alert and writes nothing.
            imgFile = AppFilePaths.getOutputMediaImage(getAppCompatActivity(),
                    "image_" + TimeFormatter.getDateTimeNowWithFileName() + ".png");

            if (imgFile == null) {
                AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem),
                        getString(R.string.try_again));
                return;
            }

            if (!imgFile.exists()) {
                imgFile.createNewFile();
            }
            // The PNG is compressed into memory first and then written in one call; PNG is
            // lossless, so the quality value of 100 has no effect.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            // The path string is stored before the bytes are written, and it is not cleared if the
            // write then fails.
            Hawk.put("urlimagebak", "" + imgFile);
            try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            }
            Log.i(TAG, "Done");

        } catch (IOException e) {
            // Both failure branches drop the file reference and log the error to Crashlytics; the
            // user sees no alert.
            imgFile = null;
            Log.i(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        } catch (Exception e) {
            imgFile = null;
            Log.i(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    // #################### SeekBar Transparency Section ####################
    private void showImageLayout(int progress) {
        backgroundImageView.setVisibility(View.VISIBLE);
        transparencyBackgroundTextView.setVisibility(View.VISIBLE);
        backgroundSeekBar.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        colorButton.setVisibility(View.VISIBLE);

        // Move the seek bar and write the transparency number
        backgroundSeekBar.setProgress(progress);
        saveImageSettings(progress);
    }

    private void hideImageLayout() {
        backgroundImageView.setVisibility(View.GONE);
        transparencyBackgroundTextView.setVisibility(View.GONE);
        backgroundSeekBar.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);
    }


    private void saveImageSettings(int progress) {
        // Scales 0–100 to a fraction, so 45 becomes 0.45. The label shows that fraction (for
        // example "… 0.45") rather than a percentage, and the same value sets the preview's alpha.
        this.progress = ((float) progress) / 100f;
        backgroundSeekBar.setProgress((int) (this.progress * 100f));
        transparencyBackgroundTextView.setText(getString(R.string.transparency_percentage) + " " + this.progress);
        backgroundImageView.setAlpha(this.progress);
    }

    // #################### Save button ####################
    private void saveImage() {
        // A showing dialog means a load or save is still running, so repeated taps are ignored
        // until it closes.
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
        // Nothing has been picked or loaded yet, so there is nothing to encode; the dialog is
        // closed again and a retry alert is shown.
        if (backgroundImageView.getDrawable() == null) {
            loadingDialog.dismiss();
            AlertHelper.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem),
                    getString(R.string.try_again));
            return;
        }
        AppCompatActivity activity = getAppCompatActivity();
        // Encoding runs on a worker thread and reads progress when the thread runs, not when the
        // button was tapped. The BitmapDrawable cast matches the drawable set through
        // setImageBitmap.
        new Thread(() -> {
            Hawk.put("backgroundImage",
                    BitmapCodec.convertImageBitmapToImageBase64(((BitmapDrawable) backgroundImageView.getDrawable()).getBitmap()));
            Hawk.put("backgroundImageAlpha", progress);
            activity.runOnUiThread(() -> {
                // The screen was left (its activity destroyed, the dialog with it).
                if (!isAdded()) return;
                // The captured activity is used because the lambda runs later on the UI thread;
                // the isAdded check above skips this once the screen has been left.
                AlertHelper.showSuccessAlert(activity, getString(R.string.photo_saved_successfully));
                loadingDialog.dismiss();
            });
        }).start();
    }
}

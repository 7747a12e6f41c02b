/*
 * Lets the user turn on a custom background image, choose it, set its transparency and a color,
 * and save them all to Hawk storage. onCreateView finds the views, loads the saved state and then
 * attaches listeners; loading and saving run on worker threads that post back to the UI thread. A
 * chosen image flows from a file chooser (Android Q and above) or a gallery intent (older
 * versions, after a storage permission check) into afterSelectingImage. That method shows the
 * image at full opacity and writes a PNG copy to a file. The seek bar value (0–100) becomes the
 * alpha held in the progress field, and saveImage stores it with a Base64 copy of the image.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hawk keys used: "backgroundImageC" for the enabled flag, "backgroundImage" for the Base64 image,
 * "backgroundImageAlpha" for the alpha, "colorimage" for the picked color and "urlimagebak" for
 * the path of the PNG copy.
 */
public class BackgroundFragment extends AlrabeeaTimesFragment {

    private static final String TAG = "BackgroundFragment";
    /**
     * Request code for the gallery intent; onActivityResult only reads an image when this code
     * comes back with RESULT_OK.
     */
    private static final int RESULT_IMG_UPLOAD = 101;
    private static final int PERMISSION_CODE = 103;

    private View backgroundView;
    private AppCompatCheckBox isEnableCheckBox;
    private Button selectBackgroundButton;
    private ImageView backgroundImageView;
    private TextView transparencyBackgroundTextView;
    private SeekBar backgroundSeekBar;
    private Button colorButton;
    private Button saveButton;

    private Dialog loadingDialog;
    /**
     * Alpha from 0.0 to 1.0, equal to the seek bar value divided by 100; the loading thread writes
     * it and UI-thread code reads it.
     */
    private float progress;
    private Uri imageUri;
    /**
     * Set to the PNG copy made by getImage, or reset to null when writing it fails.
     */
    private File imgFile = null;

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        backgroundView = inflater.inflate(R.layout.fragment_background, container, false);
        // initView must come first, because setParameter and setAction use the view fields it
        // fills. setParameter runs before setAction, so its setChecked call does not reach the
        // checkbox listener.
        initView();
        setParameter();
        setAction();
        return backgroundView;
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Without a data intent there is no image URI, so the user is asked to select a photo;
        // this check comes before the request code is tested.
        if (data == null) {
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.please_select_photo));
            return;
        }
        if (reqCode == RESULT_IMG_UPLOAD && resultCode == Activity.RESULT_OK) {
            try {
                imageUri = data.getData();
                Bitmap selectedImage;
                try (InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                    // decodeStream returns null for content it cannot decode, and
                    // afterSelectingImage then returns without changing anything.
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                }
                afterSelectingImage(selectedImage);
            } catch (FileNotFoundException e) {
                Log.e(TAG, "onActivityResult Error: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "onActivityResult Error: " + e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), e.getMessage());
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
        // The loading dialog is created once here; setParameter and saveImage both show and
        // dismiss it.
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());
    }

    private void setParameter() {
        SettingsActivity.setTextTite(getString(R.string.background));
        // The stored flag sets the first state of the checkbox; the loading thread below may check
        // it later.
        isEnableCheckBox.setChecked((Boolean) Hawk.get("backgroundImageC", false));
        // Every image control starts hidden; they are shown only once a stored image decodes, or
        // after the user checks the box and picks an image.
        backgroundImageView.setVisibility(View.GONE);
        selectBackgroundButton.setVisibility(View.GONE);
        transparencyBackgroundTextView.setVisibility(View.GONE);
        backgroundSeekBar.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);
        loadingDialog.show();
        // The activity is captured on the UI thread before the worker starts, so the worker does
        // not look it up itself.
        AppCompatActivity activity = getAppCompatActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String imageBase64 = Hawk.get("backgroundImage", "");
                // Defaults to 0.3 when no alpha has been saved. For example, 0.3 becomes
                // (int)(0.3f * 100) = 30 below, which sets the seek bar to 30 and the image alpha
                // to 0.3.
                progress = Hawk.get("backgroundImageAlpha", 0.3f);
                Bitmap imageBitmap = Utils.convertImageBase64ToBitmapImage(imageBase64);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The screen was left (its activity destroyed, the dialog with it).
                        if (!isAdded()) return;
                        if (imageBitmap != null) {
                            // The listener is attached by now. If the box was unchecked, this call
                            // stores true under "backgroundImageC" and shows the select button.
                            isEnableCheckBox.setChecked(true);
                            selectBackgroundButton.setVisibility(View.VISIBLE);
                            backgroundImageView.setImageBitmap(imageBitmap);
                            showImageLayout((int) (progress * 100));
                        }
                        loadingDialog.dismiss();
                    }
                });
            }
        }).start();
    }

    private void setAction() {
        isEnableCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking also deletes the saved image and alpha, so leaving the box off clears
                // the background for good rather than just hiding it.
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
            public void onClick(View view) {
                new ColorPickerDialog.Builder(requireContext())
                        .setTitle(getString(R.string.pick_color))
                        .setPreferenceName("MyColorPickerDialogBackgroundFragment")
                        .setPositiveButton(getString(R.string.ok),
                                (ColorEnvelopeListener) (envelope, fromUser) -> {
                                    // The chosen color, including the alpha from the alpha slide
                                    // bar, is stored right away and needs no tap on save.
                                    Hawk.put("colorimage", envelope.getColor());
                                })
                        .setNegativeButton(getString(R.string.cancel),
                                (dialogInterface, i) -> dialogInterface.dismiss())
                        .attachAlphaSlideBar(true)
                        .attachBrightnessSlideBar(true)
                        .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                        .show();
            }
        });
        backgroundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move, whether by the user or by code, updates the stored alpha, the label
                // and the preview.
                saveImageSettings(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        selectBackgroundButton.setOnClickListener(view -> goToGallery());
        saveButton.setOnClickListener(view -> saveImage());
    }

    private void goToGallery() {
        try {
            // On Q and above a file chooser limited to .png files is used. The storage permission
            // check and gallery intent run only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                new ChooserDialog(requireContext())
                        .withFilter(false, false, "png")
                        .withChosenListener((path, pathFile) -> {
                            try {
                                // The chosen File goes through a file URI, so both branches decode
                                // through the content resolver in the same way.
                                imageUri = Uri.fromFile(pathFile);
                                Bitmap selectedImage;
                                try (InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                                    selectedImage = BitmapFactory.decodeStream(imageStream);
                                }
                                afterSelectingImage(selectedImage);
                            } catch (IOException e) {
                                // A read failure is only logged; the user gets no alert on this
                                // path.
                                CrashlyticsUtils.INSTANCE.logException(e);
                            }
                        })
                        .build()
                        .show();
            } else {
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The picker opens directly only when both permissions are already granted;
                // otherwise a request is made with PERMISSION_CODE, and nothing more happens in
                // this method.
                if (EasyPermissions.hasPermissions(getAppCompatActivity(), perms)) {
                    getPhotoFromGallery();
                } else {
                    EasyPermissions.requestPermissions(getAppCompatActivity(), getString(R.string.get_pic_msg), PERMISSION_CODE, perms);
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
        // The result comes back in onActivityResult with RESULT_IMG_UPLOAD.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), RESULT_IMG_UPLOAD);
    }

    public void afterSelectingImage(Bitmap image) {
        if (image == null)
            return;
        backgroundImageView.setImageBitmap(image);
        // A new image starts fully opaque: 100 makes progress 1.0 and the seek bar 100.
        showImageLayout(100);
        // Writing the file copy happens on the UI thread, after the preview has been updated.
        getImage(image);
    }

    private void getImage(Bitmap image) {
        if (image == null)
            return;
        try {
            // The file name carries the current date and time, so each selection makes a new file
            // instead of overwriting the last one.
            File outputMediaImage = Utils.getOutputMediaImage(getAppCompatActivity(), "image_" + Utils.getDateTimeNowWithFileName() + ".png");
            imgFile = outputMediaImage;
            // A null file means no output location could be made; the user is told to try again
            // and nothing is stored.
            if (outputMediaImage == null) {
                Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
                return;
            }
            if (!imgFile.exists())
                imgFile.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The full-size PNG bytes are built in memory, then written out in a single call.
            image.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            // The path is stored as the File's string form.
            Hawk.put("urlimagebak", "" + imgFile);
            try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                fos.write(bitmapdata);
            }
            Log.i(TAG, "Done");
        } catch (IOException e) {
            imgFile = null;
            Log.i(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        } catch (Exception e) {
            imgFile = null;
            Log.i(TAG, "Error: " + e.getMessage());
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void showImageLayout(int progress) {
        backgroundImageView.setVisibility(View.VISIBLE);
        transparencyBackgroundTextView.setVisibility(View.VISIBLE);
        backgroundSeekBar.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
        colorButton.setVisibility(View.VISIBLE);
        // This also fires onProgressChanged, which calls saveImageSettings again with the same
        // value.
        backgroundSeekBar.setProgress(progress);
        saveImageSettings(progress);
    }

    private void hideImageLayout() {
        // The save and color buttons are hidden here along with the image controls.
        backgroundImageView.setVisibility(View.GONE);
        transparencyBackgroundTextView.setVisibility(View.GONE);
        backgroundSeekBar.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        colorButton.setVisibility(View.GONE);
    }

    private void saveImageSettings(int progress) {
        // Converts the 0–100 seek bar value into an alpha. For example, 45 becomes 0.45, and the
        // label reads the transparency text followed by "0.45".
        this.progress = (progress) / 100f;
        // The seek bar is set back to the value it just reported, so it sees no change and does
        // not call back again.
        backgroundSeekBar.setProgress((int) (this.progress * 100));
        transparencyBackgroundTextView.setText(getString(R.string.transparency_percentage) + " " + this.progress);
        backgroundImageView.setAlpha(this.progress);
    }

    private void saveImage() {
        // While the dialog is showing, a load or save is still in progress, so repeated taps are
        // ignored.
        if (loadingDialog.isShowing())
            return;
        loadingDialog.show();
        // With no drawable there is nothing to encode, so the user is alerted and nothing is
        // stored.
        if (backgroundImageView.getDrawable() == null) {
            loadingDialog.dismiss();
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.try_again));
            return;
        }
        AppCompatActivity activity = getAppCompatActivity();
        new Thread(() -> {
            // The image arrived through setImageBitmap, so its drawable is a BitmapDrawable and
            // the cast holds. Encoding runs off the UI thread.
            Hawk.put("backgroundImage", Utils.convertImageBitmapToImageBase64(((BitmapDrawable) backgroundImageView.getDrawable()).getBitmap()));
            // Saves the alpha last set by the seek bar, or 1.0 right after a new image is picked.
            Hawk.put("backgroundImageAlpha", progress);
            activity.runOnUiThread(() -> {
                // The screen was left (its activity destroyed, the dialog with it).
                if (!isAdded()) return;
                Utils.showSuccessAlert(activity, getString(R.string.photo_saved_successfully));
                loadingDialog.dismiss();
            });
        }).start();
    }

}

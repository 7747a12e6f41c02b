/*
 * Shows one UI theme in the theme picker and makes it current when its image is tapped. The theme
 * is either a built-in UITheme or a remote ThemeModel bound as CUSTOM_FIREBASE. Built-in themes
 * switch at once. A Firebase theme first downloads four images into a folder named after its
 * adapter position, then stores its colours, flags and file paths in Hawk under keys prefixed with
 * the enum name, and then switches. All Firebase rows share CUSTOM_FIREBASE, so the active one is
 * identified by an index in HawkSettings equal to its adapter position minus that enum ordinal.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.themes;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

public class ChangeThemeNewHolder extends RecyclerView.ViewHolder {
    ImageView background_iv;
    View selected_tv;
    Button customize_btn;


    ThemeModel themeModel;
    UITheme theme;
    BaseAppCompatActivity activity;


    /**
     * These are the batch counters for the four Firebase downloads. Every listener lowers
     * currentDownloads, and errors also raise failedDownloads.
     */
    volatile int failedDownloads = 0;
    volatile int currentDownloads = 0;
    /**
     * This stays null for built-in rows bound through the two-argument Bind, which is why each use
     * checks it first.
     */
    Dialog loadingDialog = null;

    public ChangeThemeNewHolder(@NonNull View view) {
        super(view);
        background_iv = view.findViewById(R.id.imageTheme_ImageView_ThemeViewHolder);
        selected_tv = view.findViewById(R.id.selectedTheme_View_ThemeViewHolder);
        customize_btn = view.findViewById(R.id.customize_ThemeViewHolder);

        setAction();

    }

    private void setAction() {
        background_iv.setOnClickListener(v -> {
            downloadAllFiles();
        });

        // The customize button opens CustomTheme for this row's theme inside the bound activity.
        customize_btn.setOnClickListener(v -> Utils.loadFragment(new CustomTheme(theme), activity, 0));

    }

    private void downloadAllFiles() {
        // Tapping the row that is already active does nothing, and no dialog appears.
        if (isActive()) return;

        if (loadingDialog != null) loadingDialog.show();

        if (theme == UITheme.CUSTOM_FIREBASE) {
            //download all files
            currentDownloads = 4;
            failedDownloads = 0;

            // Each firebase row writes to its own folder, so downloading one leaves the files of
            // the current theme in place.
            String folder = Utils.getDownloadPath() + "/theme_model/" + getAbsoluteAdapterPosition() + "/";

            downloadFile(themeModel.bg_port, folder, "port.png");
            downloadFile(themeModel.bg_land, folder, "land.png");
            downloadFile(themeModel.bg_date_port, folder, "date_port.png");
            downloadFile(themeModel.bg_date_land, folder, "date_land.png");

        } else {
            // Built-in themes need no files, so the switch happens straight away and the dialog
            // closes.
            selectAsDefaultTheme();
            if (loadingDialog != null) loadingDialog.dismiss();
        }


    }

    private void downloadFile(String url, String directory, String fileName) {
        // Each file is written as directory plus fileName. The listener below reports back on both
        // success and error, so every file counts toward the batch.
        PRDownloader.download(url, directory, fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        currentDownloads--;
                        // Only the callback that brings the count to zero finishes the batch.
                        if (currentDownloads <= 0) {
                            downloadEnded();
                        }

                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // The error is logged before counting down, so a failed file still lets
                        // the batch end.
                        CrashlyticsUtils.INSTANCE.logException(error.getConnectionException());
                        currentDownloads--;
                        failedDownloads++;
                        if (currentDownloads <= 0) {
                            downloadEnded();
                        }
                    }
                });
    }

    private void downloadEnded() {
        // A single failed file rejects the whole theme: nothing is stored and the current theme is
        // unchanged.
        if (failedDownloads > 0) {
            Utils.showFailAlert(activity, "خطأ", "فشل تحميل ملفات القالب");
            Toast.makeText(activity.getBaseContext(), "فشل تحميل ملفات القالب", Toast.LENGTH_LONG).show();
        } else {
            // The folder is rebuilt from the current adapter position, so it matches the path used
            // in downloadAllFiles as long as the row has not moved since.
            String folder = Utils.getDownloadPath() + "/theme_model/" + getAbsoluteAdapterPosition() + "/";
            // A malformed or empty color string skips storing the settings and switching.
            int color1, color2;
            try {
                color1 = Color.parseColor(themeModel.color1);
                color2 = Color.parseColor(themeModel.color2);
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                CrashlyticsUtils.INSTANCE.logException(e);
                Utils.showFailAlert(activity, "خطأ", "فشل تحميل ملفات القالب");
                if (loadingDialog != null) loadingDialog.dismiss();
                return;
            }
            //store models
            String th = theme.name();
            Hawk.put(th + "_show_ikama", themeModel.showIkama);
            Hawk.put(th + "_move_date_to_up", themeModel.move_date_to_up);
            Hawk.put(th + "_color1", color1);
            Hawk.put(th + "_color2", color2);
            Hawk.put(th + "_background_portrait", folder + "port.png");
            Hawk.put(th + "_background_landscape", folder + "land.png");
            Hawk.put(th + "_date_background_portrait", folder + "date_port.png");
            Hawk.put(th + "_date_background_landscape", folder + "date_land.png");

            //set theme as current
            selectAsDefaultTheme();
        }

        // The dialog closes after both success and failure. On the colour-parse path it was
        // already dismissed before returning.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    private void selectAsDefaultTheme() {
        UITheme oldTheme = HawkSettings.getCurrentTheme();
        // The old row position is rebuilt from the stored theme, so the previously selected row
        // can be redrawn. For a Firebase theme it is the ordinal plus the saved index: with an
        // ordinal of 14 and an index of 2, row 16 is refreshed.
        int oldPos = oldTheme.ordinal();
        if (oldTheme == UITheme.CUSTOM_FIREBASE) {
            oldPos = oldPos + HawkSettings.getCurrentFirebaseThemeIndex();
        }
        HawkSettings.setCurrentTheme(theme);
        if (theme == UITheme.CUSTOM_FIREBASE) {
            // Stores the inverse of that sum, so row 16 with an ordinal of 14 saves index 2.
            // isActive and the next switch then both resolve back to row 16.
            HawkSettings.setCurrentFirebaseThemeIndex(getAbsoluteAdapterPosition() - theme.ordinal());
        }
        // Without an attached adapter the setting still changes, but no row is redrawn.
        RecyclerView.Adapter adapter = getBindingAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(oldPos);
            adapter.notifyItemChanged(getAbsoluteAdapterPosition());
        }
    }

    public void Bind(UITheme theme, AppCompatActivity activity) {

        // The activity must be a BaseAppCompatActivity, because loadBackground calls its
        // isLandscape. Any other type fails this cast.
        this.activity = (BaseAppCompatActivity) activity;
        this.theme = theme;
        loadBackground();
        setVisibility();

    }


    public void Bind(ThemeModel themeModel, Dialog dialog, AppCompatActivity activity) {

        this.activity = (BaseAppCompatActivity) activity;
        // Firebase rows always use CUSTOM_FIREBASE. Their preview comes from the model through the
        // default branch of loadBackground.
        theme = UITheme.CUSTOM_FIREBASE;
        this.themeModel = themeModel;
        this.loadingDialog = dialog;
        loadBackground();
        setVisibility();

    }

    private void loadBackground() {
        int bg_id;
        boolean isLand = activity.isLandscape();
        // Every built-in theme has a portrait and a landscape drawable, and the landscape one
        // replaces the portrait pick when the activity is landscape.
        switch (theme) {

            case DARK_GREEN:
                bg_id = R.drawable.img_theme_dark_green;
                if (isLand) {
                    bg_id = R.drawable.img_theme_dark_green_land;
                }
                break;
            case DARK_GRAY:
                bg_id = R.drawable.img_theme_dark_gray;
                if (isLand) {
                    bg_id = R.drawable.img_theme_dark_gray_land;
                }
                break;
            case BLUE:
                bg_id = R.drawable.img_theme_blue;
                if (isLand) {
                    bg_id = R.drawable.img_theme_blue_land;
                }
                break;
            case RED:
                bg_id = R.drawable.img_theme_red;
                if (isLand) {
                    bg_id = R.drawable.img_theme_red_land;
                }
                break;
            case GREEN:
                bg_id = R.drawable.img_theme_green;
                if (isLand) {
                    bg_id = R.drawable.img_theme_green_land;
                }
                break;
            case BROWN:
                bg_id = R.drawable.img_theme_brown;
                if (isLand) {
                    bg_id = R.drawable.img_theme_brown_land;
                }
                break;
            case BROWN_NEW:
                bg_id = R.drawable.img_theme_brown_new;
                if (isLand) {
                    bg_id = R.drawable.img_theme_brown_new_land;
                }
                break;
            case BROWN_NEW_3:
                if (isLand) {
                    bg_id = R.drawable.theme_brown_3_landscape;
                } else
                    bg_id = R.drawable.theme_brown_3_portirait;
                break;
            case BLUE_NEW:
                bg_id = R.drawable.img_theme_blue_new;
                if (isLand) {
                    bg_id = R.drawable.img_theme_blue_new_land;
                }
                break;
            case WHITE:
                bg_id = R.drawable.img_theme_white;
                if (isLand) {
                    bg_id = R.drawable.img_theme_white_land;
                }
                break;
            case WHITE_NEW:
                bg_id = R.drawable.img_theme_white_new;
                if (isLand) {
                    bg_id = R.drawable.img_theme_white_new_land;
                }
                break;
            case BLUE_LET:
                bg_id = R.drawable.img_theme_blue_lett;
                if (isLand) {
                    bg_id = R.drawable.img_theme_blue_lett_land;
                }
                break;

            case NEW_GREEN:
                bg_id = R.drawable.img_theme_new_green;
                if (isLand) {
                    bg_id = R.drawable.img_theme_new_green_land;
                }
                break;
            case CUSTOM_1:
                bg_id = R.drawable.bg_custom_theme;
                if (isLand) {
                    bg_id = R.drawable.bg_custom_theme_land;
                }
                break;

            default:
                // The default branch clears any drawable resource left on the view, then loads the
                // model's remote preview URL for the current orientation. This branch needs
                // themeModel to be set.
                background_iv.setBackgroundResource(0);

                Picasso picasso = Picasso.get();
                picasso.load(isLand ? themeModel.bg_temp_land : themeModel.bg_temp_port).into(background_iv);
                return;

        }
        Picasso.get().load(bg_id).into(background_iv);
    }


    private void setVisibility() {
        // The "selected" marker is shown only for the row that isActive reports as current.
        selected_tv.setVisibility(isActive() ? View.VISIBLE : View.GONE);
    }

    private boolean isActive() {
        // A built-in theme is active when its enum value is the current theme.
        boolean act = theme.isActive();
        if (!act) {
            return false;
        }
        // A Firebase row also needs its adapter position to equal the ordinal plus the stored
        // index. With an ordinal of 14 and an index of 2, only row 16 is active.
        if (theme == UITheme.CUSTOM_FIREBASE) {
            int themeOrdinal = theme.ordinal();
            int firebaseIndex = HawkSettings.getCurrentFirebaseThemeIndex();
            int start_id = themeOrdinal + firebaseIndex;
            int end_id = getAbsoluteAdapterPosition();
            return start_id == end_id;
        }
        return true;
    }

}

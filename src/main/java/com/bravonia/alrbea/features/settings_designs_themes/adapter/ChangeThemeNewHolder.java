/*
 * Binds one row of the theme picker and turns a tap on its image into selecting that theme.
 * Built-in themes are selected at once. A downloaded theme first fetches four images into a
 * staging folder and counts finished downloads; only when all succeed does it move them into the
 * live theme folder, store its colours and flags in Hawk and mark it current. Every downloadable
 * theme shares the CUSTOM_FIREBASE enum value, so the current row is identified by its adapter
 * position minus that value's ordinal. One of the Bind overloads must run before any click,
 * because the handlers read the activity, theme and model it sets.
 */
package com.bravonia.alrbea.features.settings_designs_themes.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsNavigator;
import com.bravonia.alrbea.features.settings_designs_themes.model.ThemeModel;
import com.bravonia.alrbea.features.settings_designs_themes.ui.CustomTheme;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.files.AppFilePaths;
import com.bravonia.alrbea.utils.ui.alert.AlertHelper;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ChangeThemeNewHolder extends RecyclerView.ViewHolder {
    ImageView background_iv;
    View selected_tv;
    Button customize_btn;
    UITheme theme;
    BaseAppCompatActivity activity;
    ThemeModel themeModel;

    /**
     * Four downloads run at once and every callback updates these: currentDownloads counts down to
     * zero to show that all have reported, and failedDownloads records whether any errored.
     */
    volatile int failedDownloads = 0;
    volatile int currentDownloads = 0;
    /**
     * Only the model Bind overload sets this, so it stays null for built-in themes, hence the null
     * checks before each show or dismiss.
     */
    Dialog loadingDialog = null;

    public ChangeThemeNewHolder(View itemView) {
        super(itemView);
        background_iv = itemView.findViewById(R.id.imageTheme_ImageView_ThemeViewHolder);
        selected_tv = itemView.findViewById(R.id.selectedTheme_View_ThemeViewHolder);
        customize_btn = itemView.findViewById(R.id.customize_ThemeViewHolder);
        setAction();
    }

    /**
     * The listeners are attached once in the constructor but read the fields when clicked, so they
     * act on whatever the latest Bind set.
     */
    private void setAction() {
        background_iv.setOnClickListener(i -> downloadAllFiles());
        customize_btn.setOnClickListener(i -> SettingsNavigator.openSub(activity, new CustomTheme(theme)));
    }

    private void downloadAllFiles() {
        // Tapping the row that is already current does nothing.
        if (isActive()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        if (theme == UITheme.CUSTOM_FIREBASE) {
            // This is set before any download starts so that no early callback reaches zero too
            // soon, and it must match the four downloadFile calls below.
            currentDownloads = 4;
            failedDownloads = 0;
            // Files go to a staging folder and replace the active theme's files only once all succeed.
            String folderPath = AppFilePaths.getDownloadPath() + "/theme_model_tmp/";
            downloadFile(themeModel.bg_port, folderPath, "port.png");
            downloadFile(themeModel.bg_land, folderPath, "land.png");
            downloadFile(themeModel.bg_date_port, folderPath, "date_port.png");
            downloadFile(themeModel.bg_date_land, folderPath, "date_land.png");
            return;
        }
        // Built-in themes need no files, so selection and dismissal happen at once.
        selectAsDefaultTheme();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void downloadFile(String url, String folderPath, String fileName) {
        PRDownloader.download(url, folderPath, fileName)
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Success and failure both count down, so downloadEnded runs once the last
                        // of the four has reported, whatever the mix of results.
                        currentDownloads--;
                        if (currentDownloads <= 0) {
                            downloadEnded();
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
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
        // Any failure leaves the staged files unused and the active theme untouched.
        if (failedDownloads > 0) {
            AlertHelper.showFailAlert(activity, "خطأ", "فشل تحميل ملفات القالب");
            Toast.makeText(activity.getBaseContext(), "فشل تحميل ملفات القالب", Toast.LENGTH_LONG).show();
        } else {
            int color1, color2;
            // Colours are parsed before anything is moved or stored, so a bad colour string aborts
            // with the current theme's files and settings still in place.
            try {
                color1 = Color.parseColor(themeModel.color1);
                color2 = Color.parseColor(themeModel.color2);
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                CrashlyticsUtils.INSTANCE.logException(e);
                AlertHelper.showFailAlert(activity, "خطأ", "فشل تحميل ملفات القالب");
                // This early return skips the dismissal at the end, so the dialog is closed here.
                if (loadingDialog != null) loadingDialog.dismiss();
                return;
            }
            String folderPath = AppFilePaths.getDownloadPath() + "/theme_model/";
            String stagingPath = AppFilePaths.getDownloadPath() + "/theme_model_tmp/";
            // Each staged image is moved over its live counterpart, for example
            // theme_model_tmp/port.png becomes theme_model/port.png, and the parent folder is
            // created first in case it does not exist yet.
            for (String name : new String[]{"port.png", "land.png", "date_port.png", "date_land.png"}) {
                File target = new File(folderPath, name);
                target.getParentFile().mkdirs();
                new File(stagingPath, name).renameTo(target);
            }
            // Only the downloadable theme reaches this point, so keys look like
            // CUSTOM_FIREBASE_color1, and the stored paths point into the live folder rather than
            // the staging one.
            String prefix = theme.name();
            Hawk.put(prefix + "_show_ikama", themeModel.showIkama);
            Hawk.put(prefix + "_move_date_to_up", themeModel.move_date_to_up);
            Hawk.put(prefix + "_color1", color1);
            Hawk.put(prefix + "_color2", color2);
            Hawk.put(prefix + "_background_portrait", folderPath + "port.png");
            Hawk.put(prefix + "_background_landscape", folderPath + "land.png");
            Hawk.put(prefix + "_date_background_portrait", folderPath + "date_port.png");
            Hawk.put(prefix + "_date_background_landscape", folderPath + "date_land.png");

            selectAsDefaultTheme();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void selectAsDefaultTheme() {
        // The previously current row must be found before the new theme is stored, since the
        // notify calls below need its position.
        UITheme oldTheme = HawkSettings.getCurrentTheme();
        int oldPos = oldTheme.ordinal();
        // Firebase themes are listed starting at the CUSTOM_FIREBASE ordinal position
        if (oldTheme == UITheme.CUSTOM_FIREBASE) {
            // For instance, if CUSTOM_FIREBASE had ordinal 14 and the stored index were 2, the old
            // row would be 16.
            oldPos += HawkSettings.getCurrentFirebaseThemeIndex();
        }
        HawkSettings.setCurrentTheme(theme);
        if (theme == UITheme.CUSTOM_FIREBASE) {
            // This is the reverse mapping: row 16 minus ordinal 14 stores index 2, which isActive
            // later checks against.
            HawkSettings.setCurrentFirebaseThemeIndex(getAbsoluteAdapterPosition() - theme.ordinal());
        }
        RecyclerView.Adapter adapter = getBindingAdapter();
        if (adapter != null) {
            // Refreshing both the old and the new row lets the selected marker move from one to
            // the other.
            adapter.notifyItemChanged(oldPos);
            adapter.notifyItemChanged(getAbsoluteAdapterPosition());
        }
    }

    /**
     * Binds a built-in theme; the activity must be a BaseAppCompatActivity, or the cast throws.
     */
    public void Bind(UITheme theme, AppCompatActivity activity) {
        this.activity = (BaseAppCompatActivity) activity;
        this.theme = theme;
        this.loadBackground();
        this.setVisibility();
    }

    /**
     * Binds a downloaded theme row, whose theme is always CUSTOM_FIREBASE and whose images and
     * colours come from themeModel.
     */
    public void Bind(ThemeModel themeModel, Dialog loadingDialog, AppCompatActivity activity) {
        this.activity = (BaseAppCompatActivity) activity;
        this.theme = UITheme.CUSTOM_FIREBASE;
        this.themeModel = themeModel;
        this.loadingDialog = loadingDialog;
        this.loadBackground();
        this.setVisibility();
    }

    private void loadBackground() {
        // Each built-in theme has a portrait and a landscape preview, chosen by the activity's
        // current orientation.
        boolean isLandscape = activity.isLandscape();
        int backgroundId;
        switch (theme) {
            case BROWN:
                backgroundId = isLandscape ? R.drawable.img_theme_brown_land : R.drawable.img_theme_brown;
                break;
            case DARK_GREEN:
                backgroundId = isLandscape ? R.drawable.img_theme_dark_green_land : R.drawable.img_theme_dark_green;
                break;
            case DARK_GRAY:
                backgroundId = isLandscape ? R.drawable.img_theme_dark_gray_land : R.drawable.img_theme_dark_gray;
                break;
            case BLUE:
                backgroundId = isLandscape ? R.drawable.img_theme_blue_land : R.drawable.img_theme_blue;
                break;
            case RED:
                backgroundId = isLandscape ? R.drawable.img_theme_red_land : R.drawable.img_theme_red;
                break;
            case GREEN:
                backgroundId = isLandscape ? R.drawable.img_theme_green_land : R.drawable.img_theme_green;
                break;
            case BROWN_NEW:
                backgroundId = isLandscape ? R.drawable.img_theme_brown_new_land : R.drawable.img_theme_brown_new;
                break;
            case BLUE_NEW:
                backgroundId = isLandscape ? R.drawable.img_theme_blue_new_land : R.drawable.img_theme_blue_new;
                break;
            case WHITE:
                backgroundId = isLandscape ? R.drawable.img_theme_white_land : R.drawable.img_theme_white;
                break;
            case BLUE_LET:
                backgroundId = isLandscape ? R.drawable.img_theme_blue_lett_land : R.drawable.img_theme_blue_lett;
                break;
            case NEW_GREEN:
                backgroundId = isLandscape ? R.drawable.img_theme_new_green_land : R.drawable.img_theme_new_green;
                break;
            case WHITE_NEW:
                backgroundId = isLandscape ? R.drawable.img_theme_white_new_land : R.drawable.img_theme_white_new;
                break;
            case BROWN_NEW_3:
                backgroundId = isLandscape ? R.drawable.theme_brown_3_landscape : R.drawable.theme_brown_3_portirait;
                break;
            case CUSTOM_1:
                backgroundId = isLandscape ? R.drawable.bg_custom_theme_land : R.drawable.bg_custom_theme;
                break;
            // Themes without a bundled drawable, such as CUSTOM_FIREBASE, load their preview from
            // the model's URL for the current orientation, and any background resource is removed
            // first.
            default:
                background_iv.setBackgroundResource(0);
                Picasso.get().load(isLandscape ? themeModel.bg_temp_land : themeModel.bg_temp_port).into(background_iv);
                return;
        }
        Picasso.get().load(backgroundId).into(background_iv);
    }


    private void setVisibility() {
        // The marker is shown only on the row that isActive picks as current.
        selected_tv.setVisibility(this.isActive() ? View.VISIBLE : View.GONE);
    }

    /**
     * Decides whether this row is the current theme: the enum's own isActive must hold, and for
     * downloadable themes, which all share one enum value, the row position must also equal the
     * ordinal plus the stored index.
     */
    private boolean isActive() {
        if (!theme.isActive()) {
            return false;
        }
        if (theme == UITheme.CUSTOM_FIREBASE) {
            int oldPos = theme.ordinal();
            int currentIndex = HawkSettings.getCurrentFirebaseThemeIndex();
            int newPos = getAbsoluteAdapterPosition();
            return (oldPos + currentIndex == newPos);
        }
        return true;
    }
}

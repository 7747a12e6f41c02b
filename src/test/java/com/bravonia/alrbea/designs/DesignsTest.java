/*
 * Drives the design settings (themes, athkar themes and the background image) through their
 * screens, and checks the stored settings and what the board shows after them. Most tests reach
 * the designs list through designs(), then open a sub-screen by its position in that list.
 * Downloads and save threads are awaited with AppDriver.waitFor. Its result is asserted where the
 * wait has to succeed, and ignored where it only serves as a pause. close runs after every test,
 * pass or fail.
 */
package com.bravonia.alrbea.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.AzkarTheme;
import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.domain.BuildAthkarOverlayUseCase;
import com.bravonia.alrbea.features.home.repository.HomeRepository;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.images.BitmapCodec;
import com.orhanobut.hawk.Hawk;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No instrumentedPackages here, so the app keeps the real clock; native graphics let the tests
 * draw, compress and decode real bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignsTest {
    @After
    public void close() {
        SettingsScreens.close();
    }


    @Test
    public void pickedThemesAndCustomColoursAreWhatTheBoardOpensIn() throws Exception {
        SettingsActivity settings = designs();
        RecyclerView grid = themesGrid(settings);

        // Clicking a tile's image selects that theme at once (asserted next); the save button then
        // starts the board, which follow waits up to 5 s for.
        SettingsScreens.click(SettingsScreens.row(grid, UITheme.BLUE.ordinal()).findViewById(R.id.imageTheme_ImageView_ThemeViewHolder));
        assertEquals(UITheme.BLUE, HawkSettings.getCurrentTheme());
        SettingsScreens.click(settings.findViewById(R.id.save_Button_ThemesFragment));
        HomeActivity board = SettingsScreens.keep((HomeActivity) AppDriver.follow(settings, 5000));
        // background(board, id) inflates that layout on its own, and 0 reads the running board's
        // theme root; equal colours mean the board opened in BLUE.
        assertEquals(background(board, R.layout.content_main_blue), background(board, 0));

        // A theme of the Firebase list: its four images are downloaded, then it is the theme.
        settings = designs();
        grid = themesGrid(settings);
        // The grid has one more row than UITheme has values. The test expects the row at
        // CUSTOM_FIREBASE.ordinal() + 1 to select Firebase theme index 1.
        View firebaseTile = SettingsScreens.row(grid, UITheme.CUSTOM_FIREBASE.ordinal() + 1);
        SettingsScreens.click(firebaseTile.findViewById(R.id.imageTheme_ImageView_ThemeViewHolder));
        // The theme becomes current only after its images are downloaded, hence the wait of up to
        // 10 s rather than a plain assert.
        assertTrue(AppDriver.waitFor(() -> HawkSettings.getCurrentTheme() == UITheme.CUSTOM_FIREBASE, 10000));
        assertEquals(1, HawkSettings.getCurrentFirebaseThemeIndex());
        assertTrue(new File((String) Hawk.get("CUSTOM_FIREBASE_background_portrait")).length() > 0);
        assertEquals(Color.parseColor("#0F193C"), (int) Hawk.get("CUSTOM_FIREBASE_color2"));

        // The custom theme with its first colour changed, then picked.
        SettingsScreens.click(SettingsScreens.row(grid, UITheme.CUSTOM_1.ordinal()).findViewById(R.id.customize_ThemeViewHolder));
        // The customize button opens the editor as the settings screen's top fragment, and its
        // views are found there.
        View custom = SettingsScreens.top(settings).getView();
        SettingsScreens.click(custom.findViewById(R.id.layout_addColor));
        SettingsScreens.click(custom.findViewById(R.id.btn_color_1));
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) SettingsScreens.dialog();
        // The dialog is laid out first, so the wheel has a size when a colour is selected on it.
        SettingsScreens.layout(picker.getWindow().getDecorView());
        ColorPickerView wheel = SettingsScreens.find(picker.getWindow().getDecorView(), ColorPickerView.class);
        wheel.selectByHsvColor(Color.RED);
        SettingsScreens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        SettingsScreens.click(custom.findViewById(R.id.btn_save));
        // The editor's save stores the first colour under CUSTOM_1_color1. The tile is then picked
        // and saved like BLUE above.
        assertEquals(Color.RED, (int) Hawk.get("CUSTOM_1_color1"));
        SettingsScreens.click(SettingsScreens.row(grid, UITheme.CUSTOM_1.ordinal()).findViewById(R.id.imageTheme_ImageView_ThemeViewHolder));
        SettingsScreens.click(settings.findViewById(R.id.save_Button_ThemesFragment));
        board = SettingsScreens.keep((HomeActivity) AppDriver.follow(settings, 5000));
        assertEquals(background(board, R.layout.content_main_custom_1), background(board, 0));
        // The board's clock text takes the custom theme's first colour.
        assertEquals(Color.RED, ((TextView) board.findViewById(R.id.timeNow_TextView_MainActivity)).getCurrentTextColor());
    }

    @Test
    public void settingsRebuiltOverTheThemeEditorOpenAgain() throws Exception {
        SettingsActivity settings = designs();
        SettingsScreens.click(SettingsScreens.row(themesGrid(settings), UITheme.CUSTOM_1.ordinal()).findViewById(R.id.customize_ThemeViewHolder));
        // The system rebuilds the screen, as after a rotation, and restores its screens first.
        settings.recreate();
        SettingsScreens.idle();
        Activity rebuilt = null;
        // The rebuilt activity is found among the resumed ones; if several SettingsActivity
        // instances are resumed, the last one listed is kept.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof SettingsActivity) rebuilt = a;
        }
        // The editor must come back as the top fragment of the rebuilt screen.
        assertNotNull(SettingsScreens.top((SettingsActivity) rebuilt));
    }

    @Test
    public void athkarThemeIsDownloadedThenSelectedAndUsedByTheOverlay() throws Exception {
        SettingsActivity settings = designs();
        // Position 1 in the designs list is the athkar themes screen, whose first list is the grid
        // of themes.
        RecyclerView grid = SettingsScreens.firstList(SettingsScreens.tap(settings, 1).getView());
        AzkarTheme third = AzkarTheme.THIRD;

        // The first tap on an undownloaded theme only downloads it; the theme stays unselected
        // until the second tap.
        SettingsScreens.tapRow(grid, third.ordinal());
        // the row's "download" label goes when the last file of the batch is in
        assertTrue(AppDriver.waitFor(() -> SettingsScreens.row(grid, third.ordinal()).findViewById(R.id.tv).getVisibility() == View.GONE, 10000));
        assertTrue(third.isDownloaded());
        assertNotEquals(third, HawkSettings.getCurrentAzkarTheme());
        // Files land in files/athkar/<ordinal>, and their count must equal the source folder's
        // under the firebase.storage.dir system property, so every file of the batch arrived.
        assertEquals(new File(AppDriver.app().getFilesDir(), "athkar/" + third.ordinal()), third.getDir());
        assertEquals(new File(System.getProperty("firebase.storage.dir"), "azkar/" + third.ordinal()).list().length,
                third.getDir().list().length);

        SettingsScreens.tapRow(grid, third.ordinal());
        assertEquals(third, HawkSettings.getCurrentAzkarTheme());
        String image = new BuildAthkarOverlayUseCase(new HomeRepository(AppDriver.app()))
                .build(AthkarType.MorningAthkar, null).getImagePath();
        assertEquals(third.getDir(), new File(image).getParentFile());
        assertTrue(new File(image).isFile());
    }

    @Test
    public void backgroundImageWithHalfTransparencyIsShownBehindTheBoard() throws Exception {
        File png = new File(Environment.getExternalStorageDirectory(), "mosque.png");
        // A 40 × 30 green bitmap is enough to be picked, saved and shown.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        SettingsActivity settings = designs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View form = SettingsScreens.tap(settings, 2).getView();
        SettingsScreens.click(form.findViewById(R.id.isEnable_CheckBox_BackgroundFragment));
        SettingsScreens.click(form.findViewById(R.id.selectBackground_Button_BackgroundFragment));
        // The file chooser lists names from external storage. The row whose item is mosque.png is
        // clicked, and idle lets the pick settle.
        ListView files = SettingsScreens.find(((AlertDialog) SettingsScreens.dialog()).getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if ("mosque.png".equals(files.getAdapter().getItem(i))) shadowOf(files).performItemClick(i);
        }
        SettingsScreens.idle();
        ((SeekBar) form.findViewById(R.id.transparencyBackground_SeekBar_BackgroundFragment)).setProgress(50);
        SettingsScreens.click(form.findViewById(R.id.save_Button_BackgroundFragment));
        // the save thread stores the image, then its alpha
        assertTrue(AppDriver.waitFor(() -> Hawk.contains("backgroundImage") && Hawk.contains("backgroundImageAlpha"), 5000));
        assertTrue(Hawk.get("backgroundImageC", false));
        assertEquals(0.5f, Hawk.get("backgroundImageAlpha", 0f), 0.001f);
        assertTrue(new File((String) Hawk.get("urlimagebak")).isFile());

        HomeActivity board = SettingsScreens.board();
        View behind = board.findViewById(R.id.container_ImageView_MainActivity1);
        assertEquals(View.VISIBLE, behind.getVisibility());
        assertEquals(0.5f, behind.getAlpha(), 0.001f);
        assertNotNull(((android.widget.ImageView) behind).getDrawable());
    }

    @Test
    public void leavingTheBackgroundScreenWhileItsStoredImageLoadsCrashesNothing() {
        // 3000 × 3000 × 4 bytes is 36000000 bytes, so decoding it takes long enough for the screen
        // to be gone first.
        Bitmap large = Bitmap.createBitmap(3000, 3000, Bitmap.Config.ARGB_8888);
        large.eraseColor(Color.GREEN);
        SettingsActivity settings = SettingsScreens.openSettings();
        Hawk.put("backgroundImage", BitmapCodec.convertImageBitmapToImageBase64(large));
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Background threads report crashes to the default handler, so it is swapped to collect
        // them and put back in finally for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            SettingsScreens.tap(settings, 0);
            SettingsScreens.tap(settings, 1);
            SettingsScreens.tap(settings, 2);
            SettingsScreens.destroySettings();
            // the loading thread decodes the image, then hands it to the screen that is gone
            AppDriver.waitFor(() -> false, 3000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list means no thread crashed.
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Main settings, then designs. */
    private static SettingsActivity designs() throws Exception {
        // Position 0 of the main settings, then position 1 of the next list, reach the designs
        // screens.
        SettingsActivity settings = SettingsScreens.start();
        SettingsScreens.tap(settings, 0);
        SettingsScreens.tap(settings, 1);
        return settings;
    }

    /** The themes screen's grid, once the Firebase themes are in it. */
    private static RecyclerView themesGrid(SettingsActivity settings) {
        Fragment themes = SettingsScreens.tap(settings, 0);
        RecyclerView grid = themes.getView().findViewById(R.id.themes_RecyclerView_ThemesFragment);
        // The item count reaching values().length + 1 is taken as the sign that the Firebase
        // themes are in; it is awaited for up to 10 s.
        assertTrue(AppDriver.waitFor(() -> grid.getAdapter() != null
                && grid.getAdapter().getItemCount() == UITheme.values().length + 1, 10000));
        return grid;
    }

    /** The root colour of the board's theme layout, or (for a layout id) of that layout itself. */
    private static int background(Activity board, int layout) {
        View root = layout == 0
                ? ((ViewGroup) board.findViewById(R.id.container_LinearLayout_MainActivity)).getChildAt(0)
                : LayoutInflater.from(board).inflate(layout, null);
        // The cast holds only while the layout root's background is a plain colour.
        return ((ColorDrawable) root.getBackground()).getColor();
    }
}

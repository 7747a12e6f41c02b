/*
 * Drives the settings screens under Robolectric to create, select, edit and delete a photo
 * gallery, and reads the repository again after each save to check what was stored. It also
 * watches the home board's view-model state to see which images the board shows, and how long the
 * prayer times stay up between them. The slides helper polls that state and pushes the board's
 * clock whenever nothing changes. It writes the shortest prayer-times gap it sees into the static
 * shortestPrayerTimes, so a test reads that field only after its own slides call. picture writes
 * small solid PNGs, pickImage feeds one to the picker that the upload tap starts, and setSeconds
 * sets a duration through the seconds dialog.
 */
package com.bravonia.alrbea.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.PhotoGalleryImage;
import com.bravonia.alrbea.Model.TimeAmount;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.model.HomeState;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_photo_gallery.repository.PhotoGalleryRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGalleryTest {
    @After
    public void close() {
        SettingsScreens.close();
    }


    @Test
    public void galleryMadeInSettingsIsShownOnTheBoardThenEditedAndDeleted() throws Exception {
        SettingsActivity settings = SettingsScreens.start();
        Fragment hub = SettingsScreens.tap(settings, 2);
        // The feature is switched on from the gallery hub before the add form is opened; the same
        // hub fragment's list is used later for selecting, editing and deleting.
        SettingsScreens.click(hub.getView().findViewById(R.id.enable_gallery_button));
        SettingsScreens.click(hub.getView().findViewById(R.id.uploadPhoto_LinearLayout_PhotoGalleryFragment));

        // The form is looked up as whichever fragment is on top after the upload tap. It is looked
        // up again after each later navigation, because the earlier view belongs to the form that
        // has since closed.
        View form = SettingsScreens.top(settings).getView();
        SettingsScreens.type(form.findViewById(R.id.galleryName_EditText_AddPhotoFragment), "Test");
        // The expected counts 1 and 2 are running totals, since pickImage waits for the form's
        // image list to reach that size.
        pickImage(settings, form, picture("one.png", Color.RED), 1);
        pickImage(settings, form, picture("two.png", Color.BLUE), 2);
        // Two seconds of prayer times and one second per image; the assertions below show getTime
        // reports these as 2000 and 1000 milliseconds.
        setSeconds(form.findViewById(R.id.btn_duration_of_prayer_times), 2);
        setSeconds(form.findViewById(R.id.btn_duration_of_single_image), 1);
        SettingsScreens.click(form.findViewById(R.id.save_Button_AddPhotoFragment));

        // A fresh repository instance reads back what the save wrote; index 0 is the only gallery
        // made in this test.
        PhotoGallery saved = new PhotoGalleryRepository().loadGalleries().get(0);
        assertEquals("Test", saved.name);
        assertEquals(2, saved.images.size());
        assertTrue(new File(saved.images.get(0).imageUri).isFile());
        assertEquals(2000, saved.getPrayerTimesDuration().getTime());
        assertEquals(1000, saved.getSingleImageDuration().getTime());

        RecyclerView list = hub.getView().findViewById(R.id.photo_RecyclerView_PhotoGalleryFragment);
        assertEquals(1, list.getAdapter().getItemCount());
        // Turning on the row's switch is what marks the gallery as the selected one.
        SettingsScreens.click(SettingsScreens.row(list, 0).findViewById(R.id.gallery_enabled_switch));
        assertTrue(new PhotoGalleryRepository().isGallerySelected(saved.id));

        // The board shows the prayer times for 2 s, then the first image.
        List<String> shown = slides(SettingsScreens.board(), 1, 20000);
        // Only one image is awaited, within 20 s of wall time; it must be the first image stored.
        assertEquals(saved.images.get(0).imageUri, shown.get(0));

        // Tapping the row reopens the same form for editing, with the saved name filled in.
        SettingsScreens.click(SettingsScreens.row(list, 0).findViewById(R.id.linear_layout_gallery_container));
        form = SettingsScreens.top(settings).getView();
        assertEquals("Test", ((TextView) form.findViewById(R.id.galleryName_EditText_AddPhotoFragment)).getText().toString());
        SettingsScreens.type(form.findViewById(R.id.galleryName_EditText_AddPhotoFragment), "Friday talks");
        SettingsScreens.click(form.findViewById(R.id.save_Button_AddPhotoFragment));
        // Renaming keeps the same id and both images.
        assertEquals("Friday talks", new PhotoGalleryRepository().getGallery(saved.id).name);
        assertEquals(2, new PhotoGalleryRepository().getGallery(saved.id).images.size());

        SettingsScreens.click(SettingsScreens.row(list, 0).findViewById(R.id.linear_layout_gallery_container));
        // Deleting needs the confirmation dialog's confirm button before it takes effect.
        SettingsScreens.click(SettingsScreens.top(settings).getView().findViewById(R.id.delete_Button_AddPhotoFragment));
        SettingsScreens.click(SettingsScreens.dialog().findViewById(R.id.confirm_Button_ConfirmationDialog));
        assertEquals(0, list.getAdapter().getItemCount());
        // After deletion the board must show no image for 5 s.
        assertTrue(slides(SettingsScreens.board(), 1, 5000).isEmpty());
    }

    /**
     * Each of the board's display cycles keeps the prayer times up for the gallery's prayer-times
     * duration, then shows the next image whose file exists, and starts over after the last.
     */
    @Test
    public void boardShowsTheImagesInTurnAfterThePrayerTimesSkippingMissingFiles() throws Exception {
        SettingsScreens.start();
        PhotoGallery gallery = new PhotoGallery();
        gallery.name = "Turns";
        // Three images are written, and the middle one's file is deleted once its path is
        // recorded, so the stored gallery points at a missing file.
        for (String name : new String[]{"a.png", "gone.png", "c.png"}) {
            PhotoGalleryImage image = new PhotoGalleryImage();
            image.imageUri = picture(name, Color.GREEN).getPath();
            gallery.images.add(image);
        }
        new File(gallery.images.get(1).imageUri).delete();
        PhotoGalleryRepository repository = new PhotoGalleryRepository();
        PhotoGallery saved = repository.saveGallery(gallery, true);
        saved.setPrayerTimesDuration(new TimeAmount(0, 0, 2));
        saved.setSingleImageDuration(new TimeAmount(0, 0, 1));
        repository.setFeatureEnabled(true);
        repository.selectGallery(saved.id);

        // Three slides are expected: a.png, then c.png because gone.png is skipped, then a.png
        // again as the cycle restarts.
        List<String> shown = slides(SettingsScreens.board(), 3, 30000);
        assertEquals(3, shown.size());
        assertEquals(gallery.images.get(0).imageUri, shown.get(0));
        assertEquals(gallery.images.get(2).imageUri, shown.get(1));
        assertEquals(gallery.images.get(0).imageUri, shown.get(2));
        // The 200 ms allowance under 2000 covers the polling gaps in slides, which sleeps about 20
        // ms per pass and idles the looper.
        assertTrue("prayer times were shown for less than their 2 s", shortestPrayerTimes >= 1800);
    }

    /** The shortest time the prayer times stayed up before an image, seen by the last slides(). */
    private static long shortestPrayerTimes;

    /**
     * Watches the board until it has shown count images (or for timeoutMs). Whenever the board
     * rests, its clock is moved on a second at a time, so that its per-minute refresh starts the
     * next display cycle while the watch goes on.
     */
    private static List<String> slides(HomeActivity board, int count, long timeoutMs) {
        // The provider returns the view model the board itself uses, so its state is the board's
        // live state.
        HomeViewModel viewModel = new ViewModelProvider(board).get(HomeViewModel.class);
        List<String> shown = new ArrayList<>();
        // Reset on every call; it stays Long.MAX_VALUE if no gap between prayer times and an image
        // was timed.
        shortestPrayerTimes = Long.MAX_VALUE;
        // -1 marks no timed span; timing starts only once an image has been seen, so the first
        // image shown never yields a gap.
        long prayerTimesSince = -1;
        // The deadline runs on wall time, not on the board's clock that runFor moves.
        long end = System.currentTimeMillis() + timeoutMs;
        long quietSince = System.currentTimeMillis();
        // last starts empty, so the first poll always counts as a change and sets quietSince.
        String last = "";
        while (shown.size() < count && System.currentTimeMillis() < end) {
            SettingsScreens.idle();
            HomeState state = viewModel.getState().getValue();
            // Mode and overlay URI are joined into one key, so a change in either one is noticed.
            String now = state.getDisplayMode() + " " + state.getGalleryOverlay().getImageUri();
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
                if (state.getDisplayMode() == HomeDisplayMode.PrayerTimes) {
                    // Timed only from a change seen here, not from a board that already showed them.
                    prayerTimesSince = shown.isEmpty() ? -1 : System.currentTimeMillis();
                } else if (state.getGalleryOverlay().isVisible()) {
                    // Each change to a visible overlay is appended, so an image shown again in a
                    // later cycle is counted again.
                    shown.add(state.getGalleryOverlay().getImageUri());
                    // Skips the -1 marker, so only spans that started with a change observed here
                    // are measured.
                    if (prayerTimesSince > 0) {
                        shortestPrayerTimes = Math.min(shortestPrayerTimes, System.currentTimeMillis() - prayerTimesSince);
                    }
                }
            } else if (System.currentTimeMillis() - quietSince > 2500) {
                // The clock is pushed only after 2.5 s of wall time without a new state.
                // quietSince is not reset here, so pushes of one second then repeat on every pass
                // until the state changes.
                SettingsScreens.runFor(Duration.ofSeconds(1));
            }
            // A condition that never holds lets waitFor run out its 20 ms limit, which serves as a
            // pause between polls.
            AppDriver.waitFor(() -> false, 20);
        }
        return shown;
    }

    /**
     * Writes a 64x48 PNG filled with one colour to the external cache directory, replacing any
     * earlier file of that name, and returns the file whose path the tests use as an image URI.
     */
    private static File picture(String name, int color) throws Exception {
        File file = new File(AppDriver.app().getExternalCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the upload area and answers the device's image picker with the file. */
    private static void pickImage(SettingsActivity settings, View form, File file, int expectedCount) {
        SettingsScreens.click(form.findViewById(R.id.uploadPhoto_LinearLayout_AddPhotoFragment));
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView images = form.findViewById(R.id.photo_RecyclerView_AddPhotoFragment);
        // Adding the picked image finishes later, so the check waits up to 10 s for the list to
        // reach expectedCount.
        assertTrue(AppDriver.waitFor(() -> images.getAdapter().getItemCount() == expectedCount, 10000));
    }

    /**
     * Opens the duration dialog from the given button, spins its seconds picker to the value and
     * confirms with the dialog's confirm button.
     */
    private static void setSeconds(View button, int seconds) {
        SettingsScreens.click(button);
        Dialog dialog = SettingsScreens.dialog();
        assertNotNull(dialog);
        SettingsScreens.spin(dialog.findViewById(R.id.picksecond), seconds);
        SettingsScreens.click(dialog.findViewById(R.id.confirm_Button_ConfirmationDialog));
    }
}

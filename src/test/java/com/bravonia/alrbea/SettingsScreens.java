package com.bravonia.alrbea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bravonia.alrbea.Enum.AnnouncementType;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.features.home.announcement.AnnouncementManager;
import com.bravonia.alrbea.features.home.model.AnnouncementMessage;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drives the settings screens as their user does: behind the licence check (test set-up of an
 * activated device in Riyadh), from the board's tap or straight into the settings hub, then taps
 * on the lists of the screen on top, goes back, reads the board.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** An activated, set-up device shows the board; a tap on it opens the settings. */
    public static SettingsActivity start() throws Exception {
        Fixtures.setUpRiyadh();
        AppDriver.allowPermissionPrompts();
        startProviders();
        HomeActivity home = board();
        home.findViewById(R.id.background_ImageView_MainActivity).performClick();
        SettingsActivity activity = (SettingsActivity) AppDriver.follow(home, 5000);
        idle();
        return activity;
    }

    /** The device creates the manifest's providers at start; under Robolectric the test does. */
    public static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.bravonia.alrbea.com.squareup.picasso");
    }

    private static ActivityController<SettingsActivity> controller;

    /** An activated, set-up device (Riyadh) showing the settings hub. */
    public static SettingsActivity openSettings() {
        freshFileProvider();
        Fixtures.setUpRiyadh();
        AppDriver.allowPermissionPrompts();
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * FileProvider keeps the folders of its first use in a static cache that outlives a test, and
     * every test has other folders: start each test without it.
     */
    public static void freshFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the settings opened by openSettings() for another app (an installer) and comes back. */
    public static void returnFromOtherApp() {
        controller.pause().stop().restart().start().resume();
        idle();
    }

    /** The settings opened by openSettings() go away with the screen on top (turned, or ended by the system). */
    public static void destroySettings() {
        controller.pause().stop().destroy();
    }

    /** The versionCode this app is installed with. */
    public static void installedVersionCode(int versionCode) {
        String name = AppDriver.app().getPackageName();
        shadowOf(AppDriver.app().getPackageManager()).getInternalMutablePackageInfo(name).versionCode = versionCode;
    }

    /** Starts the board anew, as the app does when the settings are left, once its prayer table is filled. */
    public static HomeActivity board() {
        HomeActivity home = keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        AppDriver.waitFor(() -> text(home, "fajrTime_TextView_MainActivity").length() > 0, 5000);
        return home;
    }

    /** Shows a new board's announcement of the given kind, as the board's display cycle does. */
    public static HomeActivity announce(AnnouncementType type, PrayerType prayer) {
        HomeActivity board = board();
        AnnouncementMessage announcement = new AnnouncementMessage();
        announcement.type = type;
        announcement.prayer = prayer;
        new AnnouncementManager(board, board.isLandscape()).viewMessage(announcement);
        idle();
        return board;
    }

    private static final List<ComponentActivity> boards = new ArrayList<>();

    /** Notes a board, so that close() ends its display thread when the test is over. */
    public static <T extends ComponentActivity> T keep(T board) {
        boards.add(board);
        return board;
    }

    /**
     * Pauses the boards and clears their view models, as leaving and destroying them does: a
     * board's display and date threads would otherwise post into the next test's main looper.
     */
    public static void close() {
        for (ComponentActivity board : boards) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(board);
            board.getViewModelStore().clear();
        }
        boards.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (the board's delayed checks). */
    public static void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The fragment the user sees: the last shown one in the settings container. */
    public static Fragment top(AppCompatActivity activity) {
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container_include_SettingsActivity && f.isAdded() && !f.isHidden()) top = f;
        }
        return top;
    }

    /** Taps the row at position of the list on top (the hub's grid at first) and returns the screen then on top. */
    public static Fragment tap(AppCompatActivity activity, int position) {
        tapRow(firstList(top(activity).getView()), position);
        return top(activity);
    }

    /** Presses the view with the given id inside a row of the list on top, times over. */
    public static void press(AppCompatActivity activity, int position, int viewId, int times) {
        for (int i = 0; i < times; i++) click(row(activity, position).findViewById(viewId));
    }

    /** The row view at position of the list on top. */
    public static View row(AppCompatActivity activity, int position) {
        return row(firstList(top(activity).getView()), position);
    }

    /** The row view at position of a list, once the list has it, scrolled into view by the screen's own layout. */
    public static View row(RecyclerView list, int position) {
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 2000);
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1280, 4000);
    }

    /** The user's back key. */
    public static void back(AppCompatActivity activity) {
        activity.onBackPressed();
        idle();
    }

    public static RecyclerView firstList(View view) {
        return find(view, RecyclerView.class);
    }

    /** The first view of the given type under a view, depth first. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void type(View field, String text) {
        ((TextView) field).setText(text);
        idle();
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }

    /** The dialog opened last. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Turns a number wheel to value, as a user's scroll does (the wheel reports the change). */
    public static void spin(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
        if (listener != null) listener.onValueChange(picker, old, value);
    }

    /** All texts on the screen joined, top-of-window alerts included. */
    public static String screenText(Activity activity) {
        return String.join("|", AppDriver.texts(activity));
    }

    /** The text of a board view named by its id; the prayer table is filled also while an announcement covers it. */
    public static String text(Activity board, String id) {
        TextView view = board.findViewById(board.getResources().getIdentifier(id, "id", board.getPackageName()));
        return view.getText().toString();
    }

    /** Azan and ikama of a prayer row of the board's table ("fajr", "asr", …), in minutes of the day. */
    public static int[] boardTimes(Activity board, String prayer) {
        return new int[]{
                minutes(text(board, prayer + "Time_TextView_MainActivity"), text(board, prayer + "TimeType_TextView_MainActivity")),
                minutes(text(board, prayer + "ATime_TextView_MainActivity"), text(board, prayer + "ATimeType_TextView_MainActivity"))};
    }

    /**
     * A shown or stored time in minutes of the day: "H:m" or "HH:mm" (anything after the minutes
     * is left), or with a marker "hh:mm" and "AM"/"PM" ("ص"/"م"); Arabic digits too.
     */
    public static int minutes(String hhmm, String amPm) {
        String[] p = Utils.replaceArabicNumberToEnglishNumber(hhmm).trim().split(":");
        int hour = Integer.parseInt(p[0].trim()), minute = Integer.parseInt(p[1].trim().replaceAll("\\D.*", ""));
        if (amPm != null) hour = hour % 12 + (amPm.trim().equalsIgnoreCase("PM") || amPm.trim().equals("م") ? 12 : 0);
        return hour * 60 + minute;
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, true);
        return out;
    }

    /** The texts of all text views under a view, shown or not. */
    public static List<String> allTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, false);
        return out;
    }

    private static void collect(View view, List<String> out, boolean visibleOnly) {
        if (visibleOnly && view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out, visibleOnly);
        }
    }
}

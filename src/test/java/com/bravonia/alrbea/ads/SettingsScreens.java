package com.bravonia.alrbea.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the settings screens as their user does: behind the licence check (test set-up of an
 * activated device in Riyadh), from the board's tap into the settings, then taps on the grids.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /** An activated, set-up device shows the board; a tap on it opens the settings. */
    public static SettingsActivity start() throws Exception {
        Fixtures.setUpRiyadh();
        AppDriver.allowPermissionPrompts();
        // The device creates the manifest's providers at start; under Robolectric the test does.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.bravonia.alrbea.com.squareup.picasso");
        HomeActivity home = board();
        home.findViewById(R.id.background_ImageView_MainActivity).performClick();
        SettingsActivity activity = (SettingsActivity) AppDriver.follow(home, 5000);
        idle();
        return activity;
    }

    /** Starts the board anew, as the app does when the settings are left. */
    public static HomeActivity board() {
        HomeActivity home = keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        idle();
        return home;
    }

    private static final List<ComponentActivity> boards = new ArrayList<>();

    /** Notes a board, so that close() ends its display thread when the test is over. */
    public static <T extends ComponentActivity> T keep(T board) {
        boards.add(board);
        return board;
    }

    /**
     * Clears the boards' view models, as their destruction does: a board's display thread would
     * otherwise post its slides into the next test's main looper.
     */
    public static void close() {
        for (ComponentActivity board : boards) board.getViewModelStore().clear();
        boards.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (the board's delayed checks). */
    public static void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The fragment on top of the settings container. */
    public static Fragment top(SettingsActivity activity) {
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container_include_SettingsActivity && f.isAdded() && !f.isHidden()) top = f;
        }
        return top;
    }

    /** Taps the grid item at position on the top screen and returns the screen it opens. */
    public static Fragment tap(SettingsActivity activity, int position) {
        tapRow(firstList(top(activity).getView()), position);
        return top(activity);
    }

    /** The row view at position of a list, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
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

    public static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstList(g.getChildAt(i));
                if (r != null) return r;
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
    public static String screenText(android.app.Activity activity) {
        return String.join("|", AppDriver.texts(activity));
    }
}

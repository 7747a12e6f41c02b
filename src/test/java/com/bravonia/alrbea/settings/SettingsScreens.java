package com.bravonia.alrbea.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Drives the settings screens as their user does: taps rows of the list on top, goes back, reads the board. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    static AppCompatActivity openSettings() {
        AppCompatActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppDriver.waitFor(() -> false, 300);
        return settings;
    }

    /** The fragment the user sees: the last shown one in the settings container. */
    static Fragment top(AppCompatActivity activity) {
        Fragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.container_include_SettingsActivity) top = f;
        }
        return top;
    }

    static View row(AppCompatActivity activity, int position) {
        RecyclerView list = firstList(top(activity).getView());
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 2000);
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(AppCompatActivity activity, int position) {
        row(activity, position).performClick();
        AppDriver.waitFor(() -> false, 300);
    }

    /** Presses the view with the given id inside a row, times over. */
    static void press(AppCompatActivity activity, int position, int viewId, int times) {
        for (int i = 0; i < times; i++) {
            row(activity, position).findViewById(viewId).performClick();
            AppDriver.waitFor(() -> false, 50);
        }
    }

    static void back(AppCompatActivity activity) {
        activity.onBackPressed();
        AppDriver.waitFor(() -> false, 300);
    }

    static Activity board() {
        Activity board = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppDriver.waitFor(() -> text(board, "fajrTime_TextView_MainActivity").length() > 0, 5000);
        return board;
    }

    /** The text of a board view named by its id; the prayer table is filled also while an announcement covers it. */
    static String text(Activity board, String id) {
        TextView view = board.findViewById(board.getResources().getIdentifier(id, "id", board.getPackageName()));
        return view.getText().toString();
    }

    /** Azan and ikama of a prayer row of the board's table ("fajr", "asr", …), in minutes of the day. */
    static int[] boardTimes(Activity board, String prayer) {
        return new int[]{
                minutes(text(board, prayer + "Time_TextView_MainActivity"), text(board, prayer + "TimeType_TextView_MainActivity")),
                minutes(text(board, prayer + "ATime_TextView_MainActivity"), text(board, prayer + "ATimeType_TextView_MainActivity"))};
    }

    static int minutes(String hhmm, String amPm) {
        String[] p = Utils.replaceArabicNumberToEnglishNumber(hhmm).split(":");
        int hour = Integer.parseInt(p[0]) % 12;
        return (amPm.equals("PM") || amPm.equals("م") ? hour + 12 : hour) * 60 + Integer.parseInt(p[1]);
    }

    /** The texts of the visible text views under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out, true);
        return out;
    }

    /** The texts of all text views under a view, shown or not. */
    static List<String> allTexts(View view) {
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

    static RecyclerView firstList(View view) {
        return find(view, RecyclerView.class);
    }

    /** The first view of the given type under a view, depth first. */
    static <T extends View> T find(View view, Class<T> type) {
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
}

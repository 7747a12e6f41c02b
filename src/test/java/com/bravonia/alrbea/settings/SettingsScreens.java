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
        AppDriver.waitFor(() -> AppDriver.texts(board).size() > 20, 5000);
        return board;
    }

    /** Azan and ikama of a prayer row on the board, in minutes of the day: the four texts after its label. */
    static int[] boardTimes(Activity board, String label) {
        List<String> texts = AppDriver.texts(board);
        int i = texts.indexOf(label);
        if (i < 0) throw new AssertionError(label + " not on the board: " + texts);
        return new int[]{minutes(texts.get(i + 1), texts.get(i + 2)), minutes(texts.get(i + 3), texts.get(i + 4))};
    }

    static int minutes(String hhmm, String amPm) {
        String[] p = hhmm.split(":");
        int hour = Integer.parseInt(p[0]) % 12;
        return (amPm.equals("PM") || amPm.equals("م") ? hour + 12 : hour) * 60 + Integer.parseInt(p[1]);
    }

    /** The texts of the visible text views under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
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

package com.bravonia.alrbea.athkar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Taps through the settings screens that SettingsActivity hosts. */
final class SettingsScreens {
    private SettingsScreens() {
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Taps the item at the position of the list with the given id inside the view. */
    static void tapItem(View root, int listId, int position) {
        settle();
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps the view with the given id inside the item at the position of the list. */
    static void tapInItem(View root, int listId, int position, int viewId) {
        settle();
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        settle();
    }

    /** The sub screen of the given class that SettingsNavigator opened. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T screen(AppCompatActivity activity, Class<T> cls) {
        settle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(cls.getName());
    }

    static void back(AppCompatActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
    }
}

package com.bravonia.alrbea.misc2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Opens the settings hub behind the licence check and taps its entries as a user does. */
final class SettingsDriver {
    private SettingsDriver() {
    }

    /** An activated, set-up device (Riyadh) showing the settings hub. */
    static SettingsActivity openSettings() {
        Fixtures.setUpRiyadh();
        AppDriver.allowPermissionPrompts();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Taps the hub entry at the given position. */
    static void tapHub(SettingsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.settingItem_RecyclerView_SettingsActivity);
        click(list, position);
    }

    /** Taps the item at the given adapter position of a list, laying it out first. */
    static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no item at " + position + " of " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " children " + list.getChildCount() + " h " + list.getHeight() + " shown " + list.isShown() + " att " + list.isAttachedToWindow());
        holder.itemView.performClick();
        idle();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        idle();
    }

    /** The sub-screen on top of the settings container. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T top(SettingsActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f.getId() == R.id.container_include_SettingsActivity && f.isAdded() && !f.isHidden()) return (T) f;
        }
        return null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

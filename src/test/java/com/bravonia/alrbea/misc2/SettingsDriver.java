package com.bravonia.alrbea.misc2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Opens the settings hub behind the licence check and taps its entries as a user does. */
final class SettingsDriver {
    private SettingsDriver() {
    }

    private static ActivityController<SettingsActivity> controller;

    /** An activated, set-up device (Riyadh) showing the settings hub. */
    static SettingsActivity openSettings() {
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
    static void freshFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the settings for another app (an installer) and comes back. */
    static void returnFromOtherApp() {
        controller.pause().stop().restart().start().resume();
        idle();
    }

    /** The versionCode this app is installed with. */
    static void installedVersionCode(int versionCode) {
        String name = AppDriver.app().getPackageName();
        shadowOf(AppDriver.app().getPackageManager()).getInternalMutablePackageInfo(name).versionCode = versionCode;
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

package com.bravonia.alrbea.features.settings.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

/**
 * Shared navigation helper for hub <-> sub-fragment transitions inside
 * SettingsActivity.
 */
public final class SettingsNavigator {

    public static final String HUB_TAG = "settings_hub";

    private static final int CONTAINER_ID = R.id.container_include_SettingsActivity;

    private SettingsNavigator() {
    }

    /**
     * Pops any back stack entries (sub-fragments) and shows the hub fragment
     * by replacing whatever is currently in the container.
     */
    public static void loadHub(AppCompatActivity activity, Fragment hubFragment) {
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            // Pops every back stack entry synchronously, so the replace below runs on an empty
            // stack and no sub-fragment can come back into view over the hub.
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.beginTransaction()
                    .replace(CONTAINER_ID, hubFragment, HUB_TAG)
                    .commit();
        } catch (Exception exception) {
            CrashlyticsUtils.INSTANCE.logException(exception);
        }
    }

    /**
     * Hides the visible fragments in the container and adds a sub-fragment on top,
     * pushing it to the back stack. Does nothing if the hub is not added.
     */
    public static void openSub(AppCompatActivity activity, Fragment subFragment) {
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment hub = fm.findFragmentByTag(HUB_TAG);
            // Sub-fragments only open over an added hub; otherwise the call does nothing.
            if (hub == null || !hub.isAdded()) {
                return;
            }
            // The class name is both the tag and the back stack name, so two instances of one
            // class share a tag.
            String tag = subFragment.getClass().getName();
            FragmentTransaction tx = fm.beginTransaction();
            // Hides every visible fragment in the container, not only the hub, so a sub opened
            // over a sub also hides the first one; popping the entry reverses these hides.
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != null && fragment.isAdded() && !fragment.isHidden()
                        && fragment.getId() == CONTAINER_ID) {
                    tx.hide(fragment);
                }
            }
            tx.add(CONTAINER_ID, subFragment, tag)
                    .addToBackStack(tag)
                    .commit();
        } catch (Exception exception) {
            CrashlyticsUtils.INSTANCE.logException(exception);
        }
    }

    /**
     * Registers a back-stack listener that, once the back stack is empty,
     * shows the hub again if it is hidden and runs onHubVisible.
     */
    public static void registerHubRestoreListener(AppCompatActivity activity, Runnable onHubVisible) {
        // Each call adds another listener; none is removed here.
        activity.getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (activity.getSupportFragmentManager().getBackStackEntryCount() != 0) {
                return;
            }
            Fragment hub = activity.getSupportFragmentManager().findFragmentByTag(HUB_TAG);
            // Shows the hub again only if it is still hidden once the stack is empty.
            if (hub != null && hub.isHidden()) {
                activity.getSupportFragmentManager().beginTransaction().show(hub).commit();
            }
            onHubVisible.run();
        });
    }

    /**
     * The hub counts as current whenever the back stack is empty.
     */
    public static boolean isOnHub(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getBackStackEntryCount() == 0;
    }
}

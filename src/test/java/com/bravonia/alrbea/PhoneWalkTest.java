/*
 * A Robolectric walk of the app on a portrait phone screen that drives it only by synthetic finger
 * taps routed through each window's touch dispatch, and checks every screen it reaches. The test
 * first rejects an activation code on the form, then stores an activated and located device and
 * steps through the wizard's two option screens to the board, whose tap opens the settings hub.
 * Each of eleven hub entries is opened, and the rows of four sub-hubs are opened in turn. After
 * every step, check walks the view trees of the window and its shown dialogs and adds each
 * unusable control to the shared faults list. The list is asserted empty only at the end.
 */
package com.bravonia.alrbea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.features.auth.ui.LoginActivity;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.features.settings_ads.ui.AdsHubFragment;
import com.bravonia.alrbea.features.settings_athkars.ui.AthkarsHubFragment;
import com.bravonia.alrbea.features.settings_main.ui.MainSettingsHubFragment;
import com.bravonia.alrbea.features.settings_prayer_times.ui.PrayersTimesSettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A phone (360x740 dp, portrait) from the first screen, by touch: the activation form, the setup
 * wizard behind the licence check, the board, the settings hub and every screen within three
 * touches of it. Each screen's controls must have a size, lie on the screen (or in a list or
 * scroll view that brings them there) and take a touch at their centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-mdpi")
public class PhoneWalkTest {
    /**
     * Gathered across the whole walk, so that one run reports every fault rather than stopping at
     * the first.
     */
    private final List<String> faults = new ArrayList<>();

    @After
    public void close() {
        // Pauses the boards noted by keep(), so their threads stop posting into the next test's
        // looper.
        SettingsScreens.close();
    }

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsUsable() throws Exception {
        Activity login = AppDriver.follow(AppDriver.startLauncher(), 30000);
        check(login, "activation form");
        ((EditText) login.findViewById(R.id.activeCode_EditText_InitialSetupActivity)).setText("1234");
        touch(login.findViewById(R.id.enable_Button_InitialSetupActivity));
        // The wrong code has to bring the problem message onto the form within 10 s, which shows
        // that the tap reached the button's handler.
        assertTrue("the activation button took no touch", AppDriver.waitFor(() -> AppDriver.texts(login).contains(
                login.getString(R.string.there_is_a_problem)), 10000));

        // behind the licence check: the wizard's method and orientation steps, then the board
        Fixtures.located(24.7136, 46.6753, "SA");
        // Picasso's provider is declared in the manifest, but Robolectric creates it only when
        // asked, and the board loads images through it.
        SettingsScreens.startProviders();
        // A new form now finds the stored activation record and place, so it opens on the wizard's
        // steps.
        Activity step = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first step picks the Umm al-Qura method by its ordinal and the second picks option
        // 0, which is portrait.
        for (int option : new int[]{PrayerMethod.ummAlQurra.ordinal(), 0}) {
            // Looked up on each pass because follow() may return a new activity for the next step.
            RecyclerView options = step.findViewById(R.id.optionChoose_RecyclerView_InitialSetupActivity);
            touch(SettingsScreens.row(options, option).findViewById(R.id.option_AppCompatRadioButton_OptionChooseViewHolder));
            check(step, "setup step");
            touch(step.findViewById(R.id.saveSelect_Button_InitialSetupActivity));
            step = AppDriver.follow(step, 5000);
        }
        // Noted so that close() ends the board's display thread.
        HomeActivity board = SettingsScreens.keep((HomeActivity) step);
        // Waits until the prayer table is filled, so the check sees the board's real texts.
        AppDriver.waitFor(() -> SettingsScreens.text(board, "ishaTime_TextView_MainActivity").length() > 0, 5000);
        check(board, "board");

        touch(board.findViewById(R.id.background_ImageView_MainActivity));
        SettingsActivity settings = (SettingsActivity) AppDriver.follow(board, 5000);
        // The condition never holds, so this only lets up to 300 ms of work run before the hub is
        // checked.
        AppDriver.waitFor(() -> false, 300);
        check(settings, "settings hub");
        RecyclerView hub = settings.findViewById(R.id.settingItem_RecyclerView_SettingsActivity);
        // The hub's entries 0 to 10; the board tap, the entry and a sub-hub row make up the three
        // touches.
        for (int entry = 0; entry <= 10; entry++) {
            Fragment screen = open(settings, hub, entry);
            if (screen instanceof MainSettingsHubFragment || screen instanceof AdsHubFragment
                    || screen instanceof AthkarsHubFragment || screen instanceof PrayersTimesSettingsFragment) {
                RecyclerView rows = SettingsScreens.firstList(screen.getView());
                for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
                    // A row that opens another screen is left with back, so the next row is found
                    // in the same sub-hub list.
                    if (open(settings, rows, row) != screen) SettingsScreens.back(settings);
                }
            }
            while (settings.getSupportFragmentManager().getBackStackEntryCount() > 0) SettingsScreens.back(settings);
        }
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Touches a list's row, checks the screen (and dialog) it opens, closes the dialog; returns the screen on top. */
    private Fragment open(AppCompatActivity settings, RecyclerView list, int position) {
        // Named after the screen the touch starts from, for example "MainSettingsHubFragment row
        // 3".
        String name = SettingsScreens.top(settings).getClass().getSimpleName() + " row " + position;
        touch(SettingsScreens.row(list, position));
        AppDriver.waitFor(() -> false, 300);
        Fragment top = SettingsScreens.top(settings);
        check(settings, name + ": " + top.getClass().getSimpleName());
        // Dialogs are closed so that they do not cover the next touch or count in the next check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        SettingsScreens.idle();
        return top;
    }

    /** A finger's tap, once a scroll has brought the view on screen, at the centre of its shown part, through the window's touch dispatch. */
    private static void touch(View view) {
        // With immediate set, the scrolling parents bring the view into sight at once, without an
        // animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        SettingsScreens.idle();
        Rect shown = new Rect();
        // The call returns false when no part of the view is shown.
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time, so this is a tap and not a long press; a shown part of
            // Rect(10,20,110,60) is touched at (60,40).
            MotionEvent event = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            // Sent to the root, so the window's own hit-testing picks the receiver, as it does for
            // a finger.
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        SettingsScreens.idle();
    }

    /** Notes each control of the activity's window and shown dialogs that is 0 px, off the screen or out of a touch's reach. */
    private void check(Activity activity, String where) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        // The screen in pixels; at mdpi one dp is one pixel, so it is 360 by 740.
        Rect screen = new Rect(0, 0, AppDriver.app().getResources().getDisplayMetrics().widthPixels,
                AppDriver.app().getResources().getDisplayMetrics().heightPixels);
        for (View root : roots) check(root, root, screen, where);
    }

    private void check(View root, View view, Rect screen, String where) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // The && terms bind first: a view is a control if it is clickable, or if it is a TextView
        // that has an id and text that is not blank.
        boolean control = view.isClickable() || view.getId() != View.NO_ID && view instanceof TextView
                && ((TextView) view).getText().toString().trim().length() > 0;
        if (control) {
            Rect shown = new Rect();
            boolean seen = view.getGlobalVisibleRect(shown);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(where + ": " + name(view) + " is 0 px");
            } else if (!scrolled(view) && (!seen || shown.width() < view.getWidth() || shown.height() < view.getHeight()
                    || !screen.contains(shown))) {
                faults.add(where + ": " + name(view) + " is off the screen");
            } else if (seen && view.isClickable()) {
                View hit = hit(root, shown.centerX(), shown.centerY());
                // A touch that lands on a clickable child inside the control still counts as
                // reaching it.
                if (hit != view && !isAncestor(view, hit)) faults.add(where + ": a touch on " + name(view) + " reaches " + name(hit));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(root, ((ViewGroup) view).getChildAt(i), screen, where);
        }
    }

    /** The view a touch at the screen point goes to: the top-most clickable one under it, deepest first. */
    private static View hit(View view, int x, int y) {
        Rect shown = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because a later child is drawn above the
            // earlier ones.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        // If no child takes the point, this view takes it when it is clickable; otherwise null
        // lets its parent decide.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        // A null view, when the touch reaches nothing, has no ancestors.
        for (ViewParent p = view == null ? null : view.getParent(); p != null; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    /** In a list or scroll view, which scrolls the view onto the screen. */
    private static boolean scrolled(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView
                    || p instanceof NestedScrollView || p instanceof HorizontalScrollView) return true;
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // The id's resource entry name, or the class name for a view without an id, followed by
        // any quoted text.
        return (view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId())) + text;
    }
}

/*
 * Exercises the text designer settings screen the way a user would: spinner picks, the text input
 * dialog, taps and drags on the preview lines, the colour picker and the size buttons. It then
 * builds HomeActivity to check that the stored design is drawn, hidden or kept during the ikama
 * announcement, and fed back into the designer's preview. The helpers type, tap, drag and touch
 * reach the designer only through its own dialog and touch handling, and each idles the main
 * looper afterwards. tearDown closes the screens kept through SettingsScreens and puts back the
 * default time zone taken in setUp.
 */
package com.bravonia.alrbea.textdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings_text_designer.ui.TextDesignInputDialog;
import com.bravonia.alrbea.features.settings_text_designer.ui.TextDesignerFragment;
import com.bravonia.alrbea.screensaver.Screens;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.TimeZone;

/** Settings position 6 as a user sets two lines up, then the board drawing them. */
@RunWith(RobolectricTestRunner.class)
public class TextDesignJobTest {
    /**
     * The default time zone as it was before setUp, restored in tearDown so that later tests see
     * it unchanged.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Where Dhuhr's azan was ten minutes ago: the board shows the ikama announcement.
        Screens.setUpMinutesAfterDhuhr(10);
    }

    @After
    public void tearDown() {
        SettingsScreens.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void twoStyledLinesShowWherePlacedAndGiveWayToTheAnnouncement() {
        // Hub position 6 opens the text designer. The options spinner is set to 0 and the lines
        // spinner to 1 before any text is typed.
        View v = Screens.openFromHub(6, TextDesignerFragment.class).requireView();
        Screens.pick(v.findViewById(R.id.options_Spinner_textdesign), 0);
        Screens.pick(v.findViewById(R.id.lines_Spinner_textdesign), 1);
        type(v, "Welcome");
        tap(v.findViewById(R.id.td_tv_demo_down2));
        type(v, "Lecture after Isha");
        tap(v.findViewById(R.id.td_tv_demo_down1));
        Screens.pick(v.findViewById(R.id.sp_fonts), 1);
        v.findViewById(R.id.v_color).performClick();
        Screens.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // moveSelectorPoint sets the picker's colour to red directly instead of simulating a touch
        // on the wheel; the positive button then applies it to the line.
        find(picker.getWindow().getDecorView(), ColorPickerView.class).moveSelectorPoint(0, 0, Color.RED);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        v.findViewById(R.id.btn_size_add).performClick();
        v.findViewById(R.id.btn_size_add).performClick();
        // A 2000 px upward drag goes far past the top edge, so y ends up negative within the
        // allowed overhang; the exact limit is what TextDesignPositionTest checks.
        drag(v.findViewById(R.id.td_tv_demo_down1), -2000);
        TextView demo = v.findViewById(R.id.td_tv_demo_down1);
        assertEquals("Welcome", demo.getText().toString());
        assertEquals(Color.RED, demo.getCurrentTextColor());
        assertTrue(((AbsoluteLayout.LayoutParams) demo.getLayoutParams()).y < 0);

        HomeActivity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Two seconds of looper time let the board apply the stored design before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView line1 = board.findViewById(R.id.tv_text_design1);
        TextView line2 = board.findViewById(R.id.tv_text_design2);
        assertEquals("Welcome", line1.getText().toString());
        assertEquals("Lecture after Isha", line2.getText().toString());
        assertEquals(Color.RED, line1.getCurrentTextColor());
        assertEquals(ResourcesCompat.getFont(board, R.font.amiri_quran), line1.getTypeface());
        assertTrue(line1.getTextSize() > line2.getTextSize());
        assertTrue(((AbsoluteLayout.LayoutParams) line1.getLayoutParams()).y <= 0);
        assertTrue(((AbsoluteLayout.LayoutParams) line2.getLayoutParams()).y > 0);
        assertEquals(View.VISIBLE, line2.getVisibility());
        // The announcement comes up while the show-in-prayers box is still unticked, so the design
        // layer is expected to be INVISIBLE then.
        assertTrue(AppDriver.waitFor(() -> announcementShown(board), 10000));
        assertEquals(View.INVISIBLE, board.findViewById(R.id.abs_text_design).getVisibility());

        // The board saved its screenshot, which the designer now shows as its preview.
        v = Screens.openFromHub(6, TextDesignerFragment.class).requireView();
        assertTrue(((ImageView) v.findViewById(R.id.iv_bitmap)).getDrawable() instanceof BitmapDrawable);
        // Ticking show-in-prayers is the only change before board2 is built, so the layer staying
        // VISIBLE during the announcement follows from it.
        v.findViewById(R.id.td_cb_show_in_prayers).performClick();
        HomeActivity board2 = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        assertTrue(AppDriver.waitFor(() -> announcementShown(board2), 10000));
        assertEquals(View.VISIBLE, board2.findViewById(R.id.abs_text_design).getVisibility());
    }

    @Test
    public void aLineNeverTouchedStaysAtItsLayoutsPlaceWhollyOnTheBoard() {
        View v = Screens.openFromHub(6, TextDesignerFragment.class).requireView();
        Screens.pick(v.findViewById(R.id.options_Spinner_textdesign), 0);
        Screens.pick(v.findViewById(R.id.lines_Spinner_textdesign), 1);
        type(v, "Welcome");
        // The line gets text but is never tapped or dragged. Show-in-prayers is ticked so that the
        // layer stays visible even if the announcement comes up.
        v.findViewById(R.id.td_cb_show_in_prayers).performClick();

        HomeActivity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView line2 = board.findViewById(R.id.tv_text_design2);
        AbsoluteLayout.LayoutParams place = (AbsoluteLayout.LayoutParams) line2.getLayoutParams();
        // An untouched line keeps x and y at 0 in its AbsoluteLayout. A global visible rect the
        // same size as the view shows that none of it is clipped off the board.
        assertEquals(0, place.x);
        assertEquals(0, place.y);
        Rect shown = new Rect();
        assertTrue(line2.isShown() && line2.getGlobalVisibleRect(shown));
        assertEquals(line2.getWidth(), shown.width());
        assertEquals(line2.getHeight(), shown.height());
    }

    @Test
    public void anEmptyTextIsStoredAndPreviewedAsTheExample() {
        View v = Screens.openFromHub(6, TextDesignerFragment.class).requireView();
        Screens.pick(v.findViewById(R.id.options_Spinner_textdesign), 0);
        type(v, "Welcome");
        type(v, "");
        // The designer writes to the settings_ktx preferences. After clearing, text_design_text
        // holds "" instead of being removed, since a missing key would give the null default here.
        SharedPreferences prefs = AppDriver.app().getSharedPreferences("settings_ktx", Context.MODE_PRIVATE);
        assertEquals("", prefs.getString("text_design_text", null));
        // With an empty stored text, the preview shows R.string.example in its place.
        assertEquals(AppDriver.app().getString(R.string.example),
                ((TextView) v.findViewById(R.id.td_tv_demo_down1)).getText().toString());
    }

    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both give false.
     */
    private static boolean announcementShown(HomeActivity board) {
        return board.findViewById(R.id.announcement_include_MainActivity).getVisibility() == View.VISIBLE;
    }

    /**
     * Opens the input dialog through sp_text_input and finds it as the child fragment tagged
     * inputDialog of the current designer fragment. Setting the text and pressing save hands the
     * text over, and idling lets the save reach the designer and its preferences.
     */
    private static void type(View screen, String text) {
        screen.findViewById(R.id.sp_text_input).performClick();
        Screens.idle();
        TextDesignInputDialog dialog = (TextDesignInputDialog) Screens.current(TextDesignerFragment.class)
                .getChildFragmentManager().findFragmentByTag("inputDialog");
        ((EditText) dialog.requireView().findViewById(R.id.et_input)).setText(text);
        dialog.requireView().findViewById(R.id.btn_save).performClick();
        Screens.idle();
    }

    /**
     * DOWN and UP at the same point with no MOVE between them, unlike drag.
     */
    private static void tap(View line) {
        touch(line, MotionEvent.ACTION_DOWN, 0);
        touch(line, MotionEvent.ACTION_UP, 0);
    }

    private static void drag(View line, int dy) {
        touch(line, MotionEvent.ACTION_DOWN, 0);
        touch(line, MotionEvent.ACTION_MOVE, dy);
        Screens.idle();
        touch(line, MotionEvent.ACTION_UP, dy);
        Screens.idle();
    }

    /**
     * Builds each event at x 20, y 200 + dy in the view's own coordinates, with downTime equal to
     * eventTime and metaState 0. For example, dy -2000 reports y -1800 on the MOVE.
     */
    private static void touch(View line, int action, int dy) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, 20, 200 + dy, 0);
        line.dispatchTouchEvent(e);
        Screens.idle();
    }

    /**
     * Depth-first search for the first view of the given type, the root included; returns null
     * when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

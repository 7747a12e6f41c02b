/*
 * Tests the line-position rule both in the designer preview and on HomeActivity. Two tests derive
 * the expected limits from the laid-out sizes and compare them with the line's AbsoluteLayout
 * params and with the fractions stored by TextDesignRepo. The third test calls
 * TextDesignPositionConstraints directly for a line taller than the room left above the reserved
 * strip.
 */
package com.bravonia.alrbea.textdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.Fixtures;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.SettingsScreens;
import com.bravonia.alrbea.features.home.ui.HomeActivity;
import com.bravonia.alrbea.features.settings_text_designer.domain.TextDesignPositionConstraints;
import com.bravonia.alrbea.features.settings_text_designer.ui.TextDesignerFragment;
import com.bravonia.alrbea.screensaver.Screens;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignPosition;
import com.bravonia.alrbrea.core_ktx.model.textdesign.TextDesignToggleEnum;
import com.bravonia.alrbrea.core_ktx.repo.TextDesignRepo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Where a text line may stand: a third of it may hang over an edge, the bottom quarter stays free. */
@RunWith(RobolectricTestRunner.class)
public class TextDesignPositionTest {

    /**
     * Closes the screens kept by SettingsScreens after each test.
     */
    @After
    public void close() {
        SettingsScreens.close();
    }

    @Test
    public void aLineDraggedPastTheCornerStopsAtTheLimits() {
        Fixtures.setUpRiyadh();
        View v = Screens.openFromHub(6, TextDesignerFragment.class).requireView();
        Screens.pick(v.findViewById(R.id.options_Spinner_textdesign), 0);
        View line = v.findViewById(R.id.td_tv_demo_down1);
        ViewGroup parent = (ViewGroup) line.getParent();
        // The MOVE shifts both x and y by 5000 px, far past the bottom-right corner, so both the
        // right and the bottom limit apply.
        touch(line, MotionEvent.ACTION_DOWN, 0);
        touch(line, MotionEvent.ACTION_MOVE, 5000);
        touch(line, MotionEvent.ACTION_UP, 5000);
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) line.getLayoutParams();
        int w = line.getWidth(), h = line.getHeight(), pw = parent.getWidth(), ph = parent.getHeight();
        // Right limit pw − w + w/3 with integer division: e.g. pw 1000 and w 90 give 1000 − 90 +
        // 30 = 940. The bottom limit ph − ph/4 − h + h/3 keeps the bottom quarter free while
        // letting a third of the height hang into it.
        assertEquals(pw - w + w / 3, lp.x);
        assertEquals(ph - ph / 4 - h + h / 3, lp.y);
        // The repo holds the position as fractions of the parent, x / pw and y / ph, compared here
        // to within 1e-9.
        TextDesignPosition saved = new TextDesignRepo().getPosition(AppDriver.app(), false);
        assertEquals((double) lp.x / pw, saved.getX(), 1e-9);
        assertEquals((double) lp.y / ph, saved.getY(), 1e-9);
    }

    @Test
    public void theBoardPullsAStoredLineBackInsideAndStoresWhereItPutIt() {
        Fixtures.setUpRiyadh();
        TextDesignRepo repo = new TextDesignRepo();
        repo.updateToggle(AppDriver.app(), TextDesignToggleEnum.Enabled);
        repo.updateText(AppDriver.app(), "Welcome", false);
        // A stored 0.99 in both axes lies past the right and bottom limits, so the board has to
        // pull the line back in and store the clamped fraction.
        repo.updatePosition(AppDriver.app(), new TextDesignPosition(0.99, 0.99), false);

        HomeActivity board = SettingsScreens.keep(Robolectric.buildActivity(HomeActivity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View line = board.findViewById(R.id.tv_text_design1);
        ViewGroup parent = (ViewGroup) line.getParent();
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) line.getLayoutParams();
        int w = line.getWidth(), h = line.getHeight(), pw = parent.getWidth(), ph = parent.getHeight();
        assertEquals(pw - w + w / 3, lp.x);
        assertEquals(ph - ph / 4 - h + h / 3, lp.y);
        TextDesignPosition saved = repo.getPosition(AppDriver.app(), false);
        assertEquals((double) lp.x / pw, saved.getX(), 1e-9);
        assertEquals(View.VISIBLE, line.getVisibility());
    }

    @Test
    public void aLineTallerThanTheFreeAreaIsPinnedAtTheTop() {
        // 960 px tall in a 400 px parent with 100 px kept free: the bottom limit (-340) falls above
        // the top one (-320).
        Pair<Integer, Integer> p = TextDesignPositionConstraints.clampPosition(50, 200, 90, 960, 1000, 400,
                TextDesignPositionConstraints.reservedBottomPx(400));
        assertEquals(Integer.valueOf(50), p.first);
        assertEquals(Integer.valueOf(-320), p.second);
        // A parent of zero height reserves nothing at the bottom.
        assertTrue(TextDesignPositionConstraints.reservedBottomPx(0) == 0);
    }

    /**
     * Shifts both x and y by d, so a single MOVE drags the line diagonally.
     */
    private static void touch(View line, int action, int d) {
        long t = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 20 + d, 200 + d, 0));
        Screens.idle();
    }
}

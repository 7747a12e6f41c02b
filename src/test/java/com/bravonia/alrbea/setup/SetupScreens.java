/*
 * Drives the setup wizard and the country/city screen by clicking real views, idling the main
 * looper after each click so that posted work and listeners run before the caller asserts. Rows of
 * a RecyclerView come through row, which lays the list out by hand. shown uses row to wait for the
 * option list before reading the wizard's texts. pickFile searches the last dialog's view tree for
 * a ListView and clicks the entry with the given name.
 */
package com.bravonia.alrbea.setup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.AppDriver;
import com.bravonia.alrbea.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Presses the setup screens' lists as a user does: a row of the wizard's option list, a country/city row. */
final class SetupScreens {
    private SetupScreens() {
    }

    /** Ticks the wizard's option at the position and presses save. */
    static void choose(Activity login, int position) {
        tick(login, position);
        save(login);
    }

    /**
     * Clicks the radio button inside the row rather than the row itself; idling afterwards lets
     * the click's handlers finish before save or an assertion runs.
     */
    static void tick(Activity login, int position) {
        View row = row(login.findViewById(R.id.optionChoose_RecyclerView_InitialSetupActivity), position);
        row.findViewById(R.id.option_AppCompatRadioButton_OptionChooseViewHolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles so that main-looper work posted by the click has run before the caller checks stored
     * values or started activities.
     */
    static void save(Activity login) {
        login.findViewById(R.id.saveSelect_Button_InitialSetupActivity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the entry of the file chooser dialog shown last whose name is given. */
    static void pickFile(String name) {
        // getLatestDialog gives the dialog shown most recently; its decor view is searched
        // depth-first for the first ListView it holds.
        ListView list = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            // Each adapter item is compared with equals, so the entry must be exactly the name,
            // e.g. "riyadh.xls", not just contain it; with a null view, performItemClick passes i
            // as both the position and the id.
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Reached when no item equals the name, failing the test with that name in the message.
        throw new AssertionError("no file " + name);
    }

    /**
     * Depth-first with the first match winning; returns null when the tree holds no ListView.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The wizard's texts once its option list is laid out. */
    static List<String> shown(Activity login) {
        // Idling first runs the activity's posted setup. row(…, 0) then forces a layout and throws
        // an AssertionError if the list has no first row yet, before any texts are collected.
        shadowOf(Looper.getMainLooper()).idle();
        row(login.findViewById(R.id.optionChoose_RecyclerView_InitialSetupActivity), 0);
        return AppDriver.texts(login);
    }

    /** Taps the country/city row whose text contains the name. */
    static void pick(Activity country, String name) {
        RecyclerView list = country.findViewById(R.id.optionChoose_RecyclerView_CountryActivity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView text = row.findViewById(R.id.country_TextView_CountryViewHolder);
            // Matching uses contains, so a row reading "Riyadh Province" would match "Riyadh"; the
            // first match in adapter order wins.
            if (text.getText().toString().contains(name)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static View row(RecyclerView list, int position) {
        // The list is measured with an exact 1080 px width and an unspecified height, then laid
        // out at its measured height, so rows are bound without waiting for a real layout pass. A
        // position that was not laid out gives a null holder, which becomes an AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row at " + position);
        return holder.itemView;
    }
}

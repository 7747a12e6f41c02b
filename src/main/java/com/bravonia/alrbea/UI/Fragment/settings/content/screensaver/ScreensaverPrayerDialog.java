/*
 * Lets the user set the screensaver's prayer timing: six prayer checkboxes plus two minute
 * steppers, one for the delay and one for the pre-delay. onCreateView reads the stored flags and
 * both minute values from the ScreenSaverRepo, shows them, and then attaches listeners that write
 * each change back to the repo at once, so there is no save step. onCreate applies the dialog
 * style, and onResume sizes the window to 80% of the screen and centres it.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.screensaver;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.repo.ScreenSaverRepo;

import java.util.ArrayList;
import java.util.List;

public class ScreensaverPrayerDialog extends DialogFragment {
    /**
     * Source and sink for every setting in the dialog; set once by a constructor.
     */
    ScreenSaverRepo repo;
    String TAG = "ScreensaverPrayerDialog";

    /**
     * Android re-creates fragments through the public no-argument constructor, so a re-created
     * dialog gets a fresh ScreenSaverRepo rather than one passed to newInstance.
     */
    public ScreensaverPrayerDialog() {
        this(new ScreenSaverRepo());
    }

    private ScreensaverPrayerDialog(ScreenSaverRepo repo) {
        this.repo = repo;
    }

    /**
     * The repo is handed straight to the constructor and not put in an arguments Bundle, so it
     * lasts only as long as this instance.
     */
    public static ScreensaverPrayerDialog newInstance(ScreenSaverRepo repo) {
        ScreensaverPrayerDialog fragment = new ScreensaverPrayerDialog(repo);
        return fragment;
    }

    public void display(FragmentManager fragmentManager) {
        show(fragmentManager, "ScreensaverPrayerDialog");
    }

    /**
     * One flag per prayer in fixed order: 0 Fajr, 1 Sunrise, 2 Dhuhr, 3 Asr, 4 Maghrib, 5 Isha;
     * replaced by the repo's list in onCreateView.
     */
    private List<Boolean> list = new ArrayList<>();

    /**
     * Stored delay in minutes, used to fill the first stepper.
     */
    private int delay = 0;
    /**
     * Stored pre-delay in minutes, used to fill the second stepper.
     */
    private int preDelay = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.screensaver_prayers_config_dialog, container, false);
        CheckBox cbFajr = (CheckBox) view.findViewById(R.id.ss_prayers_after_fajr);
        CheckBox cbSunrise = (CheckBox) view.findViewById(R.id.ss_prayers_after_sunrise);
        CheckBox cbDhur = (CheckBox) view.findViewById(R.id.ss_prayers_after_dhur);
        CheckBox cbAsr = (CheckBox) view.findViewById(R.id.ss_prayers_after_asr);
        CheckBox cbMaghreb = (CheckBox) view.findViewById(R.id.ss_prayers_after_maghreb);
        CheckBox cbIsha = (CheckBox) view.findViewById(R.id.ss_prayers_after_isha);
        Button btnAddMin = (Button) view.findViewById(R.id.ss_add_Button_SubSettingsHolder);
        TextView tvMin = (TextView) view.findViewById(R.id.ss_edit_TextView_SubSettingsHolder);
        Button btnMinMin = (Button) view.findViewById(R.id.ss_minus_Button_SubSettingsHolder);
        Button btnAddMin2 = (Button) view.findViewById(R.id.ss_add_Button_SubSettingsHolder2);
        TextView tvMin2 = (TextView) view.findViewById(R.id.ss_edit_TextView_SubSettingsHolder2);
        Button btnMinMin2 = (Button) view.findViewById(R.id.ss_minus_Button_SubSettingsHolder2);
        Button btndissmisn = (Button) view.findViewById(R.id.btn_dismmis);

        // Reloaded on every view creation; the list must hold at least six entries, or the get
        // calls below throw.
        list = repo.getTimingPrayers(getContext());
        delay = repo.getTimingPrayersDelay(getContext());
        preDelay = repo.getTimingPrayersPreDelay(getContext());

        // Initial state is set before any listener is attached, so filling the boxes does not
        // write back to the repo.
        cbFajr.setChecked(list.get(0));
        cbSunrise.setChecked(list.get(1));
        cbDhur.setChecked(list.get(2));
        cbAsr.setChecked(list.get(3));
        cbMaghreb.setChecked(list.get(4));
        cbIsha.setChecked(list.get(5));

        tvMin.setText(delay + "");
        tvMin2.setText(preDelay + "");

        // Each toggle updates one index and then saves the whole list, so the repo always holds
        // all six current flags.
        cbFajr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.set(0, isChecked);
            repo.updateTimingPrayers(getContext(), list);
        });

        cbSunrise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.set(1, isChecked);
            repo.updateTimingPrayers(getContext(), list);
        });

        cbDhur.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.set(2, isChecked);
            repo.updateTimingPrayers(getContext(), list);
        });


        cbAsr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.set(3, isChecked);
            repo.updateTimingPrayers(getContext(), list);
        });


        cbMaghreb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.set(4, isChecked);
            repo.updateTimingPrayers(getContext(), list);
        });


        cbIsha.setOnCheckedChangeListener((buttonView, isChecked) -> {
            list.set(5, isChecked);
            repo.updateTimingPrayers(getContext(), list);
        });

        btndissmisn.setOnClickListener(v -> {
            dismiss();
        });

        // Plus stepper: parses the shown text, adds one and clamps below zero, e.g. "5" becomes 6;
        // Integer.MAX_VALUE overflows to a negative value and is clamped to 0. If parsing fails,
        // the value stays 0, and 0 is both shown and saved.
        btnAddMin.setOnClickListener(v -> {
            int dalue = 0;
            try {
                String current = tvMin.getText().toString();
                dalue = Integer.parseInt(current) + 1;
                if (dalue < 0)
                    dalue = 0;
            } catch (Exception exc) {
                CrashlyticsUtils.INSTANCE.logException(exc);
            }

            tvMin.setText(dalue + "");
            repo.updateTimingPrayersDelay(getContext(), dalue);

        });


        // Minus stepper: "3" becomes 2, but "0" gives -1, which the clamp turns back into 0, so
        // the stored delay never goes negative.
        btnMinMin.setOnClickListener(v -> {
            int dalue = 0;
            try {
                String current = tvMin.getText().toString();
                dalue = Integer.parseInt(current) - 1;
                if (dalue < 0)
                    dalue = 0;
            } catch (Exception exc) {
                CrashlyticsUtils.INSTANCE.logException(exc);
            }

            tvMin.setText(dalue + "");
            repo.updateTimingPrayersDelay(getContext(), dalue);

        });

        // Same plus logic as the first stepper, but it reads tvMin2 and saves through the
        // pre-delay setter.
        btnAddMin2.setOnClickListener(v -> {
            int dalue = 0;
            try {
                String current = tvMin2.getText().toString();
                dalue = Integer.parseInt(current) + 1;
                if (dalue < 0)
                    dalue = 0;
            } catch (Exception exc) {
                CrashlyticsUtils.INSTANCE.logException(exc);
            }

            tvMin2.setText(dalue + "");
            repo.updateTimingPrayersPreDelay(getContext(), dalue);

        });


        // Same minus logic with the zero floor, applied to the pre-delay value.
        btnMinMin2.setOnClickListener(v -> {
            int dalue = 0;
            try {
                String current = tvMin2.getText().toString();
                dalue = Integer.parseInt(current) - 1;
                if (dalue < 0)
                    dalue = 0;
            } catch (Exception exc) {
                CrashlyticsUtils.INSTANCE.logException(exc);
            }

            tvMin2.setText(dalue + "");
            repo.updateTimingPrayersPreDelay(getContext(), dalue);

        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.prayerTimingStyle);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume because the dialog's window exists only once the dialog is shown;
        // getDialog() is expected to be non-null here.
        final Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        // Takes 80% of each screen dimension, truncated; e.g. 1080x1920 gives a 864x1536 window.
        window.setLayout((int) (width * 0.8), (int) (height * 0.8));
        window.setGravity(Gravity.CENTER);
    }

}

/*
 * Shows the on/off setting and duration for the Ahadeth screen and saves both to Hawk storage.
 * onCreateView inflates the layout, then initView finds the widgets, SetParameter fills them from
 * the stored values, and SetAction attaches the listeners, in that order. The duration is kept
 * under two keys: "alAhadethDurationString" holds the displayed HH:MM:SS text and
 * "alAhadethDurationLong" holds the same time in milliseconds. The time picker writes both keys,
 * and unchecking the box deletes both.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.athkar.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.MyTimePickerDialog;
import com.bravonia.alrbea.UI.CustomView.TimePicker;
import com.orhanobut.hawk.Hawk;

public class SettingsAlAhadethFragment extends AlrabeeaTimesFragment {

    private static final String TAG = "SettingsAhadethFragment";

    private View settingsAlAhadethView;

    private CheckBox alAhadethCheckBox;
    private TextView alAhadethTextView;
    private TextView alAhadethDurationTextView;

    public static SettingsAlAhadethFragment newInstance() {
        return new SettingsAlAhadethFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        settingsAlAhadethView = inflater.inflate(R.layout.fragment_settings_al_ahadeth, container, false);

        // initView must run first because SetParameter and SetAction use the widget fields it
        // assigns.
        initView();
        SetParameter();
        SetAction();

        return settingsAlAhadethView;
    }

    private void initView() {
        SettingsActivity.setTextTite(getString(R.string.al_ahadeth));

        alAhadethCheckBox = settingsAlAhadethView.findViewById(R.id.alAhadeth_CheckBox_SettingsAlAhadethFragment);
        alAhadethTextView = settingsAlAhadethView.findViewById(R.id.alAhadeth_TextView_SettingsAlAhadethFragment);
        alAhadethDurationTextView = settingsAlAhadethView.findViewById(R.id.alAhadethDuration_TextView_SettingsAlAhadethFragment);
    }

    private void SetParameter() {
        boolean isEnableAlAhadeth = Hawk.get("isEnablealAhadeth", false);
        // The box is checked here before SetAction attaches its listener, so restoring the state
        // does not run that listener, which would reset the text or delete the stored duration.
        alAhadethCheckBox.setChecked(isEnableAlAhadeth);
        if (isEnableAlAhadeth) {
            alAhadethDurationTextView.setVisibility(View.VISIBLE);
            alAhadethDurationTextView.setText(Hawk.get("alAhadethDurationString", "00:00:00"));
        } else
            alAhadethDurationTextView.setVisibility(View.GONE);

    }

    private void SetAction() {
        alAhadethDurationTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = Hawk.get("alAhadethDurationString", "00:00:00");
                // The stored text is expected to be "HH:MM:SS", so the split yields three parts;
                // for example, "01:30:00" opens the picker at 1, 30, 0.
                String[] separated = time.split(":");
                MyTimePickerDialog mTimePicker;
                mTimePicker = new MyTimePickerDialog(getAppCompatActivity(), new MyTimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds) {
                        // Each part is padded to two digits, so 1, 5, 9 becomes "01:05:09", the
                        // same form the picker parses next time.
                        alAhadethDurationTextView.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", seconds));

                        Hawk.put("alAhadethDurationString", alAhadethDurationTextView.getText().toString());
                        // The milliseconds are computed in long arithmetic; for example, 1 h 30
                        // min 0 s gives 3600000 + 1800000 = 5400000.
                        Hawk.put("alAhadethDurationLong", ((long) hourOfDay * 60 * 60 * 1000) + ((long) minute * 60 * 1000) + ((long) seconds * 1000));
                    }
                }, Integer.valueOf(separated[0]), Integer.valueOf(separated[1]), Integer.valueOf(separated[2]), true);
                mTimePicker.show();
            }
        });

        alAhadethCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box shows "00:00:00" but stores no duration keys, so the picker
                // then opens at the default. Unchecking deletes both keys, so later reads fall
                // back to "00:00:00".
                Hawk.put("isEnablealAhadeth", isChecked);
                if (isChecked) {
                    alAhadethDurationTextView.setVisibility(View.VISIBLE);
                    alAhadethDurationTextView.setText("00:00:00");
                } else {
                    alAhadethDurationTextView.setVisibility(View.GONE);
                    Hawk.delete("alAhadethDurationString");
                    Hawk.delete("alAhadethDurationLong");
                }
            }
        });

    }
}

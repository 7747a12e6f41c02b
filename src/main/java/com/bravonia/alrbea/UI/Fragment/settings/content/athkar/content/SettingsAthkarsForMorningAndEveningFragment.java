/*
 * Shows the morning and evening athkar settings and saves changes to Hawk storage. onCreateView
 * runs initView to find widgets and build two single-row adapters, SetParameter to fill the screen
 * from stored values, and SetAction to attach the checkbox listeners. The morning and evening
 * buttons open a duration dialog, and its callback runs SetParameter again to refresh the shown
 * text. Each single-row list reports its minute count through onItemClick, which stores it under
 * the morning or evening key.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.athkar.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.AthkarType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class SettingsAthkarsForMorningAndEveningFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {
    private static final String TAG = "SettingsAthkarsForMorningAndEveningFragment";

    /**
     * Each SetParameter run sets these static date fields to today's day, month and year, and each
     * "Date" copy gets the same value.
     */
    public static int day;
    public static int dayDate;
    public static int month;
    public static int monthDate;
    public static int year;
    public static int yearDate;

    private View athkarView;
    private CheckBox citationForMorningCheckBox;
    private TextView citationForMorningTextView;
    private TextView citationForMorningDescribeTextView;
    private View space1View;
    private TextView citationForMorningTimeTextView;
    private SeekBar citationForMorningTimeSeekBar;
    private CheckBox citationForEveningCheckBox;
    private TextView citationForEveningTextView;
    private TextView citationForEveningDescribeTextView;
    private View space2View;
    private TextView citationForEveningTimeTextView;
    private SeekBar citationForEveningTimeSeekBar;
    private Spinner spinnerEvening;
    private Spinner spinnerMorning;

    private Context context;

    private int citationForMorningTime;
    private int citationForEveningTime;

    public static SettingsAthkarsForMorningAndEveningFragment newInstance() {
        return new SettingsAthkarsForMorningAndEveningFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated before initView looks up its children; SetParameter then
        // needs the adapters and buttons that initView creates.
        athkarView = inflater.inflate(R.layout.fragment_settings_athkar, container, false);
        initView();
        SetParameter();
        SetAction();
        return athkarView;
    }

    private void initView() {
        citationForMorningCheckBox = athkarView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment);
        citationForMorningTextView = athkarView.findViewById(R.id.citationForMorning_TextView_AthkarFragment);
        citationForMorningDescribeTextView = athkarView.findViewById(R.id.citationForMorningDescribe_TextView_AthkarFragment);
        space1View = athkarView.findViewById(R.id.space1_View_AthkarFragment);
        citationForMorningTimeTextView = athkarView.findViewById(R.id.citationForMorningTime_TextView_AthkarFragment);
        citationForMorningTimeSeekBar = athkarView.findViewById(R.id.citationForMorningTime_SeekBar_AthkarFragment);
        citationForEveningCheckBox = athkarView.findViewById(R.id.citationForEvening_CheckBox_AthkarFragment);
        citationForEveningTextView = athkarView.findViewById(R.id.citationForEvening_TextView_AthkarFragment);
        citationForEveningDescribeTextView = athkarView.findViewById(R.id.citationForEveningDescribe_TextView_AthkarFragment);
        space2View = athkarView.findViewById(R.id.space2_View_AthkarFragment);
        citationForEveningTimeTextView = athkarView.findViewById(R.id.citationForEveningTime_TextView_AthkarFragment);
        citationForEveningTimeSeekBar = athkarView.findViewById(R.id.citationForEveningTime_SeekBar_AthkarFragment);
        settingItemRecyclerView = athkarView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingFragment);
        settingItemRecyclerViewe = athkarView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingFragmentE);
        // Both adapters call back into this fragment, so onItemClick must tell the two lists apart
        // by the tag it receives.
        mainSettingsAdapter = new MainSettingsAdapter(getContext(), new ArrayList<>(), this);
        mainSettingsAdapter1 = new MainSettingsAdapter(getContext(), new ArrayList<>(), this);
        this.morningAthkarButton = this.athkarView.findViewById(R.id.b1);
        this.eveningAthkarButton = this.athkarView.findViewById(R.id.b2);
    }
    private Button morningAthkarButton;
    private Button eveningAthkarButton;

    @SuppressLint("SetTextI18n")
    private void SetParameter() {
        SettingsActivity.setTextTite(getString(R.string.athkar));

        // Re-running SetParameter redraws the summary text after the dialog changes a duration. It
        // also rebuilds both adapter rows and attaches new button listeners in place of the old
        // ones.
        this.morningAthkarButton.setOnClickListener(v -> Utils.initAzkarTimeDialog(getAppCompatActivity(), AthkarType.MorningAthkar, (position, duration) -> {
            SetParameter();
        }));
        this.eveningAthkarButton.setOnClickListener(v -> Utils.initAzkarTimeDialog(getAppCompatActivity(), AthkarType.EveningAthkar, (position, duration) -> {
            SetParameter();
        }));

        // Each date part is formatted as a string and parsed to an int; for example, the "MM"
        // pattern gives "03" and parses to 3.
        year = Integer.parseInt(Utils.getEnglishDateTime("yyyy"));
        month = Integer.parseInt(Utils.getEnglishDateTime("MM"));
        day = Integer.parseInt(Utils.getEnglishDateTime("dd"));
        yearDate = year;
        monthDate = month;
        dayDate = day;

        // The summary has two lines: the time type text and stored duration joined by ":", then
        // the reminder label and the announcement time in 12-hour form, e.g. "07:15 AM".
        this.citationForMorningTimeTextView.setText(Utils.getAzkarTimeTypeText(AthkarType.MorningAthkar)+ ":" + HawkSettings.getAzkarTimeDuration(AthkarType.MorningAthkar) + "\n"+getString(R.string.remind_time)+":"+ Utils.getTimeFormatted(PrayerTime.getTimeToAnnounceAthkar(AthkarType.MorningAthkar), "hh:mm a"));
        this.citationForEveningTimeTextView.setText(Utils.getAzkarTimeTypeText(AthkarType.EveningAthkar)+ ":" + HawkSettings.getAzkarTimeDuration(AthkarType.EveningAthkar) + "\n"+getString(R.string.remind_time)+":"+ Utils.getTimeFormatted(PrayerTime.getTimeToAnnounceAthkar(AthkarType.EveningAthkar), "hh:mm a"));

        // The adapter is cleared first, so repeated SetParameter calls leave one row instead of
        // adding more.
        mainSettingsAdapter.clear();

        mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.citation_for_morning),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer), (int) Hawk.get("athkarsmorningPrayer", 5), false));

        settingItemRecyclerView.setAdapter(mainSettingsAdapter);

        mainSettingsAdapter1.clear();

        // This is the evening counterpart, read from "athkarsevningPrayer" with the same default
        // of 5.
        mainSettingsAdapter1.add(new SubSettingAlrabeeaTimes(getString(R.string.citation_for_evening),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer) + ".", (int) Hawk.get("athkarsevningPrayer", 5), false));

        settingItemRecyclerViewe.setAdapter(mainSettingsAdapter1);

        citationForMorningTime = Hawk.get("citationForMorningTime", 30);
        citationForEveningTime = Hawk.get("citationForEveningTime", 30);

        boolean isEnableCitationForMorning = Hawk.get("isShowCitationForMorningTime", true);
        // On a later SetParameter call the listeners are already attached, but setChecked only
        // notifies them when the checked state actually changes.
        citationForMorningCheckBox.setChecked(isEnableCitationForMorning);
        citationForMorningTimeTextView.setEnabled(isEnableCitationForMorning);
        citationForMorningTimeSeekBar.setEnabled(isEnableCitationForMorning);

        boolean isEnableCitationForEvening = Hawk.get("isShowCitationForEveningTime", true);
        citationForEveningCheckBox.setChecked(isEnableCitationForEvening);
        citationForEveningTimeTextView.setEnabled(isEnableCitationForEvening);
        citationForEveningTimeSeekBar.setEnabled(isEnableCitationForEvening);
    }

    private void SetAction() {
        citationForMorningCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            citationForMorningTimeTextView.setEnabled(isChecked);
            citationForMorningTimeSeekBar.setEnabled(isChecked);

            // Both keys get the same value, but SetParameter reads back only
            // "isShowCitationForMorningTime".
            Hawk.put("isThereCitationForMorningTime", isChecked);
            Hawk.put("isShowCitationForMorningTime", isChecked);
            // The value just written is read back and logged.
            boolean isEnableCitationForMorning = Hawk.get("isShowCitationForMorningTime", true);
            Log.i(TAG, "SetAction: " + isEnableCitationForMorning);

        });


        // Matches the morning listener, but writes only the two evening keys and logs nothing.
        citationForEveningCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            citationForEveningTimeTextView.setEnabled(isChecked);
            citationForEveningTimeSeekBar.setEnabled(isChecked);

            Hawk.put("isThereCitationForEveningTime", isChecked);
            Hawk.put("isShowCitationForEveningTime", isChecked);
        });
    }

    private MainSettingsAdapter mainSettingsAdapter;
    private MainSettingsAdapter mainSettingsAdapter1;
    private RecyclerView settingItemRecyclerView;
    private RecyclerView settingItemRecyclerViewe;

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        mainSettingsAdapter.getItem(position);
        System.out.println(tag);
        mainSettingsAdapter1.getItem(position);
        // Each list holds one row, so only position 0 is handled. The trimmed tag is compared with
        // the evening title to pick the evening key, and any other tag goes to the morning key.
        // subPosition is stored as the new minute count.
        switch (position) {
            case 0:
                if (tag.trim().equals(getString(R.string.citation_for_evening))) {
                    Hawk.put("athkarsevningPrayer", subPosition);
                } else {
                    Hawk.put("athkarsmorningPrayer", subPosition);

                }
                break;
            default:
                break;
        }
    }
}

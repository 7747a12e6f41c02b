/*
 * Lists the prayer-time settings for either regular days or Ramadan, chosen by a boolean argument
 * that onCreate reads before the view is built. The flag picks which title and description arrays
 * fill the list and whether the Isha half-hour checkbox block is shown. The checkbox state is kept
 * in Hawk under "isEnableAddHalfHourIsha" and is written on every change. A tapped row opens a
 * per-prayer settings fragment or the tarawih/tahajjud fragment, and the Ramadan flag is passed on
 * to either one.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content.content.PrayerTimesSettingFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content.content.TarawihAndTahajjudSettingsFragment;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class PrayerTimesSettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private static final String TAG = "PrayerTimesSettingsF";
    private View prayerTimesSettingsView;

    private RecyclerView settingItemRecyclerView;
    private SettingsPrayerAdapter settingsAdapter;

    private TextView titleAddHalfHourIshaTextView, descriptionAddHalfHourIshaTextView;
    private View spaceView;
    private CheckBox isEnableAddHalfHourIshaCheckBox;
    /**
     * The same key is written by newInstance and read back in onCreate, so both must use this
     * constant.
     */
    public final static String IS_RAMADAN_SETTINGS_ARG = "isRamadanSettings";
    /**
     * Stays false when the fragment has no arguments, which gives the regular, non-Ramadan screen.
     */
    private boolean isRamadanSettings;

    public static PrayerTimesSettingsFragment newInstance(boolean isRamadanSettings) {
        Bundle args = new Bundle();
        PrayerTimesSettingsFragment fragment = new PrayerTimesSettingsFragment();
        args.putBoolean(IS_RAMADAN_SETTINGS_ARG, isRamadanSettings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so the flag is set before onCreateView, where
            // setupPrayerTimesSettings and SetParameter both branch on it.
            isRamadanSettings = getArguments().getBoolean(IS_RAMADAN_SETTINGS_ARG, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prayerTimesSettingsView = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);

        // The order matters: SetParameter uses views and the adapter assigned in initView, and
        // SetAction registers the checkbox listener only after SetParameter has loaded the saved
        // value.
        initView();
        SetParameter();
        SetAction();
        return prayerTimesSettingsView;
    }

    private void initView() {


        settingItemRecyclerView = prayerTimesSettingsView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        spaceView = prayerTimesSettingsView.findViewById(R.id.space_View_PrayerTimesSettingsFragment);
        isEnableAddHalfHourIshaCheckBox = prayerTimesSettingsView.findViewById(R.id.isEnableAddHalfHourIsha_CheckBox_PrayerTimesSettingsFragment);
        titleAddHalfHourIshaTextView = prayerTimesSettingsView.findViewById(R.id.titleAddHalfHourIsha_TextView_PrayerTimesSettingsFragment);
        descriptionAddHalfHourIshaTextView = prayerTimesSettingsView.findViewById(R.id.descriptionAddHalfHourIsha_TextView_PrayerTimesSettingsFragment);
        settingsAdapter = new SettingsPrayerAdapter(getContext(), setupPrayerTimesSettings(), this);
    }

    private void SetParameter() {
        // In Ramadan mode the spacer, checkbox, title and description are shown; otherwise they
        // are GONE, so they take no layout space.
        if (isRamadanSettings){
            spaceView.setVisibility(View.VISIBLE);
            isEnableAddHalfHourIshaCheckBox.setVisibility(View.VISIBLE);
            titleAddHalfHourIshaTextView.setVisibility(View.VISIBLE);
            descriptionAddHalfHourIshaTextView.setVisibility(View.VISIBLE);
            // Defaults to true when nothing is stored, so the box starts checked on a first visit.
            // The listener is not attached yet, so this initial set does not write back to Hawk.
            isEnableAddHalfHourIshaCheckBox.setChecked(Hawk.get("isEnableAddHalfHourIsha", true));

        }else {
            spaceView.setVisibility(View.GONE);
            isEnableAddHalfHourIshaCheckBox.setVisibility(View.GONE);
            titleAddHalfHourIshaTextView.setVisibility(View.GONE);
            descriptionAddHalfHourIshaTextView.setVisibility(View.GONE);
        }

        settingItemRecyclerView.setAdapter(settingsAdapter);
    }

    private void SetAction() {
        // Each toggle is saved at once, including toggles made by tapping the title or description
        // text.
        isEnableAddHalfHourIshaCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Hawk.put("isEnableAddHalfHourIsha", isChecked);
        });
        // Tapping the label toggles the checkbox, which fires the listener above and saves the new
        // value.
        titleAddHalfHourIshaTextView.setOnClickListener((v) -> {
            isEnableAddHalfHourIshaCheckBox.setChecked(!isEnableAddHalfHourIshaCheckBox.isChecked());
        });
        descriptionAddHalfHourIshaTextView.setOnClickListener((v) -> {
            isEnableAddHalfHourIshaCheckBox.setChecked(!isEnableAddHalfHourIshaCheckBox.isChecked());
        });
    }

    @Override
    public void onItemClick(int position, String clickedItemName) {
        // Every switch branch, default included, assigns prayerType, which satisfies Java's
        // definite-assignment check before it is used.
        PrayerType prayerType;
        boolean isJomaa = false;
        String prayerNameKey = "";
        // Positions 0–5 are the prayer rows. For example, position 5 yields key "jomaaPrayer",
        // type Dhuhr and isJomaa true, so Friday prayer reuses the Dhuhr type and is told apart by
        // the flag.
        if (position < 6) {
            switch (position) {
                // prayer cases
                case 0:
                    prayerNameKey = "fajrPrayer";
                    prayerType = PrayerType.Fajr;
                     break;
                case 1:
                    prayerNameKey = "dhuhrPrayer";
                    prayerType = PrayerType.Dhuhr;
                    break;
                case 2:
                    prayerNameKey = "asrPrayer";
                    prayerType = PrayerType.Asr;
                    break;
                case 3:
                    prayerNameKey = "maghribPrayer";
                    prayerType = PrayerType.Maghrib;
                    break;
                case 4:
                    prayerNameKey = "ishaPrayer";
                    prayerType = PrayerType.Isha;
                    break;
                case 5:
                    prayerNameKey = "jomaaPrayer";
                    prayerType = PrayerType.Dhuhr;
                    isJomaa = true;
                    break;
                // Only reached for a negative position such as -1. That opens a Fajr screen with
                // an empty name key.
                default:
                    prayerType = PrayerType.Fajr;
                    break;
            }

            Utils.loadFragment(PrayerTimesSettingFragment.newInstance(prayerType, prayerNameKey, isRamadanSettings, isJomaa), getAppCompatActivity(), 0);

        } else if (position == 6) {
            // go to tarawih settings
            Utils.loadFragment(TarawihAndTahajjudSettingsFragment.newInstance(getString(R.string.tarawih), isRamadanSettings), getAppCompatActivity(), 0);
        } else if (position == 7) {
            // go to tahajjud settings
            Utils.loadFragment(TarawihAndTahajjudSettingsFragment.newInstance(getString(R.string.tahajjud), isRamadanSettings), getAppCompatActivity(), 0);

        }
    }


    /**
     * The loop runs over the title array but indexes the description and icon arrays, whose length
     * comes from the description array. The description array must therefore be at least as long
     * as the title array.
     */
    private List<SettingAlrabeeaTimes> setupPrayerTimesSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        String[] prayerTimesSettingsTitleArray;
        String[] prayerTimesSettingsDescriptionArray;
        if (isRamadanSettings){
            prayerTimesSettingsTitleArray = getResources().getStringArray(R.array.prayer_times_settings_title_ramadan);
            prayerTimesSettingsDescriptionArray = getResources().getStringArray(R.array.prayer_times_settings_description_ramadan);
        }else {
            prayerTimesSettingsTitleArray = getResources().getStringArray(R.array.prayer_times_settings_title);
            prayerTimesSettingsDescriptionArray = getResources().getStringArray(R.array.prayer_times_settings_description);
        }
        int[] prayerTimesSettingIconArray = setupPrayerTimesSettingsIconArray(prayerTimesSettingsDescriptionArray.length);
        for (int i = 0; i < prayerTimesSettingsTitleArray.length; i++) {
            settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(prayerTimesSettingsTitleArray[i], prayerTimesSettingsDescriptionArray[i], prayerTimesSettingIconArray[i]));
        }

        return settingAlrabeeaTimes;
    }

    /**
     * Every slot ends up 0. The adapter hides the icon card for ids of 0 or less, so these rows
     * show no icon.
     */
    private int[] setupPrayerTimesSettingsIconArray(int length) {
        int[] prayerTimesSettingIconArray = new int[length];
        for (int i = 0; i < prayerTimesSettingIconArray.length; i++) {
            prayerTimesSettingIconArray[i] = 0;
        }
        return prayerTimesSettingIconArray;
    }

}

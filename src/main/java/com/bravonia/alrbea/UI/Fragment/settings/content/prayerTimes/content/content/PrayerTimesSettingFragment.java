/*
 * Builds a settings screen for one prayer's timing options and saves every change to Hawk storage.
 * onCreate reads the prayer type, internal prayer name and the Ramadan and Friday (Jomaa) flags
 * from the arguments. onCreateView then fills a RecyclerView adapter with rows tagged by
 * SettingItems, reading each row's current value and switch state from Hawk with computed
 * defaults. The adapter reports each switch toggle or value change back through onItemClick, where
 * the row's tag picks the Hawk keys to write. Ramadan values live under keys prefixed with
 * "ramadan", and the Jomaa flag also turns on a static PrayerTime switch until onDestroy.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * Registers itself as the adapter's SettingsAdapterCallback, so every row's clicks and value
 * changes come back to onItemClick.
 */
public class PrayerTimesSettingFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {
    private static final String TAG = "PrayerTimesSettingF";
    /**
     * Argument keys shared by newInstance and onCreate; renaming one side alone makes onCreate
     * fall back to its defaults.
     */
    public static final String TYPE_OF_PRAYER_ARG = "typeOfPrayer";
    public static final String NAME_OF_PRAYER_ARG = "nameOfPrayer";
    public static final String IS_RAMADAN_SETTINGS_ARG = "isRamadanSettings";
    public static final String IS_JOMAA_ARG = "isJomaa";
    private RecyclerView settingItemRecyclerView;
    private View prayerTimesSettingView;

    private MainSettingsAdapter mainSettingsAdapter;
    private PrayerType prayerType;
    private PrayerTime prayerTime;
    private String nameOfPrayer;
    private boolean isRamadanSettings;
    private boolean isJomaa;
    /**
     * The key fields and the two defaults below are filled by SetParameter from Utils.putPrayKey,
     * so they are valid only after onCreateView has run.
     */
    private String nameOfPrayerKey;
    private String postOrPreToPrayKey;
    private int timeBetweenAdanAndIkamaDefault;
    private String timeOfIkamaDefault;
    private String isEnablePostOrPrePrayKey;
    private String isEnableTimeBetweenAdanAndIkamaKey;
    private String isEnableTimeOfIkamaKey;

    /**
     * The prayer type is stored as its ordinal and turned back into a constant in onCreate with
     * PrayerType.values()[ordinal], so both sides depend on the enum's declaration order.
     */
    public static PrayerTimesSettingFragment newInstance(PrayerType typeOfPrayer, String nameOfPrayer, boolean isRamadanSettings, boolean isJomaa) {
        PrayerTimesSettingFragment fragment = new PrayerTimesSettingFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_OF_PRAYER_ARG, typeOfPrayer.ordinal());
        args.putString(NAME_OF_PRAYER_ARG, nameOfPrayer);
        args.putBoolean(IS_RAMADAN_SETTINGS_ARG, isRamadanSettings);
        args.putBoolean(IS_JOMAA_ARG, isJomaa);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, prayerType and nameOfPrayer stay null, and initView and SetParameter
        // dereference them, so the fragment must be created through newInstance.
        if (getArguments() != null) {
            // A missing type falls back to Fajr; an ordinal outside the enum's range throws an
            // ArrayIndexOutOfBoundsException on the next line.
            int ordinal = getArguments().getInt(TYPE_OF_PRAYER_ARG, PrayerType.Fajr.ordinal());
            prayerType = PrayerType.values()[ordinal];
            prayerTime = prayerType.prayerTime;
            nameOfPrayer = getArguments().getString(NAME_OF_PRAYER_ARG, "");
            isRamadanSettings = getArguments().getBoolean(IS_RAMADAN_SETTINGS_ARG, false);
            isJomaa = getArguments().getBoolean(IS_JOMAA_ARG, false);
            // Sets a static, process-wide flag, so it stays on for all PrayerTime users while this
            // fragment lives; it is never set to false here.
            if (isJomaa)
                PrayerTime.EnableJomaaForTesting = true;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the static flag whatever this instance's isJomaa was, ending the effect set in
        // onCreate.
        PrayerTime.EnableJomaaForTesting = false;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initView creates the adapter and binds the title, and SetParameter
        // then attaches that adapter and fills it.
        prayerTimesSettingView = inflater.inflate(R.layout.fragment_prayer_times_setting, container, false);
        initView();
        SetParameter();
        SetAction();
        return prayerTimesSettingView;
    }

    private void initView() {
        settingItemRecyclerView = prayerTimesSettingView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingFragment);
        // The adapter starts empty and receives its rows in SetParameter; passing this makes
        // onItemClick the adapter's callback.
        mainSettingsAdapter = new MainSettingsAdapter(getContext(), new ArrayList<SubSettingAlrabeeaTimes>(), this);
        TextView title = prayerTimesSettingView.findViewById(R.id.tv_prayer_time_title);
        // FullString_R_ID is a string resource id, so setText resolves the localized full name of
        // the prayer.
        title.setText(prayerType.FullString_R_ID);
    }

    private void SetParameter() {
        settingItemRecyclerView.setAdapter(mainSettingsAdapter);
        // putPrayKey returns a positional array: keys at indices 0, 1, 3, 4 and 5, an int default
        // at 2 and a String default at 6. A change in that order breaks these casts with a
        // ClassCastException.
        Object[] objects = Utils.putPrayKey(getContext(), nameOfPrayer, isRamadanSettings);
        nameOfPrayerKey = (String) objects[0];
        postOrPreToPrayKey = (String) objects[1];
        timeBetweenAdanAndIkamaDefault = (int) objects[2];
        isEnablePostOrPrePrayKey = (String) objects[3];
        isEnableTimeBetweenAdanAndIkamaKey = (String) objects[4];
        isEnableTimeOfIkamaKey = (String) objects[5];
        timeOfIkamaDefault = (String) objects[6];

        // A single variable is reused for every row; each add call keeps the object just built,
        // and the next row replaces only the local reference.
        SubSettingAlrabeeaTimes subSettingAlrabeeaTimes;

        //**********************add text view time to begin announcement*********************//
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.prayer_time_announcement), ViewsAlrabeeaTimes.TEXT_VIEW, getString(R.string.show_prayer_time_announcement_for_four_minutes));
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        // The key joins the Ramadan prefix, a fixed name and the prayer key; in Ramadan mode it
        // begins "ramadanisEnableprayerTimeAnnouncement". A missing value counts as enabled.
        subSettingAlrabeeaTimes.setEnable((Boolean) Hawk.get(getRamadanKey() + "isEnableprayerTimeAnnouncement" + nameOfPrayerKey, true));

        subSettingAlrabeeaTimes.setisShowSpace(true);
        subSettingAlrabeeaTimes.setEnabled(true);
        subSettingAlrabeeaTimes.setisPray(true);
        subSettingAlrabeeaTimes.setTag(SettingItems.PrayerTimeAnnouncement);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        //**********************add number picker to get adjust prayer time****************//
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.edit_pray_time) + " " + getNameOfPrayer(), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.edit_pray_time) + " " + getNameOfPrayer(), (int) Hawk.get(postOrPreToPrayKey, 0));
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setisShowSpace(true);
        subSettingAlrabeeaTimes.setEnabled(false);
        subSettingAlrabeeaTimes.setEnable((Boolean) Hawk.get(isEnablePostOrPrePrayKey, false));
        subSettingAlrabeeaTimes.setisPray(true);
        subSettingAlrabeeaTimes.setTag(SettingItems.AdjustPrayerTime);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        // Friday shows no separate minutes-between row; its announcement row also writes the
        // timeBetweenAdanAndIkama keys in onItemClick instead.
        if (isJomaa) {
            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.time_ofjomaaa), ViewsAlrabeeaTimes.TIME_PICKER, "", (String) Hawk.get(getRamadanKey() + "timeOfIkama" + nameOfPrayerKey, timeOfIkamaDefault));
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            // The default switch state is isJomaa, which is true in this branch, so a Friday fixed
            // time starts enabled.
            subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(isEnableTimeOfIkamaKey, isJomaa));
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setTag(SettingItems.FixedIkamaTime);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.time_between_adan_and_jomaa), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, "", (int) Hawk.get(getRamadanKey() + "announcementShowTimeIkama" + nameOfPrayerKey, Utils.getAnnouncementShowTimeDefault(getAppCompatActivity(), nameOfPrayer, isRamadanSettings)));
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            // This switch state comes from prayerTime.isAllowedToAnnounceIkama() rather than from
            // a Hawk enable key.
            subSettingAlrabeeaTimes.setEnable(prayerTime.isAllowedToAnnounceIkama());
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setisPray(true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            subSettingAlrabeeaTimes.setTag(SettingItems.IkamaAnnouncementDuration);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);
        } else {
            //*********************add number picker to get time in minutes between azan and ikama**************************//
            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.time_between_adan_and_ikama), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, "", (int) Hawk.get(getRamadanKey() + "timeBetweenAdanAndIkama" + nameOfPrayerKey, timeBetweenAdanAndIkamaDefault));
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(isEnableTimeBetweenAdanAndIkamaKey, true));
            subSettingAlrabeeaTimes.setTag(SettingItems.TimeBetweenAzanAndIkama);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

            //**********************add time picker to get time of ikama***********************//
            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.time_of_ikama), ViewsAlrabeeaTimes.TIME_PICKER, "", (String) Hawk.get(getRamadanKey() + "timeOfIkama" + nameOfPrayerKey, timeOfIkamaDefault));
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            // isJomaa is always false in this branch, so a fixed Ikama time starts disabled unless
            // a stored value says otherwise.
            subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(isEnableTimeOfIkamaKey, isJomaa));
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setisPray(true);
            subSettingAlrabeeaTimes.setTag(SettingItems.FixedIkamaTime);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

            //*********************add number picker to announce ikama time**************************//
            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.announcement_show_time), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, "", (int) Hawk.get(getRamadanKey() + "announcementShowTimeIkama" + nameOfPrayerKey, Utils.getAnnouncementShowTimeDefault(getAppCompatActivity(), nameOfPrayer, isRamadanSettings)));
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(getRamadanKey() + "isEnableannouncementShowTimeIkama" + nameOfPrayerKey, true));
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setisPray(true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            subSettingAlrabeeaTimes.setTag(SettingItems.IkamaAnnouncementDuration);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);
        }

        //**********************add number picker to get time to praying********************//
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.time_to_finish_the_prayer), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(isJomaa ? R.string.lock_during_friday_sermon_and_prayer : R.string.lock_during_prayer), (int) Hawk.get(getRamadanKey() + "lockDuringPrayer" + nameOfPrayerKey, Utils.getTimeToFinishThePrayer(getAppCompatActivity(), nameOfPrayer, isRamadanSettings)));
        subSettingAlrabeeaTimes.setisPray(true);
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setisShowSpace(true);
        subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(getRamadanKey() + "isEnablelockDuringPrayer" + nameOfPrayerKey, true));
        subSettingAlrabeeaTimes.setisShowSpace(true);
        subSettingAlrabeeaTimes.setEnabled(true);
        subSettingAlrabeeaTimes.setTag(SettingItems.PrayingTime);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        // Fajr gets two extra rows. The Friday Fajr lock key uses the raw nameOfPrayer instead of
        // nameOfPrayerKey; outside Ramadan, "fajrPrayer" gives
        // "lockDuringPrayerfajrPrayerjomaaPrayer".
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer")) {
            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.time_to_finish_the_fajer_prayer_on_jomaa), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.lock_during_prayer), (int) Hawk.get(getRamadanKey() + "lockDuringPrayer" + nameOfPrayer + "jomaaPrayer", Utils.getTimeToFinishThePrayer(getAppCompatActivity(), "jomaaPrayer", isRamadanSettings)));
            subSettingAlrabeeaTimes.setisPray(true);
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(getRamadanKey() + "isEnablelockDuringPrayer" + nameOfPrayer + "jomaaPrayer", true));
            subSettingAlrabeeaTimes.setisShowSpace(true);
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setTag(SettingItems.FajrPrayingTimeDuringJomaa);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

            //********************add number picker to show time of announce duha praying*********************//
            subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.prayer_time_announcement_al_duha_prayer), ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.announcement_of_the_time_of_the_al_duha_prayers_after_the_sunrise_fifteen_minutes_for_5_minutes), (int) Hawk.get(isRamadanSettings ? "ramadanpostOrPreToPrayduhaPrayer" : "postOrPreToPrayduhaPrayer", 15));
            subSettingAlrabeeaTimes.setisPray(true);
            subSettingAlrabeeaTimes.setShowEnableButton(true);
            subSettingAlrabeeaTimes.setEnable((boolean) Hawk.get(getRamadanKey() + "isEnableprayerTimeAnnouncementduhaPrayer", true));
            subSettingAlrabeeaTimes.setisShowSpace(true);
            subSettingAlrabeeaTimes.setEnabled(true);
            subSettingAlrabeeaTimes.setTag(SettingItems.DuhaPrayerAnnouncement);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);
        }
    }

    /**
     * Maps the internal prayer name to its localized label, ignoring case; an unknown name gives
     * an empty string, which leaves a trailing space in the adjust row's title.
     */
    private String getNameOfPrayer() {
        if (nameOfPrayer.equalsIgnoreCase("fajrPrayer"))
            return getString(R.string.fajr);
        else if (nameOfPrayer.equalsIgnoreCase("dhuhrPrayer"))
            return getString(R.string.dhuhr);
        else if (nameOfPrayer.equalsIgnoreCase("asrPrayer"))
            return getString(R.string.asr);
        else if (nameOfPrayer.equalsIgnoreCase("maghribPrayer"))
            return getString(R.string.maghrib);
        else if (nameOfPrayer.equalsIgnoreCase("ishaPrayer"))
            return getString(R.string.isha);
        else if (nameOfPrayer.equalsIgnoreCase("jomaaPrayer"))
            return getString(R.string.jomaa);
        return "";
    }

    /**
     * Left empty; all user interaction arrives through onItemClick from the adapter.
     */
    private void SetAction() {
    }

    /**
     * The row's tag, not its position, picks the branch. For ENABLE_BUTTON, number is 1 for on;
     * otherwise it is the row's new value. The tag parameter is not read, and the cast relies on
     * SetParameter giving every row a SettingItems tag.
     */
    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int number, String tag) {
        SubSettingAlrabeeaTimes item = mainSettingsAdapter.getItem(position);
        switch (((SettingItems) item.getTag())) {
            case AdjustPrayerTime -> {
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    boolean isEnablePostOrPrePray = number == 1;
                    Hawk.put(isEnablePostOrPrePrayKey, isEnablePostOrPrePray);
                    // Turning the switch off stores a 0-minute offset, so no leftover shift stays
                    // active. Turning it on also resets the stored offset and the shown value to
                    // 0.
                    if (!isEnablePostOrPrePray) {
                        Hawk.put(getRamadanKey() + "postOrPreToPray" + nameOfPrayerKey, 0);
                    } else {
                        Hawk.put(postOrPreToPrayKey, 0);
                        item.setPositionDefaultValue(0);
                    }
                    item.setEnable(isEnablePostOrPrePray);
                    mainSettingsAdapter.notifyItemChanged(position);
                } else
                    Hawk.put(getRamadanKey() + "postOrPreToPray" + nameOfPrayerKey, number);
            }
            case TimeBetweenAzanAndIkama -> {
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    boolean isEnableTimeBetweenAdanAndIkama = number == 1;
                    item.setEnable(isEnableTimeBetweenAdanAndIkama);
                    // A minutes-between Ikama and a fixed Ikama time exclude each other. Enabling
                    // this row turns off the fixed-time row, saves that, and redraws the row found
                    // by its tag.
                    if (isEnableTimeBetweenAdanAndIkama) {
                        SubSettingAlrabeeaTimes settingAlrabeeaTimes = mainSettingsAdapter.getByTag(SettingItems.FixedIkamaTime);
                        settingAlrabeeaTimes.setEnable(false);
                        Hawk.put(isEnableTimeOfIkamaKey, false);
                        mainSettingsAdapter.notifyItemChangedByTag(SettingItems.FixedIkamaTime);
                    }
                    Hawk.put(isEnableTimeBetweenAdanAndIkamaKey, isEnableTimeBetweenAdanAndIkama);
                    mainSettingsAdapter.notifyItemChanged(position);
                } else
                    Hawk.put(getRamadanKey() + "timeBetweenAdanAndIkama" + nameOfPrayerKey, number);
            }
            case FixedIkamaTime -> {
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    boolean isEnableTimeOfIkama = number == 1;
                    Hawk.put(isEnableTimeOfIkamaKey, isEnableTimeOfIkama);
                    item.setEnable(isEnableTimeOfIkama);
                    mainSettingsAdapter.notifyItemChanged(position);
                    // The reverse exclusion is skipped on Friday because the
                    // TimeBetweenAzanAndIkama row is never added there, so getByTag would have
                    // nothing to disable.
                    if (isEnableTimeOfIkama && !isJomaa) {
                        SubSettingAlrabeeaTimes settingAlrabeeaTimes = mainSettingsAdapter.getByTag(SettingItems.TimeBetweenAzanAndIkama);
                        settingAlrabeeaTimes.setEnable(false);
                        Hawk.put(isEnableTimeBetweenAdanAndIkamaKey, false);
                        mainSettingsAdapter.notifyItemChangedByTag(SettingItems.TimeBetweenAzanAndIkama);
                    }
                } else
                    Hawk.put(getRamadanKey() + "timeOfIkama" + nameOfPrayerKey, item.getPositionDefaultValueString());
            }
            case IkamaAnnouncementDuration -> {
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    boolean isAllowToAnnouncementShowTimeIkama = number == 1;
                    Hawk.put(getRamadanKey() + "isEnableannouncementShowTimeIkama" + nameOfPrayerKey, isAllowToAnnouncementShowTimeIkama);
                    // On Friday this row stands in for the missing minutes-between row, so its
                    // switch state and value are written to the timeBetweenAdanAndIkama keys as
                    // well.
                    if (isJomaa)
                        Hawk.put(getRamadanKey() + "isEnabletimeBetweenAdanAndIkama" + nameOfPrayerKey, isAllowToAnnouncementShowTimeIkama);
                    item.setEnable(isAllowToAnnouncementShowTimeIkama);
                    mainSettingsAdapter.notifyItemChanged(position);
                } else {
                    Hawk.put(getRamadanKey() + "announcementShowTimeIkama" + nameOfPrayerKey, number);
                    if (isJomaa)
                        Hawk.put(getRamadanKey() + "timeBetweenAdanAndIkama" + nameOfPrayerKey, number);
                }
            }
            case PrayingTime -> {
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    boolean isEnableTimeForPrayingPrayer = number == 1;
                    Hawk.put(getRamadanKey() + "isEnablelockDuringPrayer" + nameOfPrayerKey, isEnableTimeForPrayingPrayer);
                    if (!isEnableTimeForPrayingPrayer) {
                        Hawk.put(getRamadanKey() + "lockDuringPrayer" + nameOfPrayerKey, 0);
                    } else {
                        // Re-enabling restores the computed default lock time instead of the old
                        // value, and shows that default on the row.
                        int timeForPrayingPrayer = Utils.getTimeToFinishThePrayer(getAppCompatActivity(), nameOfPrayerKey, isRamadanSettings);
                        Hawk.put(getRamadanKey() + "lockDuringPrayer" + nameOfPrayerKey, Utils.getTimeToFinishThePrayer(getAppCompatActivity(), nameOfPrayerKey, isRamadanSettings));
                        item.setPositionDefaultValue(timeForPrayingPrayer);
                    }
                    item.setEnable(isEnableTimeForPrayingPrayer);
                    mainSettingsAdapter.notifyItemChanged(position);
                } else
                    Hawk.put(getRamadanKey() + "lockDuringPrayer" + nameOfPrayerKey, number);
            }
            // This row has only a switch, so any event from it is stored as enabled exactly when
            // number is 1.
            case PrayerTimeAnnouncement -> Hawk.put(getRamadanKey() + "isEnableprayerTimeAnnouncement" + nameOfPrayerKey, number == 1);
            case FajrPrayingTimeDuringJomaa -> {
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    boolean isEnableTimeForPrayingPrayerDuringJomaa = number == 1;
                    // These keys use the raw nameOfPrayer plus "jomaaPrayer", matching the keys
                    // SetParameter reads for this row.
                    Hawk.put(getRamadanKey() + "isEnablelockDuringPrayer" + nameOfPrayer + "jomaaPrayer", isEnableTimeForPrayingPrayerDuringJomaa);
                    if (!isEnableTimeForPrayingPrayerDuringJomaa) {
                        Hawk.put(getRamadanKey() + "lockDuringPrayer" + nameOfPrayer + "jomaaPrayer", 0);
                    } else {
                        int timeForPrayingPrayerDuringJomaa = Utils.getTimeToFinishThePrayer(getAppCompatActivity(), "jomaaPrayer", isRamadanSettings);
                        Hawk.put(getRamadanKey() + "lockDuringPrayer" + nameOfPrayer + "jomaaPrayer", timeForPrayingPrayerDuringJomaa);
                        item.setPositionDefaultValue(timeForPrayingPrayerDuringJomaa);
                    }
                    item.setEnable(isEnableTimeForPrayingPrayerDuringJomaa);
                    mainSettingsAdapter.notifyItemChanged(position);
                } else {
                    Hawk.put(getRamadanKey() + "lockDuringPrayer" + nameOfPrayer + "jomaaPrayer", number);
                }
            }
            case DuhaPrayerAnnouncement -> {
                // Turning Duha off stores a 0 offset; turning it on restores 15 and redraws the
                // row. Only the enable path calls notifyItemChanged, so after a disable the row's
                // switch state is refreshed by the adapter itself, if at all.
                String post = isRamadanSettings ? "ramadanpostOrPreToPrayduhaPrayer" : "postOrPreToPrayduhaPrayer";
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put(getRamadanKey() + "isEnableprayerTimeAnnouncementduhaPrayer", number == 1);
                    if (number != 1) {
                        Hawk.put(post, 0);
                    } else {
                        Hawk.put(post, 15);
                        item.setPositionDefaultValue(15);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                } else {
                    Hawk.put(post, number);
                }
            }
            // KhutbaDuration and KhutbaFixedTime reach this branch, but SetParameter never adds
            // rows with those tags.
            default -> {
            }
        }
    }

    /**
     * Prefix for season-specific keys, for example "ramadan" + "lockDuringPrayer" +
     * nameOfPrayerKey in Ramadan mode and the bare name otherwise.
     */
    public String getRamadanKey() {
        return isRamadanSettings ? "ramadan" : "";
    }

    /**
     * Each row gets one of these as its tag in SetParameter, and onItemClick switches on that tag,
     * so rows can be added or reordered without breaking the handlers.
     */
    public enum SettingItems {
        PrayerTimeAnnouncement,
        AdjustPrayerTime,
        TimeBetweenAzanAndIkama,
        FixedIkamaTime,
        IkamaAnnouncementDuration,
        PrayingTime,
        FajrPrayingTimeDuringJomaa,
        DuhaPrayerAnnouncement,
        KhutbaDuration,
        KhutbaFixedTime
    }
}

/*
 * Shows and edits the settings of one night prayer, Tarawih or Tahajjud, chosen by comparing the
 * name argument to the localized Tarawih string. onCreate reads the arguments. onCreateView then
 * runs a fixed sequence: initView finds the widgets and creates an empty adapter, SetParameter
 * fills two adapter rows and restores the checkbox and radio state from Hawk, and SetAction
 * attaches the listeners that write changes back. Row clicks return through onItemClick, which
 * opens a dialog for row 0 (prayer time) or row 1 (prayer duration) and rewrites that row's title
 * after a confirmed change.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content.content;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;

public class TarawihAndTahajjudSettingsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String NAME_OF_PRAYER_ARG = "nameOfPrayer";
    public static final String IS_RAMADAN_SETTINGS_ARG = "isRamadanSettings";
    private static final String TAG = "Tar&TahSettingsFragment";
    private View tarawihAndTahajjud;
    private String nameOfPrayer;
    private AppCompatCheckBox isEnableCheckBox;
    private RadioGroup optionOfTarawihAndTahajjudRadioGroup;
    private AppCompatRadioButton activationOfTheDeclarationOfPrayerAppCompatRadioButton;
    private AppCompatRadioButton enableAndStopGalleryAppCompatRadioButton;
    private RecyclerView settingItemRecyclerView;
    private MainSettingsAdapter mainSettingsAdapter;
    /**
     * Only affects the key prefix from getRamadanKey and the Utils calls inside getDelayOFTarawih.
     */
    private boolean isRamadanSettings;
    /**
     * Stays false when the fragment has no arguments, so the fragment then behaves as the Tahajjud
     * screen.
     */
    private boolean isTarawih;

    /**
     * Use this factory rather than the constructor, because onCreate only reads the argument
     * Bundle. The framework keeps that Bundle when it recreates the fragment.
     */
    public static TarawihAndTahajjudSettingsFragment newInstance(String nameOfPrayer, boolean isRamadanSettings) {
        Bundle args = new Bundle();
        TarawihAndTahajjudSettingsFragment fragment = new TarawihAndTahajjudSettingsFragment();
        args.putString(NAME_OF_PRAYER_ARG, nameOfPrayer);
        args.putBoolean(IS_RAMADAN_SETTINGS_ARG, isRamadanSettings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nameOfPrayer = getArguments().getString(NAME_OF_PRAYER_ARG, "");
            isRamadanSettings = getArguments().getBoolean(IS_RAMADAN_SETTINGS_ARG, false);
            // The match ignores case and uses the localized string. Any other name, including the
            // empty default, selects every Tahajjud key and branch.
            isTarawih = nameOfPrayer.equalsIgnoreCase(getString(R.string.tarawih));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This static flag is set on each view creation but cleared only in onDestroy. It
        // therefore stays on across view recreations for as long as the fragment exists.
        PrayerTime.EnableRamadanForTesting = true;
        tarawihAndTahajjud = inflater.inflate(R.layout.fragment_tarawih_and_tahajjud_settings, container, false);
        initView();
        SetParameter();
        SetAction();
        return tarawihAndTahajjud;
    }

    @Override
    public void onDestroy() {
        PrayerTime.EnableRamadanForTesting = false;
        super.onDestroy();
    }

    private void initView() {
        isEnableCheckBox = tarawihAndTahajjud.findViewById(R.id.isEnable_CheckBox_TarawihAndTahajjudSettingsFragment);
        optionOfTarawihAndTahajjudRadioGroup = tarawihAndTahajjud.findViewById(R.id.optionOfTarawihAndTahajjud_RadioGroup_TarawihAndTahajjudSettingsFragment);
        activationOfTheDeclarationOfPrayerAppCompatRadioButton = tarawihAndTahajjud.findViewById(R.id.activationOfTheDeclarationOfPrayer_AppCompatRadioButton_TarawihAndTahajjudSettingsFragment);
        enableAndStopGalleryAppCompatRadioButton = tarawihAndTahajjud.findViewById(R.id.enableAndStopGallery_AppCompatRadioButton_TarawihAndTahajjudSettingsFragment);
        settingItemRecyclerView = tarawihAndTahajjud.findViewById(R.id.settingItem_RecyclerView_TarawihAndTahajjudSettingsFragment);
        // The adapter starts empty. SetParameter adds exactly two rows, and their positions 0 and
        // 1 are the cases onItemClick switches on.
        mainSettingsAdapter = new MainSettingsAdapter(getContext(), new ArrayList<>(), this);
        TextView title = tarawihAndTahajjud.findViewById(R.id.tv_prayer_time_title);
        title.setText(nameOfPrayer);
    }

    private void SetParameter() {
        setTitle();
        settingItemRecyclerView.setAdapter(mainSettingsAdapter);
        SubSettingAlrabeeaTimes subSettingAlrabeeaTimes;
        long timeLong;
        long timetahajjudTimeLong = PrayerType.Tarawih.prayerTime.getAzanTime();
        long tahajjudTimeLong = PrayerType.Tahajjud.prayerTime.getAzanTime();
        // Converts Isha's gap from azan to athkar unlock from milliseconds to whole minutes. For
        // example, 1,500,000 ms gives 25. Integer division drops any remainder, so 90,000 ms gives
        // 1.
        timeLong = (PrayerType.Isha.prayerTime.getTimeUntilUnlockAthkar() - PrayerType.Isha.prayerTime.getAzanTime()) / 60000;
        // For Tarawih, row 0 shows the Tarawih azan time in 12-hour form plus the Isha minutes
        // above. For Tahajjud it shows only the Tahajjud azan time.
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(
                getString(R.string.current_prayer_time) + (isTarawih ? (Utils.getTimeWith12(Utils.getTimeFormatted(timetahajjudTimeLong, "hh:mm a")) + "\n" + getString(R.string.current_tarawih) + timeLong) : Utils.getTimeFormatted(tahajjudTimeLong, "hh:mm a")),
                ViewsAlrabeeaTimes.BUTTON, "تعديل", true);
        subSettingAlrabeeaTimes.setShowEnableButton(false);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);
        // Row 1 shows only the minutes key, which defaults to 30 when nothing is stored. The
        // separate hours key edited in onItemClick is not part of this title.
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(
                getString(R.string.declaration_of_prayer) + "\n" + getString(R.string.the_time_it_takes_to_finish_prayer) + ":" + Hawk.get((isTarawih ? "ramadanDurationOfTarawih" : "ramadanDurationOfTahajjud"), 30),
                ViewsAlrabeeaTimes.BUTTON, "تعديل", true);
        subSettingAlrabeeaTimes.setShowEnableButton(false);
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);
        // State is restored before SetAction attaches the listeners. These setChecked calls
        // therefore write nothing to Hawk and do not delete the stored option.
        isEnableCheckBox.setChecked(Hawk.get((isTarawih ? "ramadanisEnabletarawihPrayer" : "ramadanisEnabletahajjudPrayer"), false));
        if (isEnableCheckBox.isChecked()) {
            optionOfTarawihAndTahajjudRadioGroup.setVisibility(View.VISIBLE);
        } else {
            optionOfTarawihAndTahajjudRadioGroup.setVisibility(View.GONE);
        }
        if (isTarawih) {
            activationOfTheDeclarationOfPrayerAppCompatRadioButton.setText(R.string.activation_of_the_declaration_of_tarawih_prayer);
            // A stored option of 1 checks the declaration button, and any other value checks the
            // gallery button. A missing key counts as 1.
            int optionOfTarawihOfTarawih = Hawk.get("optionOfTarawihOfTarawih", 1);
            if (optionOfTarawihOfTarawih == 1) {
                activationOfTheDeclarationOfPrayerAppCompatRadioButton.setChecked(true);
            } else {
                enableAndStopGalleryAppCompatRadioButton.setChecked(true);
            }
        } else {
            activationOfTheDeclarationOfPrayerAppCompatRadioButton.setText(R.string.activation_of_the_declaration_of_tahajjud_prayer);
            int optionOfTarawihOfTarawih = Hawk.get("optionOfTahajjudOfTahajjud", 1);
            if (optionOfTarawihOfTarawih == 1) {
                activationOfTheDeclarationOfPrayerAppCompatRadioButton.setChecked(true);
            } else {
                enableAndStopGalleryAppCompatRadioButton.setChecked(true);
            }
        }
        enableAndStopGalleryAppCompatRadioButton.setText(R.string.enable_and_stop_gallery);
    }

    private void SetAction() {
        isEnableCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    optionOfTarawihAndTahajjudRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    optionOfTarawihAndTahajjudRadioGroup.setVisibility(View.GONE);

                }
                Hawk.put(isTarawih ? "ramadanisEnabletarawihPrayer" : "ramadanisEnabletahajjudPrayer", isChecked);
                // Disabling drops the stored option and shows the declaration button, the default
                // of 1 that the next load falls back to. Enabling keeps the stored option.
                if (!isChecked) {
                    // setChecked can fire the radio group listener, which stores 1. The delete has
                    // to run after it so the key ends up absent rather than rewritten.
                    activationOfTheDeclarationOfPrayerAppCompatRadioButton.setChecked(true);
                    Hawk.delete(isTarawih ? "optionOfTarawihOfTarawih" : "optionOfTahajjudOfTahajjud");
                }
            }
        });
        // i is the id of the newly checked button. The declaration button maps to 1 and any other
        // id maps to 2, matching the values SetParameter reads.
        optionOfTarawihAndTahajjudRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            Hawk.put(isTarawih ? "optionOfTarawihOfTarawih" : "optionOfTahajjudOfTahajjud", i == activationOfTheDeclarationOfPrayerAppCompatRadioButton.getId() ? 1 : 2);
        });
    }

    /**
     * Sets the activity title through a static call. A name matching neither localized string
     * leaves the current title unchanged.
     */
    private void setTitle() {
        if (nameOfPrayer.equalsIgnoreCase(getString(R.string.tarawih))) {
            SettingsActivity.setTextTite(getString(R.string.tarawih_prayer));
        } else if (nameOfPrayer.equalsIgnoreCase(getString(R.string.tahajjud))) {
            SettingsActivity.setTextTite(getString(R.string.tahajjud_prayer));
        }
    }

    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        // The row object stays shared with the adapter. Each branch edits its title and then calls
        // setItem so the list redraws that row.
        SubSettingAlrabeeaTimes subSettingAlrabeeaTimes = mainSettingsAdapter.getItem(position);
        getDelayOFTarawih();
        switch (position) {
            case 0:
                if (isTarawih) {
                    // For Tarawih, the time is changed only inside this confirm dialog. On success
                    // the title is rebuilt from fresh PrayerType values, so it shows whatever the
                    // dialog changed.
                    Utils.initConfirmDialogt(getAppCompatActivity(), 0, getString(R.string.prayer_time_define), "تعديل", true, true, new OnSuccessful() {
                        @Override
                        public void onSuccessful(boolean successful) {
                            if (successful) {
                                long timetahajjudTimeLong = PrayerType.Tarawih.prayerTime.getAzanTime();
                                long timeLong = (PrayerType.Isha.prayerTime.getTimeUntilUnlockAthkar() - PrayerType.Isha.prayerTime.getAzanTime()) / 60000;
                                subSettingAlrabeeaTimes.setTitle(Utils.getTimeWith12(Utils.getTimeFormatted(timetahajjudTimeLong, "hh:mm a")) + "\n" + getString(R.string.current_tarawih) + timeLong);
                                mainSettingsAdapter.setItem(position, subSettingAlrabeeaTimes);
                            }
                        }
                    });
                } else {
                    Calendar mcurrentTime = Calendar.getInstance();
                    // The picker opens at the stored time, which is 00:00 if nothing is stored.
                    // The false argument selects 12-hour display.
                    int hour = Hawk.get("tahajjudPrayerTimeHour", 0);
                    int minute = Hawk.get("tahajjudPrayerTimeMinute", (Integer) 0);
                    TimePickerDialog mTimePicker = new TimePickerDialog(getContext(), (timePicker, selectedHour, selectedMinute) ->
                    {
                        // Hour and minute are stored as separate keys. The next click reads them
                        // back to seed the picker.
                        Hawk.put("tahajjudPrayerTimeHour", selectedHour);
                        Hawk.put("tahajjudPrayerTimeMinute", selectedMinute);
                        subSettingAlrabeeaTimes.setTitle(getString(R.string.prayer_time_define) + "\n" + getString(R.string.current_prayer_time) + Utils.getTimeWith12(selectedHour + ":" + selectedMinute));
                        // Position 0 is fixed here because this branch only runs for row 0.
                        mainSettingsAdapter.setItem(0, subSettingAlrabeeaTimes);
                    }, hour, minute, false);
                    mTimePicker.setTitle("Select Time");
                    mTimePicker.show();
                }
                break;
            case 1:
                if (isTarawih) {
                    // The duration dialog is seeded from two keys: the hours key, whose name ends
                    // in an extra "h" and defaults to 0, and the minutes key, which defaults to
                    // 30. Seconds start at 0 and are not stored.
                    Utils.initConfirmDialogNumberRamadan(getAppCompatActivity(), 0, getString(R.string.prayer_time_define), "تعديل",
                            Hawk.get("ramadanDurationOfTarawihh", 0),
                            (Integer) Hawk.get("ramadanDurationOfTarawih", 30), 0, true, true, new OnSuccessful() {
                                @Override
                                public void onSuccessful(boolean successful, int hours, int minutes, int seconds) {
                                    if (successful) {
                                        // A confirmed edit stores hours and minutes separately.
                                        // The rebuilt title then reads the minutes key back, so
                                        // only the minutes show in the row.
                                        Hawk.put("ramadanDurationOfTarawihh", hours);
                                        Hawk.put("ramadanDurationOfTarawih", minutes);
                                        subSettingAlrabeeaTimes.setTitle(getString(R.string.declaration_of_prayer) + "\n" + getString(R.string.the_time_it_takes_to_finish_prayer) + ":" + Hawk.get((!isTarawih ? "ramadanDurationOfTahajjud" : "ramadanDurationOfTarawih"), 30));
                                        mainSettingsAdapter.setItem(position, subSettingAlrabeeaTimes);
                                    }
                                }
                            });
                } else {
                    // This is the Tahajjud counterpart of the Tarawih branch above, using the same
                    // two-key layout with Tahajjud names.
                    Utils.initConfirmDialogNumberRamadan(getAppCompatActivity(), 0, getString(R.string.prayer_time_define), "تعديل",
                            Hawk.get("ramadanDurationOfTahajjudh", 0),
                            (Integer) Hawk.get("ramadanDurationOfTahajjud", 30), 0, true, true, new OnSuccessful() {
                                @Override
                                public void onSuccessful(boolean successful, int hours, int minutes, int seconds) {
                                    if (successful) {
                                        Hawk.put("ramadanDurationOfTahajjudh", hours);
                                        Hawk.put("ramadanDurationOfTahajjud", minutes);
                                        subSettingAlrabeeaTimes.setTitle(getString(R.string.declaration_of_prayer) + "\n" + getString(R.string.the_time_it_takes_to_finish_prayer) + ":" + Hawk.get((isTarawih ? "ramadanDurationOfTarawih" : "ramadanDurationOfTahajjud"), 30));
                                        mainSettingsAdapter.setItem(position, subSettingAlrabeeaTimes);
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * Adds up an Isha delay. It starts at 5, adds 4 if the prayer announcement is on, then adds
     * the stored post-prayer time, adhan-to-iqama time and lock duration, each only when its
     * enable flag is set. For example, announcement on and adhan-to-iqama enabled at 10, with the
     * rest off, gives 5 + 4 + 10 = 19.
     */
    private int getDelayOFTarawih() {
        int defaultTime = 5;
        // The returned array is read by position. Index 0 is the key suffix, 1 the post-prayer
        // time key, 2 the default adhan-to-iqama value, 3 the post-prayer enable key and 4 the
        // adhan-to-iqama enable key. A null array returns the base of 5.
        Object[] obj = Utils.putPrayKey(getContext(), "ishaPrayer", isRamadanSettings);
        if (obj == null) {
            Log.e(TAG, "objects: null");
            return defaultTime;
        }
        String put = (String) obj[0];
        String postPrayTimePut = (String) obj[1];
        int defaultValue = (int) obj[2];
        String isEnablePostPrayerKey = (String) obj[3];
        String isEnableTimeBetweenAdaneAndIkama = (String) obj[4];
        // Keys are built as the Ramadan prefix, then the setting name, then the suffix from index
        // 0. The prefix and suffix must match the ones used to store these values.
        if ((Boolean) Hawk.get(getRamadanKey() + "isEnableprayerTimeAnnouncement" + put, false)) {
            defaultTime += 4;
        }
        if ((Boolean) Hawk.get(isEnablePostPrayerKey, false)) {
            defaultTime += (int) Hawk.get(postPrayTimePut, 0);
        }
        if ((Boolean) Hawk.get(isEnableTimeBetweenAdaneAndIkama, false)) {
            // When no value is stored, the per-prayer default from index 2 is used instead.
            defaultTime += Hawk.get(getRamadanKey() + "timeBetweenAdanAndIkama" + put, defaultValue);
        }
        if ((Boolean) Hawk.get(getRamadanKey() + "isEnablelockDuringPrayer" + put, false)) {
            // When no lock duration is stored, the fallback is Utils.getTimeToFinishThePrayer for
            // Isha, using the same Ramadan setting.
            defaultTime += Hawk.get(getRamadanKey() + "lockDuringPrayer" + put, Utils.getTimeToFinishThePrayer(getAppCompatActivity(), "ishaPrayer", isRamadanSettings));
        }
        return defaultTime;
    }

    /**
     * Returns "ramadan" in Ramadan mode and an empty prefix otherwise. getDelayOFTarawih prepends
     * it so the two modes read separate keys.
     */
    public String getRamadanKey() {
        return isRamadanSettings ? "ramadan" : "";
    }
}

/*
 * Lets the user pick which groups of settings to pull from a Firebase Realtime Database record,
 * then pulls them into local Hawk storage. Seven checkboxes each mirror one boolean flag in Hawk:
 * setParameter reads the flags when the view is built, and each toggle writes its flag back at
 * once. The sync button reads the node users/<id> once, using the id stored under synceuser. For
 * each flag that is on, it copies the matching children of that one snapshot into local Hawk keys.
 * It then shows a success alert and toast, calls HawkSettings.resetPrayerTimes and restarts
 * MainActivity in a fresh task; the unsync button removes the stored id and restarts the same way.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.DateAlrabeeaTimes;
import com.bravonia.alrbea.Model.NewsTicker;
import com.bravonia.alrbea.Model.PrayerSystemsSchools;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.MainActivity;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.orhanobut.hawk.Hawk;

/**
 * Settings fragment whose only lasting state is Hawk storage. Each sync flag it writes is read
 * again later in two places: inside the Firebase callback when data arrives, and by setParameter
 * the next time the view is created. The sync choices are never held in fields, so any other
 * screen that writes the same Hawk keys changes what this screen shows and what a sync copies.
 */
public class MorningOrEvening extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    private static final String TAG = "AthkarsAfterPrayerFragment";
    /**
     * Set in onCreateView before initView runs. Every findViewById call in initView goes through
     * this view, so initView must not be called before inflation.
     */
    private View rootView;
    /**
     * Row labels. setParameter gives each one fixed Arabic text, so nothing about them depends on
     * stored data.
     */
    private TextView prayerTextView, themeTextView, locationTextView, newsTextView
            , messageTextView, athkarTextView,mainTextView;

    /**
     * Each checkbox is bound to one Hawk flag: main to syncemain, prayer to synceprayer, theme to
     * syncetheme, location to syncelocation, news to syncenews, message to syncemessage and athkar
     * to synceathakar. The same seven keys are read by the sync callback and written by
     * onItemClick.
     */
    private CheckBox prayerCheckBox, themeCheckBox, locationCheckBox, newsCheckBox
            , messageCheckBox, athkarCheckBox,mainCheckBox;

    /**
     * syncButton starts a one-time read of the remote user record. unsyncButton removes the stored
     * user id, and initView hides it when no id is stored.
     */
    private Button syncButton,unsyncButton;

    private RecyclerView settingItemRecyclerView;
    private MainSettingsAdapter mainSettingsAdapter;
    private View mainSpaceView, prayerSpaceView, themeSpaceView, locationSpaceView,
            newsSpaceView, messageSpaceView, athkarSpaceView;
    /**
     * Reassigned to the database root on every sync click. Nothing else reads it between clicks,
     * so its only job is to serve as the base of the child path built in the click handler.
     */
    private DatabaseReference mDatabase;

    /**
     * Takes no arguments and sets no bundle. All state this fragment shows or uses comes from Hawk
     * at view-creation time.
     */
    public static MorningOrEvening newInstance() {
        return new MorningOrEvening();
    }

    /**
     * Inflates fragment_setting_synce, then runs three steps in a fixed order. initView needs
     * rootView. setParameter needs the views that initView found. setAction attaches the listeners
     * last, so the setChecked calls that load stored values do not fire the listeners and write
     * those values straight back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting_synce, container, false);
        initView();
        setParameter();
        setAction();

        return  rootView;
    }

    /**
     * Finds the seven rows by index. Rows with no suffix and with suffixes 1 to 6 line up, in that
     * order, with main, prayer, theme, location, news, message and athkar. onItemClick uses the
     * same order for positions 0 to 6.
     */
    private void initView() {
        mainCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment);
        mainTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment);
        mainSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment);

        prayerCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment1);
        prayerTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment1);
        prayerSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment1);

        themeCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment2);
        themeTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment2);
        themeSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment2);

        locationCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment3);
        locationTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment3);
        locationSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment3);

        newsCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment4);
        newsTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment4);
        newsSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment4);

        messageCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment5);
        messageTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment5);
        messageSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment5);

        athkarCheckBox = rootView.findViewById(R.id.citationForMorning_CheckBox_AthkarFragment6);
        athkarTextView = rootView.findViewById(R.id.citationForMorning_TextView_AthkarFragment6);
        athkarSpaceView = rootView.findViewById(R.id.space1_View_AthkarFragment6);
        // The two buttons have the layout ids b and bd. setAction attaches their click handlers,
        // which fetch the remote record and remove the stored user id.
        syncButton=rootView.findViewById(R.id.b);
        unsyncButton=rootView.findViewById(R.id.bd);
        // The null default means a device that never stored a sync user gets null here, so only
        // the sync button is shown. That button's handler also returns early while no id is
        // stored, so pressing it on such a device does nothing.
        if (Hawk.get("synceuser",null) == null){
            unsyncButton.setVisibility(View.GONE);
        }

    }

    /**
     * Loads the screen's labels and the checkbox states. Each checkbox gets its stored flag, or
     * false when the key was never written. A fresh install therefore shows all seven rows
     * unchecked, and a sync would copy nothing until at least one flag is turned on.
     */
    private void setParameter() {
        // Reaches the toolbar through a static getter on SettingsActivity. This assumes the
        // fragment is shown inside that activity after its toolbar exists.
        SettingsActivity.getToolbar().setTitle("تحديد المزامنة");
        mainTextView.setText("أعدادات الرئسية");
        // The default false here matches the default used when the sync callback reads the same
        // key. An unset flag therefore looks off on screen and is also treated as off during a
        // sync.
        mainCheckBox.setChecked(Hawk.get("syncemain", false));
        prayerTextView.setText("اعدادات أوقات الصلاة");
        prayerCheckBox.setChecked(Hawk.get("synceprayer", false));
        themeTextView.setText(" القالب");
        themeCheckBox.setChecked(Hawk.get("syncetheme", false));
        locationTextView.setText(" المكان");
        locationCheckBox.setChecked(Hawk.get("syncelocation", false));
        newsTextView.setText(" شريط الاخبار");
        newsCheckBox.setChecked(Hawk.get("syncenews", false));
        messageTextView.setText("رسائل الجنازة ");
        messageCheckBox.setChecked(Hawk.get("syncemessage", false));
        athkarTextView.setText(" الاذكار");
        athkarCheckBox.setChecked(Hawk.get("synceathakar", false));

    }

    /**
     * Wires all nine controls. The seven checkbox listeners persist their flag the moment it
     * changes; there is no separate save step. The sync and unsync buttons act on the user id
     * stored under synceuser.
     */
    private void setAction() {
        // The new state is written as soon as the box changes. Leaving the screen without syncing
        // still keeps the choice, and setParameter shows it the next time the view is created.
        mainCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("syncemain", isChecked);

            }
        });
        prayerCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("synceprayer", isChecked);

            }
        });
        themeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("syncetheme", isChecked);

            }
        });
        locationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("syncelocation", isChecked);

            }
        });
        newsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("syncenews", isChecked);

            }
        });
        messageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("syncemessage", isChecked);

            }
        });
        athkarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Hawk.put("synceathakar", isChecked);

            }
        });

        // Starts the fetch. Control returns at once, and all further work happens later in the
        // ValueEventListener callbacks. Because the flags are read inside the callback, a checkbox
        // toggled after the click but before the data arrives still affects which sections are
        // copied.
        syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user id stored there is no record to read.
                if (Hawk.get("synceuser",null) == null) return;
                // Get the reference to your FirebaseDatabase
                mDatabase= FirebaseDatabase.getInstance().getReference();

                // The path is users/<stored id>. A single-value listener fires once, with either
                // onDataChange or onCancelled, and then detaches. Every section below therefore
                // works on the same snapshot. If the node does not exist, every exists() check is
                // false, nothing is written, and the success alert and navigation still run.
                mDatabase.child("users").child(Hawk.get("synceuser",null)).addListenerForSingleValueEvent(new ValueEventListener() {
                    // Copies data section by section, in a fixed order: main, location, theme,
                    // prayer, athkar, messages, news. Each section runs only if its flag is true.
                    // Inside a section, each remote child is written only when present, so a
                    // missing child leaves the local value unchanged instead of clearing it. Any
                    // exception thrown part way stops the rest of the callback, but the writes
                    // made before it remain.
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Declared outside the if so the main section can build it. It is only
                        // assigned, and only stored, when PRAYER_METHOD_KEY exists.
                        PrayerSystemsSchools prayerSystems;

                        // Main settings: the prayer calculation method, date display options,
                        // clock options, the stored date object and the year, month and day
                        // values.
                        if (Hawk.get("syncemain",false)) {
                            if (dataSnapshot.child("PRAYER_METHOD_KEY").exists()) {
                                // Only the parent node is checked for presence. Both the name and
                                // value children must also exist, because toString is called on
                                // each. The value is turned into an int by parsing its text, so a
                                // stored 4 (read as Long) becomes the string "4" and then the int
                                // 4.
                                prayerSystems = new PrayerSystemsSchools(dataSnapshot.child("PRAYER_METHOD_KEY").child("name").getValue().toString(),
                                        Integer.parseInt(dataSnapshot.child("PRAYER_METHOD_KEY").child("value").getValue().toString())
                                );

                                Hawk.put("prayerMethod", prayerSystems);
                            }


                            if (dataSnapshot.child("ADJUST_HIJRI_DATE_KEY").exists()) {
                                // Stores whatever object the Firebase client returns, with no
                                // conversion. A whole number arrives as a Long, a flag as a
                                // Boolean and text as a String, so readers of this and the other
                                // raw keys get those types. This differs from the keys that go
                                // through Integer.parseInt further down.
                                Hawk.put("adjustHijriDate", dataSnapshot.child("ADJUST_HIJRI_DATE_KEY").getValue());
                            }

                            if (dataSnapshot.child("IS_AM_PM_KEY").exists()) {
                                Hawk.put("isAmPm", dataSnapshot.child("IS_AM_PM_KEY").getValue());
                            }

                            if (dataSnapshot.child("IS_ARABIC_NUMBER").exists()) {
                                Hawk.put("isArabicNumber", dataSnapshot.child("IS_ARABIC_NUMBER").getValue());
                            }
                            // Stored raw like its neighbours. Its type on the device is whatever
                            // JSON type the remote side wrote.
                            if (dataSnapshot.child("LAST_UPDATE_DATA_PRAYER_TIME_KEY").exists()) {
                                Hawk.put("lastUpdateDataPrayerTime", dataSnapshot.child("LAST_UPDATE_DATA_PRAYER_TIME_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_CUSTOM_KEY").exists()) {
                                Hawk.put("isCustom", dataSnapshot.child("IS_CUSTOM_KEY").getValue());
                            }
                            if (dataSnapshot.child("TYPE_OF_SHOW_DATE_KEY").exists()) {
                                Hawk.put("typeOfShowDate", dataSnapshot.child("TYPE_OF_SHOW_DATE_KEY").getValue());
                            }
                            // The local object created first is replaced at once by the
                            // deserialized one. Only the value read from the snapshot is ever
                            // stored.
                            if (dataSnapshot.child("DATE_ALRABEEA_TIMES_NOW_KEY").exists()) {
                                DateAlrabeeaTimes dateAlrabeeaTimes = new DateAlrabeeaTimes();
                                // getValue(Class) has the Firebase client map the child's fields
                                // onto a DateAlrabeeaTimes through its bean-style mapping. The
                                // stored object is that mapped instance, not the raw map.
                                dateAlrabeeaTimes = dataSnapshot.child("DATE_ALRABEEA_TIMES_NOW_KEY").getValue(DateAlrabeeaTimes.class);
                                Hawk.put("dateAlrabeeaTimesNow", dateAlrabeeaTimes);
                            }
                            if (dataSnapshot.child("TYPE_OF_AL_AHADETH_KEY").exists()) {
                                Hawk.put("alAhadethType", dataSnapshot.child("TYPE_OF_AL_AHADETH_KEY").getValue());
                            }
                            if (dataSnapshot.child("TYPE_OF_SCREEN_SLEEP_KEY").exists()) {
                                Hawk.put("typeOfScreenSleep", dataSnapshot.child("TYPE_OF_SCREEN_SLEEP_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_SYSTEM_TIME").exists()) {
                                // The extra parentheses do not change the value. It is stored raw,
                                // like the other flags in this section.
                                Hawk.put("isSystemTime", (dataSnapshot.child("IS_SYSTEM_TIME").getValue()));
                            }

                            if (dataSnapshot.child("IS_SECONEDS_SHOW").exists()) {
                                Hawk.put("isSeconedsShow", (dataSnapshot.child("IS_SECONEDS_SHOW").getValue()));
                            }
                            // Year, month and day go to the short keys yyyy, MM and dd. Anything
                            // reading those keys must use these exact names and expect the raw
                            // snapshot types.
                            if (dataSnapshot.child("YEAR").exists()) {
                                Hawk.put("yyyy", dataSnapshot.child("YEAR").getValue());
                            }
                            if (dataSnapshot.child("MONTH").exists()) {
                                Hawk.put("MM", dataSnapshot.child("MONTH").getValue());
                            }
                            if (dataSnapshot.child("DAY").exists()) {
                                Hawk.put("dd", dataSnapshot.child("DAY").getValue());
                            }
                        }
                        // Location section. Coordinates are merged over the stored pair, so a
                        // snapshot can update one axis alone.
                        if (Hawk.get("syncelocation",false)) {
                            // Seeds both values from the current stored location. For example,
                            // with stored 21.4 and 39.8 and a snapshot holding only LATITUDE_KEY =
                            // 24, the pair written below is 24.0 and 39.8.
                            double latitude = HawkSettings.getLatitude();
                            double longitude = HawkSettings.getLongitude();
                            if (dataSnapshot.child("LATITUDE_KEY").exists()) {
                                // The Firebase client returns a whole number such as 24 as a
                                // Long and a fractional one as a Double, so both are read as
                                // Number. The same holds for the longitude below.
                                latitude = ((Number) dataSnapshot.child("LATITUDE_KEY").getValue()).doubleValue();
                            }

                            if (dataSnapshot.child("LONGITUDE_KEY").exists()) {
                                longitude = ((Number) dataSnapshot.child("LONGITUDE_KEY").getValue()).doubleValue();
                            }
                            if (dataSnapshot.child("UPDATE_LOCATION_KEY").exists()) {
                                // Stored raw and separately from the coordinates. It is written
                                // even when neither coordinate child is present.
                                Hawk.put("updateLocation", dataSnapshot.child("UPDATE_LOCATION_KEY").getValue());
                            }

                            // This runs whenever location sync is on, even if the snapshot has
                            // neither coordinate. A missing coordinate keeps its stored value.
                            HawkSettings.putLatLong(latitude, longitude);

                        }
                        if (Hawk.get("syncetheme",false)) {

                        }
                        // Prayer section. Most keys are built as a prefix plus a prayer name, such
                        // as lockDuringPrayer + fajrPrayer. The same string is used as the
                        // snapshot child name and as the Hawk key, so renaming one side breaks the
                        // link. Ramadan variants carry a leading ramadan.
                        if (Hawk.get("synceprayer",false)) {
                            if (dataSnapshot.child("PRAYER_API_KEY").exists()) {
                                // Stored raw, so the local type follows the remote JSON value.
                                Hawk.put("prayerApi", dataSnapshot.child("PRAYER_API_KEY").getValue());
                            }
                            if (dataSnapshot.child("LOCK_DURING_PRAYER_KEY").exists()) {
                                // Each parsed value is turned into text first and then parsed, so
                                // a Long 15 and a String "15" both become the Integer 15. A
                                // fractional value such as 2.5 turns into the text "2.5", which
                                // Integer.parseInt rejects with NumberFormatException. That
                                // exception stops the rest of this callback.
                                Hawk.put("lockDuringPrayer", Integer.parseInt((dataSnapshot.child("LOCK_DURING_PRAYER_KEY").getValue())+""));

                            }
                            // The fixed prayer-time entries, from fajr through tahajjud, are
                            // stored raw under names ending in Prayer. Their local types match
                            // whatever the remote side saved.
                            if (dataSnapshot.child("FAJR_KEY").exists()) {
                                Hawk.put("fajrPrayer", dataSnapshot.child("FAJR_KEY").getValue());
                            }
                            if (dataSnapshot.child("DUHA_KEY").exists()) {
                                Hawk.put("duhaPrayer", dataSnapshot.child("DUHA_KEY").getValue());
                            }
                            if (dataSnapshot.child("SUNRISE_KEY").exists()) {
                                Hawk.put("sunrisePrayer", dataSnapshot.child("SUNRISE_KEY").getValue());
                            }
                            if (dataSnapshot.child("DHUHR_KEY").exists()) {
                                Hawk.put("dhuhrPrayer", dataSnapshot.child("DHUHR_KEY").getValue());
                            }
                            if (dataSnapshot.child("ASR_KEY").exists()) {
                                Hawk.put("asrPrayer", dataSnapshot.child("ASR_KEY").getValue());
                            }
                            if (dataSnapshot.child("MAGHRIB_KEY").exists()) {
                                Hawk.put("maghribPrayer", dataSnapshot.child("MAGHRIB_KEY").getValue());
                            }
                            if (dataSnapshot.child("ISHA_KEY").exists()) {
                                Hawk.put("ishaPrayer", dataSnapshot.child("ISHA_KEY").getValue());
                            }
                            if (dataSnapshot.child("JOMAA_KEY").exists()) {
                                Hawk.put("jomaaPrayer", dataSnapshot.child("JOMAA_KEY").getValue());
                            }
                            if (dataSnapshot.child("TARAWIH_KEY").exists()) {
                                Hawk.put("tarawihPrayer", dataSnapshot.child("TARAWIH_KEY").getValue());
                            }
                            if (dataSnapshot.child("TAHAJJUD_KEY").exists()) {
                                Hawk.put("tahajjudPrayer", dataSnapshot.child("TAHAJJUD_KEY").getValue());
                            }
                            // Ramadan lock durations, one per prayer: isha, maghrib, asr, dhuhr,
                            // jomaa, fajr. Each is parsed to Integer as described above, so
                            // readers can rely on an Integer type for these keys.
                            if (dataSnapshot.child("ramadanlockDuringPrayerishaPrayer").exists()) {
                                Hawk.put("ramadanlockDuringPrayerishaPrayer", Integer.parseInt(dataSnapshot.child("ramadanlockDuringPrayerishaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanlockDuringPrayermaghribPrayer").exists()) {
                                Hawk.put("ramadanlockDuringPrayermaghribPrayer", Integer.parseInt(dataSnapshot.child("ramadanlockDuringPrayermaghribPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanlockDuringPrayerasrPrayer").exists()) {
                                Hawk.put("ramadanlockDuringPrayerasrPrayer", Integer.parseInt(dataSnapshot.child("ramadanlockDuringPrayerasrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanlockDuringPrayerdhuhrPrayer").exists()) {
                                Hawk.put("ramadanlockDuringPrayerdhuhrPrayer", Integer.parseInt(dataSnapshot.child("ramadanlockDuringPrayerdhuhrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanlockDuringPrayerjomaaPrayer").exists()) {
                                Hawk.put("ramadanlockDuringPrayerjomaaPrayer", Integer.parseInt(dataSnapshot.child("ramadanlockDuringPrayerjomaaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanlockDuringPrayerfajrPrayer").exists()) {
                                Hawk.put("ramadanlockDuringPrayerfajrPrayer", Integer.parseInt(dataSnapshot.child("ramadanlockDuringPrayerfajrPrayer").getValue()+""));
                            }
                            // Non-Ramadan lock durations for the same six prayers. They are parsed
                            // the same way and use the same names without the ramadan prefix.
                            if (dataSnapshot.child("lockDuringPrayerishaPrayer").exists()) {
                                Hawk.put("lockDuringPrayerishaPrayer", Integer.parseInt(dataSnapshot.child("lockDuringPrayerishaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("lockDuringPrayermaghribPrayer").exists()) {
                                Hawk.put("lockDuringPrayermaghribPrayer", Integer.parseInt(dataSnapshot.child("lockDuringPrayermaghribPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("lockDuringPrayerasrPrayer").exists()) {
                                Hawk.put("lockDuringPrayerasrPrayer", Integer.parseInt(dataSnapshot.child("lockDuringPrayerasrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("lockDuringPrayerdhuhrPrayer").exists()) {
                                Hawk.put("lockDuringPrayerdhuhrPrayer", Integer.parseInt(dataSnapshot.child("lockDuringPrayerdhuhrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("lockDuringPrayerjomaaPrayer").exists()) {
                                Hawk.put("lockDuringPrayerjomaaPrayer", Integer.parseInt(dataSnapshot.child("lockDuringPrayerjomaaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("lockDuringPrayerfajrPrayer").exists()) {
                                Hawk.put("lockDuringPrayerfajrPrayer", Integer.parseInt(dataSnapshot.child("lockDuringPrayerfajrPrayer").getValue()+""));
                            }
                            // Ramadan adan-to-ikama gaps for fajr, dhuhr, asr, maghrib, isha and
                            // jomaa, parsed to Integer. The following block holds the non-Ramadan
                            // counterparts. The sunrise gap is not in either group and is handled
                            // by an uppercase key further down.
                            if (dataSnapshot.child("ramadantimeBetweenAdanAndIkamafajrPrayer").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamafajrPrayer", Integer.parseInt(dataSnapshot.child("ramadantimeBetweenAdanAndIkamafajrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadantimeBetweenAdanAndIkamadhuhrPrayer").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamadhuhrPrayer", Integer.parseInt(dataSnapshot.child("ramadantimeBetweenAdanAndIkamadhuhrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadantimeBetweenAdanAndIkamaasrPrayer").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamaasrPrayer", Integer.parseInt(dataSnapshot.child("ramadantimeBetweenAdanAndIkamaasrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadantimeBetweenAdanAndIkamamaghribPrayer").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamamaghribPrayer", Integer.parseInt(dataSnapshot.child("ramadantimeBetweenAdanAndIkamamaghribPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadantimeBetweenAdanAndIkamaishaPrayer").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamaishaPrayer", Integer.parseInt(dataSnapshot.child("ramadantimeBetweenAdanAndIkamaishaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadantimeBetweenAdanAndIkamajomaaPrayer").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamajomaaPrayer", Integer.parseInt(dataSnapshot.child("ramadantimeBetweenAdanAndIkamajomaaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("timeBetweenAdanAndIkamafajrPrayer").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamafajrPrayer", Integer.parseInt(dataSnapshot.child("timeBetweenAdanAndIkamafajrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("timeBetweenAdanAndIkamadhuhrPrayer").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamadhuhrPrayer", Integer.parseInt(dataSnapshot.child("timeBetweenAdanAndIkamadhuhrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("timeBetweenAdanAndIkamaasrPrayer").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamaasrPrayer", Integer.parseInt(dataSnapshot.child("timeBetweenAdanAndIkamaasrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("timeBetweenAdanAndIkamamaghribPrayer").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamamaghribPrayer", Integer.parseInt(dataSnapshot.child("timeBetweenAdanAndIkamamaghribPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("timeBetweenAdanAndIkamaishaPrayer").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamaishaPrayer", Integer.parseInt(dataSnapshot.child("timeBetweenAdanAndIkamaishaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("timeBetweenAdanAndIkamajomaaPrayer").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamajomaaPrayer", Integer.parseInt(dataSnapshot.child("timeBetweenAdanAndIkamajomaaPrayer").getValue()+""));
                            }
                            // Offset values per prayer, Ramadan first and then regular, all parsed
                            // to Integer. The sunrise, duha and tarawih offsets come later, from
                            // differently named snapshot children.
                            if (dataSnapshot.child("ramadanpostOrPreToPrayfajrPrayer").exists()) {
                                Hawk.put("ramadanpostOrPreToPrayfajrPrayer", Integer.parseInt(dataSnapshot.child("ramadanpostOrPreToPrayfajrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanpostOrPreToPraydhuhrPrayer").exists()) {
                                Hawk.put("ramadanpostOrPreToPraydhuhrPrayer", Integer.parseInt(dataSnapshot.child("ramadanpostOrPreToPraydhuhrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanpostOrPreToPrayasrPrayer").exists()) {
                                Hawk.put("ramadanpostOrPreToPrayasrPrayer", Integer.parseInt(dataSnapshot.child("ramadanpostOrPreToPrayasrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanpostOrPreToPraymaghribPrayer").exists()) {
                                Hawk.put("ramadanpostOrPreToPraymaghribPrayer", Integer.parseInt(dataSnapshot.child("ramadanpostOrPreToPraymaghribPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanpostOrPreToPrayishaPrayer").exists()) {
                                Hawk.put("ramadanpostOrPreToPrayishaPrayer", Integer.parseInt(dataSnapshot.child("ramadanpostOrPreToPrayishaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("ramadanpostOrPreToPrayjomaaPrayer").exists()) {
                                Hawk.put("ramadanpostOrPreToPrayjomaaPrayer", Integer.parseInt(dataSnapshot.child("ramadanpostOrPreToPrayjomaaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("postOrPreToPrayfajrPrayer").exists()) {
                                Hawk.put("postOrPreToPrayfajrPrayer", Integer.parseInt(dataSnapshot.child("postOrPreToPrayfajrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("postOrPreToPraydhuhrPrayer").exists()) {
                                Hawk.put("postOrPreToPraydhuhrPrayer", Integer.parseInt(dataSnapshot.child("postOrPreToPraydhuhrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("postOrPreToPrayasrPrayer").exists()) {
                                Hawk.put("postOrPreToPrayasrPrayer", Integer.parseInt(dataSnapshot.child("postOrPreToPrayasrPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("postOrPreToPraymaghribPrayer").exists()) {
                                Hawk.put("postOrPreToPraymaghribPrayer", Integer.parseInt(dataSnapshot.child("postOrPreToPraymaghribPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("postOrPreToPrayishaPrayer").exists()) {
                                Hawk.put("postOrPreToPrayishaPrayer", Integer.parseInt(dataSnapshot.child("postOrPreToPrayishaPrayer").getValue()+""));
                            }
                            if (dataSnapshot.child("postOrPreToPrayjomaaPrayer").exists()) {
                                Hawk.put("postOrPreToPrayjomaaPrayer", Integer.parseInt(dataSnapshot.child("postOrPreToPrayjomaaPrayer").getValue()+""));
                            }
                            // Stored raw. Its type is whatever the remote side wrote for this key.
                            if (dataSnapshot.child("ramadan").exists()) {
                                Hawk.put("ramadan", dataSnapshot.child("ramadan").getValue());
                            }
                            // The enable switches are stored raw, unlike the numeric groups, so
                            // they stay Boolean when the remote side wrote booleans. This group
                            // and the Ramadan group after it include a sunrise entry as well as
                            // the five daily prayers and jomaa.
                            if (dataSnapshot.child("isEnablepostOrPreToPrayfajrPrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPrayfajrPrayer", dataSnapshot.child("isEnablepostOrPreToPrayfajrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnablepostOrPreToPraysunrisePrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPraysunrisePrayer", dataSnapshot.child("isEnablepostOrPreToPraysunrisePrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnablepostOrPreToPraydhuhrPrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPraydhuhrPrayer", dataSnapshot.child("isEnablepostOrPreToPraydhuhrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnablepostOrPreToPrayasrPrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPrayasrPrayer", dataSnapshot.child("isEnablepostOrPreToPrayasrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnablepostOrPreToPraymaghribPrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPraymaghribPrayer", dataSnapshot.child("isEnablepostOrPreToPraymaghribPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnablepostOrPreToPrayishaPrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPrayishaPrayer", dataSnapshot.child("isEnablepostOrPreToPrayishaPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnablepostOrPreToPrayjomaaPrayer").exists()) {
                                Hawk.put("isEnablepostOrPreToPrayjomaaPrayer", dataSnapshot.child("isEnablepostOrPreToPrayjomaaPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPrayfajrPrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPrayfajrPrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPrayfajrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPraysunrisePrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPraysunrisePrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPraysunrisePrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPraydhuhrPrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPraydhuhrPrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPraydhuhrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPrayasrPrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPrayasrPrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPrayasrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPraymaghribPrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPraymaghribPrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPraymaghribPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPrayishaPrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPrayishaPrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPrayishaPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnablepostOrPreToPrayjomaaPrayer").exists()) {
                                Hawk.put("ramadanisEnablepostOrPreToPrayjomaaPrayer", dataSnapshot.child("ramadanisEnablepostOrPreToPrayjomaaPrayer").getValue());
                            }
                            // Switches for the adan-to-ikama gap, regular and then Ramadan. Names
                            // follow the isEnable plus setting plus prayer pattern and are stored
                            // raw.
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamafajrPrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamafajrPrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamafajrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamasunrisePrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamasunrisePrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamasunrisePrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamadhuhrPrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamadhuhrPrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamadhuhrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamaasrPrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamaasrPrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamaasrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamamaghribPrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamamaghribPrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamamaghribPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamaishaPrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamaishaPrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamaishaPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeBetweenAdanAndIkamajomaaPrayer").exists()) {
                                Hawk.put("isEnabletimeBetweenAdanAndIkamajomaaPrayer", dataSnapshot.child("isEnabletimeBetweenAdanAndIkamajomaaPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamafajrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamasunrisePrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamadhuhrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamaasrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamamaghribPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamaishaPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer", dataSnapshot.child("ramadanisEnabletimeBetweenAdanAndIkamajomaaPrayer").getValue());
                            }
                            // Switches for a fixed ikama time, regular and then Ramadan, stored
                            // raw in the same pattern.
                            if (dataSnapshot.child("isEnabletimeOfIkamafajrPrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamafajrPrayer", dataSnapshot.child("isEnabletimeOfIkamafajrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeOfIkamasunrisePrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamasunrisePrayer", dataSnapshot.child("isEnabletimeOfIkamasunrisePrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeOfIkamadhuhrPrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamadhuhrPrayer", dataSnapshot.child("isEnabletimeOfIkamadhuhrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeOfIkamaasrPrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamaasrPrayer", dataSnapshot.child("isEnabletimeOfIkamaasrPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeOfIkamamaghribPrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamamaghribPrayer", dataSnapshot.child("isEnabletimeOfIkamamaghribPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeOfIkamaishaPrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamaishaPrayer", dataSnapshot.child("isEnabletimeOfIkamaishaPrayer").getValue());
                            }
                            if (dataSnapshot.child("isEnabletimeOfIkamajomaaPrayer").exists()) {
                                Hawk.put("isEnabletimeOfIkamajomaaPrayer", dataSnapshot.child("isEnabletimeOfIkamajomaaPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamafajrPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamafajrPrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamafajrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamasunrisePrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamasunrisePrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamasunrisePrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamadhuhrPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamadhuhrPrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamadhuhrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamaasrPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamaasrPrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamaasrPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamamaghribPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamamaghribPrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamamaghribPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamaishaPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamaishaPrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamaishaPrayer").getValue());
                            }
                            if (dataSnapshot.child("ramadanisEnabletimeOfIkamajomaaPrayer").exists()) {
                                Hawk.put("ramadanisEnabletimeOfIkamajomaaPrayer", dataSnapshot.child("ramadanisEnabletimeOfIkamajomaaPrayer").getValue());
                            }

                            // From here on, the snapshot uses uppercase constant-style names,
                            // while the local keys follow the composed pattern. For example,
                            // POST_OR_PRE_TO_SUNRISE_KEY lands in postOrPreToPraysunrisePrayer. A
                            // change to either name must be mirrored on both the remote and local
                            // sides.
                            if (dataSnapshot.child("POST_OR_PRE_TO_SUNRISE_KEY").exists()) {
                                Hawk.put("postOrPreToPraysunrisePrayer", Integer.parseInt(dataSnapshot.child("POST_OR_PRE_TO_SUNRISE_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("POST_OR_PRE_TO_DUHA_KEY").exists()) {
                                Hawk.put("postOrPreToPrayduhaPrayer", Integer.parseInt(dataSnapshot.child("POST_OR_PRE_TO_DUHA_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY").exists()) {
                                Hawk.put("ramadanpostOrPreToPraysunrisePrayer", Integer.parseInt(dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_SUNRISE_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_DUHA_KEY").exists()) {
                                Hawk.put("ramadanpostOrPreToPrayduhaPrayer", Integer.parseInt(dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_DUHA_KEY").getValue()+""));
                            }
                            // The sunrise gap and ikama-time values are stored raw, while the
                            // sunrise and duha offsets above are parsed to Integer. Readers
                            // therefore see a Long for a whole-number gap, not an Integer.
                            if (dataSnapshot.child("TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").exists()) {
                                Hawk.put("timeBetweenAdanAndIkamasunrisePrayer", dataSnapshot.child("TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").getValue());
                            }
                            if (dataSnapshot.child("RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").exists()) {
                                Hawk.put("ramadantimeBetweenAdanAndIkamasunrisePrayer", dataSnapshot.child("RAMADAN_TIME_BETWEEN_ADAN_AND_IKAMA_SUNRISE_KEY").getValue());
                            }
                            if (dataSnapshot.child("TIME_OF_IKAMA_SUNRISE_KEY").exists()) {
                                Hawk.put("timeOfIkamasunrisePrayer", dataSnapshot.child("TIME_OF_IKAMA_SUNRISE_KEY").getValue());
                            }
                            if (dataSnapshot.child("RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY").exists()) {
                                Hawk.put("ramadantimeOfIkamasunrisePrayer", dataSnapshot.child("RAMADAN_TIME_OF_IKAMA_SUNRISE_KEY").getValue());
                            }
                            if (dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY").exists()) {
                                Hawk.put("ramadanpostOrPreToPraytarawihPrayer", Integer.parseInt(dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY").getValue()+""));
                            }
                            // A second tarawih offset, read from a child with an _H suffix and
                            // stored under a key ending in h. It is parsed like the other offsets.
                            if (dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H").exists()) {
                                Hawk.put("ramadanpostOrPreToPraytarawihPrayerh", Integer.parseInt(dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TARAWIH_KEY_H").getValue()+""));
                            }
                            if (dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY").exists()) {
                                Hawk.put("ramadanpostOrPreToPraytahajjudPrayer", Integer.parseInt(dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME").exists()) {
                                // The tahajjud entry from the _TIME child is stored raw under a
                                // key ending in timeb, separate from the parsed offset just above.
                                Hawk.put("ramadanpostOrPreToPraytahajjudPrayertimeb", dataSnapshot.child("RAMADAN_POST_OR_PRE_TO_TAHAJJUD_KEY_TIME").getValue());
                            }
                            if (dataSnapshot.child("RAMADAN_DURATION_OF_TARAWIH_KEY").exists()) {
                                // Both durations are stored raw. Their types follow the remote
                                // JSON values.
                                Hawk.put("ramadanDurationOfTarawih", dataSnapshot.child("RAMADAN_DURATION_OF_TARAWIH_KEY").getValue());
                            }
                            if (dataSnapshot.child("RAMADAN_DURATION_OF_TAHAJJUD_KEY").exists()) {
                                Hawk.put("ramadanDurationOfTahajjud", dataSnapshot.child("RAMADAN_DURATION_OF_TAHAJJUD_KEY").getValue());
                            }
                        }
                        // Athkar section: display timing, the morning and evening type and time,
                        // per-prayer athkar values and switches, and the tarawih, evening and
                        // morning keys.
                        if (Hawk.get("synceathakar",false)) {
                            // Stored raw, like the type key that follows. The morning citation
                            // time is also raw, while the evening citation time further down is
                            // parsed to Integer.
                            if (dataSnapshot.child("TIME_OF_ATHKAR_AFTER_KEY").exists()) {
                                Hawk.put("timeOfAthkarAfter", dataSnapshot.child("TIME_OF_ATHKAR_AFTER_KEY").getValue());
                            }
                            if (dataSnapshot.child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").exists()) {
                                Hawk.put("azharMorningEveningType", dataSnapshot.child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").getValue());
                            }
                            if (dataSnapshot.child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").exists()) {
                                Hawk.put("azharMorningEveningType", dataSnapshot.child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").getValue());
                            }
                            if (dataSnapshot.child("CITATION_FOR_MORNING_TIME_KEY").exists()) {
                                Hawk.put("citationForMorningTime", dataSnapshot.child("CITATION_FOR_MORNING_TIME_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_THERE_CITATION_FOR_MORNING_KEY").exists()) {
                                Hawk.put("isThereCitationForMorningTime", dataSnapshot.child("IS_THERE_CITATION_FOR_MORNING_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_THERE_CITATION_FOR_EVENING_KEY").exists()) {
                                Hawk.put("isThereCitationForEveningTime", dataSnapshot.child("IS_THERE_CITATION_FOR_EVENING_KEY").getValue());
                            }
                            if (dataSnapshot.child("CITATION_FOR_EVENING_TIME_KEY").exists()) {
                                Hawk.put("citationForEveningTime", Integer.parseInt(dataSnapshot.child("CITATION_FOR_EVENING_TIME_KEY").getValue()+""));
                            }
                            // The remote names spell two prayers as FAJER and ASER, while the
                            // local keys use fajr and asr. The values are parsed to Integer.
                            if (dataSnapshot.child("ATHKARS_AFTER_FAJER_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsAfterfajrPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_AFTER_FAJER_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_AFTER_DHUHR_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsAfterdhuhrPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_AFTER_DHUHR_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_AFTER_ASER_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsAfterasrPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_AFTER_ASER_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsAftermaghribPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_AFTER_ISHA_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsAfterishaPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_AFTER_ISHA_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_AFTER_JOMAA_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsAfterjomaaPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_AFTER_JOMAA_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_MORNING_PRAYER_KEY").exists()) {
                                // The morning and evening values are parsed to Integer. The
                                // snapshot name for evening is spelled EVNING, and so is the local
                                // key athkarsevningPrayer.
                                Hawk.put("athkarsmorningPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_MORNING_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("ATHKARS_EVNING_PRAYER_KEY").exists()) {
                                Hawk.put("athkarsevningPrayer", Integer.parseInt(dataSnapshot.child("ATHKARS_EVNING_PRAYER_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").exists()) {
                                Hawk.put("azharMorningEveningType", dataSnapshot.child("TYPE_OF_AZHAR_MORNING_EVENING_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY").exists()) {
                                // The per-prayer athkar switches are stored raw, so the Boolean
                                // type from the snapshot is kept.
                                Hawk.put("isEnableathkarsAfterfajrPrayer", dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_FAJER_PRAYER_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY").exists()) {
                                Hawk.put("isEnableathkarsAfterdhuhrPrayer", dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_DHUHR_PRAYER_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY").exists()) {
                                Hawk.put("isEnableathkarsAfterasrPrayer", dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_ASER_PRAYER_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").exists()) {
                                Hawk.put("isEnableathkarsAftermaghribPrayer", dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_MAGHRIB_PRAYER_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY").exists()) {
                                Hawk.put("isEnableathkarsAfterishaPrayer", dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_ISHA_PRAYER_KEY").getValue());
                            }
                            if (dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY").exists()) {
                                Hawk.put("isEnableathkarsAfterjomaaPrayer", dataSnapshot.child("IS_ENABLE_ATHKARS_AFTER_JOMAA_PRAYER_KEY").getValue());
                            }

                            // These two values are stored under literal Arabic text as the Hawk
                            // key, not under a camel-case name. Code that reads them back must use
                            // exactly the same text.
                            if (dataSnapshot.child("EVENING_TIME_NAME").exists()) {
                                Hawk.put("بعد العصر", dataSnapshot.child("EVENING_TIME_NAME").getValue());
                            }
                            if (dataSnapshot.child("MORNING_TIME_NAME").exists()) {
                                Hawk.put("قبل الشروق", dataSnapshot.child("MORNING_TIME_NAME").getValue());
                            }
                            if (dataSnapshot.child("TARAWIH_TIME_KEY").exists()) {
                                // The tarawih, evening and morning keys are parsed to Integer and
                                // stored under the lowercase names tarawihkey, eveningkey and
                                // morningkey.
                                Hawk.put("tarawihkey", Integer.parseInt(dataSnapshot.child("TARAWIH_TIME_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("EVENING_TIME_KEY").exists()) {
                                Hawk.put("eveningkey", Integer.parseInt(dataSnapshot.child("EVENING_TIME_KEY").getValue()+""));
                            }
                            if (dataSnapshot.child("MORNING_TIME_KEY").exists()) {
                                Hawk.put("morningkey", Integer.parseInt(dataSnapshot.child("MORNING_TIME_KEY").getValue()+""));
                            }
                        }
                        // Message section: a single raw value. For a JSON array or object the
                        // Firebase client returns a List or a Map, and that is the object stored.
                        if (Hawk.get("syncemessage",false)) {
                            if (dataSnapshot.child("FUNERAL_MESSAGES_KEY").exists()) {
                                Hawk.put("funeralMessages", dataSnapshot.child("FUNERAL_MESSAGES_KEY").getValue());
                            }
                        }
                        // News section. The stored value is a NewsTicker built from four children
                        // of one node, not the raw map.
                        if (Hawk.get("syncenews",false)) {
                            if (dataSnapshot.child("NEWS_TICKER_KEY").exists()) {

                                // The cast unboxes the Boolean the client returns for a JSON
                                // boolean. The active child must be present and hold a true or
                                // false value for this line to succeed.
                                boolean active = (boolean) dataSnapshot.child("NEWS_TICKER_KEY").child("active").getValue();
                                // messageEvent, startDate and endDate are each taken as text
                                // through toString, so all three children must be present. A
                                // number stored in one of them becomes its decimal text.
                                NewsTicker newsTicker = new NewsTicker(dataSnapshot.child("NEWS_TICKER_KEY").child("messageEvent").getValue().toString(),
                                        dataSnapshot.child("NEWS_TICKER_KEY").child("startDate").getValue().toString(),
                                        dataSnapshot.child("NEWS_TICKER_KEY").child("endDate").getValue().toString(), active
                                );
                                Hawk.put("newsTicker", newsTicker);
                            }
                        }

                        // Reached only when no exception was thrown above, and also for a snapshot
                        // with no matching children. The alert and the toast both report success
                        // in those cases.
                        Utils.showSuccessAlert(getAppCompatActivity(), getString(R.string.application_successfully_activated));
                        Toast.makeText(getAppCompatActivity(),"تم المزامنة بنجاح",Toast.LENGTH_LONG).show();
                        // Runs after all the writes above, so it always sees the values this sync
                        // stored.
                        HawkSettings.resetPrayerTimes();
                        // Restarts the app's main screen so it starts again from the newly stored
                        // values. This needs the fragment to still be attached when the callback
                        // arrives, because getContext is used to build the intent.
                        goToMainActivity();

                    }

                    // Called instead of onDataChange when the read is refused or fails. It writes
                    // nothing, does not navigate and passes the same string for both the alert's
                    // title and its message.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Utils.showFailAlert(getAppCompatActivity(),
                                getString(R.string.there_is_a_problem), getString(R.string.there_is_a_problem));
                    }
                });
            }
        });
        // Unlinks this device from the remote record, then returns to the main screen.
        unsyncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user id is removed. The seven section flags and every value copied
                // earlier stay in storage. After this, initView hides this button and the sync
                // button does nothing until a new id is stored.
                Hawk.delete("synceuser");
                goToMainActivity();
            }
        });
    }

    /**
     * Starts MainActivity as the root of a fresh task. Both buttons use it as their last step.
     */
    private void goToMainActivity() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // CLEAR_TASK together with NEW_TASK has Android clear the existing task before starting
        // MainActivity. The settings screens are therefore not left on the back stack, and back
        // from the main screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * Adapter callback for clicked rows. A CHECK_BOX click at row 0 to 6 sets the matching sync
     * flag to true, in the same order as initView's rows.
     */
    @Override
    public void onItemClick(ViewsAlrabeeaTimes clickedItem, int parentPosition, int childPosition, String name) {
        mainSettingsAdapter.getItem(parentPosition);
        // Nothing is written unless settingItemRecyclerView is set.
        if (settingItemRecyclerView == null)
            return;

        // Only CHECK_BOX is handled. Any other clicked item type leaves the switch without writing
        // anything.
        switch (clickedItem) {
            case CHECK_BOX:
                // Every branch writes true, so this path can turn a flag on but never off; only
                // the checkbox listeners store false. A parentPosition below 0 or above 6 matches
                // no branch and changes nothing.
                if (parentPosition == 0) {

                    Hawk.put("syncemain", true);

                }  else if (parentPosition == 1) {
                    Hawk.put("synceprayer", true);
                } else if (parentPosition == 2) {

                    Hawk.put("syncetheme", true);
                }else if (parentPosition == 3) {

                    Hawk.put("syncelocation", true);
                }else if (parentPosition == 4) {

                    Hawk.put("syncenews", true);
                }else if (parentPosition == 5) {

                    Hawk.put("syncemessage", true);
                }else if (parentPosition == 6) {
                    Hawk.put("synceathakar", true);
                }


                break;

        }

    }
}

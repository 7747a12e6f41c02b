/*
 * Builds the main settings screen as a RecyclerView list of radio-button and spinner rows, and
 * saves each choice when it is clicked. Each row's current selection is read from Hawk storage,
 * either directly or through HawkSettings. onCreateView inflates the layout and initView creates
 * an empty adapter. onViewCreated then schedules SetParameter, which fills the adapter, tags every
 * row with a SettingItems value, attaches the adapter and hides the progress bar. The adapter
 * reports clicks to onItemClick, which switches on the clicked row's tag and stores the chosen
 * option. Changing the language restarts the activity, and picking the custom calendar method
 * first imports a timing file.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.PrayerMethod;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.CalcFunction;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimesList;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.obsez.android.lib.filechooser.ChooserDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements SettingsAdapterCallback so the adapter passed "this" in initView can report option
 * clicks back to onItemClick.
 */
public class MainSettingsFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback, HasDefaultViewModelProviderFactory {

    private static final String TAG = "MainSettingsFragment";
    public static PrayerApi prayerApi;
    /**
     * Filled from the device date on every SetParameter run by parsing Utils.getEnglishDateTime
     * with the patterns yyyy, MM and dd. They are static, so the last run's values are shared by
     * every instance.
     */
    public static int year, month, day;
    private View subSettingsView;
    private RecyclerView settingItemRecyclerView;
    private MainSettingsAdapter mainSettingsAdapter;
    private Dialog loadingDialog;

    /**
     * Creates the fragment with no arguments; all state is read from storage when the list is
     * built.
     */
    public static MainSettingsFragment newInstance() {
        MainSettingsFragment fragment = new MainSettingsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated before initView runs, because initView looks up the
        // RecyclerView inside subSettingsView.
        subSettingsView = inflater.inflate(R.layout.fragment_sub_settings, container, false);
        initView();
        return subSettingsView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyInit();

    }

    // Builds the settings list shortly after the view is created, on the UI thread.
    private void lazyInit() {


        // requireActivity throws when the fragment is not attached. Calling it here, before the
        // delay, means the posted runnable uses the activity captured now rather than looking it
        // up 100 ms later.
        Activity c =requireActivity();
        // The no-argument Handler uses the current thread's looper. onViewCreated runs on the UI
        // thread, so runOnUiThread runs SetParameter immediately when the runnable fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                c.runOnUiThread(() -> SetParameter());
            }
        }, 100);


    }

    private void initView() {
        settingItemRecyclerView = subSettingsView.findViewById(R.id.settingItem_RecyclerView_SubSettingsFragment);
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());
        // The adapter starts empty. SetParameter appends the rows and attaches the adapter only
        // after the last one is added.
        mainSettingsAdapter = new MainSettingsAdapter(getContext(), new ArrayList<>(), this);
    }

    /**
     * Each add is followed by setTag on getLastItem, and onItemClick finds rows by that tag rather
     * than by position. Reordering rows therefore keeps clicks working as long as each add keeps
     * its setTag. Any exception is caught and logged, which leaves the progress bar visible and no
     * adapter attached.
     */
    private void SetParameter() {
        try {
            // parseInt needs plain Latin digits, which is why the date parts come from
            // getEnglishDateTime.
            year = Integer.parseInt(Utils.getEnglishDateTime("yyyy"));
            month = Integer.parseInt(Utils.getEnglishDateTime("MM"));
            day = Integer.parseInt(Utils.getEnglishDateTime("dd"));

            List<Object> langlist = new ArrayList<>();
            langlist.add(getString(R.string.arabic));
            langlist.add(getString(R.string.english));

            // Index 0 is Arabic and 1 is English, matching onItemClick, which maps 0 to "ar" and
            // any other index to "en".
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.application_display_language), ViewsAlrabeeaTimes.SPINNER, langlist,
                    HawkSettings.isArabic() ? 0 : 1));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.AppLanguage);

            List<String> typeNumber = new ArrayList<>();
            // Sample digit strings shown as the two options. Index 0 corresponds to the stored
            // value "ar" and index 1 to "en", both here and in onItemClick.
            typeNumber.add("٠١٢٣٤٥٦٧٨٩");
            typeNumber.add("0123456789");
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.times_number_format), ViewsAlrabeeaTimes.RADIO_BUTTON, typeNumber, HawkSettings.getTypeNumber().equals("ar")? 0:1, null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.NumberFormat);

            List<String> systemtime = new ArrayList<>();
            systemtime.add(getString(R.string.disactive));
            systemtime.add(getString(R.string.active));
            // The option index itself is stored under "showselint", with 1 (active) used when
            // nothing has been stored yet.
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.silent_mode_alert), ViewsAlrabeeaTimes.RADIO_BUTTON, systemtime, (int) Hawk.get("showselint", 1), null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.SilentMode);

            List<String> typeTime = new ArrayList<>();
            typeTime.add(getString(R.string.am_pm_arabic));
            typeTime.add(getString(R.string.am_pm_english));
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.time_indication_format), ViewsAlrabeeaTimes.RADIO_BUTTON, typeTime, HawkSettings.getTypeAM().equals("ar") ? 0 : 1, null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.AmPmMode);

            List<String> typeOfShowDate = new ArrayList<>();
            typeOfShowDate.add(getString(R.string.hijry));
            typeOfShowDate.add(getString(R.string.gregorian));
            typeOfShowDate.add(getString(R.string.both));
            // Stored as the option index, where 0 is hijri, 1 is gregorian and 2 is both. The
            // value defaults to 2 when unset.
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.date_view), ViewsAlrabeeaTimes.RADIO_BUTTON, typeOfShowDate, (int) Hawk.get("typeOfShowDate", 2), null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.DateShowMode);

            List<String> duhaOrSunruse = new ArrayList<>();
            duhaOrSunruse.add(getString(R.string.duha));
            duhaOrSunruse.add(getString(R.string.sunrise));
            duhaOrSunruse.add(getString(R.string.hide));
            duhaOrSunruse.add(getString(R.string.alternate));
            // Four options whose index is stored and read back unchanged through the HawkSettings
            // duha setting.
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.duha_or_sunrise), ViewsAlrabeeaTimes.RADIO_BUTTON, duhaOrSunruse, HawkSettings.getShowDuhaSetting(), null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.DuhaShunriseMode);

            // Position 0 of the events_show_mode array means "show on all screens", so true
            // selects 0 and false selects 1.
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.display_events), ViewsAlrabeeaTimes.SPINNER, Arrays.asList(Utils.getStringArray(R.array.events_show_mode)),
                    HawkSettings.getShowEventsOnAllScreens() ? 0 : 1));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.EventsShowMode);

            List<Object> typeSystemNames = new ArrayList<>();
            PrayerMethod Defprayermethod = HawkSettings.getCurrentPrayerMethod();
            // Spinner entries follow the enum's declaration order, so the current method's ordinal
            // is its row position. onItemClick maps back with values()[nestedPosition].
            for (PrayerMethod name : PrayerMethod.values()) {
                typeSystemNames.add(name.toString());
            }

            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.prayer_timing_system), ViewsAlrabeeaTimes.SPINNER, typeSystemNames, Defprayermethod.ordinal()));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.PrayerTimesMode);


            List<Object> dayHijriPlusList = new ArrayList<>();
            dayHijriPlusList.add(-2);
            dayHijriPlusList.add(-1);
            dayHijriPlusList.add(0);
            dayHijriPlusList.add(1);
            dayHijriPlusList.add(2);
            // indexOf turns the stored day offset into its spinner position; for example, a stored
            // 1 selects position 3 and the default 0 selects position 2.
            mainSettingsAdapter.add(new SubSettingAlrabeeaTimes(getString(R.string.adjust_hijri_date), ViewsAlrabeeaTimes.SPINNER, dayHijriPlusList, dayHijriPlusList.indexOf((Integer) Hawk.get("adjustHijriDate", (int) 0))));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.HijriAdjustment);


            // Used only by the screen orientation row added last; the three rows in between reuse
            // systemtime.
            List<String> screenOrientation = new ArrayList<>();
            screenOrientation.add(getString(R.string.vertical));
            screenOrientation.add(getString(R.string.horizontal));
            screenOrientation.add(getString(R.string.reversed_vertical));
            mainSettingsAdapter.add(
                    new SubSettingAlrabeeaTimes(getString(R.string.show_date_in_azkar_screen),
                            ViewsAlrabeeaTimes.RADIO_BUTTON, systemtime, HawkSettings.getEnableTimeWithAzkar() ? 1 : 0,
                            null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.DateInAzkarMode);

            mainSettingsAdapter.add(
                    new SubSettingAlrabeeaTimes(getString(R.string.show_date_in_gallery_screen),
                            ViewsAlrabeeaTimes.RADIO_BUTTON, systemtime, HawkSettings.getEnableTimeWithGallery() ? 1 : 0,
                            null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.DateInGalleryMode);
            mainSettingsAdapter.add(
                    new SubSettingAlrabeeaTimes(getString(R.string.show_ikama_delay),
                            ViewsAlrabeeaTimes.RADIO_BUTTON, systemtime, HawkSettings.getEnableShowIkamaDelay() ? 1 : 0,
                            null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.ShowIkamaDelay);

            int orintation = HawkSettings.getAppOrientation()
                    ;
            // A negative stored orientation is shown as position 0, the vertical option.
            if (orintation < 0) orintation = 0;
            mainSettingsAdapter.add(
                    new SubSettingAlrabeeaTimes(getString(R.string.app_display_form),
                            ViewsAlrabeeaTimes.RADIO_BUTTON,
                            screenOrientation,
                            orintation, null));
            mainSettingsAdapter.getLastItem().setTag(MainSettingsFragment.SettingItems.ScreenOrientation);

            // Attached only after every row and tag is in place, so the list never draws a partly
            // built set.
            settingItemRecyclerView.setAdapter(mainSettingsAdapter);

            // Hiding the progress bar is skipped if anything above throws, because the catch block
            // jumps past it.
            subSettingsView.findViewById(R.id.pb_settings_main).setVisibility(View.GONE);
        } catch (Exception e) {
            // Failures are both reported through CrashlyticsUtils and written to the log.
            CrashlyticsUtils.INSTANCE.logException(e);
            Log.e(TAG, "Error: " + e.getMessage());
        }

    }

    /**
     * position is the row in the adapter and nestedPosition is the chosen option within that row.
     * The tag is cast to SettingItems, so a row tagged with any other type would throw
     * ClassCastException.
     */
    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsType, int position, int nestedPosition, String tag) {
        SubSettingAlrabeeaTimes subSetting = mainSettingsAdapter.getItem(position);
        switch (((MainSettingsFragment.SettingItems) subSetting.getTag())) {

            case AppLanguage:
                String lang = nestedPosition == 0 ? "ar" : "en";
                // Re-selecting the current language returns early, which avoids a needless
                // activity restart.
                if( lang.equalsIgnoreCase(HawkSettings.getLocaleLanguage())) return;
                // Saves the new locale and then restarts the hosting activity so the new language
                // takes effect. The cast requires the host to be a SettingsActivity.
                HawkSettings.changeLocaleLanguage(getContext(),lang);

                ((SettingsActivity) getAppCompatActivity()).restartActivity();
                break;
            case NumberFormat:
                HawkSettings.setTypeNumber(nestedPosition == 0 ? "ar" : "en");
                break;
            case SilentMode:
                Hawk.put("showselint", nestedPosition);
                break;
            case AmPmMode:
                HawkSettings.setTypeAM(nestedPosition == 0 ? "ar" : "en");
                break;
            case DateShowMode:
                // Only indexes 0 to 2 are written; any other index leaves the stored value
                // unchanged.
                if (nestedPosition == 0) {
                    Hawk.put("typeOfShowDate", 0);
                } else if (nestedPosition == 1) {
                    Hawk.put("typeOfShowDate", 1);
                } else if (nestedPosition == 2) {
                    Hawk.put("typeOfShowDate", 2);
                }
                break;
            case DuhaShunriseMode:
                HawkSettings.setShowDuhaSetting(nestedPosition);
                break;
            case EventsShowMode:
                HawkSettings.setShowEventsOnAllScreens(nestedPosition == 0);
                break;
            case PrayerTimesMode:
                // The enum order must match the spinner order built in SetParameter. Choosing the
                // method already in use returns without touching stored timings.
                PrayerMethod prayerMethod = PrayerMethod.values()[nestedPosition];
                PrayerMethod defPrayerMethod = HawkSettings.getCurrentPrayerMethod();
                if (defPrayerMethod == prayerMethod) return;
                switch (prayerMethod) {
                    case customCalendar:

                        // For customCalendar, the new method is saved only inside the chooser's
                        // listener after a successful import. Dismissing the dialog keeps the
                        // previous method.
                        new ChooserDialog(requireContext())
                                .withFilter(false, false, "xls", "csv")
                                .withChosenListener((path, pathFile) -> {
                                    TimingsAlrabeeaTimesList timingTables = null;
                                    // The file extension selects the parser. A different
                                    // extension, or a parser returning null, leaves timingTables
                                    // null and the listener returns with nothing changed.
                                    switch (Utils.getFileExtension(path)) {
                                        case "csv":
                                            timingTables = Utils.getTimingFromCsvFile(path);
                                            break;
                                        case "xls":
                                            timingTables = Utils.getTimingFromExcelFile(path);
                                            break;
                                    }
                                    if (timingTables == null) return;
                                    List<TimingsAlrabeeaTimes> TimingsAlrabeeaTimesList = timingTables.getTimingsAlrabeeaTimesList();
                                    // Existing timings are deleted before the imported list is
                                    // inserted, so the table holds only the new file's rows. The
                                    // isCustom flag and the method are set afterwards.
                                    Utils.deleteAllTimings();
                                    Utils.insertTimings(TimingsAlrabeeaTimesList);
                                    Hawk.put("isCustom", true);
                                    HawkSettings.setCurrentPrayerMethod(prayerMethod);
                                })
                                .build()
                                .show();
                        break;
                    default:
                        // Any non-custom method clears the imported timings and resets isCustom,
                        // so only the chosen method's rules apply afterwards.
                        HawkSettings.setCurrentPrayerMethod(prayerMethod);
                        Hawk.put("isCustom", false);
                        Utils.deleteAllTimings();
                        break;
                }

                break;
            case PrayerCalculationMode:
                // Maps the option index to a CalcFunction by enum order. Prayer times are reset
                // only when the function actually changes.
                CalcFunction calcFunction = CalcFunction.values()[nestedPosition];
                CalcFunction defCalcFunction = HawkSettings.getCurrentCalcFunction();
                if (defCalcFunction == calcFunction) return;
                HawkSettings.setCurrentCalcFunction(calcFunction);
                HawkSettings.resetPrayerTimes();
                break;
            case HijriAdjustment:
                // The stored value is the offset taken from the row's own list, not the index; for
                // example, position 0 stores -2. Prayer times are then reset.
                List<Object> vals = subSetting.getObjectList();
                Hawk.put("adjustHijriDate", (int) vals.get(nestedPosition));
                HawkSettings.resetPrayerTimes();
                break;

            case DateInAzkarMode:

                // Index 1 is the active option of the shared systemtime list; the next two cases
                // follow the same rule.
                HawkSettings.setEnableTimeWithAzkar(nestedPosition == 1);
                break;

            case DateInGalleryMode:
                HawkSettings.setEnableTimeWithGallery(nestedPosition == 1);
                break;
            case ShowIkamaDelay:
                HawkSettings.setEnableShowIkamaDelay(nestedPosition == 1);
                break;
            case ScreenOrientation:
                // Logs the chosen index at error level under the tag "orientation".
                Log.e("orientation", "clicked " + nestedPosition);

                // Stores the raw index, where 0 is vertical, 1 is horizontal and 2 is reversed
                // vertical, following the list order built in SetParameter.
                HawkSettings.setAppOrientation(nestedPosition)
                ;
                break;


        }
    }

    /**
     * Returns the interface's default creation extras unchanged.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return HasDefaultViewModelProviderFactory.super.getDefaultViewModelCreationExtras();
    }

    /**
     * Tags attached to the rows in SetParameter; onItemClick uses them to identify the clicked row
     * regardless of its position.
     */
    public enum SettingItems {
        AppLanguage,
        NumberFormat,
        SilentMode,
        AmPmMode,
        DateShowMode,
        DuhaShunriseMode,
        EventsShowMode,
        PrayerTimesMode,
        PrayerCalculationMode,
        HijriAdjustment,
        DateInAzkarMode,
        DateInGalleryMode,
        ScreenOrientation,
        ShowIkamaDelay

    }
}

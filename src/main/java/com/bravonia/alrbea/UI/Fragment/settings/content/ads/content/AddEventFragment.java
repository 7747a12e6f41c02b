/*
 * Configures funeral messages: an on/off switch plus a choice of prayer and template message,
 * saved as one Realm EventAlrabeeaTimes of type "funeralMessages". The switch state lives in Hawk
 * under "isEnableFuneralMessages" and also shows or hides the other controls. Saving runs isValid,
 * deletes every stored funeral-message event in a transaction, then posts saveEventFuneralMessages
 * to the main thread to insert the new event. On opening, clearAllView resets both spinners and,
 * when the feature is enabled, setData moves them to the values of the stored active event.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads.content;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddEventFragment extends AlrabeeaTimesFragment {
    private static final String TAG = AddEventFragment.class.getSimpleName();
    private View addEventView;
    private TextView cancelTextView, activeTextView, templateMessagesTextView;
    private Spinner templateMessagesSpinner, prayNameSpinner;
    private Button saveButton;
    private SwitchCompat activeSwitchCompat;
    private LinearLayout activeCancelLinearLayout;
    private Dialog loadingDialog;
    private SpinnerAdapter<String> stringSpinnerAdapter, templateMessagesSpinnerAdapter;
    /**
     * These are static, so every instance shares them. initView sets all six to today's date, and
     * the stored event date is built from yearDate, monthDate and dayDate.
     */
    public static int year, month, day, yearDate, monthDate, dayDate;
    private List<String> prayerTagList;
    private String[] templateMessagesTitleArray;

    private boolean isJomaa, isRamadan;
    private String titleDatePickerDialog;

    public static AddEventFragment newInstance() {
        return new AddEventFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        addEventView = inflater.inflate(R.layout.fragment_add_event, container, false);
        initView();
        SetParameter();
        SetAction();
        return addEventView;
    }

    private void initView() {
        prayNameSpinner = addEventView.findViewById(R.id.prayName_Spinner_AddEventFragment);

        templateMessagesTextView = addEventView.findViewById(R.id.templateMessages_TextView_AddEventFragment);
        templateMessagesSpinner = addEventView.findViewById(R.id.templateMessages_Spinner_AddEventFragment);
        saveButton = addEventView.findViewById(R.id.save_Button_AddEventFragment);
        activeCancelLinearLayout = addEventView.findViewById(R.id.activeCancel_LinearLayout_AddEventFragment);
        cancelTextView = addEventView.findViewById(R.id.cancel_TextView_AddEventFragment);
        activeSwitchCompat = addEventView.findViewById(R.id.active_SwitchCompat_AddEventFragment);
        activeTextView = addEventView.findViewById(R.id.active_TextView_AddEventFragment);
        loadingDialog = Utils.initLoadingDialog(getContext());
        // The prayer spinner's positions drive the switch in saveEventFuneralMessages. The array
        // order must match cases 0 to 4, and any later position is saved as Friday.
        stringSpinnerAdapter = new SpinnerAdapter<>(getAppCompatActivity(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.prayer_name))));
        // The template bodies shown here pair by index with templateMessagesTitleArray, which
        // supplies the saved title.
        templateMessagesSpinnerAdapter = new SpinnerAdapter<>(getAppCompatActivity(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.template_messages_body_array))));
        prayerTagList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.prayer_tag)));
        templateMessagesTitleArray = getResources().getStringArray(R.array.template_messages_title_array);
        // Each part is parsed to an int, so "03" becomes 3 and the saved date string has no
        // leading zeros.
        year = Integer.parseInt(Utils.getEnglishDateTime("yyyy"));
        month = Integer.parseInt(Utils.getEnglishDateTime("MM"));
        day = Integer.parseInt(Utils.getEnglishDateTime("dd"));
        yearDate = year;
        monthDate = month;
        dayDate = day;
        isJomaa = Utils.isJomaa();
        isRamadan = Utils.isRamadan();
        titleDatePickerDialog = getString(R.string.start_date);

    }

    private void SetParameter() {
        SettingsActivity.setTextTite(getString(R.string.funeral_messages));
        Utils.setColorStateListToSwitchCompat(getAppCompatActivity(), activeSwitchCompat);
        templateMessagesSpinner.setAdapter(templateMessagesSpinnerAdapter);
        prayNameSpinner.setAdapter(stringSpinnerAdapter);
        // This runs after both adapters are set because it selects items in them. It also runs
        // before SetAction, so setChecked here fires no listener and writes nothing back to Hawk.
        clearAllView();
    }

    private void SetAction() {
        // The switch is saved the moment it is toggled, separately from the save button. Turning
        // it off only hides the controls and leaves any stored event in Realm.
        activeSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Hawk.put("isEnableFuneralMessages", isChecked);
            activeOrDisplay(isChecked);
        });
        saveButton.setOnClickListener(v -> {
            if (isValid()) {
                loadingDialog.show();
                // Deleting every funeral-message event first means at most one remains after a
                // save.
                Utils.getInstanceOfRealm().executeTransaction(realm -> {
                    RealmResults<EventAlrabeeaTimes> eventAlrabeeaTimesRealmResults = Utils.getInstanceOfRealm().where(EventAlrabeeaTimes.class).equalTo("type", "funeralMessages").findAll();
                    if (eventAlrabeeaTimesRealmResults != null && eventAlrabeeaTimesRealmResults.size() > 0) {
                        eventAlrabeeaTimesRealmResults.deleteAllFromRealm();
                    }
                    // Posting to the main looper makes saveEventFuneralMessages run after
                    // executeTransaction has returned. Its own beginTransaction therefore does not
                    // start inside the transaction that is still open here.
                    new Handler(getAppCompatActivity().getMainLooper()).post(() -> {
                        saveEventFuneralMessages();
                    });
                });
            }
        });

    }

    private void saveEventFuneralMessages() {
        String prayerTime, prayerName, prayerTag;
        // Friday uses Dhuhr's adjusted time and the "dhuhrPrayer" tag, but stores the jomaa name.
        // setData later matches on that name.
        switch (prayNameSpinner.getSelectedItemPosition()) {
            case 0:
                prayerTime = PrayerType.Fajr.prayerTime.getWithAdjustment();
                prayerName = getString(R.string.fajr);
                prayerTag = "fajrPrayer";
                break;
            case 1:
                prayerTime = PrayerType.Dhuhr.prayerTime.getWithAdjustment();
                prayerName = getString(R.string.dhuhr);
                prayerTag = "dhuhrPrayer";
                break;
            case 2:
                prayerTime = PrayerType.Asr.prayerTime.getWithAdjustment();
                prayerName = getString(R.string.asr);
                prayerTag = "asrPrayer";
                break;
            case 3:
                prayerTime = PrayerType.Maghrib.prayerTime.getWithAdjustment();
                prayerName = getString(R.string.maghrib);
                prayerTag = "maghribPrayer";
                break;
            case 4:
                prayerTime = PrayerType.Isha.prayerTime.getWithAdjustment();
                prayerName = getString(R.string.isha);
                prayerTag = "ishaPrayer";
                break;
            default://الجمعة
                prayerTime = PrayerType.Dhuhr.prayerTime.getWithAdjustment();
                prayerName = getString(R.string.jomaa);
                prayerTag = "dhuhrPrayer";
                break;
        }

        Utils.getInstanceOfRealm().beginTransaction();
        // The id comes from a counter in Hawk that starts at 1 and goes up after each save. The
        // first save uses 1 and stores 2 for the next one.
        int eventAlrabeeaTimesId = Hawk.get("eventAlrabeeaTimesId", 1);
        String title = "";
        String message = "";
        if (templateMessagesSpinner.getSelectedItem() != null) {
            message = String.valueOf(templateMessagesSpinner.getSelectedItem()).trim();
            // If the selected body has no matching entry in the title array, the title stays an
            // empty string rather than throwing.
            if (templateMessagesSpinner.getSelectedItemPosition() < templateMessagesTitleArray.length) {
                title = templateMessagesTitleArray[templateMessagesSpinner.getSelectedItemPosition()];
            }
        }
        EventAlrabeeaTimes eventAlrabeeaTimes = new EventAlrabeeaTimes(eventAlrabeeaTimesId, title, message,
                prayerName, prayerTag, prayerTime, 0, dayDate + "-" + monthDate + "-" + yearDate, 4, "funeralMessages", true);
        Utils.getInstanceOfRealm().insertOrUpdate(eventAlrabeeaTimes);
        eventAlrabeeaTimesId++;
        Hawk.put("eventAlrabeeaTimesId", eventAlrabeeaTimesId);
        Utils.showSuccessAlert(getAppCompatActivity(), getString(R.string.event_added_successfully));
        Utils.getInstanceOfRealm().commitTransaction();
        // Closes the loading dialog that the save button's click handler opened.
        loadingDialog.dismiss();

    }

    private void setData() {
        // Only the first active funeral-message event is used. With none, or with an empty prayer
        // name, the method returns and the spinners stay at position 0.
        EventAlrabeeaTimes eventFuneralMessages = Utils.getInstanceOfRealm().where(EventAlrabeeaTimes.class).equalTo("type", "funeralMessages").equalTo("isActive", true).findFirst();
        if (eventFuneralMessages == null || eventFuneralMessages.getPrayerName().isEmpty()) {
            return;
        }
        String[] prayerNameArray = getResources().getStringArray(R.array.prayer_name);
        String[] templateMessagesArray = getResources().getStringArray(R.array.template_messages_body_array);
        activeSwitchCompat.setChecked(eventFuneralMessages.isActive());
        String prayerNameEvent = eventFuneralMessages.getPrayerName();
        String messageEvent = eventFuneralMessages.getMessageEvent();
        // The arrays are scanned off the UI thread, and each match posts its setSelection back
        // through runOnUiThread. If several entries match, the last one posted wins; with no
        // match, the selection made in clearAllView stays.
        new Thread(() -> {
            int index = 0;
            for (String s : prayerNameArray) {
                if (s.equals(prayerNameEvent)) {
                    int finalIndex = index;
                    getAppCompatActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prayNameSpinner.setSelection(finalIndex);
                        }
                    });
                }
                index++;
            }
            index = 0;
            for (String s : templateMessagesArray) {
                // Template text is compared trimmed and case-insensitively, unlike the prayer
                // name, which must match exactly.
                if (s.trim().equalsIgnoreCase(messageEvent.trim())) {
                    int finalIndex = index;
                    getAppCompatActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            templateMessagesSpinner.setSelection(finalIndex);
                        }
                    });
                }
                index++;
            }
        }).start();

    }

    private void clearAllView() {
        // Both spinners are reset to the first item before setData possibly restores a stored
        // selection.
        templateMessagesSpinner.setSelection(0);
        prayNameSpinner.setSelection(0);
        // The raw Hawk value is cast to boolean, with false as the default when the key was never
        // written.
        boolean isActive = (boolean) Hawk.get("isEnableFuneralMessages", false);
        activeSwitchCompat.setChecked(isActive);
        activeOrDisplay(isActive);
        if (isActive) {
            setData();
        }

    }

    /**
     * Saving is refused, and a failure alert shown, when no template is selected or its text is
     * empty after Utils.getValueWithoutNull.
     */
    private boolean isValid() {
        boolean isValid = true;
        if (templateMessagesSpinner.getSelectedItem() == null || Utils.getValueWithoutNull(String.valueOf(templateMessagesSpinner.getSelectedItem())).isEmpty()) {
            Utils.showFailAlert(getAppCompatActivity(), getString(R.string.there_is_a_problem), getString(R.string.must_choose_template_message));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Only the template label, both spinners and the save button are toggled. The switch itself
     * stays visible, so the user can always turn the feature back on.
     */
    private void activeOrDisplay(boolean isActive) {
        if (isActive) {
            templateMessagesTextView.setVisibility(View.VISIBLE);
            templateMessagesSpinner.setVisibility(View.VISIBLE);
            prayNameSpinner.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        } else {
            templateMessagesTextView.setVisibility(View.GONE);
            templateMessagesSpinner.setVisibility(View.GONE);
            prayNameSpinner.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
        }
    }
}

/*
 * Sets, for each of six prayers, whether athkar after that prayer is on and how long it lasts,
 * stored in Hawk. setParameter adds one row per prayer, in the fixed order fajr, dhuhr, asr,
 * maghrib, isha, jomaa, reading each duration with default 5 and each enabled flag with default
 * true. The adapter reports taps through SettingsAdapterCallback.onItemClick, which maps the row
 * position back to that prayer's keys. It then either stores the enabled flag or stores the new
 * duration.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.athkar.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

/**
 * Implements SettingsAdapterCallback so MainSettingsAdapter reports toggle and number changes
 * here.
 */
public class AthkarsAfterPrayerFragment extends AlrabeeaTimesFragment implements SettingsAdapterCallback {

    private static final String TAG = "AthkarsAfterPrayerFragment";

    private View athkarsAfterPrayerView;
    private MainSettingsAdapter mainSettingsAdapter;
    private RecyclerView settingItemRecyclerView;


    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////// Part 1 Init Fragment Function ////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    public static AthkarsAfterPrayerFragment newInstance() {
        return new AthkarsAfterPrayerFragment();
    }
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////// Part 2 Override Default Functions ///////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        athkarsAfterPrayerView = inflater.inflate(R.layout.fragment_athkars_after_prayer, container, false);
        initView();
        setParameter();
        setAction();
        return athkarsAfterPrayerView;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////// Part 3 Classes Essential Functions //////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////
    //////////////// initView Functions ///////////
    ///////////////////////////////////////////////
    private void initView() {
        settingItemRecyclerView = athkarsAfterPrayerView.findViewById(R.id.settingItem_RecyclerView_AthkarsAfterPrayerFragment);

        // The adapter starts empty; rows are added one by one in setParameter after it is
        // attached.
        mainSettingsAdapter = new MainSettingsAdapter(getContext(), new ArrayList<>(), this);
    }

    ///////////////////////////////////////////////
    //////////////// setParameter Functions ///////
    ///////////////////////////////////////////////
    private void setParameter() {
        SettingsActivity.setTextTite(getString(R.string.athkars_after_prayer));
        settingItemRecyclerView.setAdapter(mainSettingsAdapter);

        SubSettingAlrabeeaTimes subSettingAlrabeeaTimes;

        // Each row uses the add/minus number view. Its stored value comes from the key
        // "athkarsAfter" + prayer + "Prayer", and its enabled flag from the same key prefixed with
        // "isEnable". The row's place in the adapter is the position that onItemClick uses later.
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.fajr_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsAfterfajrPrayer", 5), false);
        // Shows the per-row on/off control, whose taps come back as ENABLE_BUTTON events.
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setEnable(Hawk.get("isEnableathkarsAfterfajrPrayer", true));
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.dhuhr_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsAfterdhuhrPrayer", 5), false);
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setEnable(Hawk.get("isEnableathkarsAfterdhuhrPrayer", true));
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.asr_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsAfterasrPrayer", 5), false);
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setEnable(Hawk.get("isEnableathkarsAfterasrPrayer", true));
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.maghrib_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsAftermaghribPrayer", 5), false);
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setEnable(Hawk.get("isEnableathkarsAftermaghribPrayer", true));
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.isha_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsAfterishaPrayer", 5), false);
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setEnable(Hawk.get("isEnableathkarsAfterishaPrayer", true));
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        // Jomaa is the sixth row, so its events arrive with position 5.
        subSettingAlrabeeaTimes = new SubSettingAlrabeeaTimes(getString(R.string.jomaa_prayer),
                ViewsAlrabeeaTimes.ADD_MINUS_NUMBER, getString(R.string.duration_of_after_prayer),
                Hawk.get("athkarsAfterjomaaPrayer", 5), false);
        subSettingAlrabeeaTimes.setShowEnableButton(true);
        subSettingAlrabeeaTimes.setEnable(Hawk.get("isEnableathkarsAfterjomaaPrayer", true));
        mainSettingsAdapter.add(subSettingAlrabeeaTimes);
    }

    ///////////////////////////////////////////////
    //////////////// setAction Functions //////////
    ///////////////////////////////////////////////
    private void setAction() {
    }

    ///////////////////////////////////////////////
    //////////////// Additional Functions /////////
    ///////////////////////////////////////////////
    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int position, int subPosition, String tag) {
        mainSettingsAdapter.getItem(position);

        // Returns before any storage write if the list view is not bound.
        if (settingItemRecyclerView == null) {
            return;
        }

        // For ENABLE_BUTTON events subPosition acts as a flag: 1 turns the prayer on and any other
        // value turns it off. For every other event the same subPosition is taken as the new
        // duration.
        boolean isEnable = subPosition == 1;

        // Cases 0 to 5 match the order rows were added in setParameter, from fajr to jomaa; any
        // other position stores nothing.
        switch (position) {
            case 0:
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put("isEnableathkarsAfterfajrPrayer", isEnable);
                    if (!isEnable) {
                        // With the key removed, the next read in setParameter falls back to the
                        // default 5.
                        Hawk.delete("athkarsAfterfajrPrayer");
                    } else {
                        // Turning on resets the duration to 5 and asks the adapter to redraw that
                        // row; only this path refreshes the view.
                        Hawk.put("athkarsAfterfajrPrayer", 5);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                    break;
                } else {
                    // The value is stored as given, so a subPosition of 7 stores 7 under the fajr
                    // duration key.
                    Hawk.put("athkarsAfterfajrPrayer", subPosition);
                    break;
                }

            // Dhuhr row: same rules as fajr, with the dhuhr keys.
            case 1:
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put("isEnableathkarsAfterdhuhrPrayer", isEnable);
                    if (!isEnable) {
                        Hawk.delete("athkarsAfterdhuhrPrayer");
                    } else {
                        Hawk.put("athkarsAfterdhuhrPrayer", 5);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                    break;
                } else {
                    Hawk.put("athkarsAfterdhuhrPrayer", subPosition);
                    break;
                }

            // Asr row: same rules, with the asr keys.
            case 2:
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put("isEnableathkarsAfterasrPrayer", isEnable);
                    if (!isEnable) {
                        Hawk.delete("athkarsAfterasrPrayer");
                    } else {
                        Hawk.put("athkarsAfterasrPrayer", 5);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                    break;
                } else {
                    Hawk.put("athkarsAfterasrPrayer", subPosition);
                    break;
                }

            // Maghrib row: same rules, with the maghrib keys.
            case 3:
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put("isEnableathkarsAftermaghribPrayer", isEnable);
                    if (!isEnable) {
                        Hawk.delete("athkarsAftermaghribPrayer");
                    } else {
                        Hawk.put("athkarsAftermaghribPrayer", 5);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                    break;
                } else {
                    Hawk.put("athkarsAftermaghribPrayer", subPosition);
                    break;
                }

            // Isha row: same rules, with the isha keys.
            case 4:
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put("isEnableathkarsAfterishaPrayer", isEnable);
                    if (!isEnable) {
                        Hawk.delete("athkarsAfterishaPrayer");
                    } else {
                        Hawk.put("athkarsAfterishaPrayer", 5);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                    break;
                } else {
                    Hawk.put("athkarsAfterishaPrayer", subPosition);
                    break;
                }

            // Jomaa row: same rules, with the jomaa keys; each branch ends in its own break, so no
            // case falls through.
            case 5:
                if (viewsAlrabeeaTimes == ViewsAlrabeeaTimes.ENABLE_BUTTON) {
                    Hawk.put("isEnableathkarsAfterjomaaPrayer", isEnable);
                    if (!isEnable) {
                        Hawk.delete("athkarsAfterjomaaPrayer");
                    } else {
                        Hawk.put("athkarsAfterjomaaPrayer", 5);
                        mainSettingsAdapter.notifyItemChanged(position);
                    }
                    break;
                } else {
                    Hawk.put("athkarsAfterjomaaPrayer", subPosition);
                    break;
                }

        }
    }

}

/*
 * Shows a two-column grid with two prayer-time setting entries, built from the string arrays
 * `prayers_times_settings_title` and `prayers_times_settings_description`. `onCreateView` runs
 * `initView`, `SetParameter` and `SetAction` in that order, and `initView` builds the adapter that
 * `SetParameter` attaches. The fragment passes itself to the adapter as the click callback.
 * Tapping the first entry opens `PrayerTimesSettingsFragment` in regular mode, and tapping the
 * second opens it in Ramadan mode.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.SettingsAdapter;
import com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content.PrayerTimesSettingsFragment;
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrayersTimesSettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private static final String TAG = "PrayersTimesSettingsFragment";
    private View prayersTimesSettingsView;

    private RecyclerView settingItemRecyclerView;
    private SettingsAdapter settingsAdapter;

    private Dialog loadingDialog;
/**
 * Takes no arguments, so no Bundle is set on the new fragment.
 */
public  static  PrayersTimesSettingsFragment newInstance() {
    return new PrayersTimesSettingsFragment();
}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        prayersTimesSettingsView = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);

        // initView must run first because SetParameter uses settingItemRecyclerView and
        // settingsAdapter, which it assigns; in the other order setAdapter would be called on null
        // and throw a NullPointerException.
        initView();
        SetParameter();
        SetAction();
        return prayersTimesSettingsView;
    }
    private void initView() {

        settingItemRecyclerView = prayersTimesSettingsView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        // Two spans, so the two entries from setupSettings sit side by side in one row.
        settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());
        // Passing this as the AdapterCallback routes item taps back to onItemClick below.
        settingsAdapter = new SettingsAdapter(getContext(), setupSettings(), this);
    }

    private void SetParameter() {
        // The screen title is set through a static method on SettingsActivity rather than through
        // this fragment's own views.
        SettingsActivity.setTextTite(getString(R.string.prayer_times_settings));
        settingItemRecyclerView.setAdapter(settingsAdapter);

    }

    private void SetAction() {

    }

    @Override
    public void onItemClick(int position, String clickedItemName) {
        // Positions follow the order setupSettings adds entries: 0 opens regular settings and 1
        // opens Ramadan settings. Any other position, including a negative one, does nothing.
        switch (position){
            case 0:
                // go to  prayer Time Settings destination action
                Utils.loadFragment(PrayerTimesSettingsFragment.newInstance(false),getAppCompatActivity(),0);
                break;
            case 1:
                // go to Ramadan  prayer Time Settings destination action
                Utils.loadFragment(PrayerTimesSettingsFragment.newInstance(true),getAppCompatActivity(),0);
                break;
        }
    }
    /**
     * Reads only index 0 and 1 of each array, so both arrays need at least two items or an
     * ArrayIndexOutOfBoundsException is thrown; both entries use the same drawable.
     */
    private List<SettingAlrabeeaTimes> setupSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        String[] generalSettingsTitleArray = getResources().getStringArray(R.array.prayers_times_settings_title);
        String[] generalSettingsDescriptionArray = getResources().getStringArray(R.array.prayers_times_settings_description);

        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[0], generalSettingsDescriptionArray[0] ,R.drawable.timeprymer));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[1], generalSettingsDescriptionArray[1] , R.drawable.timeprymer));

        return settingAlrabeeaTimes;
    }
}

/*
 * Shows a two-entry grid menu for the alert sounds and opens the matching sound picker when an
 * entry is tapped. It reuses the main settings layout and SettingsAdapter: onCreateView inflates
 * the view, initView builds the list and adapter, and SetParameter attaches the adapter. The
 * adapter calls onItemClick with the tapped position, which picks the fragment to load.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.SettingsAdapter;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.alerts.content.SelectAzan;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.alerts.content.SelectIkamaAudio;
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;
import java.util.List;

public class AzanIkamaFrag extends AlrabeeaTimesFragment implements AdapterCallback {
    private View mainSettingsFragment;

    private SettingsAdapter settingsAdapter;
    private RecyclerView settingItemRecyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainSettingsFragment = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);

        initView();
        SetParameter();
        SetAction();

        return mainSettingsFragment;
    }

    private void initView() {
        settingItemRecyclerView = mainSettingsFragment.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);

        settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // setupSettings fills both entries before the adapter is built, and this fragment is
        // passed in as the tap callback.
        settingsAdapter = new SettingsAdapter(getContext(), setupSettings(), this);

    }


    private void SetParameter() {
        settingItemRecyclerView.setAdapter(settingsAdapter);

    }

    private void SetAction() {


    }

    @Override
    public void onItemClick(int id, String s) {
        // Position 0 opens the Azan picker and 1 the Ikama audio picker; any other id is ignored
        // and s is unused.
        switch (id) {
            case 0:
                Utils.loadFragment(new SelectAzan(), getAppCompatActivity(), 0);
                break;
            case 1:
                Utils.loadFragment(new SelectIkamaAudio(), getAppCompatActivity(), 0);
                break;

        }
    }


    private List<SettingAlrabeeaTimes> setupSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        String[] generalSettingsTitleArray = getResources().getStringArray(R.array.settings_audio);
        // Titles come from the first two items of the audio string array; descriptions are left
        // empty and both entries share the notice icon.
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[0], "", R.drawable.noticee));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[1], "", R.drawable.noticee));
        return settingAlrabeeaTimes;
    }


}

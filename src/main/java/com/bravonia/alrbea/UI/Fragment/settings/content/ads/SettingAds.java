/*
 * Shows a grid of four advertisement-related tiles and opens a separate screen for the tile
 * tapped. setupSettings builds the tiles from two parallel string arrays plus one drawable each.
 * onItemClick maps a tile's position to the fragment that Utils.loadFragment then shows. The grid
 * has three columns in landscape and two otherwise.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.SettingsAdapter;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.AddEventFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.NewsFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.Titlejomaa;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.events.EventsFragment;
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;
import java.util.List;

public class SettingAds extends AlrabeeaTimesFragment implements AdapterCallback {
    private static final String TAG = "DesignFolderSettingsFragment";
    private View mainSettingsFragment;
    private RecyclerView settingItemRecyclerView;
    private SettingsAdapter settingsAdapter;
    private Dialog loadingDialog;

    public static SettingAds newInstance() {
        return new SettingAds();
    }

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
        // The column count is chosen once, when the view is created, from the current orientation.
        if (Utils.isLandscape()) {
            settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());
        // setupSettings needs resources, which are available here because the fragment is attached
        // while onCreateView runs. The list order also fixes the positions that onItemClick
        // handles.
        settingsAdapter = new SettingsAdapter(getContext(), setupSettings(), this);
    }

    private void SetParameter() {
        // The title is a literal string set directly, rather than a string resource as on other
        // screens.
        SettingsActivity.setTextTite("الاعلانات");
        settingItemRecyclerView.setAdapter(settingsAdapter);
    }

    private void SetAction() {

    }

    /**
     * Positions follow the list from setupSettings: 0 news, 1 events, 2 AddEventFragment, 3
     * Titlejomaa. Any other position falls through the switch and does nothing.
     */
    @Override
    public void onItemClick(int position, String tag) {
        switch (position) {
            case 0:
                // Each case builds a fresh fragment instance on every tap, so no state carries
                // over from an earlier visit.
                Utils.loadFragment(new NewsFragment(), getAppCompatActivity(), 0);
                break;
            case 1:
                Utils.loadFragment(new EventsFragment(), getAppCompatActivity(), 0);

                break;
            case 2:

                Utils.loadFragment(AddEventFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 3:

                Utils.loadFragment(Titlejomaa.newInstance(), getAppCompatActivity(), 0);
                break;
        }
    }

    private List<SettingAlrabeeaTimes> setupSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        // The title and description arrays are matched by index, and both must hold at least four
        // entries, or the indexing below throws ArrayIndexOutOfBoundsException.
        String[] generalSettingsTitleArray = getResources().getStringArray(R.array.settings_ads);
        String[] generalSettingsDescriptionArray = getResources().getStringArray(R.array.settings_ads_des);

        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[0], generalSettingsDescriptionArray[0], R.drawable.news));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[1], generalSettingsDescriptionArray[1], R.drawable.calendar_app_96px));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[2], generalSettingsDescriptionArray[2], R.drawable.tabot));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[3], generalSettingsDescriptionArray[3], R.drawable.manbere));
        return settingAlrabeeaTimes;
    }
}

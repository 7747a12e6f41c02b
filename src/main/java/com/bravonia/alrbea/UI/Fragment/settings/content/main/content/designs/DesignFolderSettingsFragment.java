/*
 * A design settings menu that shows three entries in a grid, three columns in landscape and two in
 * portrait, and opens the matching screen when one is tapped. onCreateView inflates the layout,
 * initView picks the grid and builds the adapter from setupSettings, and SetParameter sets the
 * title and attaches the adapter. The adapter reports taps back through onItemClick, which maps
 * each position to a fragment. The list built in setupSettings and the switch in onItemClick must
 * keep the same order, or a tap opens the wrong screen.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs;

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
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.BackgroundFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.athkarThemes.AzkarThemesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.content.themes.ThemesFragment;
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;
import java.util.List;

public class DesignFolderSettingsFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private static final String TAG = DesignFolderSettingsFragment.class.getSimpleName();

    private View designFolderSettingsView;
    private RecyclerView settingItemRecyclerView;
    private SettingsAdapter settingsAdapter;

    private Dialog loadingDialog;

    /**
     * Takes no arguments, so it returns a plain new instance.
     */
    public static DesignFolderSettingsFragment newInstance() {
        return new DesignFolderSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        designFolderSettingsView = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);

        // Must run before SetParameter, which uses the RecyclerView and adapter created here.
        initView();

        SetParameter();

        SetAction();

        return designFolderSettingsView;
    }

    /**
     * The adapter receives this fragment as its callback, which is how taps reach onItemClick.
     */
    private void initView() {
        // init RecyclerView
        settingItemRecyclerView = designFolderSettingsView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        // check if the device is landscape
        if (Utils.isLandscape())
            // init GridLayoutManager grid
            settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3)); // three columns in landscape
        else
            settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2)); // two columns in portrait

        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());

        // init SettingsAdapter
        settingsAdapter = new SettingsAdapter(getContext(), setupSettings(), this);
    }

    private void SetParameter() {
        // set title
        SettingsActivity.setTextTite(getString(R.string.general_settings_title));

        // set SettingsAdapter to RecyclerView
        settingItemRecyclerView.setAdapter(settingsAdapter);
    }

    private void SetAction() {
    }

    @Override
    public void onItemClick(int position, String tag) {
        // do action when click on any item same as position of settings ArrayList
        switch (position) {
            // Position 0 is the first entry built in setupSettings and opens the themes screen.
            case 0:
                Utils.loadFragment(new ThemesFragment(), getAppCompatActivity(), 0);
                break;
            // Position 1, the second entry, opens the athkar themes screen.
            case 1:
                Utils.loadFragment(new AzkarThemesFragment(), getAppCompatActivity(), 0);
                break;
            // Position 2, the third entry, opens the background screen.
            case 2:
                Utils.loadFragment(BackgroundFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            // Positions outside the three built entries are ignored.
            default:
                break;
        }
    }

    // Setup main setting
    private List<SettingAlrabeeaTimes> setupSettings() {
        // Titles and descriptions are read by index 0 to 2, so both string arrays need at least
        // three items or the lookups throw an ArrayIndexOutOfBoundsException.
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        // get design titles and description from string Array
        String[] generalSettingsTitleArray = getResources().getStringArray(R.array.design_folder_title);
        String[] generalSettingsDescriptionArray = getResources().getStringArray(R.array.design_folder_description);

        // init SettingAlrabeeaTimes and add it in list
        settingAlrabeeaTimes.add(0, new SettingAlrabeeaTimes(generalSettingsTitleArray[0], generalSettingsDescriptionArray[0], R.drawable.theme_home));
        // Entries 1 and 2 share the same icon and differ only in their text.
        settingAlrabeeaTimes.add(1, new SettingAlrabeeaTimes(generalSettingsTitleArray[1], generalSettingsDescriptionArray[1], R.drawable.theme));
        settingAlrabeeaTimes.add(2, new SettingAlrabeeaTimes(generalSettingsTitleArray[2], generalSettingsDescriptionArray[2], R.drawable.theme));

        return settingAlrabeeaTimes;
    }
}

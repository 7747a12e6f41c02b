/*
 * Shows the athkar settings menu as a two-column grid, one tile per entry of the athkars_title
 * string array. onCreateView runs initView, which builds the adapter with its data, then
 * SetParameter, which sets the screen title and attaches the adapter. Icons come from
 * setupAthkarsSettingsIconArray, sized to the title count. Taps come back through
 * AdapterCallback.onItemClick and, by position, open one of three sub-screens.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.athkar;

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
import com.bravonia.alrbea.UI.Fragment.settings.content.athkar.content.AthkarsAfterPrayerFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.athkar.content.SettingsAlAhadethFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.athkar.content.SettingsAthkarsForMorningAndEveningFragment;
import com.bravonia.alrbea.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AdapterCallback so the SettingsAdapter built in initView can report taps back to this
 * fragment.
 */
public class SettingsAthkarsFragment extends AlrabeeaTimesFragment implements AdapterCallback {

    private static final String TAG = "SettingsAthkarsFragment";

    private View settingsAthkarsView;
    private SettingsAdapter settingsAdapter;
    private RecyclerView settingItemRecyclerView;


    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////// Part 1 Init Fragment Function ////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    public static SettingsAthkarsFragment newInstance() {
        return new SettingsAthkarsFragment();
    }

    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////// Part 2 Override Default Functions ///////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the prayer times settings layout; initView looks up its RecyclerView id.
        settingsAthkarsView = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);
        initView();
        SetParameter();
        SetAction();
        return settingsAthkarsView;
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
        settingItemRecyclerView = settingsAthkarsView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The item list is built once here, when the view is created; the adapter is attached
        // later in SetParameter.
        settingsAdapter = new SettingsAdapter(getContext(),setupAthkarsSettings(), this);
    }

    ///////////////////////////////////////////////
    //////////////// SetParameter Functions ///////
    ///////////////////////////////////////////////
    private void SetParameter() {
        // The title is set through a static method on SettingsActivity, not on this fragment's own
        // view.
        SettingsActivity.setTextTite(getString(R.string.athkars_ahadeth_settings));
        settingItemRecyclerView.setAdapter(settingsAdapter);
    }

    ///////////////////////////////////////////////
    //////////////// SetAction Functions //////////
    ///////////////////////////////////////////////
    private void SetAction() {
    }

    ///////////////////////////////////////////////
    //////////////// Additional Functions /////////
    ///////////////////////////////////////////////
    private List<SettingAlrabeeaTimes> setupAthkarsSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        // The title count sets both the number of tiles and the icon list size, so get(i) below
        // stays in range.
        String[] athkarsSettingsTitleArray = getResources().getStringArray(R.array.athkars_title);
        List<Integer> settingsIconArray = setupAthkarsSettingsIconArray(athkarsSettingsTitleArray.length);

        for (int i = 0; i < athkarsSettingsTitleArray.length; i++) {
            settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(athkarsSettingsTitleArray[i], "", settingsIconArray.get(i)));
        }
        return settingAlrabeeaTimes;
    }

    /**
     * Starts with two fixed icons and pads with the second one up to length; for length 3 the
     * result is ackernight, ackersleh, ackersleh. With length below 2 the list still holds two
     * entries, and the caller reads only the first length of them.
     */
    private List<Integer> setupAthkarsSettingsIconArray(int length) {
        int[] iconPlaceholder = new int[length];
        List<Integer> settingsList = new ArrayList<>();
        settingsList.add(R.drawable.ackernight);
        settingsList.add(R.drawable.ackersleh);
        while (settingsList.size() < length) {
            settingsList.add(R.drawable.ackersleh);
        }
        return settingsList;
    }

    /////////////////////////////////////
    //////////// Override Functions //////
    /////////////////////////////////////
    @Override
    public void onItemClick(int position, String tag) {
        // Positions follow the order of the athkars_title entries; any position above 2 does
        // nothing, and the tag is ignored.
        switch (position) {
            case 0:
                // Each sub-screen is opened by Utils.loadFragment with the same last argument, 0.
                Utils.loadFragment(SettingsAthkarsForMorningAndEveningFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 1:
                Utils.loadFragment(AthkarsAfterPrayerFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 2:
                Utils.loadFragment(SettingsAlAhadethFragment.newInstance(), getAppCompatActivity(), 0);
                break;
        }
    }

}

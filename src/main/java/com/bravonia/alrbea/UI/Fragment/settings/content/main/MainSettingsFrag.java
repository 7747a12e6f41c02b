/*
 * Shows the top-level settings menu as a two-column grid of five tiles and sends each tile tap to
 * its destination. onCreateView inflates the layout. initView then builds the grid and an adapter
 * from string arrays through setupSettings, and SetParameter sets the screen title on
 * SettingsActivity and attaches that adapter. The adapter reports taps back through onItemClick
 * with the tile position, so the list order built in setupSettings and the switch cases must stay
 * aligned. A tap opens system settings, swaps in a sub-fragment through Utils.loadFragment, or
 * starts InitialSetupActivity after flagging a location update.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.InitialSetupActivity;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.SettingsAdapter;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.GeneralSettingsFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.alerts.AzanIkamaFrag;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.designs.DesignFolderSettingsFragment;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.util.ArrayList;
import java.util.List;

public class MainSettingsFrag extends AlrabeeaTimesFragment implements AdapterCallback {
    private static final String TAG = "DesignFolderSettingsFragment";
    private View mainSettingsFragment;

    private SettingsAdapter settingsAdapter;
    private RecyclerView settingItemRecyclerView;
    private Dialog loadingDialog;


    public static MainSettingsFrag newInstance() {
        return new MainSettingsFrag();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself; initView reads this field, so it must be set first.
        mainSettingsFragment = inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);

        // Order matters: initView creates the adapter that SetParameter then attaches to the list.
        initView();
        SetParameter();
        SetAction();

        return mainSettingsFragment;
    }

    private void initView() {
        settingItemRecyclerView = (RecyclerView) mainSettingsFragment.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        settingItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        loadingDialog = Utils.initLoadingDialog(getAppCompatActivity());
        // setupSettings runs here, so the string arrays are read once per view creation; this
        // fragment is passed as the callback that receives tile taps.
        settingsAdapter = new SettingsAdapter(getContext(), setupSettings(), this);

    }


    private void SetParameter() {
        // The title is set through a static method on SettingsActivity, not on this fragment's own
        // views.
        SettingsActivity.setTextTite(getString(R.string.general_settings_title));
        settingItemRecyclerView.setAdapter(settingsAdapter);

    }

    private void SetAction() {


    }

    @Override
    public void onItemClick(int id, String s) {

        // The id is the tapped tile's list position and s is not used; ids outside 0 to 4 match no
        // case and do nothing.
        switch (id) {
            case 0:
                openMainSettings();
                break;
            case 1:
                Utils.loadFragment(DesignFolderSettingsFragment.newInstance(), getAppCompatActivity(), 0);
                break;
            case 2:
                Utils.loadFragment(new AzanIkamaFrag(), getAppCompatActivity(), 0);
                break;
            case 3:
                // The update-location flag is saved before InitialSetupActivity is launched, so it
                // is already stored when that activity starts.
                HawkSettings.setUpdateLocation(true);
                startActivity(new Intent(getAppCompatActivity(), InitialSetupActivity.class));
                break;
            case 4:
                Utils.loadFragment(GeneralSettingsFragment.newInstance(), getAppCompatActivity(), 0);
                break;
        }
    }

    private void openMainSettings() {
        // Tries the device's main settings screen first. If startActivity throws, the app's own
        // details page is tried, and if that also throws a long toast says settings are
        // unavailable.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI names this app so the details screen opens on its entry.
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            } catch (Exception e1) {
                Toast.makeText(getContext(), getString(R.string.settings_not_available), Toast.LENGTH_LONG).show();
            }
        }
    }

    // Order matches the positions handled in onItemClick
    private List<SettingAlrabeeaTimes> setupSettings() {
        List<SettingAlrabeeaTimes> settingAlrabeeaTimes = new ArrayList<>();
        String[] generalSettingsTitleArray = getResources().getStringArray(R.array.settings_main);
        String[] generalSettingsDescriptionArray = getResources().getStringArray(R.array.settings_main_description);

        // Titles and descriptions are read at the same index, so both arrays need at least five
        // entries or this throws.
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[0], generalSettingsDescriptionArray[0], R.drawable.setting));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[1], generalSettingsDescriptionArray[1], R.drawable.theme));
        // Entries 3 and 2 are swapped here: list position 2 (notice icon, opens AzanIkamaFrag)
        // uses array entry 3, and position 3 (location icon, restarts setup) uses array entry 2.
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[3], generalSettingsDescriptionArray[3], R.drawable.noticee));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[2], generalSettingsDescriptionArray[2], R.drawable.location));
        settingAlrabeeaTimes.add(new SettingAlrabeeaTimes(generalSettingsTitleArray[4], generalSettingsDescriptionArray[4], R.drawable.setting));


        return settingAlrabeeaTimes;
    }


}

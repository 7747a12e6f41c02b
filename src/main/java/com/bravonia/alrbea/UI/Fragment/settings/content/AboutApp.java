/*
 * Builds an about screen as a list of five text rows: app version, a stored code, contact details,
 * use conditions and privacy policy. onCreateView runs initView, SetParameter and SetAction in
 * that order. The adapter is created empty in initView, attached in SetParameter, and then filled
 * by setupGeneralSettings. Taps come back through onItemClick, which opens a scrollable dialog of
 * long text for the last two rows only.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.SettingsAdapterCallback;
import com.bravonia.alrbea.Model.InfoOfCode;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.main.content.mainSettings.MainSettingsAdapter;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class AboutApp extends AlrabeeaTimesFragment implements SettingsAdapterCallback{
    private static final String TAG = "GeneralSettingsFragment";
    private View generalSettingsView;
    private RecyclerView settingItemRecyclerView;
    private MainSettingsAdapter mainSettingsAdapter;
    private Dialog loadingDialog;
    public static final int RESULT_LOAD_FILE_ON_ACTIVITY_RESULT = 210;
    private static final int PERMISSION_CODE = 103;
    private Uri fileUri;

    public static AboutApp newInstance() {
        return new AboutApp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the prayer-times settings layout, so the RecyclerView id looked up in initView is
        // the one that layout defines.
        generalSettingsView=inflater.inflate(R.layout.fragment_prayer_times_settings, container, false);
        // Order matters: SetParameter attaches and fills the adapter, so initView must create it
        // first.
        initView();
        SetParameter();
        SetAction();
        return generalSettingsView;
    }

    private void initView() {
        settingItemRecyclerView=generalSettingsView.findViewById(R.id.settingItem_RecyclerView_PrayerTimesSettingsFragment);
        loadingDialog=Utils.initLoadingDialog(getAppCompatActivity());
        // The adapter starts with an empty list and gets its rows in setupGeneralSettings. Passing
        // this fragment as the callback is what routes row taps to onItemClick.
        mainSettingsAdapter=new MainSettingsAdapter(getContext(),new ArrayList<>(),this);
    }

    private void SetParameter() {
        // Sets the shared title text through a static method on SettingsActivity, not through this
        // fragment's own views.
        SettingsActivity.setTextTite(getString(R.string.about_app));
        settingItemRecyclerView.setAdapter(mainSettingsAdapter);
        setupGeneralSettings();
    }

    private void SetAction(){

    }

    private void setupGeneralSettings() {
        // Reads the stored InfoOfCode under the key "infoOfCode" from Hawk, with null as the
        // default when nothing is saved; its code becomes the second row.
        InfoOfCode infoOfCode= Hawk.get("infoOfCode",null);
        String [] generalSettingsTitleArray=getResources().getStringArray(R.array.general_settings);
        PackageInfo pInfo = null;
        try {
            // Flags 0 asks only for basic package data for this app. All the rows are added inside
            // this try, so a NameNotFoundException leaves the list empty.
            pInfo = getAppCompatActivity().getPackageManager().getPackageInfo(getAppCompatActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            // Insertion order fixes the row positions that onItemClick tests: 0 version, 1 code, 2
            // contact, 3 use conditions, 4 privacy policy.
            SubSettingAlrabeeaTimes subSettingAlrabeeaTimes=new SubSettingAlrabeeaTimes(getString(R.string.app_version), ViewsAlrabeeaTimes.TEXT_VIEW,version,true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);
            subSettingAlrabeeaTimes=new SubSettingAlrabeeaTimes(getString(R.string.app_code), ViewsAlrabeeaTimes.TEXT_VIEW,infoOfCode.getCode(),true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);
            subSettingAlrabeeaTimes=new SubSettingAlrabeeaTimes(getString(R.string.contact_us), ViewsAlrabeeaTimes.TEXT_VIEW,"contact@support.example  -  +0000000000",true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

            // The value is empty because the full text appears only in the dialog opened for
            // position 3.
            subSettingAlrabeeaTimes=new SubSettingAlrabeeaTimes(getString(R.string.use_conditions), ViewsAlrabeeaTimes.TEXT_VIEW,"",true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

            subSettingAlrabeeaTimes=new SubSettingAlrabeeaTimes(getString(R.string.privacy_policy), ViewsAlrabeeaTimes.TEXT_VIEW,"",true);
            subSettingAlrabeeaTimes.setisShowSpace(true);
            mainSettingsAdapter.add(subSettingAlrabeeaTimes);

        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged to Crashlytics; the screen still shows, just without
            // rows.
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }


    /**
     * Only pos decides the action; pos1, tag and the view type are ignored. Positions other than 3
     * and 4 do nothing.
     */
    @Override
    public void onItemClick(ViewsAlrabeeaTimes viewsAlrabeeaTimes, int pos, int pos1, String tag) {
        if (pos==3){
            // The TextView sits inside a ScrollView so that long text can scroll inside the dialog
            // instead of being cut off.
            ScrollView scrollView = new ScrollView(requireContext());
            TextView textView = new TextView(requireContext());
            // The body text comes from the core_ktx module's resources, while the title comes from
            // this app's R.
            textView.setText(getString(com.bravonia.alrbrea.core_ktx.R.string.use_conditions_content));
            scrollView.addView(textView);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
            alertDialog.setTitle(getString(R.string.use_conditions));
            alertDialog.setView(scrollView);
            AlertDialog termsConditionsDialog = alertDialog.create();
            termsConditionsDialog.show();
        }
        // This is an independent if rather than an else, but since pos has a single value, at most
        // one dialog opens per tap.
        if (pos==4){
            ScrollView scrollView = new ScrollView(requireContext());
            TextView textView = new TextView(requireContext());
            textView.setText(getString(com.bravonia.alrbrea.core_ktx.R.string.privacy_policy_content));
            scrollView.addView(textView);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
            alertDialog.setTitle(getString(R.string.privacy_policy));
            alertDialog.setView(scrollView);
            AlertDialog termsConditionsDialog = alertDialog.create();
            termsConditionsDialog.show();
        }
    }
}

/*
 * Lets the user pick a location in two stages: first a list of countries read from Realm, then the
 * cities of the chosen country. Cities come from OmanCitiesDb when the country id is "om" and from
 * Realm City records otherwise. The shared countrySelected field decides the stage: null means
 * countries and non-null means cities, and onItemClick, onBackPressed and the search watcher all
 * branch on it. Picking a city stores its coordinates, the country code and several Hawk flags,
 * may show a message, and finishes. The add-location button can end the activity the same way
 * through a manual-entry dialog.
 */
package com.bravonia.alrbea.UI.Activity.Country;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.City;
import com.bravonia.alrbea.Model.Country;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.database.OmanCitiesDb;
import com.bravonia.alrbea.database.OmanCity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

import io.realm.Case;
import io.realm.Sort;

import java.util.ArrayList;

public class CountryActivity extends AppCompatActivity implements AdapterCallback {
    private static final String TAG = "CountryActivity";
    /**
     * Intent extra key holding a string resource id; initView turns it into messageAfterFinish,
     * and only positive ids are looked up.
     */
    public static final String MESSAGE_AFTER_FINISH_RESOURCES_ID_KEY =
        "messageAfterFinishResourcesId";
    //-----------------------------------
    ImageView addlocaton;
    private EditText searchEditText;
    private LinearLayout searchLinearLayout;
    private RecyclerView optionChooseRecyclerView;
    private ConstraintLayout contentLayout;
    //----------------
    private CountryAdapter countryAdapter;
    /**
     * Null while countries are listed; holds the tapped Country while its cities are shown.
     */
    private Country countrySelected;
    private String messageAfterFinish;
    /**
     * Set once a location has been saved (city tap or successful manual dialog), so onBackPressed
     * falls through to the default back behaviour instead of reloading countries.
     */
    private boolean isFinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.initActivity(this);
        setContentView(R.layout.activity_country);
        // Order matters: initView binds the views and builds the adapter that SetParameter
        // attaches and fills, and SetAction adds the search watcher last, after the first list has
        // loaded.
        initView();
        SetParameter();
        SetAction();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Copies the launching extras, including the finish-message key, into the saved state
        // bundle.
        if (getIntent() != null && getIntent().getExtras() != null) {
            outState.putAll(getIntent().getExtras());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only in onCreate, so brightness and keep-screen-on are applied
        // again each time the activity returns to the foreground.
        Utils.initActivity(this);
        Utils.setScreenBrightnessMax(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // In the city stage, back returns to the country list; in the country stage, or once a
        // location is saved, it leaves the activity.
        if (countrySelected != null && !isFinish) {
            countrySelected = null;
            getAllCountries();
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        contentLayout = (ConstraintLayout) findViewById(R.id.content_ConstraintLayout_CountryActivity);
        searchLinearLayout =
            (LinearLayout) findViewById(R.id.search_LinearLayout_CountryActivity);
        searchEditText =
            (EditText) findViewById(R.id.search_EditText_CountryActivity);
        optionChooseRecyclerView =
            (RecyclerView) findViewById(R.id.optionChoose_RecyclerView_CountryActivity);
        addlocaton =
            (ImageView) findViewById(R.id.addlocaton);
        // The adapter keeps this list as its backing list; getAllCountries fills it later, from
        // SetParameter.
        countryAdapter = new CountryAdapter(this,
            new ArrayList<>(), this);
        isFinish = false;
        // getInt yields 0 when the key is absent, so a resource lookup happens only for a positive
        // id.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getInt(MESSAGE_AFTER_FINISH_RESOURCES_ID_KEY) > 0) {
            try {
                // An invalid id makes getString throw; the error is logged, and the finally block
                // still passes whatever messageAfterFinish holds through
                // Utils.getValueWithoutNull.
                messageAfterFinish = getString(getIntent().getExtras().getInt(MESSAGE_AFTER_FINISH_RESOURCES_ID_KEY));
            } catch (Exception e) {
                Log.e(TAG,"Error: "+e.getMessage());
                CrashlyticsUtils.INSTANCE.logException(e);
            } finally {
                messageAfterFinish = Utils.getValueWithoutNull(messageAfterFinish);
            }
        }
    }

    private void SetParameter() {
        // Layout direction follows HawkSettings.isArabic().
        if (HawkSettings.isArabic()) {
            ViewCompat.setLayoutDirection(contentLayout, ViewCompat.LAYOUT_DIRECTION_RTL);
        } else {
            ViewCompat.setLayoutDirection(contentLayout, ViewCompat.LAYOUT_DIRECTION_LTR);
        }

        // A successful manual entry ends the activity like a city tap, but without the finish
        // message; isFinish is set first so back is not handled as a return to countries.
        addlocaton.setOnClickListener(view ->{  Utils.inputLocationDialog(
            this,
            "أضافة يدوي ",
            this.getString(R.string.alert),
            true,
            isSuccessfull -> {
                if (isSuccessfull) {
                    isFinish = true;
                    finish();
                }
            }
        );
        });
        optionChooseRecyclerView.setAdapter(countryAdapter);
        // Startup shows the country stage.
        getAllCountries();
    }

    private void SetAction() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search; an empty query returns early and keeps the current
                // list, so erasing the box does not restore the full list.
                searchForCityCountry(searchEditText.getText().toString().trim());
            }
        });
    }

    //----------------
    @Override
    public void onItemClick(int position, String type) {
        // City stage: a Country item, or an out-of-range position for which getItem returns null,
        // is ignored.
        if (countrySelected != null) {
            if (countryAdapter.getItem(position) == null || countryAdapter.getItem(position) instanceof Country) {
                return;
            }
            String countryCode = countrySelected.getId();
            // The cast matches what getAllCities or the search loaded for the same
            // countrySelected: OmanCity rows for "om", City rows for any other id.
            if (countryCode.equals("om")) {
                OmanCity omanCity = (OmanCity) countryAdapter.getItem(position);
                HawkSettings.putOmanLatLong(omanCity);
            } else {
                City city = (City) countryAdapter.getItem(position);
                HawkSettings.putLatLong(city.getLatitude(), city.getLongitude());
            }
            HawkSettings.setCountryCode(countryCode);
            Hawk.put("isInitialSetup", false);
            Hawk.put("isCustom", false);
            Hawk.put("isUpdatePrayTime", true);
            HawkSettings.setUpdateLocation(false);
            isFinish = true;
            // Shown both as a toast and as a success alert, only when the launching intent
            // supplied a usable resource id.
            if (messageAfterFinish != null && !messageAfterFinish.isEmpty()) {
                Toast.makeText(this, messageAfterFinish, Toast.LENGTH_SHORT).show();
                Utils.showSuccessAlert(this, messageAfterFinish);
            }
            finish();
        } else {
            // Country stage: only a Country item advances, switching to its city list.
            if (countryAdapter.getItem(position) == null || !(countryAdapter.getItem(position) instanceof Country)) {
                return;
            }
            countrySelected = (Country) countryAdapter.getItem(position);
            getAllCities();
        }
    }

    //----------------
    private void getAllCountries() {
        // The box is emptied before loading; the watcher's empty-query check returns early, so it
        // does not replace the list loaded below.
        countryAdapter.clear();
        searchEditText.setText("");
        // The count and per-row logs only trace the data; the list shown comes from the sorted
        // query below.
        Log.i(CountryAdapter.TAG, "loading countries count:" + Utils.getInstanceOfRealm().where(Country.class).count());
        try {
            for(Country country:Utils.getInstanceOfRealm().where(Country.class).findAll()){
                Log.i(CountryAdapter.TAG,"id:"+country.getId()+",name:"+country.getName_ar());
            }
            // Sort field follows the UI language: name_ar when Arabic, else name_en. On failure
            // the exception goes to Crashlytics and the list stays empty.
            countryAdapter.addAllCountries(Utils.getInstanceOfRealm().where(Country.class).sort((HawkSettings.isArabic() ? "name_ar" : "name_en"), Sort.ASCENDING).findAll());
            Log.d(TAG,"CountryAdapter.getItemCount: "+countryAdapter.getItemCount());
        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }
    }

    private void getAllCities() {
        if (countrySelected == null) {
            return;
        }
        countryAdapter.clear();
        searchEditText.setText("");
        try {
            // Non-Oman cities are matched on country_id against the country id, ignoring case, and
            // sorted by city_name.
            if (countrySelected.getId().equals("om")) {
                countryAdapter.addAllOmanCities(OmanCitiesDb.getAllCities());
            } else {
                countryAdapter.addAllCties(
                    Utils.getInstanceOfRealm().where(City.class)
                        .equalTo("country_id", countrySelected.getId(), Case.INSENSITIVE)
                        .sort("city_name", Sort.ASCENDING).findAll());
            }

        } catch (Exception e) {
            CrashlyticsUtils.INSTANCE.logException(e);
        }

    }

    private void searchForCityCountry(@NonNull String searchString) {
        // A blank query returns without clearing, so the previous results stay visible.
        if (searchString.trim().isEmpty()) {
            return;
        }
        countryAdapter.clear();
        if (countrySelected != null) {
            // Same sources as getAllCities, narrowed to the query: OmanCitiesDb takes the search
            // string, and the Realm query adds a case-insensitive substring match on city_name.
            if (countrySelected.getId().equals("om")) {
                countryAdapter.addAllOmanCities(OmanCitiesDb.getAllCities(searchString));
            } else {
                countryAdapter.addAllCties(
                    Utils.getInstanceOfRealm().where(City.class)
                        .equalTo("country_id", countrySelected.getId(), Case.INSENSITIVE)
                        .contains("city_name", searchString, Case.INSENSITIVE)
                        .sort("city_name", Sort.ASCENDING).findAll());
            }
        } else {
            // In the country stage, the script of the query, not the UI language, picks the field:
            // Arabic text is matched against name_ar, anything else against name_en, so typing
            // "Om" searches name_en.
            if (Utils.isArabicString(searchString)) {
                countryAdapter.addAllCountries(
                    Utils.getInstanceOfRealm().where(Country.class)
                        .contains("name_ar", searchString, Case.INSENSITIVE)
                        .sort("name_ar", Sort.ASCENDING).findAll());
            } else {
                countryAdapter.addAllCountries(
                    Utils.getInstanceOfRealm().where(Country.class)
                        .contains("name_en", searchString, Case.INSENSITIVE)
                        .sort("name_en", Sort.ASCENDING).findAll());
            }
        }
    }
}

/*
 * Edits the single stored news item: it is read from HawkSettings, used to fill a switch, a text
 * box and two date buttons, and written back when save is pressed. Date picks change the in-memory
 * item at once. Text and the active flag are copied from the widgets only on save. A spinner
 * offers preset texts from R.array.movingtext that can replace the typed text.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads.content;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapterShortText;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class NewsFragment extends AlrabeeaTimesFragment {
    LinearLayout linearLayout;
    SwitchCompat sw;
    Spinner spinner;
    private SpinnerAdapterShortText<String> adapter;
    EditText editText;
    Button saveBtn, sDate, eDate;
    /**
     * Working copy from HawkSettings.getCurrentNews(). pickDate and save change it, and in this
     * class it is persisted only in save.
     */
    News news;
    long sDateTime, eDateTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the calls below, because loadData, the spinner listener and pickDate all
        // read this object.
        news = HawkSettings.getCurrentNews();
        initView(view);
        setParameter();
        setAction();
        // Runs after setAction. If setChecked changes the switch state, the listener fires and
        // viewHideUi shows or hides the layout to match the stored flag.
        loadData();
    }

    private void loadData() {
        sw.setChecked(news.isActive);
        Utils.setColorStateListToSwitchCompat(requireContext(), sw);
        editText.setText(news.text);
        loadButtonText();
    }

    private void loadButtonText() {
        // news.sDate and news.eDate hold epoch milliseconds. Only the day part is shown, so two
        // picks on the same day look alike whatever their time.
        sDate.setText(Utils.formatCalendar("yyyy-MM-dd", new Date(news.sDate)));
        eDate.setText(Utils.formatCalendar("yyyy-MM-dd", new Date(news.eDate)));
    }

    private void initView(View view) {
        sw = view.findViewById(R.id.active_SwitchCompat_CreateMovingMessageFragment);
        spinner = view.findViewById(R.id.moveBetweenImage_Spinner_AddPhotoFragment);
        editText = view.findViewById(R.id.message_EditText_CreateMovingMessageFragment);
        sDate = view.findViewById(R.id.startDate_TextView_CreateMovingMessageFragment);
        eDate = view.findViewById(R.id.endDate_TextView_CreateMovingMessageFragment);
        saveBtn = view.findViewById(R.id.save_Button_CreateMovingMessageFragment);
        linearLayout = view.findViewById(R.id.layout);
        adapter = new SpinnerAdapterShortText<>(getAppCompatActivity(), new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.movingtext))));
    }

    private void setParameter() {
        spinner.setAdapter(adapter);
    }


    private void setAction() {
        sDate.setOnClickListener((v) -> pickDate(0));
        eDate.setOnClickListener((v) -> pickDate(1));
        saveBtn.setOnClickListener((v) -> save());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 restores the saved text. Any other position copies that preset entry,
                // trimmed, over whatever was typed.
                if (position == 0)
                    editText.setText(news.text);
                else editText.setText(parent.getItemAtPosition(position).toString().trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewHideUi();
        });
    }

    private void viewHideUi() {
        linearLayout.setVisibility(sw.isChecked() ? View.VISIBLE : View.GONE);
    }


    private void save() {
        // Dates are not read here because pickDate already wrote them into news. Only the text and
        // the switch are taken from the widgets.
        news.text = editText.getText().toString();
        news.isActive = sw.isChecked();

        HawkSettings.setCurrentNews(news);
        onBackPressed();
    }

    public void pickDate(int sOrE) {
        // sOrE 0 edits the start date and any other value edits the end date. The dialog opens on
        // the currently stored day.
        Calendar ca = Utils.getCalendar(sOrE == 0 ? news.sDate : news.eDate);
        new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            // Only year, month and day are overwritten, so the other fields keep whatever
            // Utils.getCalendar() returned. The dialog's month is zero-based like Calendar.MONTH,
            // so choosing March arrives as 2 and is set as is.
            Calendar cal = Utils.getCalendar();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            if (sOrE == 0)
                news.sDate = cal.getTimeInMillis();
            else news.eDate = cal.getTimeInMillis();

            // Refreshes both labels from news, which now holds the new date even though nothing is
            // saved yet.
            loadButtonText();

        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }


}

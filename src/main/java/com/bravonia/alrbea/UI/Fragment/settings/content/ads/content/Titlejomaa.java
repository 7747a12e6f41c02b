/*
 * Lets the user enable and edit a single khutba title, stored in Hawk under the keys
 * "titlejomaaenable" and "titlejomaa". It reuses the moving-message layout, hiding its spinner,
 * the spinner's label and the date row, and relabelling the title and the switch. The switch state
 * is written to Hawk on every toggle. The text is written only when one of the registered views is
 * clicked, after which a success alert is shown. Turning the switch off hides the title, the text
 * box and the save button, but the switch itself stays visible.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.SettingsActivity;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.Utils;
import com.orhanobut.hawk.Hawk;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class Titlejomaa extends AlrabeeaTimesFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    //constants
    private static final String TAG = "CreateMovingMessageFragment";
    public static int year;
    public static int month;
    public static int day;

    //viewers
    private ScrollView confirmMessageScrollView;
    private Spinner moveBetweenImageSpinner;
    private TextView titleTextView, titleTextView1;
    private TextView cancelTextView;
    private SwitchCompat activeSwitchCompat;
    private TextView activeTextView;
    private EditText messageEditText;
    private LinearLayout dateLinearLayout;
    private TextView startDateTextView;
    public static int startYearDate;
    public static int startMonthDate;
    public static int startDayDate;
    private TextView endDateTextView;
    public static int endYearDate;
    public static int endMonthDate;
    public static int endDayDate;
    private Spinner timesNumberOfAppearSpinner;
    private Button saveButton;

    //variables
    private String titleDatePickerDialog;

    public static Titlejomaa newInstance() {
        return new Titlejomaa();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_moving_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come before setParameter, which reads the views. setParameter comes before
        // setAction, so the initial setChecked runs before the switch listener exists and does not
        // write back to Hawk.
        initView(view);
        setParameter();
        setAction();
    }

    private void initView(View view) {
        confirmMessageScrollView = view.findViewById(R.id.confirm_message_ScrollView_CreateMovingMessageFragment);
        moveBetweenImageSpinner = view.findViewById(R.id.moveBetweenImage_Spinner_AddPhotoFragment);
        // Hidden because this screen holds one free text and offers no preset choices.
        moveBetweenImageSpinner.setVisibility(View.GONE);
        titleTextView1 = view.findViewById(R.id.moveBetweenImage_TextView_AddPhotoFragment);
        titleTextView1.setVisibility(View.GONE);
        titleTextView = view.findViewById(R.id.title_TextView_CreateMovingMessageFragment);
        titleTextView.setText(Utils.getString(R.string.write_khutba_title));
        cancelTextView = view.findViewById(R.id.cancel_TextView_CreateMovingMessageFragment);
        activeSwitchCompat = view.findViewById(R.id.active_SwitchCompat_CreateMovingMessageFragment);
        activeTextView = view.findViewById(R.id.active_TextView_CreateMovingMessageFragment);
        activeTextView.setText(Utils.getString(R.string.enable_khutba_title));
        messageEditText = view.findViewById(R.id.message_EditText_CreateMovingMessageFragment);
        dateLinearLayout = view.findViewById(R.id.date_LinearLayout_CreateMovingMessageFragment);
        // The date row is hidden as well, since the title has no start or end date.
        dateLinearLayout.setVisibility(View.GONE);
        startDateTextView = view.findViewById(R.id.startDate_TextView_CreateMovingMessageFragment);
        endDateTextView = view.findViewById(R.id.endDate_TextView_CreateMovingMessageFragment);
        saveButton = view.findViewById(R.id.save_Button_CreateMovingMessageFragment);
    }

    private void setParameter() {
        SettingsActivity.setTextTite(Utils.getString(R.string.khutba_title));
        // Defaults to disabled when nothing is stored. The listener is not attached yet, so
        // visibility is applied by the explicit activeOrDisplay call below.
        activeSwitchCompat.setChecked(Hawk.get("titlejomaaenable", false));
        activeOrDisplay(activeSwitchCompat.isChecked());
        Utils.setColorStateListToSwitchCompat(getAppCompatActivity(), activeSwitchCompat);
        setData();
    }

    private void setAction() {
        // All three views share onClick, which performs the same save for each of them.
        startDateTextView.setOnClickListener(this);
        endDateTextView.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        activeSwitchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Persisted at once, separately from the save button, so toggling alone changes
                // the stored flag.
                Hawk.put("titlejomaaenable", isChecked);
                activeOrDisplay(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Stores the current text without checking which view was clicked or whether the text is
        // empty. An empty box stores an empty string.
        Hawk.put("titlejomaa", messageEditText.getText().toString());
        Utils.showSuccessAlert(getAppCompatActivity(), getString(R.string.news_added_successfully));


    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

    }

    /**
     * Checks all three fields instead of stopping at the first failure, so every empty field gets
     * its error mark in one pass. Returns false if any field is empty.
     */
    private boolean isValid() {
        boolean isValid = true;

        if (messageEditText.getText().toString().isEmpty()) {
            messageEditText.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        if (startDateTextView.getText().toString().isEmpty()) {
            startDateTextView.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }
        if (endDateTextView.getText().toString().isEmpty()) {
            endDateTextView.setError(getString(R.string.this_field_is_required));
            isValid = false;
        }

        return isValid;
    }

    private void clearAllView() {
        messageEditText.setText("");
    }

    /**
     * Only the title, the text box and the save button change. The switch and its label stay
     * visible so the feature can be turned back on.
     */
    private void activeOrDisplay(boolean isActive) {
        if (isActive) {
            titleTextView.setVisibility(View.VISIBLE);
            messageEditText.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
            messageEditText.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
        }
    }

    private void setData() {
        // Clears first, then loads the stored text. With no stored value the box ends empty,
        // because the default is an empty string.
        clearAllView();
        messageEditText.setText(Hawk.get("titlejomaa", ""));
    }
}

/*
 * onCreateView inflates the create-moving-message layout without attaching it to the container and
 * returns it as the fragment's view.
 */
package com.bravonia.alrbea.deleted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.CustomView.SpinnerAdapter;

public class CreateMovingMessageFragment extends AlrabeeaTimesFragment {
    private static final String TAG = CreateMovingMessageFragment.class.getSimpleName();

    private TextView cancelTextView;
    private TextView titleTextView;
    private ScrollView confirmMessageScrollView;
    private EditText messageEditText;
    private TextView startDateTextView;
    private TextView endDateTextView;
    private TextView activeTextView;
    private SwitchCompat activeSwitchCompat;
    private Spinner moveBetweenImageSpinner;
    private SpinnerAdapter<String> moveBetweenImageSpinnerAdapter;
    private LinearLayout dateLinearLayout;
    private Button saveButton;

    News news;
    private String titleDatePickerDialog;

    /**
     * These fields are static, so the date parts are shared by every instance of the fragment and
     * outlive any one view.
     */
    public static int year, month, day;

    /**
     * Start and end dates are each held as separate year, month and day ints; being static, they
     * are shared across instances.
     */
    public static int startYearDate, startMonthDate, startDayDate;
    public static int endYearDate, endMonthDate, endDayDate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View moveMessageView = inflater.inflate(R.layout.fragment_create_moving_message, container, false);

        return moveMessageView;
    }
}

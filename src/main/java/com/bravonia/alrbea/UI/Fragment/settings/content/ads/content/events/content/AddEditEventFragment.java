/*
 * Lets the user create or edit one calendar event with its text, enabled flag, and start and end
 * date and time. The one-argument constructor opens an existing event. The no-argument constructor
 * starts a blank new one, unless the arguments carry a stored id, in which case onCreateView loads
 * that event and treats it as existing. Date and time pickers change the event's calendars in
 * place, and reloadBtns redraws the button labels after each change. Save adds or updates the
 * event through the repository and delete removes it; both, like cancel, leave with onBackPressed.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.events.content;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.database.Repositories;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;

public class AddEditEventFragment extends AlrabeeaTimesFragment {
    SwitchCompat sw;
    EditText text;
    Button sDate, eDate, sTime, eTime, save, cancel, delete;
    /**
     * Working copy that the switch, the pickers and getCurrentEvent change directly; nothing
     * reaches the database until save or delete runs.
     */
    Event event;
    /**
     * Chooses add or update in save, and hides the delete button and the enable switch while true.
     */
    private boolean isNew;

    public AddEditEventFragment(Event event) {
        this.event = event;
        isNew = false;
        // The id survives a rebuild through the no-argument constructor.
        Bundle args = new Bundle();
        args.putInt("eventId", event.id);
        setArguments(args);
    }

    public AddEditEventFragment() {
        event = new Event();
        isNew = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_add_edit_event, container, false);
        // After a rebuild the no-argument constructor has set isNew and a blank event, so a stored
        // id in the arguments means an existing event: it is reloaded from the database. This must
        // run before initView and setAction, which read event.
        if (isNew && getArguments() != null) {
            event = Repositories.getEventDb().get(getArguments().getInt("eventId"));
            isNew = false;
        }
        initView(parent);
        setAction();
        reloadBtns();
        return parent;
    }

    private void setAction() {
        sw.setChecked(event.enabled);
        // The flag is written to the in-memory event at once; cancel only leaves the screen, so it
        // is never saved.
        sw.setOnClickListener(v -> event.enabled = sw.isChecked());
        text.setText(event.text);
        sDate.setOnClickListener(v -> pickDate(0));
        eDate.setOnClickListener(v -> pickDate(1));
        sTime.setOnClickListener(v -> pickTime(0));
        eTime.setOnClickListener(v -> pickTime(1));
        save.setOnClickListener(this::save);
        cancel.setOnClickListener(this::cancel);
        delete.setOnClickListener(this::delete);
    }

    private void delete(View view) {
        Repositories.getEventDb().delete(getCurrentEvent());
        onBackPressed();
    }

    private void cancel(View view) {
        onBackPressed();
    }

    /**
     * The text field is only read back here, so save and delete both see what was typed; the other
     * fields are already in event.
     */
    private Event getCurrentEvent() {
        event.text = text.getText().toString();
        return event;
    }

    private void save(View view) {
        if (isNew)
            Repositories.getEventDb().add(getCurrentEvent());
        else
            Repositories.getEventDb().update(getCurrentEvent());

        onBackPressed();
    }

    public void pickDate(int index) {
        // Index 0 picks the start calendar and any other value the end one. The callback copies
        // the chosen millis into the event's own calendar object, so the event changes directly.
        UmmalquraCalendar calendar = (index == 0 ? event.sCal : event.eCal);
        Utils.initConfirmDialogDate(getAppCompatActivity(), calendar, cal -> {
            calendar.setTimeInMillis(cal.getTimeInMillis());
            reloadBtns();
        });
    }

    public void pickTime(int index) {
        UmmalquraCalendar calendar = (index == 0 ? event.sCal : event.eCal);
        // The dialog opens at the calendar's current hour and minute in 12-hour mode; setting only
        // hour and minute keeps the chosen date.
        new TimePickerDialog(requireContext(), (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            reloadBtns();
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    @SuppressLint("SetTextI18n")
    private void reloadBtns() {
        // Label is the locale month name from HawkSettings, a space, then the two-digit day from
        // the "dd" pattern.
        sDate.setText(event.sCal.getDisplayName(Calendar.MONTH, Calendar.LONG, HawkSettings.getLocale()) + " " + Utils.formatUmmalquraCalendar("dd", event.sCal.getTime()));
        sTime.setText(Utils.formatUmmalquraCalendar("hh:mm a", event.sCal.getTime()));
        eDate.setText(event.eCal.getDisplayName(Calendar.MONTH, Calendar.LONG, HawkSettings.getLocale()) + " " + Utils.formatUmmalquraCalendar("dd", event.eCal.getTime()));
        eTime.setText(Utils.formatUmmalquraCalendar("hh:mm a", event.eCal.getTime()));
        // The delete button and enable switch appear only for events already stored.
        delete.setVisibility(isNew ? View.GONE : View.VISIBLE);
        sw.setVisibility(isNew ? View.GONE : View.VISIBLE);
    }

    private void initView(View parent) {
        sw = parent.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment);
        text = parent.findViewById(R.id.message_EditText_CreateMovingMessageFragment);
        sDate = parent.findViewById(R.id.btn_sDate);
        eDate = parent.findViewById(R.id.btn_eDate);
        sTime = parent.findViewById(R.id.btn_sTime);
        eTime = parent.findViewById(R.id.btn_eTime);
        save = parent.findViewById(R.id.btn_add);
        cancel = parent.findViewById(R.id.btn_cancel);
        delete = parent.findViewById(R.id.btn_delete);
    }


}

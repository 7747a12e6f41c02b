/*
 * Backs the add/edit event screen by holding a single working event that is edited in place until
 * save or delete. The constructor decides once whether the event is new, from the id or from a
 * failed lookup, and that flag later chooses add or update. Most edits change workingEvent and
 * then republish a state whose dates and times are formatted by the repository. Requests to open a
 * date or time picker, and the final navigate-back, are sent as one-shot actions wrapped in Event.
 */
package com.bravonia.alrbea.features.settings_ads_events.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_ads_events.model.AddEditEventState;
import com.bravonia.alrbea.features.settings_ads_events.model.AddEditEventUiAction;
import com.bravonia.alrbea.features.settings_ads_events.model.AddEditEventUiActionType;
import com.bravonia.alrbea.features.settings_ads_events.repository.AdsEventsRepository;
import com.bravonia.alrbea.utils.helpers.Event;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

/**
 * ViewModel for Add/Edit Event screen.
 */
public class AddEditEventViewModel extends AndroidViewModel {

    /**
     * Sentinel id meaning "create a new event" rather than load one.
     */
    public static final int NEW_EVENT_ID = -1;

    private final MutableLiveData<AddEditEventState> state = new MutableLiveData<>();
    private final MutableLiveData<Event<AddEditEventUiAction>> uiAction =
            new MutableLiveData<>();

    private final AdsEventsRepository repository = new AdsEventsRepository();

    /**
     * Every edit is written into this object, and the same object is passed to the repository on
     * save or delete.
     */
    private final com.bravonia.alrbea.Model.Event workingEvent;
    private final boolean isNew;

    public AddEditEventViewModel(Application application, int eventId) {
        super(application);
        if (eventId == NEW_EVENT_ID) {
            workingEvent = new com.bravonia.alrbea.Model.Event();
            isNew = true;
        } else {
            // If the id is not found, the screen falls back to a blank event with isNew true. For
            // example, id 7 missing from the repository makes save call addEvent, not updateEvent.
            com.bravonia.alrbea.Model.Event loaded = repository.getEvent(eventId);
            workingEvent = loaded != null ? loaded : new com.bravonia.alrbea.Model.Event();
            isNew = loaded == null;
        }
    }

    public LiveData<AddEditEventState> getState() {
        return state;
    }

    public LiveData<Event<AddEditEventUiAction>> getUiAction() {
        return uiAction;
    }

    public void onScreenCreated() {
        publishState();
    }

    public void onEnabledChanged(boolean enabled) {
        workingEvent.enabled = enabled;
        publishState();
    }

    public void onTextChanged(String text) {
        // Does not republish, so each keystroke stores the text without triggering a render.
        workingEvent.text = text;
    }

    public void onStartDateClicked() {
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.PICK_START_DATE)));
    }

    public void onEndDateClicked() {
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.PICK_END_DATE)));
    }

    public void onStartTimeClicked() {
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.PICK_START_TIME)));
    }

    public void onEndTimeClicked() {
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.PICK_END_TIME)));
    }

    public void onStartDatePicked(long timeMillis) {
        // setTimeInMillis replaces the whole instant, including hour and minute. A time picked
        // earlier is kept only if timeMillis already carries it.
        workingEvent.sCal.setTimeInMillis(timeMillis);
        publishState();
    }

    public void onEndDatePicked(long timeMillis) {
        workingEvent.eCal.setTimeInMillis(timeMillis);
        publishState();
    }

    public void onStartTimePicked(int hour, int minute) {
        // Only hour and minute change; the date and the seconds stay as they were.
        workingEvent.sCal.set(java.util.Calendar.HOUR_OF_DAY, hour);
        workingEvent.sCal.set(java.util.Calendar.MINUTE, minute);
        publishState();
    }

    public void onEndTimePicked(int hour, int minute) {
        workingEvent.eCal.set(java.util.Calendar.HOUR_OF_DAY, hour);
        workingEvent.eCal.set(java.util.Calendar.MINUTE, minute);
        publishState();
    }

    public void onSaveClicked(String text) {
        // The text passed at save time overrides anything stored by onTextChanged.
        workingEvent.text = text;
        if (isNew) {
            repository.addEvent(workingEvent);
        } else {
            repository.updateEvent(workingEvent);
        }
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.NAVIGATE_BACK)));
    }

    public void onDeleteClicked() {
        // A new event was never stored, so delete just leaves the screen.
        if (!isNew) {
            repository.deleteEvent(workingEvent);
        }
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.NAVIGATE_BACK)));
    }

    public void onCancelClicked() {
        uiAction.setValue(new Event<>(AddEditEventUiAction.of(AddEditEventUiActionType.NAVIGATE_BACK)));
    }

    /**
     * Returns the working calendar itself, not a copy, so changes made through it edit the event
     * without publishing a state.
     */
    public UmmalquraCalendar getStartCalendar() {
        return workingEvent.sCal;
    }

    public UmmalquraCalendar getEndCalendar() {
        return workingEvent.eCal;
    }

    /**
     * Rebuilds the whole state from workingEvent each time, formatting the start and end calendars
     * through the repository.
     */
    private void publishState() {
        state.setValue(AddEditEventState.loaded(
                isNew,
                workingEvent.enabled,
                workingEvent.text,
                repository.formatEventMonthDay(workingEvent.sCal),
                repository.formatEventTime(workingEvent.sCal),
                repository.formatEventMonthDay(workingEvent.eCal),
                repository.formatEventTime(workingEvent.eCal),
                !isNew,
                !isNew
        ));
    }
}

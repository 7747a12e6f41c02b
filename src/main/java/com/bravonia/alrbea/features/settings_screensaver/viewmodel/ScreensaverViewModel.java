/*
 * Backs the screensaver settings screen: each handler writes one change through
 * ScreensaverRepository, then refreshState rereads every setting and publishes a fresh
 * ScreensaverState on state. One-shot requests, such as opening the prayer dialog or reporting a
 * period validation error, go out separately on uiAction, wrapped in Event. Saved settings are
 * never cached here; the repository is read again on each refresh. The only local state is whether
 * the advanced timing section is expanded.
 */
package com.bravonia.alrbea.features.settings_screensaver.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.features.settings_screensaver.model.ScreensaverState;
import com.bravonia.alrbea.features.settings_screensaver.model.ScreensaverUiAction;
import com.bravonia.alrbea.features.settings_screensaver.repository.ScreensaverRepository;
import com.bravonia.alrbea.utils.helpers.Event;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoElementsEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreenSaverInfoSizeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverModeEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverTimingEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.ScreensaverToggleEnum;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigDelay;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigInterval;
import com.bravonia.alrbrea.core_ktx.model.screensaver.TimingConfigPeriod;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScreensaverViewModel extends AndroidViewModel {

    /**
     * Replaced as a whole on each refreshState; setValue must run on the main thread, so every
     * handler must be called there.
     */
    @NonNull
    private final MutableLiveData<ScreensaverState> state = new MutableLiveData<>();
    /**
     * LiveData holds a single value, so if no observer is active only the most recent action is
     * kept.
     */
    @NonNull
    private final MutableLiveData<Event<ScreensaverUiAction>> uiAction = new MutableLiveData<>();
    @NonNull
    private final ScreensaverRepository repository;

    /**
     * Only ever set to true, by onAdvancedTimingExpandClicked, so once expanded the section stays
     * expanded for this ViewModel's lifetime; it is not saved through the repository.
     */
    private boolean advancedTimingExpanded;

    public ScreensaverViewModel(@NonNull Application application) {
        super(application);
        // Created directly rather than passed in; every repository call receives the Application
        // as its context.
        this.repository = new ScreensaverRepository();
    }

    @NonNull
    public LiveData<ScreensaverState> getState() {
        return state;
    }

    @NonNull
    public LiveData<Event<ScreensaverUiAction>> getUiAction() {
        return uiAction;
    }

    /**
     * Needed to publish the first state, since state holds no value until refreshState runs.
     */
    public void onScreenCreated() {
        refreshState();
    }

    /**
     * index is a position in ScreensaverToggleEnum entries; refreshState reports the selection as
     * the ordinal, which follows the same declaration order. An out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public void onToggleSelected(int index) {
        repository.updateToggle(getApplication(), ScreensaverToggleEnum.getEntries().get(index));
        refreshState();
    }

    /**
     * index counts positions in the filtered list without ReduceBrightness, not enum ordinals;
     * getVisibleModeSelection uses the same filtered list, so selection and handler stay aligned.
     */
    public void onModeSelected(int index) {
        repository.updateMode(getApplication(), getVisibleModes().get(index));
        refreshState();
    }

    public void onElementSelected(int index) {
        repository.updateElements(getApplication(), ScreenSaverInfoElementsEnum.getEntries().get(index));
        refreshState();
    }

    public void onSizeSelected(int index) {
        repository.updateSizes(getApplication(), ScreenSaverInfoSizeEnum.getEntries().get(index));
        refreshState();
    }

    public void onAdvancedTimingExpandClicked() {
        advancedTimingExpanded = true;
        refreshState();
    }

    public void onTimingChanged(@NonNull ScreensaverTimingEnum timing, boolean selected) {
        repository.updateTiming(getApplication(), timing, selected);
        refreshState();
        // Sent after the refresh; only switching BetweenPrayers on asks for the prayer dialog,
        // while switching it off emits nothing.
        if (timing == ScreensaverTimingEnum.BetweenPrayers && selected) {
            uiAction.setValue(new Event<>(ScreensaverUiAction.showPrayerDialog()));
        }
    }

    public void onPrayerSettingsClicked() {
        uiAction.setValue(new Event<>(ScreensaverUiAction.showPrayerDialog()));
    }

    public void onDelayIncrement() {
        // Starts from the stored value, not the displayed one, and saves a whole new
        // TimingConfigDelay.
        int newValue = Math.max(0, repository.getTimingConfigDelay(getApplication()).getDelayMinutes() + 1);
        repository.updateTimingConfig(getApplication(), new TimingConfigDelay(newValue));
        refreshState();
    }

    public void onDelayDecrement() {
        // The clamp keeps the delay at zero: a stored 0 gives max(0, -1) = 0.
        int newValue = Math.max(0, repository.getTimingConfigDelay(getApplication()).getDelayMinutes() - 1);
        repository.updateTimingConfig(getApplication(), new TimingConfigDelay(newValue));
        refreshState();
    }

    public void onIntervalOnIncrement() {
        // Rebuilds the whole interval from the stored config, changing only the on minutes and
        // keeping the off minutes; the three sibling handlers follow the same pattern with the
        // field or sign swapped.
        TimingConfigInterval config = repository.getTimingConfigInterval(getApplication());
        int newValue = Math.max(0, config.getOnIntervalMinutes() + 1);
        repository.updateTimingConfig(getApplication(), new TimingConfigInterval(newValue, config.getOffIntervalMinutes()));
        refreshState();
    }

    public void onIntervalOnDecrement() {
        TimingConfigInterval config = repository.getTimingConfigInterval(getApplication());
        int newValue = Math.max(0, config.getOnIntervalMinutes() - 1);
        repository.updateTimingConfig(getApplication(), new TimingConfigInterval(newValue, config.getOffIntervalMinutes()));
        refreshState();
    }

    public void onIntervalOffIncrement() {
        TimingConfigInterval config = repository.getTimingConfigInterval(getApplication());
        int newValue = Math.max(0, config.getOffIntervalMinutes() + 1);
        repository.updateTimingConfig(getApplication(), new TimingConfigInterval(config.getOnIntervalMinutes(), newValue));
        refreshState();
    }

    public void onIntervalOffDecrement() {
        TimingConfigInterval config = repository.getTimingConfigInterval(getApplication());
        int newValue = Math.max(0, config.getOffIntervalMinutes() - 1);
        repository.updateTimingConfig(getApplication(), new TimingConfigInterval(config.getOnIntervalMinutes(), newValue));
        refreshState();
    }

    public void onPeriodFromSelected(int hour, int minute) {
        TimingConfigPeriod config = repository.getTimingConfigPeriod(getApplication());
        // Turns the picked hour and minute into seconds since midnight, e.g. 13:30 gives 13*3600 +
        // 30*60 = 48600, then builds a kotlinx LocalTime from it. java.time.LocalTime.of throws
        // DateTimeException for an hour outside 0–23 or a minute outside 0–59.
        kotlinx.datetime.LocalTime newFrom = kotlinx.datetime.LocalTime.Companion.fromSecondOfDay(
                java.time.LocalTime.of(hour, minute).toSecondOfDay()
        );
        applyPeriodUpdate(new TimingConfigPeriod(newFrom, config.getTo()));
    }

    public void onPeriodToSelected(int hour, int minute) {
        TimingConfigPeriod config = repository.getTimingConfigPeriod(getApplication());
        kotlinx.datetime.LocalTime newTo = kotlinx.datetime.LocalTime.Companion.fromSecondOfDay(
                java.time.LocalTime.of(hour, minute).toSecondOfDay()
        );
        // Only the picked end changes; the other end comes from storage, so the pair is validated
        // as a whole.
        applyPeriodUpdate(new TimingConfigPeriod(config.getFrom(), newTo));
    }

    public void onPrayerSelectionChanged(int index, boolean selected) {
        // Copies the stored list before changing it, so the list returned by the repository is not
        // modified; the copy is then written back. An index outside the list throws
        // IndexOutOfBoundsException.
        List<Boolean> current = new ArrayList<>(repository.getTimingPrayers(getApplication()));
        current.set(index, selected);
        repository.updateTimingPrayers(getApplication(), current);
        refreshState();
    }

    public void onPrayerDelayIncrement() {
        // Same clamp as the delay handlers, so every prayer delay saved here is at least 0.
        int newValue = Math.max(0, repository.getTimingPrayersDelay(getApplication()) + 1);
        repository.updateTimingPrayersDelay(getApplication(), newValue);
        refreshState();
    }

    public void onPrayerDelayDecrement() {
        int newValue = Math.max(0, repository.getTimingPrayersDelay(getApplication()) - 1);
        repository.updateTimingPrayersDelay(getApplication(), newValue);
        refreshState();
    }

    public void onPrayerPreDelayIncrement() {
        int newValue = Math.max(0, repository.getTimingPrayersPreDelay(getApplication()) + 1);
        repository.updateTimingPrayersPreDelay(getApplication(), newValue);
        refreshState();
    }

    public void onPrayerPreDelayDecrement() {
        int newValue = Math.max(0, repository.getTimingPrayersPreDelay(getApplication()) - 1);
        repository.updateTimingPrayersPreDelay(getApplication(), newValue);
        refreshState();
    }

    /**
     * When the first element from validate() is true, the period is saved and the state refreshed.
     * Otherwise nothing is saved and state is left as it was, and the Integer from the pair is
     * passed to showValidationError.
     */
    private void applyPeriodUpdate(TimingConfigPeriod timing) {
        kotlin.Pair<Boolean, Integer> validation = timing.validate();
        if (validation.getFirst()) {
            repository.updateTimingConfig(getApplication(), timing);
            refreshState();
        } else {
            uiAction.setValue(new Event<>(ScreensaverUiAction.showValidationError(validation.getSecond())));
        }
    }

    /**
     * Builds the full screen state from repository reads alone, so any handler's write shows up
     * here; this is the only place state is set.
     */
    private void refreshState() {
        ScreensaverToggleEnum currentToggle = repository.getCurrentToggle(getApplication());
        ScreensaverModeEnum currentMode = repository.getCurrentMode(getApplication());

        Map<ScreensaverTimingEnum, Boolean> allTimings = repository.getAllTimings(getApplication());
        // One localized name per timing entry, kept in enum declaration order by the EnumMap.
        Map<ScreensaverTimingEnum, String> timingNames = new EnumMap<>(ScreensaverTimingEnum.class);
        for (ScreensaverTimingEnum timing : ScreensaverTimingEnum.getEntries()) {
            timingNames.put(timing, repository.getTimingNameLocalized(getApplication(), timing));
        }

        TimingConfigDelay delayConfig = repository.getTimingConfigDelay(getApplication());
        TimingConfigPeriod periodConfig = repository.getTimingConfigPeriod(getApplication());
        TimingConfigInterval intervalConfig = repository.getTimingConfigInterval(getApplication());

        // Mode and timing controls follow one rule: both are enabled for any toggle other than
        // Disabled.
        boolean modeEnabled = currentToggle != ScreensaverToggleEnum.Disabled;
        boolean timingEnabled = currentToggle != ScreensaverToggleEnum.Disabled;
        // Info-specific settings show only when the toggle is not Disabled and the mode is Info.
        boolean infoSettingsVisible = modeEnabled && currentMode == ScreensaverModeEnum.Info;

        ScreensaverState value = ScreensaverState.create(
                repository.getTogglesNamesLocalized(getApplication()),
                currentToggle.ordinal(),
                currentToggle,
                repository.getModesNamesLocalized(getApplication()),
                getVisibleModeSelection(currentMode),
                currentMode,
                repository.getElementsNamesLocalized(getApplication()),
                repository.getInfoElements(getApplication()).ordinal(),
                repository.getSizesNamesLocalized(getApplication()),
                repository.getInfoSizes(getApplication()).ordinal(),
                modeEnabled,
                timingEnabled,
                infoSettingsVisible,
                advancedTimingExpanded,
                allTimings,
                timingNames,
                delayConfig.getDelayMinutes(),
                periodConfig.getFromFormatted(),
                periodConfig.getToFormatted(),
                intervalConfig.getOnIntervalMinutes(),
                intervalConfig.getOffIntervalMinutes(),
                repository.getTimingPrayers(getApplication()),
                repository.getTimingPrayersDelay(getApplication()),
                repository.getTimingPrayersPreDelay(getApplication())
        );
        state.setValue(value);
    }

    /**
     * Leaves out ReduceBrightness, so every mode declared after it sits one index lower than its
     * ordinal.
     */
    private List<ScreensaverModeEnum> getVisibleModes() {
        List<ScreensaverModeEnum> modes = new ArrayList<>();
        for (ScreensaverModeEnum mode : ScreensaverModeEnum.getEntries()) {
            if (mode != ScreensaverModeEnum.ReduceBrightness) {
                modes.add(mode);
            }
        }
        return modes;
    }

    /**
     * Returns -1 when the stored mode is ReduceBrightness, since that mode is absent from the
     * visible list.
     */
    private int getVisibleModeSelection(@NonNull ScreensaverModeEnum currentMode) {
        return getVisibleModes().indexOf(currentMode);
    }
}

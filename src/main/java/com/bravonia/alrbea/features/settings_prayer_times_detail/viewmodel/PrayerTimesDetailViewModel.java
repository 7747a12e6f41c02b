/*
 * Holds the state of the prayer detail settings screen in LiveData and rebuilds it through
 * PrayerTimesDetailRepository. onScreenCreated resolves a PrayerContext and publishes the first
 * state. onSettingChanged applies an edit to that context and publishes again. Any call made
 * before onScreenCreated does nothing, because prayerContext is still null. While a Jomaa screen
 * is open, the class also sets the static PrayerTime.EnableJomaaForTesting flag, which
 * onScreenDestroyed clears.
 */
package com.bravonia.alrbea.features.settings_prayer_times_detail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.ViewsAlrabeeaTimes;
import com.bravonia.alrbea.Interface.PrayerTime;
import com.bravonia.alrbea.Model.SubSettingAlrabeeaTimes;
import com.bravonia.alrbea.features.settings_prayer_times_detail.model.PrayerTimesDetailState;
import com.bravonia.alrbea.features.settings_prayer_times_detail.repository.PrayerTimesDetailRepository;

public class PrayerTimesDetailViewModel extends AndroidViewModel {
    private final MutableLiveData<PrayerTimesDetailState> state = new MutableLiveData<>();
    private final PrayerTimesDetailRepository repository = new PrayerTimesDetailRepository();

    /**
     * Null until onScreenCreated; both onSettingChanged and publishState return early while it is
     * unset.
     */
    private PrayerTimesDetailRepository.PrayerContext prayerContext;
    /**
     * Kept so that every publish chooses the Jomaa title and flag, not just the first one.
     */
    private boolean isJomaa;

    public PrayerTimesDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<PrayerTimesDetailState> getState() {
        return state;
    }

    /**
     * واجهة دورة حياة الشاشة: بدء المعالجة.
     */
    public void onScreenCreated(
            @NonNull PrayerType prayerType,
            boolean isRamadanSettings,
            boolean isJomaa
    ) {
        this.isJomaa = isJomaa;
        // The flag is static and shared across the app. It is only ever set to true here; turning
        // it off is left to onScreenDestroyed.
        if (isJomaa) {
            PrayerTime.EnableJomaaForTesting = true;
        }

        prayerContext = repository.resolveContext(getApplication(), prayerType, isRamadanSettings, isJomaa);
        publishState();
    }

    /**
     * واجهة دورة حياة الشاشة: تنظيف الحالة عند مغادرة الشاشة.
     */
    public void onScreenDestroyed() {
        // Reset on every screen, including screens that never set the flag.
        PrayerTime.EnableJomaaForTesting = false;
    }

    /**
     * معالجة تغيير إعداد من واجهة الإعدادات الفرعية.
     */
    public void onSettingChanged(
            @NonNull ViewsAlrabeeaTimes viewType,
            int position,
            int subPosition,
            @NonNull SubSettingAlrabeeaTimes item
    ) {
        if (prayerContext == null) {
            return;
        }

        repository.applySettingChange(getApplication(), prayerContext, item, viewType, subPosition);
        publishState();
    }

    private void publishState() {
        if (prayerContext == null) {
            return;
        }

        // Each publish builds a new state with title and rows rebuilt from the repository;
        // setValue requires the main thread.
        state.setValue(PrayerTimesDetailState.loaded(
                prayerContext.prayerType,
                repository.titleResIdFor(prayerContext.prayerType, isJomaa),
                isJomaa,
                repository.buildRows(getApplication(), prayerContext)
        ));
    }
}

/*
 * A home-screen view model that drives a prayer-times display through repeating main-thread
 * runnables and one background thread for the display cycle. onScreenVisible starts the clock,
 * prayer-refresh, screensaver and event loops, plus the athkar and duha loops when settings ask
 * for them. onScreenHidden stops these loops by clearing a shared flag and every pending handler
 * callback. Timings come from the repository or, when it has none, from a year fetch, and each
 * arrival queues runDisplayCycle, which picks what to show and may sleep on the executor. State
 * changes are posted to the main handler and written to one HomeState LiveData by copying its
 * current value, while one-shot commands go through a separate uiAction stream.
 */
package com.bravonia.alrbea.features.home.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.Model.PhotoGallery;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.database.Repositories;
import com.bravonia.alrbea.features.home.domain.BuildAthkarOverlayUseCase;
import com.bravonia.alrbea.features.home.domain.BuildPhotoGallerySlideUseCase;
import com.bravonia.alrbea.features.home.domain.FetchPrayerTimesYearUseCase;
import com.bravonia.alrbea.features.home.domain.ResolveHomeDisplayUseCase;
import com.bravonia.alrbea.features.home.domain.ShouldShowPhotoGalleryUseCase;
import com.bravonia.alrbea.features.home.model.AthkarOverlayState;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.features.home.model.HomeState;
import com.bravonia.alrbea.features.home.model.HomeUiAction;
import com.bravonia.alrbea.features.home.model.PhotoGalleryOverlayState;
import com.bravonia.alrbea.features.home.repository.HomeRepository;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.CalendarFactory;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.core.time.TimeFormatter;
import com.bravonia.alrbrea.core_ktx.ui.screensaver.ScreensaverScheduler;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeViewModel extends AndroidViewModel {

    /**
     * Starts from HomeState.initial(), and every writer copies the current value, so the null
     * checks below only guard a missing initial state.
     */
    private final MutableLiveData<HomeState> state = new MutableLiveData<>(HomeState.initial());
    /**
     * Written with the full name because the imported Model.Event already takes the simple name
     * Event.
     */
    private final MutableLiveData<com.bravonia.alrbea.utils.helpers.Event<HomeUiAction>> uiAction = new MutableLiveData<>();

    private final HomeRepository repository;
    private final ResolveHomeDisplayUseCase resolveHomeDisplayUseCase;
    private final BuildAthkarOverlayUseCase buildAthkarOverlayUseCase;
    private final BuildPhotoGallerySlideUseCase buildPhotoGallerySlideUseCase;
    private final ShouldShowPhotoGalleryUseCase shouldShowPhotoGalleryUseCase;
    private final FetchPrayerTimesYearUseCase fetchPrayerTimesYearUseCase;

    /**
     * Gates every repeating runnable: once false, each returns without posting itself again.
     */
    private final AtomicBoolean updatesActive = new AtomicBoolean(false);
    /**
     * Makes runDisplayCycle skip if a cycle is already in progress.
     */
    private final AtomicBoolean displayCycleRunning = new AtomicBoolean(false);
    /**
     * Set when the screen is hidden or cleared, so waitUntil and the gallery sleep end early.
     */
    private final AtomicBoolean displayCycleCancelled = new AtomicBoolean(false);
    /**
     * Keeps a second year fetch from starting while one is in flight, for example from the
     * per-minute refresh.
     */
    private final AtomicBoolean isPrayerListUpdating = new AtomicBoolean(false);
    /**
     * One thread runs display cycles one after another, and their sleeps block only this thread,
     * not the UI.
     */
    private final ExecutorService displayExecutor;

    private final Handler mainHandler;

    private TimingsAlrabeeaTimes timings;
    /**
     * Written on the executor thread by publishDisplayMode and read on the main thread by
     * isAllowedToShowEvent.
     */
    private HomeDisplayMode currentDisplayMode = HomeDisplayMode.PrayerTimes;
    private boolean showDuha;
    private int lastAthkarTextIndex;
    /**
     * A value of -1 means no photo has been shown yet; it is passed to buildNextSlide, which
     * returns the index to store next.
     */
    private int lastDisplayedGalleryPhoto = -1;
    private boolean longTextRemainForPrayer;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        this.repository = new HomeRepository(application);
        this.resolveHomeDisplayUseCase = new ResolveHomeDisplayUseCase(repository);
        this.buildAthkarOverlayUseCase = new BuildAthkarOverlayUseCase(repository);
        this.buildPhotoGallerySlideUseCase = new BuildPhotoGallerySlideUseCase();
        this.shouldShowPhotoGalleryUseCase = new ShouldShowPhotoGalleryUseCase();
        this.fetchPrayerTimesYearUseCase = new FetchPrayerTimesYearUseCase();
        this.displayExecutor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public LiveData<HomeState> getState() {
        return state;
    }

    public LiveData<com.bravonia.alrbea.utils.helpers.Event<HomeUiAction>> getUiAction() {
        return uiAction;
    }

    public HomeDisplayMode getCurrentDisplayMode() {
        return currentDisplayMode;
    }

    public void setLongTextRemainForPrayer(boolean longTextRemainForPrayer) {
        this.longTextRemainForPrayer = longTextRemainForPrayer;
    }

    public void onScreenVisible() {
        updatesActive.set(true);
        displayCycleCancelled.set(false);
        // Loops start at staggered delays. refreshPrayerData is also called directly at the end,
        // so data loads at once and the refresh loop repeats it about half a second later.
        mainHandler.postDelayed(clockRunnable, 100);
        mainHandler.postDelayed(prayerRefreshRunnable, 500);
        mainHandler.postDelayed(screensaverRunnable, 1000);
        mainHandler.postDelayed(eventRunnable, 3000);
        // Theme and duha setting are read only here, which is why onSettingsChanged restarts
        // everything to pick up new values.
        if (HawkSettings.getCurrentTheme() == UITheme.BROWN_NEW_3) {
            mainHandler.postDelayed(rotatingAthkarRunnable, 2000);
        }
        if (HawkSettings.getShowDuhaSetting() == 3) {
            mainHandler.postDelayed(duhaToggleRunnable, 5000);
        }
        refreshPrayerData();
    }

    /**
     * Removing all callbacks and messages also drops any posted state updates still pending. A
     * cycle already on the executor keeps running but sees the cancelled flag.
     */
    public void onScreenHidden() {
        updatesActive.set(false);
        displayCycleCancelled.set(true);
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onSettingsChanged() {
        onScreenHidden();
        onScreenVisible();
    }

    /**
     * A null argument clears the timings, and refreshDisplayCycle then returns without queuing
     * anything.
     */
    public void onPrayerTimingsReady(@Nullable TimingsAlrabeeaTimes readyTimings) {
        applyTimings(readyTimings);
        refreshDisplayCycle();
    }

    public void refreshDisplayCycle() {
        // Skips after onCleared, because execute on a shut-down executor would throw
        // RejectedExecutionException.
        if (timings == null || displayExecutor.isShutdown()) {
            return;
        }
        displayExecutor.execute(this::runDisplayCycle);
    }

    @Nullable
    public TimingsAlrabeeaTimes getTimings() {
        return timings;
    }

    /**
     * Both the field and the shared HomeSessionState must be set, since runDisplayCycle returns
     * early if either is null.
     */
    private void applyTimings(@Nullable TimingsAlrabeeaTimes readyTimings) {
        timings = readyTimings;
        HomeSessionState.get().timingsAlrabeeaTimes = readyTimings;
    }

    /**
     * Runs on the main thread. If the repository has timings for now, it publishes the date lines
     * and queues a cycle; otherwise it falls back to a network year fetch.
     */
    private void refreshPrayerData() {
        repository.refreshDateParts();
        TimingsAlrabeeaTimes loaded = repository.loadPrayerTimings(System.currentTimeMillis());
        if (loaded != null) {
            applyTimings(loaded);
            publishDates();
            refreshDisplayCycle();
        } else {
            fetchPrayerTimesYear();
        }
    }

    private void fetchPrayerTimesYear() {
        // compareAndSet lets only one caller through until a callback clears the flag again.
        if (!isPrayerListUpdating.compareAndSet(false, true)) {
            return;
        }
        publishPrayerTimesFetching(true);
        long timeMillis = System.currentTimeMillis();
        // The date parts are formatted with English digits so Integer.parseInt can read them; "MM"
        // gives a value such as "03", which parses to 3.
        int year = Integer.parseInt(TimeFormatter.getEnglishDateTime("yyyy", timeMillis));
        int month = Integer.parseInt(TimeFormatter.getEnglishDateTime("MM", timeMillis));
        int day = Integer.parseInt(TimeFormatter.getEnglishDateTime("dd", timeMillis));
        fetchPrayerTimesYearUseCase.execute(year, month, day, new FetchPrayerTimesYearUseCase.Callback() {
            @Override
            public void onSuccess(@Nullable TimingsAlrabeeaTimes loaded) {
                // The flag is cleared before posting, so a refresh tick right after can start a
                // new fetch even before the UI update runs.
                isPrayerListUpdating.set(false);
                // The callback may arrive off the main thread, and LiveData.setValue must be
                // called on the main thread, so the work is posted.
                mainHandler.post(() -> {
                    publishPrayerTimesFetching(false);
                    // A successful fetch that yields null leaves the current timings and display
                    // as they are.
                    if (loaded != null) {
                        onPrayerTimingsReady(loaded);
                    }
                });
            }

            @Override
            public void onFailure() {
                isPrayerListUpdating.set(false);
                mainHandler.post(() -> {
                    publishPrayerTimesFetching(false);
                });
            }
        });
    }

    /**
     * Ticks once a second while active. After updatesActive turns false it stops posting itself.
     */
    private final Runnable clockRunnable = new Runnable() {
        @Override
        public void run() {
            if (!updatesActive.get()) {
                return;
            }
            publishClock();
            mainHandler.postDelayed(this, 1000);
        }
    };

    private void publishClock() {
        String time = TimeFormatter.getTimeNow();
        String amPm = TimeFormatter.getTypeTimeNow();
        // At midnight the app is restarted instead of updating the clock
        if (LocalTime.now().getHour() == 0 && LocalTime.now().getMinute() == 0) {
            postUiAction(HomeUiAction.restartApp());
            return;
        }
        // The athkar time strip is rebuilt from the same time strings each tick, so it stays in
        // step with the clock.
        String strip = repository.buildAthkarTimeStripText(time, amPm);
        HomeState current = state.getValue();
        if (current != null) {
            state.setValue(current.withClock(time, amPm, strip));
        }
    }

    private final Runnable prayerRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (!updatesActive.get()) {
                return;
            }
            refreshPrayerData();
            // Runs every 60 seconds. Because a refresh that loads timings also queues a display
            // cycle, the display is re-evaluated once a minute.
            mainHandler.postDelayed(this, 60 * 1000);
        }
    };

    private void publishDates() {
        HomeState current = state.getValue();
        if (current != null) {
            state.setValue(current.withDates(
                repository.getHijriDateLine(),
                repository.getGregorianDateLine(),
                repository.getDayNameLine()
            ));
        }
    }

    private final Runnable screensaverRunnable = new Runnable() {
        @Override
        public void run() {
            if (!updatesActive.get()) {
                return;
            }
            postUiAction(HomeUiAction.checkScreensaver());
            // CheckFrequency is in seconds and is converted to milliseconds here; the view decides
            // what the check does.
            mainHandler.postDelayed(this, ScreensaverScheduler.CheckFrequency * 1000L);
        }
    };

    private final Runnable eventRunnable = new Runnable() {
        @Override
        public void run() {
            // Unlike the other loops, a disabled or inactive check still calls scheduleEventCheck,
            // which only posts again while updates are active.
            if (!updatesActive.get() || !HawkSettings.getEventsEnabled()) {
                scheduleEventCheck(10 * 1000);
                return;
            }
            if (isAllowedToShowEvent()) {
                List<Event> events = new ArrayList<>();
                // Collects every enabled event whose Hijri window contains the current moment.
                for (Event event : Repositories.getEventDb().getAllEnabled()) {
                    if (eventDayArrived(event)) {
                        events.add(event);
                    }
                }
                if (!events.isEmpty()) {
                    StringBuilder eventText = new StringBuilder();
                    for (Event event : events) {
                        // Each text gets the same run of spaces on both sides, so neighbouring
                        // texts in the banner are separated by twice that run.
                        eventText.append("                ").append(event.text).append("                ");
                    }
                    publishEventBanner(eventText.toString());
                    // After a banner is shown the next check waits 10 minutes; with nothing to
                    // show it retries after 10 seconds.
                    scheduleEventCheck(10 * 60 * 1000);
                    return;
                }
            }
            scheduleEventCheck(10 * 1000);
        }
    };

    private final Runnable rotatingAthkarRunnable = new Runnable() {
        @Override
        public void run() {
            if (!updatesActive.get()) {
                return;
            }
            if (HawkSettings.getCurrentTheme() == UITheme.BROWN_NEW_3) {
                String[] athkars = getApplication().getResources().getStringArray(R.array.athkars);
                if (athkars.length > 0) {
                    // Wraps the index back to zero. With 5 entries, index 5 becomes 0, and this
                    // also covers a shorter array after a resource change.
                    if (lastAthkarTextIndex >= athkars.length) {
                        lastAthkarTextIndex = 0;
                    }
                    HomeState current = state.getValue();
                    if (current != null) {
                        state.setValue(current.withRotatingAthkarText(athkars[lastAthkarTextIndex]));
                    }
                    lastAthkarTextIndex++;
                }
            }
            // Reposts every 45 seconds even if the theme changed, so switching back to BROWN_NEW_3
            // resumes rotation.
            mainHandler.postDelayed(this, 45 * 1000);
        }
    };

    private final Runnable duhaToggleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!updatesActive.get()) {
                return;
            }
            if (HawkSettings.getShowDuhaSetting() == 3) {
                // Flips on each 10-second tick. The first tick sets showDuha to true, so the duha
                // label comes first.
                showDuha = !showDuha;
                String label = showDuha
                    ? LocaleResources.getString(R.string.duha)
                    : LocaleResources.getString(R.string.sunrise);
                HomeState current = state.getValue();
                if (current != null) {
                    state.setValue(current.withDuhaSunriseLabel(label));
                }
            }
            mainHandler.postDelayed(this, 10 * 1000);
        }
    };

    /**
     * The field is set at once on the calling thread so the rest of the cycle sees the new mode,
     * while the LiveData write is posted. Both overlays are kept unchanged.
     */
    private void publishDisplayMode(HomeDisplayMode mode) {
        currentDisplayMode = mode;
        mainHandler.post(() -> {
            HomeState current = state.getValue();
            if (current != null) {
                state.setValue(current.copy(
                    mode,
                    current.getAthkarOverlay(),
                    current.getGalleryOverlay()
                ));
            }
        });
    }

    private void runDisplayCycle() {
        if (!displayCycleRunning.compareAndSet(false, true)) {
            return;
        }
        try {
            if (displayCycleCancelled.get()) {
                return;
            }
            // Both copies of the timings must be present, otherwise the cycle does nothing.
            if (timings == null || HomeSessionState.get().timingsAlrabeeaTimes == null) {
                return;
            }
            currentDisplayMode = HomeDisplayMode.PrayerTimes;
            // Each cycle first resets to prayer times with both overlays hidden, so a leftover
            // athkar or gallery overlay from the last cycle is removed.
            publishDisplayMode(HomeDisplayMode.PrayerTimes);
            publishOverlayState(
                HomeDisplayMode.PrayerTimes,
                AthkarOverlayState.hidden(),
                PhotoGalleryOverlayState.hidden()
            );
            postUiAction(HomeUiAction.showPrayerTimes());

            ResolveHomeDisplayUseCase.Result result = resolveHomeDisplayUseCase.evaluate(
                repository.isJomaa(),
                longTextRemainForPrayer
            );

            switch (result.getKind()) {
                // These cases block the executor until sleepUntilMillis or cancellation. Cycles
                // queued meanwhile, such as the per-minute ones, run after it finishes.
                case AZAN:
                case PRAYER_LOCK:
                    publishDisplayMode(result.getDisplayMode());
                    postUiAction(HomeUiAction.showAnnouncement(result.getAnnouncement()));
                    waitUntil(result.getSleepUntilMillis());
                    break;
                // No wait here; the view is asked to refresh the remaining ikama time, and the
                // next cycle re-evaluates.
                case IKAMA:
                    publishDisplayMode(result.getDisplayMode());
                    postUiAction(HomeUiAction.showAnnouncement(result.getAnnouncement()));
                    postUiAction(HomeUiAction.updateIkamaRemaining());
                    break;
                // Stays on prayer times and passes the prayer type and countdown text for the view
                // to show.
                case NEXT_AZAN:
                case NEXT_IKAMA:
                    publishDisplayMode(HomeDisplayMode.PrayerTimes);
                    postUiAction(HomeUiAction.showPrayerTimes());
                    postUiAction(HomeUiAction.setRemainingPrayer(
                        result.getPrayerType(),
                        result.getRemainingText()
                    ));
                    break;
                case AFTER_PRAYER_ATHKAR:
                case MORNING_ATHKAR:
                case EVENING_ATHKAR: {
                    publishDisplayMode(HomeDisplayMode.Athkar);
                    // prepareMediaOverlay is posted before the overlay state, and main-handler
                    // posts run in order, so the view gets ready before the overlay data arrives.
                    postUiAction(HomeUiAction.prepareMediaOverlay());
                    AthkarOverlayState overlay = buildAthkarOverlayUseCase.build(
                        result.getAthkarType(),
                        result.getPrayerType()
                    );
                    publishOverlayState(HomeDisplayMode.Athkar, overlay, PhotoGalleryOverlayState.hidden());
                    break;
                }
                default:
                    break;
            }

            // Runs after every case, including after an azan wait. shouldShow decides from the
            // mode left by the switch.
            maybeShowPhotoGallery();
        } catch (InterruptedException e) {
            // shutdownNow in onCleared interrupts a sleeping cycle; the interrupt flag is set
            // again before the thread exits.
            Thread.currentThread().interrupt();
        } finally {
            // Clears the guard on every exit path, including the early returns and the interrupt.
            displayCycleRunning.set(false);
        }
    }

    /**
     * Blocks the executor twice: once for the prayer-times duration and once for the single-image
     * duration. It does not switch back itself; the next cycle's reset does that.
     */
    private void maybeShowPhotoGallery() throws InterruptedException {
        if (!repository.isPhotoGalleryEnabled()) {
            return;
        }
        PhotoGallery gallery = repository.getSelectedGallery();
        if (gallery == null || gallery.images == null || gallery.images.isEmpty()) {
            return;
        }
        if (!shouldShowPhotoGalleryUseCase.shouldShow(currentDisplayMode, gallery)) {
            return;
        }

        // Keep the prayer times on screen for the configured time before showing a slide
        Thread.sleep(gallery.getPrayerTimesDuration().getTime());
        // Checked after the first sleep so a hidden screen does not get a slide pushed onto it.
        if (displayCycleCancelled.get()) {
            return;
        }

        BuildPhotoGallerySlideUseCase.Slide slide = buildPhotoGallerySlideUseCase.buildNextSlide(
            gallery,
            lastDisplayedGalleryPhoto
        );
        if (slide == null) {
            return;
        }
        // Stored so the next cycle asks for the slide after this one and the gallery advances
        // across cycles.
        lastDisplayedGalleryPhoto = slide.getNextIndex();

        publishDisplayMode(HomeDisplayMode.PhotoGallery);
        postUiAction(HomeUiAction.prepareMediaOverlay());
        publishOverlayState(
            HomeDisplayMode.PhotoGallery,
            AthkarOverlayState.hidden(),
            PhotoGalleryOverlayState.visible(slide.getImageUri())
        );

        Thread.sleep(gallery.getSingleImageDuration().getTime());
    }

    /**
     * Polls once a second so cancellation is noticed within about a second. If sleepUntilMillis is
     * 2500 ms ahead, it sleeps three times and returns after about 3000 ms; a time already past
     * returns at once.
     */
    private void waitUntil(long sleepUntilMillis) throws InterruptedException {
        while (!displayCycleCancelled.get() && System.currentTimeMillis() < sleepUntilMillis) {
            Thread.sleep(1000);
        }
    }

    /**
     * Replaces the mode and both overlays together in one main-thread write, so the view never
     * sees a new mode with a stale overlay.
     */
    private void publishOverlayState(
        HomeDisplayMode mode,
        AthkarOverlayState athkarOverlay,
        PhotoGalleryOverlayState galleryOverlay
    ) {
        mainHandler.post(() -> {
            HomeState current = state.getValue();
            if (current != null) {
                state.setValue(current.copy(mode, athkarOverlay, galleryOverlay));
            }
        });
    }

    private void publishPrayerTimesFetching(boolean fetching) {
        mainHandler.post(() -> {
            HomeState current = state.getValue();
            if (current != null) {
                state.setValue(current.withPrayerTimesFetching(fetching));
            }
        });
    }

    private void publishEventBanner(String eventText) {
        mainHandler.post(() -> {
            HomeState current = state.getValue();
            if (current != null) {
                state.setValue(current.withEventBanner(eventText));
            }
        });
    }

    private void postUiAction(HomeUiAction action) {
        // Every action is wrapped in a new Event and posted, so actions from the executor reach
        // observers on the main thread in the order they were issued.
        mainHandler.post(() -> uiAction.setValue(new com.bravonia.alrbea.utils.helpers.Event<>(action)));
    }

    private void scheduleEventCheck(long delayMs) {
        // This check is what ends the event loop once the screen is hidden.
        if (updatesActive.get()) {
            mainHandler.postDelayed(eventRunnable, delayMs);
        }
    }

    private boolean isAllowedToShowEvent() {
        // With the all-screens setting, banners may appear in any mode except Pray and Khutba;
        // without it, only on the prayer-times screen.
        if (HawkSettings.getShowEventsOnAllScreens()) {
            return !(currentDisplayMode == HomeDisplayMode.Pray
                || currentDisplayMode == HomeDisplayMode.Khutba);
        }
        return currentDisplayMode == HomeDisplayMode.PrayerTimes;
    }

    private boolean eventDayArrived(Event event) {
        UmmalquraCalendar calendar = CalendarFactory.getUmmalquraCalendar();
        // after and before are strict, so the event's exact start and end instants fall outside
        // the window.
        return calendar.after(event.sCal) && calendar.before(event.eCal);
    }

    @Override
    protected void onCleared() {
        // Sets the cancelled flag before shutdownNow so a cycle woken by the interrupt also sees
        // cancellation, then drops every pending main-thread post.
        displayCycleCancelled.set(true);
        displayExecutor.shutdownNow();
        mainHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }
}

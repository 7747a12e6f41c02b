/*
 * Turns the home view model's state and one-shot actions into screen updates, passing the work to
 * the binders and the host screen. Nothing happens until `observe()` registers both observers
 * against the lifecycle owner. Each state goes through `applyHomeState`, which updates host flags,
 * text views, the screensaver clock and dates, the overlays and the loading dialog in a fixed
 * order. Each action that has not already been consumed is sent by `handleHomeUiAction` to one
 * binder or host call. Loaded timings are also copied into the shared `HomeSessionState`
 * singleton, where other code can read them.
 */
package com.bravonia.alrbea.features.home.ui;

import androidx.lifecycle.LifecycleOwner;

import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.home.announcement.AnnouncementManager;
import com.bravonia.alrbea.features.home.model.HomeDisplayMode;
import com.bravonia.alrbea.features.home.model.HomeDisplayTypes;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.features.home.model.HomeState;
import com.bravonia.alrbea.features.home.model.HomeUiAction;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;

public class HomeUiCoordinator {

    /**
     * Callbacks the owning screen implements: the coordinator writes display flags and the loading
     * dialog through it, and reads back the screensaver date strings it stored earlier.
     */
    public interface Host {
        void syncLegacyDisplayType(HomeDisplayTypes displayType);

        void setShowingPhotoGallery(boolean showing);

        void setShowingAthkar(boolean showing);

        void setShowingAnnouncement(boolean showing);

        void showLoadingDialog();

        void hideLoadingDialog();

        String getScreensaverMiladiDate();

        String getScreensaverHijriDate();

        String getScreensaverDayName();

        void setScreensaverDates(String gregorian, String hijri, String dayName);

        void restartApp();
    }

    private final BaseAppCompatActivity activity;
    private final LifecycleOwner lifecycleOwner;
    private final HomeViewModel homeViewModel;
    private final HomeViews views;
    private final HomeOverlayBinder homeOverlayBinder;
    private final EventBannerBinder eventBannerBinder;
    private final PrayerTimesBinder prayerTimesBinder;
    private final HomeDateBinder homeDateBinder;
    private final HomeThemeBinder homeThemeBinder;
    private final AnnouncementBinder announcementBinder;
    private final HomeScreensaverBinder screensaverBinder;
    private final HomeTextDesignBinder homeTextDesignBinder;
    private final AnnouncementManager announcementManager;
    private final Host host;

    public HomeUiCoordinator(BaseAppCompatActivity activity, LifecycleOwner lifecycleOwner, HomeViewModel homeViewModel, HomeViews views,
            Host host, HomeOverlayBinder homeOverlayBinder, EventBannerBinder eventBannerBinder, PrayerTimesBinder prayerTimesBinder, HomeDateBinder homeDateBinder,
            HomeThemeBinder homeThemeBinder, AnnouncementBinder announcementBinder, HomeScreensaverBinder screensaverBinder, HomeTextDesignBinder homeTextDesignBinder,
            AnnouncementManager announcementManager) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.homeViewModel = homeViewModel;
        this.views = views;
        this.host = host;
        this.homeOverlayBinder = homeOverlayBinder;
        this.eventBannerBinder = eventBannerBinder;
        this.prayerTimesBinder = prayerTimesBinder;
        this.homeDateBinder = homeDateBinder;
        this.homeThemeBinder = homeThemeBinder;
        this.announcementBinder = announcementBinder;
        this.screensaverBinder = screensaverBinder;
        this.homeTextDesignBinder = homeTextDesignBinder;
        this.announcementManager = announcementManager;
    }

    /**
     * Call once after construction; both observers are bound to `lifecycleOwner`, so LiveData
     * delivers only while it is active and removes them when it is destroyed.
     */
    public void observe() {
        homeViewModel.getState().observe(lifecycleOwner, this::applyHomeState);
        homeViewModel.getUiAction().observe(lifecycleOwner, event -> {
            if (event == null)
                return;
            // A null result is skipped, so an event whose content was already taken does nothing
            // here.
            HomeUiAction action = event.getContentIfNotHandled();
            if (action != null) {
                handleHomeUiAction(action);
            }
        });
    }

    /**
     * The host's legacy display type and its Athkar and PhotoGallery flags are set first, so later
     * host callbacks in this pass see the new mode.
     */
    private void applyHomeState(HomeState state) {
        host.syncLegacyDisplayType(mapDisplayMode(state.getDisplayMode()));
        host.setShowingAthkar(state.getDisplayMode() == HomeDisplayMode.Athkar);
        host.setShowingPhotoGallery(state.getDisplayMode() == HomeDisplayMode.PhotoGallery);

        // An empty clock string skips the time views and the screensaver clock. The screensaver
        // dates read from the host here are the ones stored by the previous state, because this
        // state's dates are pushed only further down.
        if (!state.getClockTime().isEmpty()) {
            activity.setText(views.timeNowTextView, state.getClockTime());
            activity.setText(views.timeNowTypeTextView, state.getClockAmPm());
            // Without an announcement manager, the funeral text sent to the screensaver is an
            // empty string.
            screensaverBinder.updateClockData(state.getClockTime(), state.getClockAmPm(), host.getScreensaverMiladiDate(), host.getScreensaverHijriDate(),
                    host.getScreensaverDayName(), announcementManager != null ? announcementManager.getFuneralInNextPrayer() : "");
        }
        // The Hijri date gates the whole date block; the Gregorian date and day name are pushed
        // together with it even if they are empty.
        if (!state.getHijriDate().isEmpty()) {
            host.setScreensaverDates(state.getGregorianDate(), state.getHijriDate(), state.getDayName());
            homeDateBinder.onBaseDatesUpdated(state, homeViewModel);
        }
        // A null value leaves the previous text on screen instead of clearing it.
        if (state.getRotatingAthkarText() != null) {
            activity.setText(views.athkarTextView, state.getRotatingAthkarText());
        }
        if (state.getDuhaSunriseLabel() != null) {
            activity.setText(views.sunriseTextView, state.getDuhaSunriseLabel());
        }

        // A null timings value keeps whatever the session singleton already holds; it does not
        // clear it.
        TimingsAlrabeeaTimes loadedTimings = homeViewModel.getTimings();
        if (loadedTimings != null) {
            HomeSessionState.get().timingsAlrabeeaTimes = loadedTimings;
        }

        // Overlays and the event banner are rebound on every state, and the banner gets the theme
        // binder's current colours.
        homeOverlayBinder.bind(state);
        eventBannerBinder.bind(state, homeThemeBinder.getThemeColors());

        // Show is requested on every fetching state. Hide is requested only when the dialog exists
        // and is showing.
        if (state.isPrayerTimesFetching()) {
            host.showLoadingDialog();
        } else if (views.loadingDialog != null && views.loadingDialog.isShowing()) {
            host.hideLoadingDialog();
        }
    }

    /**
     * Action types with no case here fall to `default` and are ignored; a missing payload makes
     * its case do nothing.
     */
    private void handleHomeUiAction(HomeUiAction action) {
        switch (action.getType()) {
        case SHOW_ANNOUNCEMENT:
            if (action.getAnnouncement() != null) {
                announcementBinder.displayAnnouncement(action.getAnnouncement(), host);
            }
            break;
        case SHOW_PRAYER_TIMES:
            // Overlays are hidden even when there is no prayer-times binder.
            if (prayerTimesBinder != null) {
                prayerTimesBinder.displayPrayerTimes();
            }
            homeOverlayBinder.hideOverlays();
            break;
        case PREPARE_MEDIA_OVERLAY:
            announcementBinder.prepareMediaOverlay(host);
            break;
        case SET_REMAINING_PRAYER:
            // All three must be non-null, or the countdown text is left unchanged.
            if (action.getPrayerType() != null && action.getRemainingText() != null && prayerTimesBinder != null) {
                prayerTimesBinder.setRemainingToPrayer(action.getPrayerType(), action.getRemainingText());
            }
            break;
        case CHECK_SCREENSAVER:
            screensaverBinder.checkScreensaver(activity, eventBannerBinder);
            break;
        case RESTART_APP:
            host.restartApp();
            break;
        case UPDATE_IKAMA_REMAINING:
            if (announcementManager != null) {
                announcementManager.updateRemainingTime();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Any mode without a case, including PrayerTimes itself, maps to `PrayerTimes`; a null mode
     * throws `NullPointerException` from the switch.
     */
    private HomeDisplayTypes mapDisplayMode(HomeDisplayMode mode) {
        switch (mode) {
        case Announcement:
            return HomeDisplayTypes.Announcement;
        case LastMinuteBeforeAzan:
            return HomeDisplayTypes.LastMinuiteBeforeAzan;
        case Khutba:
            return HomeDisplayTypes.Khutba;
        case Athkar:
            return HomeDisplayTypes.Athkar;
        case PhotoGallery:
            return HomeDisplayTypes.PhotoGallery;
        case Azan:
            return HomeDisplayTypes.Azan;
        case Pray:
            return HomeDisplayTypes.Pray;
        default:
            return HomeDisplayTypes.PrayerTimes;
        }
    }
}

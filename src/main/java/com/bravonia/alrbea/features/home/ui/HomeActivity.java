/*
 * Builds and runs the always-on home screen that shows prayer times, dates, announcements and
 * overlays. onCreate reads theme and language once, applies the saved orientation, gets views and
 * two binders from HomeViewInflater, creates the other binders, then passes them all to
 * HomeUiCoordinator, which observes HomeViewModel and drives the screen. The coordinator reports
 * back through the Host methods at the bottom, which update the display flags that lazyInit and
 * the text-design preview read. onResume and onPause tell the view model whether the screen is
 * visible, and restartApp relaunches the activity at most once per calendar day.
 */
package com.bravonia.alrbea.features.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bravonia.alrbea.BroadcastReceiver.AlarmReceiver;
import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.Enum.PrayerType;
import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.home.announcement.AnnouncementManager;
import com.bravonia.alrbea.features.home.model.HomeDisplayTypes;
import com.bravonia.alrbea.features.home.model.HomeSessionState;
import com.bravonia.alrbea.features.home.receiver.RefreshTask;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModelFactory;
import com.bravonia.alrbea.features.settings.ui.SettingsActivity;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.CalendarFactory;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbea.utils.core.locale.ResourcesLocale;
import com.bravonia.alrbea.utils.platform.ActivityConfigurator;
import com.bravonia.alrbea.utils.ui.dialog.ConfirmDialogs;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.bravonia.alrbrea.core_ktx.ui.textdesign.TextDesignUiManager;
import com.bravonia.alrbrea.core_ktx.ui.utils.ContextExtKt;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import java.time.LocalTime;
import java.util.Calendar;
import java.util.Locale;

public class HomeActivity extends BaseAppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        AdapterCallback,
        HomeUiCoordinator.Host {
    public static final String TAG = "ui.HomeActivity";

    // ── Feature managers ──────────────────────────────────────────────────────
    private HomeDateBinder       homeDateBinder;
    /**
     * Created with the object rather than in onCreate so it already exists when initView passes it
     * to HomeViewInflater; being final, it is never null later.
     */
    private final HomeThemeBinder homeThemeBinder    = new HomeThemeBinder();
    /**
     * Null until initView runs; the prayer-times host callbacks call it without a null check, so
     * they rely on initView having run first.
     */
    private PrayerRowHighlightBinder   prayerRowHighlightBinder;
    private EventBannerBinder homeEventBannerBinder;
    private PrayerTimesBinder    prayerTimesBinder;
    private HomeTextDesignBinder homeTextDesignBinder;

    // ── Infrastructure ─────────────────────────────────────────────────────────
    private HomeViewModel  homeViewModel;
    private HomeUiCoordinator   homeUiCoordinator;
    private TextDesignUiManager textDesign;

    // ── Views + binders ────────────────────────────────────────────────────────
    private HomeViews       homeViews;
    private AnnouncementBinder announcementBinder;
    private HomeOverlayBinder               homeOverlayBinder;
    private AnnouncementManager                  announcementManager;
    private HomeScreensaverBinder              screensaverBinder;


    // ── State flags ────────────────────────────────────────────────────────────
    private UITheme  uiTheme;
    /**
     * Holds "ar" until onCreate replaces it with the saved language; the date binder and English
     * text scaling receive this value.
     */
    private String            lan                   = "ar";
    /**
     * Wall-clock milliseconds of the latest onResume.
     */
    private long              tempTime;
    /**
     * The three isShowing flags are set by the coordinator through the Host setters and cleared
     * together when prayer times are displayed; lazyInit and the layout listener read them to
     * decide whether to save a text-design preview. showDuha is read only by
     * setSunriseOrDuhaNamesTextView.
     */
    private boolean           isLandscape,
                              showDuha,
                              isShowingAthkar,
                              isShowingPhotoGallery,
                              isShowingAnouncement;
    /**
     * Starts as PrayerTimes, is updated by syncLegacyDisplayType and by the prayer-times host, and
     * is passed to the text-design binder on every resume.
     */
    private HomeDisplayTypes  lastDisplayed        = HomeDisplayTypes.PrayerTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustDisplayScale();
        // Theme and language are read only here, so a change takes effect only when a new
        // HomeActivity is created, for example after restartApp or when returning from settings.
        uiTheme = HawkSettings.getCurrentTheme();
        lan     = HawkSettings.getLocaleLanguage();

        ActivityConfigurator.initActivity(this);
        // The flag reflects the configuration at creation; onConfigurationChanged keeps it current
        // afterwards, but the date binder and announcement manager keep the value they were given.
        isLandscape = isLandscape();
        // Requesting a different orientation can trigger a configuration change, so it is done
        // before the layout is set.
        applyPreferredOrientation();
        setContentView(R.layout.activity_main);

        // initView must run right after setContentView, because every later step in onCreate and
        // setAction reads homeViews.
        initView();
        setAction();

        // Receives the orientation only once; rotation later does not reach this manager from this
        // class.
        announcementManager = new AnnouncementManager(this, isLandscape);
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("Orientation", "Main Portrait");
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("Orientation", "Main LANDSCAPE");
        }

        // Must exist before lazyInit's posted runnable, which queries its screensaver.
        screensaverBinder = new HomeScreensaverBinder(this);

        textDesign = new TextDesignUiManager();
        homeTextDesignBinder = new HomeTextDesignBinder(this, textDesign);
        // The text-design binder has to be ready before the prayer-times host, announcementBinder
        // and the coordinator use it.
        homeTextDesignBinder.initTextDesign();
        // ViewModelProvider scoped to this activity returns the same HomeViewModel across
        // configuration recreations instead of building a new one.
        homeViewModel = new ViewModelProvider(
                this,
                new HomeViewModelFactory(getApplication()))
                .get(HomeViewModel.class);

        // Simple view init — must be before coordinator.observe()
        checkDuhaViews();
        setSunriseOrDuhaNamesTextView();
        // Runs inline because onCreate is on the UI thread, so the five ikama delay views are
        // assigned before initPrayerTimesBinder passes them on.
        initIkamaTimeViews();
        // Must follow initIkamaTimeViews and initView, since it reads those homeViews fields by
        // value at construction.
        initPrayerTimesBinder();

        announcementBinder = new AnnouncementBinder(this, homeViews, announcementManager, homeTextDesignBinder);

        // Every binder handed over here must already be non-null; the coordinator stores these
        // references, so they are not swapped later.
        homeUiCoordinator = new HomeUiCoordinator(
                this, this, homeViewModel, homeViews, this,
                homeOverlayBinder, homeEventBannerBinder,
                prayerTimesBinder, homeDateBinder, homeThemeBinder,
                announcementBinder, screensaverBinder,
                homeTextDesignBinder, announcementManager);
        // Observation starts only after all views and binders are in place, so the first emitted
        // state can be rendered at once.
        homeUiCoordinator.observe();

        lazyInit();
        // Scheduling runs on every creation, including the relaunch done by restartApp; the two
        // alarms differ only by their tag string.
        new RefreshTask().setUp(this);
        new AlarmReceiver().scheduleNextAlarm(this, "quick_check");
        new AlarmReceiver().scheduleNextAlarm(this, "main_check");
    }

    private void applyPreferredOrientation() {
        // Saved value 1 maps to landscape and 2 to reverse portrait; anything else maps to
        // portrait.
        int targetOrientation = mapAppOrientation(HawkSettings.getAppOrientation());
        // 1 = landscape, 2 = reverse portrait, otherwise portrait
        if (getRequestedOrientation() == targetOrientation) {
            return;
        }
        Log.e("Orientatiob","switch to "+orientationLabel(targetOrientation));

        setRequestedOrientation(targetOrientation);
    }

    /**
     * Example: a stored 0 or any other unmatched value such as 5 falls to the default and returns
     * SCREEN_ORIENTATION_PORTRAIT.
     */
    private static int mapAppOrientation(int appOrientation) {
        switch (appOrientation) {
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case 1:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Used only for the log line; unmatched constants report portrait, matching the fallback of
     * mapAppOrientation.
     */
    private static String orientationLabel(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                return "SCREEN_ORIENTATION_REVERSE_PORTRAIT";
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                return "SCREEN_ORIENTATION_LANDSCAPE";
            default:
                return "SCREEN_ORIENTATION_PORTRAIT";
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Acts only when portrait and landscape actually flip; other configuration changes return
        // after the super call.
        boolean was = isLandscape;
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (was == isLandscape) return;
        Log.e("Orientation", isLandscape ? "Main LANDSCAPE" : "Main Portrait");
        // Re-applies theme settings for the new orientation using the theme read in onCreate.
        if (homeThemeBinder != null && homeViews != null)
            homeThemeBinder.setCustomSettingForThemes(uiTheme, isLandscape, homeViews);
    }

    // ── Init ──────────────────────────────────────────────────────────────────

    private void initView() {
        // The result carries the found views plus the overlay and event-banner binders, which are
        // built together with the views.
        HomeViewInflater.Result r = HomeViewInflater.inflate(this, homeThemeBinder, uiTheme);
        homeViews            = r.views;
        homeOverlayBinder            = r.overlayBinder;
        homeEventBannerBinder               = r.eventBannerBinder;

        // The date binder takes snapshots of theme, orientation and language at this point.
        homeDateBinder = new HomeDateBinder(this, homeViews, uiTheme, isLandscape, lan);
        // The custom theme can call back for main colors, custom colors, date backgrounds and date
        // position; each callback routes to homeThemeBinder or to this activity's
        // setBackgroundColor.
        homeThemeBinder.loadCustomTheme(uiTheme, isLandscape,
                homeViews.backgroundImageView,
                homeViews.gregorianMonthContainer,
                homeViews.hijriMonthContainer,
                new HomeThemeBinder.CustomThemeHost() {
                    @Override public void onMainColorsNeeded() {
                        homeThemeBinder.loadMainColors(HomeActivity.this, homeViews.backgroundImageView);
                    }
                    @Override public void applyCustomColors(int main, int second) {
                        homeThemeBinder.setViewsColors(HomeActivity.this, homeViews, main, second);
                    }
                    @Override public void setDateBackground(View v, String path) {
                        HomeActivity.this.setBackgroundColor(v, path);
                    }
                    @Override public void setMoveDateToUp(boolean moveUp) {
                        homeThemeBinder.setMoveDateToUp(moveUp);
                    }
                });
        homeThemeBinder.logoImage(homeViews);
        homeThemeBinder.scaleEnglishText(this, homeViews, lan, uiTheme);
        // Main colors are loaded here unconditionally, and a custom theme may request them again
        // through onMainColorsNeeded.
        homeThemeBinder.loadMainColors(this, homeViews.backgroundImageView);
        prayerRowHighlightBinder = new PrayerRowHighlightBinder(this, homeViews, uiTheme);

    }

    private void initPrayerTimesBinder() {
        // The host lets the binder report that prayer times are showing, start text design, stop
        // announcements, highlight a prayer row and read the shared session day.
        prayerTimesBinder = new PrayerTimesBinder(this, new PrayerTimesBinder.Host() {
            @Override public void onPrayerTimesDisplayed() {
                // Showing prayer times means no other display is active, so all three showing
                // flags are cleared together.
                lastDisplayed = HomeDisplayTypes.PrayerTimes;
                isShowingAthkar = isShowingPhotoGallery = isShowingAnouncement = false;
            }
            @Override public void showTextDesign() {
                homeTextDesignBinder.showTextDesign();
            }
            @Override public void stopAnnouncement() {
                if (announcementManager != null) announcementManager.onStop();
            }
            @Override public void applyPrayerRowHighlight(PrayerType prayer, boolean isNext) {
                prayerRowHighlightBinder.applyPrayerRowHighlight(prayer, isNext);
            }
            @Override public int getHighlightTextColor() {
                return prayerRowHighlightBinder.getHighlightTextColor();
            }
            @Override public int getCurrentDay() {
                return HomeSessionState.get().day;
            }
        },
                        homeViews.remainingPrayerTextView, homeViews.prayerTimeContainer,
                        homeViews.athkarContainer, homeViews.announcementContainer,
                        homeViews.remainingFajrTextView, homeViews.remainingSunriseTextView,
                        homeViews.remainingDhuhrTextView, homeViews.remainingAsrTextView,
                        homeViews.remainingMaghribTextView, homeViews.remainingIshaTextView,
                        homeViews.sunriseTimeTextView, homeViews.sunriseATimeTextView,
                        homeViews.sunriseTimeTypeTextView, homeViews.sunriseATimeTypeTextView,
                        homeViews.fajrTimeTextView, homeViews.fajrATimeTextView,
                        homeViews.fajrTimeTypeTextView, homeViews.fajrATimeTypeTextView,
                        homeViews.dhuhrTimeTextView, homeViews.dhuhrATimeTextView,
                        homeViews.dhuhrTimeTypeTextView, homeViews.dhuhrATimeTypeTextView,
                        homeViews.asrTimeTextView, homeViews.asrATimeTextView,
                        homeViews.asrTimeTypeTextView, homeViews.asrATimeTypeTextView,
                        homeViews.maghribTimeTextView, homeViews.maghribATimeTextView,
                        homeViews.maghribTimeTypeTextView, homeViews.maghribATimeTypeTextView,
                        homeViews.ishaTimeTextView, homeViews.ishaATimeTextView,
                        homeViews.ishaTimeTypeTextView, homeViews.ishaATimeTypeTextView,
                        homeViews.tvIkamaDelayFajr, homeViews.tvIkamaDelayDhur,
                        homeViews.tvIkamaDelayAsr, homeViews.tvIkamaDelayMaghreb,
                        homeViews.tvIkamaDelayIsha);
    }

    private void lazyInit() {
        View container = homeViews.containerLinearLayout;
        // Without the container there is nothing to measure, so the preview and the Crashlytics
        // theme key are both skipped.
        if (container == null) return;
        // Posting defers the work until after onCreate returns; the finishing check avoids
        // touching an activity that is already going away.
        container.post(() -> {
            if (isFinishing() || isDestroyed()) return;
            // A preview is saved only when no screensaver, athkar or photo gallery covers the
            // prayer times.
            if (!screensaverBinder.getScreensaver().isEnabled() && !isShowingAthkar && !isShowingPhotoGallery) {
                saveTextDesignPreviewWhenReady(container);
            }
            FirebaseCrashlytics.getInstance().setCustomKey("Theme", uiTheme.name());
        });
    }

    private void saveTextDesignPreviewWhenReady(View container) {
        // A container that is already laid out with a non-zero size is saved at once; orientation
        // setting 1 means landscape, as in mapAppOrientation.
        if (container.isLaidOut() && container.getWidth() > 0 && container.getHeight() > 0) {
            textDesign.savePreview(this, container, HawkSettings.getAppOrientation() == 1);
            return;
        }
        // Otherwise the listener waits for the first layout pass that gives a real size.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!container.isLaidOut() || container.getWidth() <= 0 || container.getHeight() <= 0) return;
                // The listener removes itself after the first sized layout, so at most one preview
                // is saved; the state is checked again because it may have changed while waiting.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (isFinishing() || isDestroyed()) return;
                if (!screensaverBinder.getScreensaver().isEnabled() && !isShowingAthkar && !isShowingPhotoGallery) {
                    textDesign.savePreview(HomeActivity.this, container, HawkSettings.getAppOrientation() == 1);
                }
            }
        });
    }

    private void initIkamaTimeViews() {
        runOnUiThread(() -> {
            try {
                // The views are assigned even when the delay display is off, so the prayer-times
                // binder always receives them.
                homeViews.tvIkamaDelayFajr = findViewById(R.id.tv_prayer_ikama_time_fajr);
                homeViews.tvIkamaDelayDhur = findViewById(R.id.tv_prayer_ikama_time_dhur);
                homeViews.tvIkamaDelayAsr = findViewById(R.id.tv_prayer_ikama_time_asr);
                homeViews.tvIkamaDelayMaghreb = findViewById(R.id.tv_prayer_ikama_time_maghrib);
                homeViews.tvIkamaDelayIsha = findViewById(R.id.tv_prayer_ikama_time_isha);

                if (!HawkSettings.getEnableShowIkamaDelay()) return;
                int timeFajrDefault=25;
                int timeDhurDefault=20;
                int timeAsrDefault=20;
                int timeMaghrebDefault=10;
                // Hawk returns the default when no value is stored; with nothing saved, Fajr shows
                // 25 followed by the minute abbreviation and Isha shows 20.
                int fajr    = Hawk.get("timeBetweenAdanAndIkamafajrPrayer", timeFajrDefault);
                int dhur    = Hawk.get("timeBetweenAdanAndIkamadhuhrPrayer", timeDhurDefault);
                int asr     = Hawk.get("timeBetweenAdanAndIkamaasrPrayer", timeAsrDefault);
                int maghreb = Hawk.get("timeBetweenAdanAndIkamamaghribPrayer", timeMaghrebDefault);
                int isha    = Hawk.get("timeBetweenAdanAndIkamaishaPrayer", 20);

                String minute = getString(R.string.minute_abbrev);
                homeViews.tvIkamaDelayFajr.setText(fajr + minute);
                homeViews.tvIkamaDelayDhur.setText(dhur + minute);
                homeViews.tvIkamaDelayAsr.setText(asr + minute);
                homeViews.tvIkamaDelayMaghreb.setText(maghreb + minute);
                homeViews.tvIkamaDelayIsha.setText(isha + minute);

                homeViews.tvIkamaDelayFajr.setVisibility(View.VISIBLE);
                homeViews.tvIkamaDelayDhur.setVisibility(View.VISIBLE);
                homeViews.tvIkamaDelayAsr.setVisibility(View.VISIBLE);
                homeViews.tvIkamaDelayMaghreb.setVisibility(View.VISIBLE);
                homeViews.tvIkamaDelayIsha.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        });
    }


    private void checkDuhaViews() {
        try {
            // Setting 2 hides every sunrise row view, including the times, the labels and the
            // remaining-time text.
            if (HawkSettings.getShowDuhaSetting() == 2) {
                setVisibility(homeViews.sunriseTimeTextView,          View.GONE);
                setVisibility(homeViews.sunriseATimeTextView,         View.GONE);
                setVisibility(homeViews.sunriseTimeTypeTextView,      View.GONE);
                setVisibility(homeViews.sunriseATimeTypeTextView,     View.GONE);
                setVisibility(homeViews.sunriseTextView,              View.GONE);
                setVisibility(homeViews.contentSunriseLayout,         View.GONE);
                setVisibility(homeViews.remainingSunriseTextView,     View.GONE);
                setVisibility(homeViews.sunriseTimeLinearLayout,      View.GONE);
                setVisibility(homeViews.sunriseATimeLinearLayout,     View.GONE);
                // The English sunrise label is not held in homeViews, so it is looked up directly
                // and skipped if absent.
                View tv = findViewById(R.id.sunrise_TextView_MainActivity_en);
                if (tv != null) tv.setVisibility(View.GONE);
            }
        } catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
    }

    private void setSunriseOrDuhaNamesTextView() {
        try {
            // Setting 0 goes to the else branch and shows Duha; a non-zero setting shows Sunrise
            // while showDuha is false, and Duha when showDuha is true.
            if (HawkSettings.getShowDuhaSetting() != 0 && !showDuha) {
                if (HawkSettings.getShowDuhaSetting() == 1 || !showDuha) {
                    // When an English label view exists, both fixed Arabic and English names are
                    // written; otherwise one localized string is used.
                    if (homeViews.sunriseTextViewE != null) {
                        setText(homeViews.sunriseTextViewE, "Sunrise");
                        setText(homeViews.sunriseTextView,  "الشروق");
                    } else {
                        setText(homeViews.sunriseTextView, LocaleResources.getString(R.string.sunrise));
                    }
                }
            } else {
                if (homeViews.sunriseTextViewE != null) {
                    setText(homeViews.sunriseTextViewE, "Duha");
                    setText(homeViews.sunriseTextView,  "الضحى");
                } else {
                    setText(homeViews.sunriseTextView, LocaleResources.getString(R.string.duha));
                }
            }
            // With setting 2 and a bilingual layout, both labels are made invisible after their
            // text is set.
            if (HawkSettings.getShowDuhaSetting() == 2 && homeViews.sunriseTextViewE != null) {
                setVisibility(homeViews.sunriseTextViewE, View.INVISIBLE);
                setVisibility(homeViews.sunriseTextView,  View.INVISIBLE);
            }
        } catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
    }

    private void setAction() {
        // Tapping the background is the way into settings from this screen.
        homeViews.backgroundImageView.setOnClickListener(v -> startSettings());
    }

    public void startSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
        // Finishing means this activity is not resumed later; the next HomeActivity goes through
        // onCreate and rereads theme and language.
        finish();
    }



    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    protected void onResume() {
        super.onResume();
        tempTime = System.currentTimeMillis();
        homeViewModel.onScreenVisible();
        // Theme settings are applied again on every resume, using the current orientation flag.
        homeThemeBinder.setCustomSettingForThemes(uiTheme, isLandscape, homeViews);

        if (homeTextDesignBinder != null)
            homeTextDesignBinder.refreshTextDesignOnResume(lastDisplayed);

        // The moving message shows only for an active news item whose window contains now.
        News news = HawkSettings.getCurrentNews();
        if (news != null && news.isActive) {
            Calendar sD = CalendarFactory.getCalendar(news.sDate);
            Calendar eD = CalendarFactory.getCalendar(news.eDate);
            Calendar now = Calendar.getInstance();
            // The comparison is strict, so a now exactly equal to the start or end instant hides
            // the message.
            if (now.after(sD) && now.before(eD)) {
                setText(homeViews.movingMessageTextView, news.text);
                setVisibility(homeViews.movingMessageTextView, View.VISIBLE);
            } else {
                setVisibility(homeViews.movingMessageTextView, View.GONE);
            }
        } else {
            setVisibility(homeViews.movingMessageTextView, View.GONE);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The extras of the launching intent are copied into the saved state before the super call
        // stores it.
        if (getIntent() != null && getIntent().getExtras() != null)
            savedInstanceState.putAll(getIntent().getExtras());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // TextView runs marquee scrolling only while selected, so each scrolling label is
            // selected on every start.
            setSelected(homeViews.movingMessageTextView);
            setSelected(homeViews.dateNowTextView);
            setSelected(homeViews.remainingPrayerTextView);
            setSelected(homeViews.dateHm);
            setSelected(homeViews.remainingFajrTextView);
            // The sunrise remaining text is selected only when visible, since checkDuhaViews may
            // have hidden it.
            if (homeViews.remainingSunriseTextView != null
                    && homeViews.remainingSunriseTextView.getVisibility() == View.VISIBLE)
                setSelected(homeViews.remainingSunriseTextView);
            setSelected(homeViews.remainingDhuhrTextView);
            setSelected(homeViews.remainingAsrTextView);
            setSelected(homeViews.remainingMaghribTextView);
            setSelected(homeViews.remainingIshaTextView);
            setSelected(homeViews.dateM);
            setLayoutDirection();
        } catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
    }

    private void setLayoutDirection() {
        safeSetLayoutDirection(homeViews.timeNowLinearLayout);
        safeSetLayoutDirection(homeViews.fajrTimeLinearLayout);
        safeSetLayoutDirection(homeViews.sunriseTimeLinearLayout);
        safeSetLayoutDirection(homeViews.dhuhrTimeLinearLayout);
        safeSetLayoutDirection(homeViews.asrTimeLinearLayout);
        safeSetLayoutDirection(homeViews.maghribTimeLinearLayout);
        safeSetLayoutDirection(homeViews.ishaTimeLinearLayout);
        safeSetLayoutDirection(homeViews.fajrATimeLinearLayout);
        safeSetLayoutDirection(homeViews.sunriseATimeLinearLayout);
        safeSetLayoutDirection(homeViews.dhuhrATimeLinearLayout);
        safeSetLayoutDirection(homeViews.asrATimeLinearLayout);
        safeSetLayoutDirection(homeViews.maghribATimeLinearLayout);
        safeSetLayoutDirection(homeViews.ishaATimeLinearLayout);
    }

    private void safeSetLayoutDirection(ViewGroup layout) {
        if (layout == null) return;
        // The direction is read from settings on every call: "ar" gives right-to-left and any
        // other value left-to-right.
        int dir = HawkSettings.getTypeAM().equals("ar") ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
        try { layout.setLayoutDirection(dir); }
        catch (Exception e) { CrashlyticsUtils.INSTANCE.logException(e); }
    }

    @Override
    protected void onPause() {
        // The view model is told first, then the date update thread and announcements are stopped,
        // all before the super call.
        homeViewModel.onScreenHidden();
        if (homeDateBinder != null) homeDateBinder.clearUpdateThread();
        if (announcementManager != null) announcementManager.onStop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing the reference makes the prayer-times host's stopAnnouncement skip the manager
        // once the activity is being destroyed.
        announcementManager = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; only confirming the dialog calls finishAffinity,
        // which finishes every activity in this task.
        ConfirmDialogs.initConfirmDialogs(this, 0,
                LocaleResources.getString(R.string.singout),
                "لا يمكنك الخروج .... مخصص فقط لموظف الدعم ",
                true, true, new OnSuccessful() {
            @Override
            public void onSuccessful(boolean isSuccessful) {
                if (isSuccessful) finishAffinity();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings menu item is consumed without any action.
        if (item.getItemId() == R.id.action_settings) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Unlike startSettings, this opens settings without finishing the home screen; the drawer
        // closes in every case.
        if (item.getItemId() == R.id.nav_settings)
            startActivity(new Intent(this, SettingsActivity.class));
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onItemClick(int position, String tag) {}

    // ── Public helpers ────────────────────────────────────────────────────────

    public void disableAllRemainingPrayerText() {
        if (prayerTimesBinder != null) prayerTimesBinder.disableAllRemainingPrayerText();
    }

    public ResourcesLocale getResources(String localeTarget) {
        // Builds resources that pair the app's saved language with the requested target locale.
        return new ResourcesLocale(getBaseContext(),
                new Locale(HawkSettings.getLocaleLanguage()),
                new Locale(localeTarget));
    }

    public boolean isMidnight() {
        // True for the whole first minute of the day, 00:00 through 00:00:59.
        LocalTime now = LocalTime.now();
        return now.getHour() == 0 && now.getMinute() == 0;
    }

    // ── HomeUiCoordinator.Host implementation ─────────────────────────────────

    @Override public void syncLegacyDisplayType(HomeDisplayTypes type) { this.lastDisplayed = type; }
    /**
     * These setters are how the coordinator keeps the flags read by lazyInit and the preview
     * listener current.
     */
    @Override public void setShowingAthkar(boolean showing)           { isShowingAthkar = showing; }
    @Override public void setShowingPhotoGallery(boolean showing)     { isShowingPhotoGallery = showing; }
    @Override public void setShowingAnnouncement(boolean showing)     { isShowingAnouncement = showing; }

    @Override
    public void showLoadingDialog() {
        // The dialog call is routed through safeRunOnUi, so the coordinator may request it from
        // any thread; a missing dialog is ignored.
        if (homeViews.loadingDialog != null) safeRunOnUi(() -> homeViews.loadingDialog.show());
    }

    @Override
    public void hideLoadingDialog() {
        if (homeViews.loadingDialog != null) safeRunOnUi(() -> homeViews.loadingDialog.dismiss());
    }

    @Override
    public void restartApp() {
        // Only a foreground home screen relaunches; otherwise the call does nothing and records no
        // trigger.
        if (ContextExtKt.isActivityInForeground(this, HomeActivity.class)) {
            if (alreadyTriggered(this)) {
                Log.i("RefreshTask", "Already triggered for this day ");
                return;
            }
            // The day is recorded before relaunching, so a second call the same day returns early.
            saveTrigger(this);

            Log.i("homeActivity", "midnight restarting");
            HomeSessionState.get().resetTimings();
            Intent i = new Intent(this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes the current task, this activity included, and
            // starts a fresh HomeActivity whose onCreate runs again.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    /**
     * These stay empty until the coordinator calls setScreensaverDates, and are returned as is to
     * the screensaver.
     */
    private String ssMiladiDate = "";
    private String ssHijriDate  = "";
    private String ssDayName    = "";

    @Override public String getScreensaverMiladiDate() { return ssMiladiDate; }
    @Override public String getScreensaverHijriDate()  { return ssHijriDate;  }
    @Override public String getScreensaverDayName()    { return ssDayName;    }

    @Override
    public void setScreensaverDates(String miladi, String hijri, String dayName) {
        ssMiladiDate = miladi;
        ssHijriDate  = hijri;
        ssDayName    = dayName;
    }

    /**
     * Prevents restarting more than once per calendar day.
     * Date is compared explicitly so it resets correctly every new day.
     */
    private boolean alreadyTriggered(Context context) {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the plus one; the key has no zero padding, so day 7
        // of the third month becomes "7/3/" followed by the year. The empty default never matches,
        // so the first call returns false.
        String today = cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
        String last  = context.getSharedPreferences("RefreshTask", Context.MODE_PRIVATE).getString("lastTrigger", "");
        return today.equals(last);
    }

    private void saveTrigger(Context context) {
        try {

            Calendar cal = Calendar.getInstance();
            String   today    = cal.get(Calendar.DAY_OF_MONTH) + "/" +(cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR);
            // apply writes to disk in the background, but later reads from the same preferences
            // see the new value at once, so alreadyTriggered can block a second restart that day.
            context.getSharedPreferences("RefreshTask", Context.MODE_PRIVATE)
                    .edit().putString("lastTrigger", today).apply();

            Log.i("RefreshTask", "saving triggered for this day  "+today);

        }catch (Exception e){
            // A failure to save is only logged, in which case a later call the same day may
            // restart again.
            CrashlyticsUtils.INSTANCE.logException(e);

        }

    }
}

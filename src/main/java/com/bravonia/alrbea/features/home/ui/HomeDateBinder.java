/*
 * Fills the home screen's date widgets for the active UI theme from the DateParts that
 * BuildHomeDateDisplayUseCase builds on each refreshDate call. refreshDate recomputes the parts,
 * sets the Dhuhr/Jomaa label and, if enabled in Hawk, shows a stored background image. It then
 * runs a theme-specific routine: some themes write their text once, others are repeated on one
 * background thread through executeEvery and rotate between Hijri, Gregorian and day-name views
 * using toggle fields kept on this object. Repeating tasks read the dateParts field on each tick,
 * so a later refreshDate changes what they show without restarting the loop. clearUpdateThread
 * stops the loop so that the next refreshDate can start a new one.
 */
package com.bravonia.alrbea.features.home.ui;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.features.home.domain.BuildHomeDateDisplayUseCase;
import com.bravonia.alrbea.features.home.model.HomeDateDisplayState;
import com.bravonia.alrbea.features.home.model.HomeState;
import com.bravonia.alrbea.features.home.viewmodel.HomeViewModel;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.orhanobut.hawk.Hawk;

public class HomeDateBinder {
    private static final String TAG = "ui.HomeDateBinder";

    private final BaseAppCompatActivity activity;
    private final HomeViews views;
    private final UITheme uiTheme;
    private final boolean isLandscape;
    private final String lan;
    private final BuildHomeDateDisplayUseCase buildHomeDateDisplayUseCase;
    /**
     * Exposed through getDisplayState; refreshDate only ever sets its long-text flag.
     */
    private final HomeDateDisplayState displayState = new HomeDateDisplayState();
    /**
     * Shared by the CUSTOM landscape loop and dateBlueLett, and flipped once per tick; it starts
     * true, so the first tick shows the Hijri date.
     */
    private boolean isHijri = true;
    /**
     * Step counter for blueTime, which cycles 1 (Hijri), 2 (Gregorian), 3 (day name). On step 3
     * the default branch resets it to 0 and the increment makes it 1 again.
     */
    private int blueCurrentDate = 1;
    private Thread textUpdateThread;
    /**
     * Starts false, so the first dateDarkGreenLandscape tick shows the Gregorian date.
     */
    private boolean dateDarkGreenLandscapeIsHijri;
    /**
     * Starts false, so the first refreshFullDateAndDayName tick shows the full date rather than
     * the day name.
     */
    private boolean lastRefreshedIsDayName;
    /**
     * Written on the loop thread and read later inside the posted UI runnables.
     */
    private String date = "";
    private String monthString = "";
    private String dayName = "";
    private String dayNumber = "";
    /**
     * Null until the first refreshDate; every date routine and every posted runnable dereferences
     * it.
     */
    private BuildHomeDateDisplayUseCase.DateParts dateParts;

    public HomeDateBinder(
            BaseAppCompatActivity activity,
            HomeViews views,
            UITheme uiTheme,
            boolean isLandscape,
            String language
    ) {
        this.activity = activity;
        this.views = views;
        this.uiTheme = uiTheme;
        this.isLandscape = isLandscape;
        this.lan = language;
        this.buildHomeDateDisplayUseCase = new BuildHomeDateDisplayUseCase();
    }

    /**
     * The state argument is not used; this only delegates to refreshDate.
     */
    public void onBaseDatesUpdated(HomeState state, HomeViewModel viewModel) {
        refreshDate(viewModel);
    }

    /**
     * Interrupting ends the loop at its next check or sleep. Dropping the reference lets
     * executeEvery start a new thread even if the old one has not finished yet.
     */
    public void clearUpdateThread() {
        if (textUpdateThread != null) textUpdateThread.interrupt();
        textUpdateThread = null;
    }

    public HomeDateDisplayState getDisplayState() {
        return displayState;
    }

    public void refreshDate(HomeViewModel viewModel) {
        // The runnables below read this field, not a local copy, so they show whatever parts are
        // current when they run.
        dateParts = buildHomeDateDisplayUseCase.execute();

        activity.runOnUiThread(() -> {
            // Layouts that have a separate English label get fixed English and Arabic words; other
            // layouts get one localized string.
            if (views.dhuhrTextViewE != null) {
                views.dhuhrTextViewE.setText(dateParts.isJomaa ? "Jomaa" : "Dhuhr");
                views.dhuhrTextView.setText(dateParts.isJomaa ? "الجمعة" : "الظهر");
            } else {
                activity.setText(views.dhuhrTextView, LocaleResources.getString(dateParts.isJomaa ? R.string.jomaa : R.string.dhuhr));
            }
        });

        // The image is shown only if a path is stored and backgroundImageC is true. The default
        // alpha is 0.1, and the default opaque-white filter with MULTIPLY leaves the image colors
        // unchanged.
        float urlAlpha = Hawk.get("backgroundImageAlpha", 0.1f);
        String urlbg = Hawk.get("urlimagebak", null);
        if (urlbg != null && Hawk.get("backgroundImageC", false)) {
            activity.safeRunOnUi(() -> {
                String uri = "file://" + Hawk.get("urlimagebak", "");
                activity.setImage(views.containerImageView, uri);
                views.containerImageView.setAlpha(urlAlpha);
                views.containerImageView.setColorFilter(Hawk.get("colorimage", 0xFFFFFFFF), PorterDuff.Mode.MULTIPLY);
                views.containerImageView.setVisibility(View.VISIBLE);
            });
        }

        // Stays false unless the theme's layout puts long text in the remaining-prayer area
        // (GREEN, WHITE, BROWN_NEW_3 and CUSTOM portrait).
        boolean containLongTextForRemainPrayer = false;
        switch (uiTheme) {
            // The period is in seconds: each of blueTime's three states stays up for 5 s, so a
            // full cycle takes 15 s.
            case BLUE, DARK_GREEN, DARK_GRAY, BROWN -> executeEvery(this::blueTime, 5);
            case GREEN -> {
                containLongTextForRemainPrayer = true;
                if (isLandscape) executeEvery(this::dateDarkGreenLandscape, 10);
                else executeEvery(this::refreshFullDateAndDayName, 10);
            }
            // RED and NEW_GREEN start no loop; their text is written once per refreshDate call.
            case RED -> {
                if (isLandscape) dateRedLandscape();
                else dateRedPortrait();
            }
            case NEW_GREEN -> {
                if (isLandscape) dateNewGreenLandscape();
                else dateNewGreenPortrait();
            }
            case WHITE, WHITE_NEW -> {
                // setDayMonthImage posts its work to the UI thread itself, so calling it directly
                // is fine here.
                setDayMonthImage();
                containLongTextForRemainPrayer = true;
                dateRedPortrait();
            }
            case BLUE_NEW, BROWN_NEW -> executeEvery(this::refreshFullDateAndDayName, 10);
            case BLUE_LET -> executeEvery(this::dateBlueLett, 5);
            case BROWN_NEW_3 -> {
                activity.safeRunOnUi(this::setDayMonthImage);
                containLongTextForRemainPrayer = true;
                activity.runOnUiThread(() -> {
                    activity.setText(views.dayText, dateParts.gDayNameEn);
                    activity.setText(views.dateY, dateParts.gYear);
                    activity.setText(views.dateM, dateParts.gMonthEn);
                    activity.setText(views.dateHTextView, dateParts.gDayNum);
                    activity.setText(views.dateHy, dateParts.hYear);
                    activity.setText(views.dateHm, dateParts.hMonthEn);
                    activity.setText(views.dateNowTextView, dateParts.hDayNum);
                });
            }
            // In landscape the day image and name are set once, and the loop switches day, month,
            // year and month image between Hijri and Gregorian every 15 s. Only the Hijri year
            // gets the code_hegira suffix.
            case CUSTOM_1, CUSTOM_FIREBASE -> {
                if (isLandscape) {
                    activity.setImageResource(views.dayImage, ThemeImageRes.getDayImageRes(buildHomeDateDisplayUseCase.getGregorianCalendar()));
                    activity.setText(views.dayText, dateParts.gDayNameEn);
                    executeEvery(() -> {
                        activity.setText(views.dateHTextView, isHijri ? dateParts.hDayNum : dateParts.gDayNum);
                        activity.setText(views.dateM, isHijri ? dateParts.hMonthEn : dateParts.gMonthEn);
                        activity.setText(views.dateY, isHijri ? dateParts.hYear + LocaleResources.getString(R.string.code_hegira) : dateParts.gYear);
                        activity.setImageResource(
                                views.gregorianMonthImage,
                                isHijri ? ThemeImageRes.getHijriMonthImageRes(buildHomeDateDisplayUseCase.getHijriCalendar())
                                        : ThemeImageRes.getGregorianMonthImageRes(buildHomeDateDisplayUseCase.getGregorianCalendar())
                        );
                        // The flip comes after the writes, so the tick that starts with isHijri
                        // true shows Hijri and the next one shows Gregorian.
                        reverseIsHijri();
                    }, 15);
                } else {
                    activity.safeRunOnUi(this::setDayMonthImage);
                    containLongTextForRemainPrayer = true;
                    activity.runOnUiThread(() -> {
                        activity.setText(views.dayText, dateParts.gDayNameEn);
                        activity.setText(views.dateY, dateParts.gYear);
                        activity.setText(views.dateM, dateParts.gMonthEn);
                        activity.setText(views.dateHTextView, dateParts.gDayNum);
                        activity.setText(views.dateHy, dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
                        activity.setText(views.dateHm, dateParts.hMonthEn);
                        activity.setText(views.dateNowTextView, dateParts.hDayNum);
                    });
                }
            }
            // Any other theme leaves the views unchanged, and the long-text flag stays false.
            default -> {
            }
        }
        // Both stores happen after the switch, so the flag matches the current theme even when no
        // loop was started.
        displayState.setLongTextInRemainForPrayer(containLongTextForRemainPrayer);
        viewModel.setLongTextRemainForPrayer(containLongTextForRemainPrayer);
    }

    /**
     * The Hijri month image comes from the Hijri calendar, while the Gregorian month and the
     * weekday images come from the Gregorian calendar.
     */
    public void setDayMonthImage() {
        activity.runOnUiThread(() -> {
            activity.setImageResource(views.hijriMonthImage, ThemeImageRes.getHijriMonthImageRes(buildHomeDateDisplayUseCase.getHijriCalendar()));
            activity.setImageResource(views.gregorianMonthImage, ThemeImageRes.getGregorianMonthImageRes(buildHomeDateDisplayUseCase.getGregorianCalendar()));
            activity.setImageResource(views.dayImage, ThemeImageRes.getDayImageRes(buildHomeDateDisplayUseCase.getGregorianCalendar()));
        });
    }

    /**
     * Arabic month names are used only when lan equals "ar"; any other language gets English. The
     * toggle is flipped inside the UI runnable, so the next tick shows the other calendar.
     */
    private void dateDarkGreenLandscape() {
        activity.runOnUiThread(() -> {
            if (dateDarkGreenLandscapeIsHijri) {
                activity.setText(views.dateNowTextView, dateParts.hDayNum);
                activity.setText(views.dateHm, lan.equals("ar") ? dateParts.hMonthAr : dateParts.hMonthEn);
                activity.setText(views.dateHy, dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
            } else {
                activity.setText(views.dateNowTextView, dateParts.gDayNum);
                activity.setText(views.dateHm, lan.equals("ar") ? dateParts.gMonthAr : dateParts.gMonthEn);
                activity.setText(views.dateHy, dateParts.gYear);
            }
            dateDarkGreenLandscapeIsHijri = !dateDarkGreenLandscapeIsHijri;
        });
    }

    /**
     * Here only "en" selects English; any other lan value, "fr" for example, takes the Arabic
     * month branch.
     */
    private void dateRedPortrait() {
        activity.runOnUiThread(() -> {
            if (lan.equals("en")) {
                activity.setText(views.dateHm, dateParts.hMonthEn);
                activity.setText(views.dateM, dateParts.gMonthEn);
            } else {
                activity.setText(views.dateHm, dateParts.hMonthAr);
                activity.setText(views.dateM, dateParts.gMonthAr);
            }
            activity.setText(views.dateHy, dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
            activity.setText(views.dateNowTextView, dateParts.hDayNum);
            activity.setText(views.dateY, dateParts.gYear);
            activity.setText(views.dateHTextView, dateParts.gDayNum);
        });
    }

    /**
     * Month and year share one view, each followed by its calendar suffix string, and dateY is
     * used for the day name.
     */
    private void dateNewGreenPortrait() {
        activity.runOnUiThread(() -> {
            if (lan.equals("en")) {
                activity.setText(views.dateHm, dateParts.hMonthEn + " " + dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
                activity.setText(views.dateM, dateParts.gMonthEn + " " + dateParts.gYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_greg));
                activity.setText(views.dateY, dateParts.gDayNameEn);
            } else {
                activity.setText(views.dateHm, dateParts.hMonthAr + " " + dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
                activity.setText(views.dateM, dateParts.gMonthAr + " " + dateParts.gYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_greg));
                activity.setText(views.dateY, dateParts.gDayNameAr);
            }
            activity.setText(views.dateNowTextView, dateParts.hDayNum);
            activity.setText(views.dateHTextView, dateParts.gDayNum);
        });
    }

    /**
     * The full Gregorian date goes into dateM as "day month year" followed by the code_greg
     * string, while the Hijri parts stay split across views.
     */
    private void dateNewGreenLandscape() {
        activity.runOnUiThread(() -> {
            if (lan.equals("en")) {
                activity.setText(views.dateY, dateParts.gDayNameEn);
                activity.setText(views.dateHm, dateParts.hMonthEn);
                activity.setText(views.dateM, dateParts.gDayNum + " " + dateParts.gMonthEn + " " + dateParts.gYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_greg));
            } else {
                activity.setText(views.dateY, dateParts.gDayNameAr);
                activity.setText(views.dateHm, dateParts.hMonthAr);
                activity.setText(views.dateM, dateParts.gDayNum + " " + dateParts.gMonthAr + " " + dateParts.gYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_greg));
            }
            activity.setText(views.dateHy, dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
            activity.setText(views.dateNowTextView, dateParts.hDayNum);
        });
    }

    /**
     * The language comes from HawkSettings.isArabic rather than lan, and the Gregorian line uses
     * the month number, giving "dayName | day monthNumber year".
     */
    private void dateRedLandscape() {
        activity.runOnUiThread(() -> {
            final String hijDate;
            final String gregDate;
            final boolean isAr = HawkSettings.isArabic();
            if (isAr) {
                hijDate = dateParts.hDayNum + " " + dateParts.hMonthAr + " " + dateParts.hYear;
                gregDate = dateParts.gDayNameAr + " | " + dateParts.gDayNum + " " + dateParts.gMonthNum + " " + dateParts.gYear;
            } else {
                hijDate = dateParts.hDayNum + " " + dateParts.hMonthEn + " " + dateParts.hYear;
                gregDate = dateParts.gDayNameEn + " | " + dateParts.gDayNum + " " + dateParts.gMonthNum + " " + dateParts.gYear;
            }
            activity.setText(views.dateNowTextView, hijDate);
            activity.setText(views.dateNowTextView2, gregDate);
        });
    }

    /**
     * Ticks alternate. One tick shows all date views; the next hides five of them and puts the
     * Gregorian day name into dateHTextView, which normally holds the day number.
     */
    private void refreshFullDateAndDayName() {
        activity.runOnUiThread(() -> {
            if (lastRefreshedIsDayName) {
                activity.setVisibility(views.dateM, View.GONE);
                activity.setVisibility(views.dateY, View.GONE);
                activity.setVisibility(views.dateHm, View.GONE);
                activity.setVisibility(views.dateHy, View.GONE);
                activity.setVisibility(views.dateNowTextView, View.GONE);
                activity.setText(views.dateHTextView, HawkSettings.isArabic() ? dateParts.gDayNameAr : dateParts.gDayNameEn);
            } else {
                activity.setVisibility(views.dateM, View.VISIBLE);
                activity.setVisibility(views.dateY, View.VISIBLE);
                activity.setVisibility(views.dateHm, View.VISIBLE);
                activity.setVisibility(views.dateHy, View.VISIBLE);
                activity.setVisibility(views.dateNowTextView, View.VISIBLE);
                activity.setText(views.dateHm, HawkSettings.isArabic() ? dateParts.hMonthAr : dateParts.hMonthEn);
                activity.setText(views.dateM, HawkSettings.isArabic() ? dateParts.gMonthAr : dateParts.gMonthEn);
                activity.setText(views.dateHy, dateParts.hYear + LocaleResources.getString(activity.getBaseContext(), R.string.code_hegira));
                activity.setText(views.dateNowTextView, dateParts.hDayNum);
                activity.setText(views.dateY, dateParts.gYear);
                activity.setText(views.dateHTextView, dateParts.gDayNum);
            }
            lastRefreshedIsDayName = !lastRefreshedIsDayName;
        });
    }

    /**
     * Runs on the loop thread: the string is built there, stored in the date field, and then
     * posted to the UI thread for display.
     */
    private void blueTime() {
        String tempDate;
        final boolean isAr = HawkSettings.isArabic();
        switch (blueCurrentDate) {
            case 1 -> tempDate = dateParts.hDayNum + " " + (isAr ? dateParts.hMonthAr : dateParts.hMonthEn) + " " + dateParts.hYear;
            case 2 -> tempDate = dateParts.gDayNum + " " + (isAr ? dateParts.gMonthAr : dateParts.gMonthEn) + " " + dateParts.gYear;
            default -> {
                blueCurrentDate = 0;
                tempDate = isAr ? dateParts.gDayNameAr : dateParts.gDayNameEn;
            }
        }
        blueCurrentDate++;
        date = tempDate;
        activity.runOnUiThread(() -> activity.setText(views.dateNowTextView, date));
    }

    /**
     * Does nothing when the layout has no dateNowTextView, and isHijri is not flipped in that
     * case.
     */
    private void dateBlueLett() {
        if (views.dateNowTextView == null) return;
        boolean isAr = HawkSettings.isArabic();
        if (isHijri) {
            dayNumber = dateParts.hDayNum;
            // Because the ternary binds before the concatenation, Arabic shows the month name
            // only, while English shows the month followed by the year.
            monthString = isAr ? dateParts.hMonthAr : dateParts.hMonthEn + " " + dateParts.hYear;
            // Both branches show the Gregorian weekday name.
            dayName = isAr ? dateParts.gDayNameAr : dateParts.gDayNameEn;
        } else {
            dayNumber = dateParts.gDayNum;
            monthString = isAr ? dateParts.gMonthAr : dateParts.gMonthEn + " " + dateParts.gYear;
            dayName = isAr ? dateParts.gDayNameAr : dateParts.gDayNameEn;
        }
        activity.safeRunOnUi(() -> {
            activity.setText(views.dateNowTextView, dayNumber);
            activity.setText(views.dateM, monthString);
            activity.setText(views.dateY, dayName);
            // The flip runs inside the UI runnable, after the text is set.
            reverseIsHijri();
        });
    }

    private void reverseIsHijri() {
        isHijri = !isHijri;
    }

    // Runs exec repeatedly on a background thread unless an update thread is already alive.
    private void executeEvery(Runnable exec, int second) {
        // Only one update loop runs at a time. While it is alive, later calls are ignored even if
        // they pass a different task or period, so switching themes keeps the first task.
        // clearUpdateThread interrupts the loop and drops the reference; after that the next call
        // starts a new thread.
        if (textUpdateThread == null || !textUpdateThread.isAlive()) {
            try {
                if (textUpdateThread != null) textUpdateThread.interrupt();
                textUpdateThread = new Thread(() -> {
                    try {
                        // exec runs before the first sleep, so the first update appears at once.
                        // Thread.interrupted also clears the flag it checks.
                        while (!Thread.interrupted()) {
                            exec.run();
                            // The period is converted to milliseconds, so 5 becomes 5000 ms.
                            Thread.sleep(1000L * second);
                        }
                    } catch (InterruptedException e) {
                        Log.i(TAG, "textUpdateThread interrupted");
                        CrashlyticsUtils.INSTANCE.logException(e);
                    } catch (Exception e) {
                        CrashlyticsUtils.INSTANCE.logException(e);
                    }
                });
                textUpdateThread.start();
            } catch (Exception e) {
                CrashlyticsUtils.INSTANCE.logException(e);
            }
        }
    }
}

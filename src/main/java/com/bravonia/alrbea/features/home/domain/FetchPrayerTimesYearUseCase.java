/*
 * Requests a year of prayer times from the remote calendar service and stores the year's data
 * through PrayerTimingsPersistence. It then looks up the timing for the requested day and reports
 * it through the callback. A null response or a failure from the request layer both end in
 * onFailure.
 */
package com.bravonia.alrbea.features.home.domain;

import com.bravonia.alrbea.APIs.AlrabeeaTimesRequests;
import com.bravonia.alrbea.Interface.OnCompleteListener;
import com.bravonia.alrbea.Model.PrayerApi;
import com.bravonia.alrbea.Model.TimingsAlrabeeaTimes;
import com.bravonia.alrbea.utils.prayer.PrayerTimingsPersistence;
import com.bravonia.alrbea.utils.prayer.PrayerUtils;

public class FetchPrayerTimesYearUseCase {

    public interface Callback {
        void onSuccess(TimingsAlrabeeaTimes timings);

        void onFailure();
    }

    /**
     * The result is delivered through the callback rather than returned; month and day are used
     * only for the lookup after a successful response.
     */
    public void execute(int year, int month, int day, Callback callback) {
        AlrabeeaTimesRequests.getPrayerTimesWithDefault(
                String.valueOf(year),
                "http://api.aladhan.com/v1/calendar",
                new OnCompleteListener<PrayerApi, String>() {
                    @Override
                    public void onSuccess(PrayerApi prayers) {
                        if (prayers != null) {
                            // The year is stored before the requested day's timing is looked up,
                            // and the looked-up value is passed on unchanged.
                            PrayerTimingsPersistence.putPrayerTimesForYear(prayers);
                            callback.onSuccess(PrayerUtils.getTiming(year, month, day));
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFail(String failReason) {
                        // The failure reason is not forwarded, so callers only learn that the
                        // request failed.
                        callback.onFailure();
                    }
                });
    }
}

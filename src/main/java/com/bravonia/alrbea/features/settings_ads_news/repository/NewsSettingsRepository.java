/*
 * Thin data access for the news settings screen: reads and writes the current News through
 * HawkSettings, supplies the moving-text choices from a string array resource, and turns epoch
 * milliseconds into yyyy-MM-dd labels.
 */
package com.bravonia.alrbea.features.settings_ads_news.repository;

import android.content.Context;

import com.bravonia.alrbea.Enum.News;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.GregorianFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class NewsSettingsRepository {

    public News loadNews() {
        return HawkSettings.getCurrentNews();
    }

    public void saveNews(News news) {
        HawkSettings.setCurrentNews(news);
    }

    public List<String> getMovingTextOptions(Context context) {
        // The fixed-size Arrays.asList view is copied into a new ArrayList, so callers get a list
        // they can change.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.movingtext)));
    }

    public String formatDateLabel(long millis) {
        return GregorianFormatter.formatCalendar("yyyy-MM-dd", new Date(millis));
    }
}

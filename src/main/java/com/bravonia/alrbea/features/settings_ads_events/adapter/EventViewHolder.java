/*
 * Renders one event as a list row. The constructor looks up the card and three text views once.
 * bind fills them from the event, taking the status label and card color from its enabled flag and
 * building two from/to date lines from its start and end calendars.
 */
package com.bravonia.alrbea.features.settings_ads_events.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.hawk.HawkSettings;
import com.bravonia.alrbea.utils.core.calendar.HijriFormatter;
import com.bravonia.alrbea.utils.core.locale.LocaleResources;

import java.util.Calendar;

/**
 * ViewHolder for a single event row.
 */
public class EventViewHolder extends RecyclerView.ViewHolder {
    public Event event;
    private final CardView cardView;
    private final TextView tvEnabled;
    private final TextView tvText;
    private final TextView tvDate;

    /**
     * @param itemView the event row layout
     */
    public EventViewHolder(View itemView) {
        super(itemView);
        // The lookups run once per holder, so bind only sets content when RecyclerView reuses the
        // row.
        this.cardView = itemView.findViewById(R.id.card);
        this.tvEnabled = itemView.findViewById(R.id.tv_enabled);
        this.tvText = itemView.findViewById(R.id.tv_text);
        this.tvDate = itemView.findViewById(R.id.tv_date);
    }

    /**
     * Render an event summary in the row.
     * @param event event data
     */
    public void bind(Event event) {
        // Kept in a public field so code holding this holder can read which event the row shows.
        this.event = event;
        tvEnabled.setText(event.enabled ? LocaleResources.getString(R.string.enabled) : LocaleResources.getString(R.string.not_enabled));
        cardView.setCardBackgroundColor(Color.parseColor(event.enabled ? "#CFECEA" : "#EDD1D3"));
        tvText.setText(event.text);
        // Month names come from each calendar object itself, in the locale returned by
        // HawkSettings.
        String startMonth = event.sCal.getDisplayName(Calendar.MONTH, Calendar.LONG, HawkSettings.getLocale());
        String endMonth = event.eCal.getDisplayName(Calendar.MONTH, Calendar.LONG, HawkSettings.getLocale());

        // The pattern dd hh:mm a gives the day and a 12-hour time with marker, so the first line
        // reads like from <month> 05 03:30 PM, and the to line follows it.
        tvDate.setText(LocaleResources.getString(R.string.from) + " " + startMonth + " " + HijriFormatter.formatUmmalquraCalendar("dd hh:mm a", event.sCal.getTime()) + "\n" +
                LocaleResources.getString(R.string.to) + " " + endMonth + " " + HijriFormatter.formatUmmalquraCalendar("dd hh:mm a", event.eCal.getTime()));
    }
}

/*
 * Fills one list row from an event: an enabled or not-enabled label, a card background chosen by
 * the flag, the event text, and a two-line date range. The bound event is kept in a public field
 * so code holding the holder can read which event the row shows.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.events.content;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.util.Calendar;

public class EventViewHolder extends RecyclerView.ViewHolder {
    CardView cardView;
    TextView tv_text, tv_date, tv_enabled;
    public Event event;


    public EventViewHolder(@NonNull View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.card);
        tv_enabled = itemView.findViewById(R.id.tv_enabled);
        tv_text = itemView.findViewById(R.id.tv_text);
        tv_date = itemView.findViewById(R.id.tv_date);
    }

    @SuppressLint("SetTextI18n")
    public void Bind(Event event) {
        this.event=event;

        tv_enabled.setText(Utils.getString(event.enabled ? R.string.enabled : R.string.not_enabled));
        // One of two fixed hex colours, picked by the enabled flag alone.
        cardView.setCardBackgroundColor(Color.parseColor(event.enabled?"#CFECEA":"#EDD1D3"));

        tv_text.setText(event.text);

        String sMonth = event.sCal.getDisplayName(Calendar.MONTH, Calendar.LONG, HawkSettings.getLocale());
        String eMonth = event.eCal.getDisplayName(Calendar.MONTH, Calendar.LONG, HawkSettings.getLocale());

        // Builds "from" + start month name + "dd hh:mm a" of the start, a line break, then the
        // same for the end with "to"; month names use the locale from HawkSettings.
        tv_date.setText(Utils.getString(R.string.from) + " " + sMonth + " " +
                Utils.formatUmmalquraCalendar("dd hh:mm a", event.sCal.getTime()) +

                "\n" + Utils.getString(R.string.to) + " " + eMonth + " " +
                Utils.formatUmmalquraCalendar("dd hh:mm a", event.eCal.getTime()));
    }
}

package com.bravonia.alrbea.features.settings_ads_events.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.databinding.ListItemEventViewHolderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the events, one EventViewHolder row each; a tap on a row reports its event.
 */
public class EventsListAdapter extends RecyclerView.Adapter<EventViewHolder> {

    private final List<Event> events = new ArrayList<>();
    private final Listener listener;

    public EventsListAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into this adapter's own list and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void submitList(List<Event> items) {
        events.clear();
        if (items != null) {
            events.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemEventViewHolderBinding binding = ListItemEventViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EventViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        holder.bind(events.get(position));
        // Reports holder.event, the event this recycled row shows now.
        holder.itemView.setOnClickListener(v -> listener.onEventClicked(holder.event));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public interface Listener {
        void onEventClicked(Event event);
    }
}

/*
 * Lists stored events in a RecyclerView and controls whether events are enabled. The list is read
 * once from the event database when the view is created. Tapping a row opens AddEditEventFragment
 * for that row's event, and the add button opens it with no event. The enable switch writes its
 * state to HawkSettings, then the list and the add button are shown or hidden from the stored
 * value.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.events;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.Event;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.CustomView.AlrabeeaTimesFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.events.content.AddEditEventFragment;
import com.bravonia.alrbea.UI.Fragment.settings.content.ads.content.events.content.EventViewHolder;
import com.bravonia.alrbea.Utils;
import com.bravonia.alrbea.database.Repositories;
import com.bravonia.alrbea.hawk.HawkSettings;

import java.util.List;

public class EventsFragment extends AlrabeeaTimesFragment {

    SwitchCompat sw;

    RecyclerView rv;
    RecyclerView.Adapter adapter;
    List<Event> eventList;
    Button btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All setup happens here, before the view is returned, because setAction needs the views
        // found by initView.
        View parent = inflater.inflate(R.layout.fragment_events, container, false);
        initView(parent);
        setAction();
        return parent;
    }

    private void initView(View parent) {
        rv = parent.findViewById(R.id.themes_RecyclerView_ThemesFragment);
        sw = parent.findViewById(R.id.enableDisablePhoto_SwitchCompat_AddPhotoFragment);
        btn = parent.findViewById(R.id.btn_add);
    }


    private void setAction() {
        btn.setOnClickListener(this::add);

        // A snapshot taken when the view is created. The adapter keeps showing this list until the
        // view is created again.
        eventList = Repositories.getEventDb().getAll();

        adapter = new RecyclerView.Adapter<EventViewHolder>() {
            @Override
            public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(requireContext());
                return new EventViewHolder(inflater.inflate(R.layout.list_item_event_view_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(EventViewHolder holder, int position) {
                // Bind fills the holder. The click then opens the editor with holder.event, so
                // each row edits the event bound to it at that moment.
                holder.Bind(eventList.get(position));
                holder.itemView.setOnClickListener(i -> {
                    Utils.loadFragment(new AddEditEventFragment(holder.event), getAppCompatActivity(), 0);
                    Log.i("Events Fragment", "onBindViewHolder: Fragment opened");
                });
            }

            @Override
            public int getItemCount() {
                return eventList.size();
            }
        };
        rv.setAdapter(adapter);

        sw.setChecked(HawkSettings.getEventsEnabled());

        // A click listener rather than a checked-change one, so only user taps persist and the
        // setChecked call above does not trigger it. The new value is stored before
        // enableDisableEvents reads it back.
        sw.setOnClickListener(i -> {
            HawkSettings.setEventsEnabled(sw.isChecked());
            enableDisableEvents();
        });
        // Applies the stored state once at startup so the list and the button match the switch.
        enableDisableEvents();
    }

    private void enableDisableEvents() {
        // Reads HawkSettings rather than the switch, so visibility follows the stored flag.
        boolean isEnabled = HawkSettings.getEventsEnabled();
        rv.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        btn.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    private void add(View view) {
        // The no-argument constructor opens the editor for a new event, unlike the row click,
        // which passes an existing one.
        Utils.loadFragment(new AddEditEventFragment(), getAppCompatActivity(), 0);
        Log.i("Events Fragment", "onBindViewHolder: Fragment opened");
    }


}

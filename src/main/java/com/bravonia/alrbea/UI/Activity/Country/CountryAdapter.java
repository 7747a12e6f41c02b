/*
 * RecyclerView adapter over one mixed list of Realm objects (Country, City or OmanCity) that
 * CountryActivity empties and refills as it moves between the country and city stages. Each add
 * method appends to the list given to the constructor and redraws every row with
 * notifyDataSetChanged, and clear empties it. A row tap reports the adapter position and TAG
 * through the AdapterCallback, which reads the item back through getItem.
 */
package com.bravonia.alrbea.UI.Activity.Country;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.City;
import com.bravonia.alrbea.Model.Country;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.database.OmanCity;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter {
    public static final String TAG = "CountryAdapter";

    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * The constructor's list itself, not a copy; items of different types share it, and onBind
     * chooses the text by runtime type.
     */
    private final ArrayList<RealmObject> arrayListItem;
    private final AdapterCallback mCallback;

    public CountryAdapter(Context context, ArrayList<RealmObject> countries
        , AdapterCallback mCallback) {
        this.context = context;
        this.arrayListItem = countries;
        this.mCallback = mCallback;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = layoutInflater.inflate(R.layout.layout_list_item_country,
            parent,
            false);
        CountryViewHolder viewHolder = new CountryViewHolder(view);
        return viewHolder;
    }

    // Raw adapter type: forward to the typed overload below.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((CountryViewHolder) holder, i);
    }

    public void onBindViewHolder(final CountryViewHolder savedVoiceViewHolder, final int i) {
        savedVoiceViewHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    /**
     * A null item is ignored; every change redraws the whole list rather than notifying a single
     * insertion.
     */
    public void add(RealmObject item) {
        if (item == null) {
            return;
        }
        final int size = arrayListItem.size();
        arrayListItem.add(item);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored so no needless redraw happens; addAllCountries, addAllCties
     * and addAllOmanCities follow the same steps and differ only in element type.
     */
    public void addAll(List<RealmObject> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0) {
            return;
        }
        final int size = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyDataSetChanged();

    }

    /**
     * Bounds-checked, so a -1 position (RecyclerView.NO_POSITION, returned by getAdapterPosition
     * for an unbound holder) gives null rather than throwing.
     */
    public RealmObject getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return arrayListItem.get(position);
    }

    public void addAllCountries(List<Country> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0) {
            return;
        }
        final int size = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyDataSetChanged();
    }

    public void addAllCties(List<City> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0) {
            return;
        }
        final int size = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyDataSetChanged();
    }

    public void addAllOmanCities(List<OmanCity> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0) {
            return;
        }
        final int size = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyDataSetChanged();
    }

    public void clear() {
        arrayListItem.clear();
        notifyDataSetChanged();
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private final TextView countryTextView;
        private final View spaceView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            countryTextView = itemView.findViewById(R.id.country_TextView_CountryViewHolder);
            spaceView = itemView.findViewById(R.id.space_View_CountryViewHolder);
            // The listener is set once per holder, and the position is read at click time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onItemClick(getAdapterPosition(), CountryAdapter.TAG);
                    }
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void onBind(int pos) {
            RealmObject itemObj = arrayListItem.get(pos);
            // The spacer is hidden only on the last row: with 3 items, pos 2 gives 3 >= 3 and is
            // GONE, while pos 0 and 1 are VISIBLE. Both branches are set because holders are
            // reused.
            if (pos + 1 >= getItemCount()) {
                spaceView.setVisibility(View.GONE);
            } else {
                spaceView.setVisibility(View.VISIBLE);
            }

            if (itemObj instanceof Country) {
                Country country = (Country) itemObj;
                // Countries show the English and Arabic names joined by a space; Oman cities show
                // their city and cityname fields the same way.
                countryTextView.setText(country.getName_en() + " " + country.getName_ar());
            } else if (itemObj instanceof City) {
                City city = (City) itemObj;
                countryTextView.setText(city.getCity_name());
            }else if (itemObj instanceof OmanCity) {
                OmanCity city = (OmanCity) itemObj;
                countryTextView.setText(city.realmGet$city()+" "+city.realmGet$cityname());
            }
        }
    }
}

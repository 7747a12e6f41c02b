/*
 * Lists countries or cities in a RecyclerView and reports taps by adapter position, so the caller
 * maps the position back to its own list. submitList replaces all content at once and rebinds
 * every row. The text of each row is chosen by the runtime type of its item, and the row's space
 * view is hidden on the last row only.
 */
package com.bravonia.alrbea.features.country.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Model.City;
import com.bravonia.alrbea.Model.Country;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.database.OmanCity;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds mixed types. An item that is not a Country, City or OmanCity leaves whatever text the
     * recycled row last showed.
     */
    private final List<Object> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public CountryListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list are
     * not shown until it is submitted again. notifyDataSetChanged then redraws every row.
     */
    public void submitList(List<Object> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_country, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // isLast is true only for the final index. With 5 items, position 4 gives 5 >= 5, while
        // position 3 gives 4, which is less than 5.
        holder.bind(items.get(position), position + 1 >= getItemCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView countryTextView;
        private final View spaceView;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            countryTextView = itemView.findViewById(R.id.country_TextView_CountryViewHolder);
            spaceView = itemView.findViewById(R.id.space_View_CountryViewHolder);
            // The listener is attached once per holder, so the position is read when the click
            // happens because holders are reused for other rows. NO_POSITION, for example on a row
            // that has been removed, is skipped.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            });
        }

        void bind(Object item, boolean isLast) {
            spaceView.setVisibility(isLast ? View.GONE : View.VISIBLE);

            if (item instanceof Country) {
                Country country = (Country) item;
                // A country shows its English name, a space, then its Arabic name.
                countryTextView.setText(country.getName_en() + " " + country.getName_ar());
            } else if (item instanceof City) {
                City city = (City) item;
                countryTextView.setText(city.getCity_name());
            } else if (item instanceof OmanCity) {
                OmanCity city = (OmanCity) item;
                countryTextView.setText(city.realmGet$city() + " " + city.realmGet$cityname());
            }
        }
    }
}

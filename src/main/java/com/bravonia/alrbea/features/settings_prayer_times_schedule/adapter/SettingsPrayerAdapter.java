/*
 * A RecyclerView adapter that shows SettingAlrabeeaTimes entries as list items, each with a title,
 * a description shown only when not blank, and an icon card shown only for a positive resource id.
 * A spacer view separates items and is hidden after the last one. Clicks go to the AdapterCallback
 * with the position at click time and the item title. The adapter keeps its own list: the
 * constructor copies the given list, and setItems replaces its contents and refreshes every row.
 */
package com.bravonia.alrbea.features.settings_prayer_times_schedule.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SettingsPrayerAdapter extends RecyclerView.Adapter<SettingsPrayerAdapter.SettingViewHolder> {
    public static final String TAG = "SettingsPrayerAdapter";

    private final Context context;
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter unless
     * setItems is called.
     */
    private final List<SettingAlrabeeaTimes> arrayListItem = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    private final AdapterCallback mCallback;


    public SettingsPrayerAdapter(Context context, List<SettingAlrabeeaTimes> arrayListItem, AdapterCallback mCallback) {
        this.context = context;
        this.mCallback = mCallback;
        // A null list gives an empty adapter.
        if (arrayListItem != null) {
            this.arrayListItem.addAll(arrayListItem);
        }
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_list_item_settingp, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem == null ? 0 : arrayListItem.size();
    }
    /**
     * Replaces all items and redraws the whole list; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setItems(List<SettingAlrabeeaTimes> items)
    {
        arrayListItem.clear();
        arrayListItem.addAll(items);
        notifyDataSetChanged();
    }


    class SettingViewHolder extends RecyclerView.ViewHolder {
        private final CardView iconCardView;
        private final ImageView iconImageView;
        private final TextView titleTextView;
        private final TextView descriptionTextView;
        private final View spaceView;

        SettingViewHolder(@NonNull View itemView) {
            super(itemView);

            iconCardView = itemView.findViewById(R.id.icon_CardView_SettingViewHolder);
            iconImageView = itemView.findViewById(R.id.icon_ImageView_SettingViewHolder);
            titleTextView = itemView.findViewById(R.id.title_TextView_SettingViewHolder);
            descriptionTextView = itemView.findViewById(R.id.description_TextView_SettingViewHolder);
            spaceView = itemView.findViewById(R.id.space_View_SettingViewHolder);

        }

        void onBind(int position) {

            SettingAlrabeeaTimes settingAlrabeeaTimes = arrayListItem.get(position);
            titleTextView.setText(settingAlrabeeaTimes.getTitle());
            descriptionTextView.setText(settingAlrabeeaTimes.getDescription());

            // The text is read back after it is set, so an empty or whitespace-only description
            // hides the view and removes its space.
            if (descriptionTextView.getText().toString().trim().isEmpty()) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
            }
            try {
                // Only ids above zero are loaded as icons; zero or negative hides the icon card.
                // Any exception from loading is logged, reported to Crashlytics and also hides the
                // card, so the row still binds.
                if (settingAlrabeeaTimes.getIconResourcesId() > 0) {
                    Picasso.get().load(settingAlrabeeaTimes.getIconResourcesId()).into(iconImageView);
                    iconCardView.setVisibility(View.VISIBLE);
                } else {
                    iconCardView.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                Log.e(TAG, "Error: " + exception.getMessage());
                iconCardView.setVisibility(View.GONE);
                CrashlyticsUtils.INSTANCE.logException(exception);
            }
            // Shows the spacer only when another item follows. For example, with 3 items, position
            // 2 gives 3 >= 3, so the spacer is hidden, while positions 0 and 1 show it.
            spaceView.setVisibility((position + 1 >= getItemCount()) ? View.GONE : View.VISIBLE);

            // The listener is replaced on every bind. The title comes from the item bound here,
            // but the position is read when the click happens, and RecyclerView may report
            // NO_POSITION (-1) while a layout is pending.
            itemView.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemClick(getAdapterPosition(), settingAlrabeeaTimes.getTitle());
                }
            });
        }
    }

}

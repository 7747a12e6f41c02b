/*
 * Binds a list of `SettingAlrabeeaTimes` to `layout_list_item_settingp` rows. Each row shows its
 * title and description and reports taps to an `AdapterCallback` with the row position and title.
 * Binding hides a blank description and hides the icon card when the icon id is not positive. It
 * also hides the trailing spacer on the last row. `add`, `addAll` and `clear` change the same list
 * reference the caller passed in and then notify the RecyclerView.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.prayerTimes.content;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SettingsPrayerAdapter extends RecyclerView.Adapter<SettingsPrayerAdapter.SettingViewHolder> {
    public static final String TAG = "SettingsAdapter";
    private final Context context;
    /**
     * The list passed to the constructor is stored as is, so add, addAll and clear also change the
     * caller's list.
     */
    private final List<SettingAlrabeeaTimes> arrayListItem;
    private final AdapterCallback mCallback;
    private final LayoutInflater layoutInflater;


    public SettingsPrayerAdapter(Context context, List<SettingAlrabeeaTimes> spinnerItemAlrabeeaTimes, AdapterCallback mCallback) {
        this.context = context;
        this.arrayListItem = spinnerItemAlrabeeaTimes;
        this.mCallback = mCallback;
        // The inflater is created once from the constructor's context and reused for every row.
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = layoutInflater.inflate(R.layout.layout_list_item_settingp, parent, false);
        SettingViewHolder viewHolder = new SettingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder savedVoiceViewHolder, int i) {
        // Binding is delegated to the holder, which reads the item from arrayListItem by position.
        savedVoiceViewHolder.onBind(i);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    public void add(SettingAlrabeeaTimes item) {
        if (item == null) return;
        // The size taken before adding is the new item's index; with 8 items, the new one lands at
        // position 8.
        int lastItemIndex = arrayListItem.size();
        arrayListItem.add(item);
        notifyItemInserted(lastItemIndex);
        notifyDataSetChanged();
    }

    public void addAll(List<SettingAlrabeeaTimes> items) {
        // A null or empty list returns early with no notification.
        if (items == null || items.size() == 0) return;
        int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(items);
        // The inserted range starts at the old size; with 8 existing items and 3 new ones,
        // positions 8 to 10 are reported.
        notifyItemRangeInserted(lastItemIndex, items.size());
        notifyDataSetChanged();
    }

    public void clear() {
        arrayListItem.clear();
        notifyDataSetChanged();
    }

    @Nullable
    public SettingAlrabeeaTimes getItem(int i) {
        // Out-of-range indexes, including negatives, return null instead of throwing.
        if (i < 0 || i >= getItemCount()) return null;
        return arrayListItem.get(i);
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTextView, descriptionTextView;
        private final LinearLayout contentLayout, titleDescriptionLinearLayout;
        private final ImageView iconImageView;
        private final CardView iconCardView;
        private final View spaceView;


        public SettingViewHolder(View itemView) {
            super(itemView);

            contentLayout = itemView.findViewById(R.id.content_LinearLayout_SettingViewHolder);
            iconCardView = itemView.findViewById(R.id.icon_CardView_SettingViewHolder);
            iconImageView = itemView.findViewById(R.id.icon_ImageView_SettingViewHolder);
            titleDescriptionLinearLayout = itemView.findViewById(R.id.titleDescription_LinearLayout_SettingViewHolder);
            titleTextView = itemView.findViewById(R.id.title_TextView_SettingViewHolder);
            descriptionTextView = itemView.findViewById(R.id.description_TextView_SettingViewHolder);
            spaceView = itemView.findViewById(R.id.space_View_SettingViewHolder);

        }


        public void onBind(final int position) {
            final SettingAlrabeeaTimes settingAlrabeeaTimes = arrayListItem.get(position);
            titleTextView.setText(settingAlrabeeaTimes.getTitle());
            descriptionTextView.setText(settingAlrabeeaTimes.getDescription());
            // Blank text after trimming, such as "  ", hides the description so the title row is
            // not followed by empty space.
            if (descriptionTextView.getText().toString().trim().isEmpty()) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setVisibility(View.VISIBLE);
            }
            try {
                // Ids of 0 or less hide the card; PrayerTimesSettingsFragment supplies 0 for every
                // row, so its rows have no icon.
                if (settingAlrabeeaTimes.getIconResourcesId() <= 0) {
                    iconCardView.setVisibility(View.GONE);

                } else {
                    iconCardView.setVisibility(View.VISIBLE);
                    Picasso.get().load(settingAlrabeeaTimes.getIconResourcesId()).into(iconImageView);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage());
                iconCardView.setVisibility(View.GONE);
                CrashlyticsUtils.INSTANCE.logException(e);
            }

            // The spacer is hidden only on the last row: with 8 items, position 7 gives 8 >= 8 and
            // is hidden.
            if (position + 1 >= getItemCount()) {
                spaceView.setVisibility(View.GONE);
            } else {
                spaceView.setVisibility(View.VISIBLE);
            }

            // The listener is set again on each bind so it captures the item now bound to this
            // recycled holder. The position is read when the tap happens, through
            // getAdapterPosition.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null callback is allowed; taps are then ignored.
                    if (mCallback != null) {
                        mCallback.onItemClick(getAdapterPosition(), settingAlrabeeaTimes.getTitle());
                    }
                }
            });

        }

    }
}

/*
 * Shows a list of setting entries in a RecyclerView, one row per entry with a title, an optional
 * "new" badge and an optional icon. The adapter inflates each row from a layout, and the inner
 * view holder fills that row from the entry at its position. The holder also attaches a click
 * listener that reports the row's current adapter position and the entry title to the callback.
 * The list is kept by reference rather than copied, so changes to it show only after its owner
 * notifies the adapter.
 */
package com.bravonia.alrbea.features.settings.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Model.SettingAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingViewHolder> {
    public static final String TAG = "SettingsAdapter";
    private final Context context;
    private final List<SettingAlrabeeaTimes> arrayListItem;
    private final LayoutInflater layoutInflater;
    private final AdapterCallback callback;

    public SettingsAdapter(Context context, List<SettingAlrabeeaTimes> arrayListItem, AdapterCallback callback) {
        this.context = context;
        // A null list becomes a fresh empty list, so getItemCount returns zero and getItem returns
        // null instead of failing.
        this.arrayListItem = arrayListItem != null ? arrayListItem : new ArrayList<>();
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params,
        // while the RecyclerView still attaches the row itself.
        View view = layoutInflater.inflate(R.layout.layout_list_item_setting, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    public SettingAlrabeeaTimes getItem(int position) {
        // Out-of-range positions return null instead of throwing; with 3 items, positions -1 and 3
        // both give null.
        if (position < 0 || position >= getItemCount()) return null;
        return arrayListItem.get(position);
    }

    class SettingViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout contentLayout;
        private final CardView iconCardView;
        private final ImageView iconImageView;
        private final LinearLayout titleDescriptionLinearLayout;
        private final TextView titleTextView;
        private final TextView isNew;
        private final ImageLoader imageLoader;

        SettingViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_LinearLayout_SettingViewHolder);
            iconCardView = itemView.findViewById(R.id.icon_CardView_SettingViewHolder);
            iconImageView = itemView.findViewById(R.id.train);
            titleDescriptionLinearLayout = itemView.findViewById(R.id.titleDescription_LinearLayout_SettingViewHolder);
            titleTextView = itemView.findViewById(R.id.title_TextView_SettingViewHolder);
            isNew = itemView.findViewById(R.id.isNew_TextView_SettingViewHolder);
            imageLoader = ImageLoader.getInstance();
        }

        void onBind(final int position) {
            final SettingAlrabeeaTimes settingAlrabeeaTimes = arrayListItem.get(position);
            titleTextView.setText(settingAlrabeeaTimes.getTitle());
            // The badge is changed only when the layout has that view; otherwise the flag is
            // ignored.
            if (isNew != null) isNew.setVisibility(settingAlrabeeaTimes.getIsNew() ? View.VISIBLE : View.GONE);
            try {
                // An id of zero or less means the entry has no icon, so the whole card is hidden
                // rather than left empty.
                if (settingAlrabeeaTimes.getIconResourcesId() <= 0) {
                    iconCardView.setVisibility(View.GONE);
                } else {
                    iconCardView.setVisibility(View.VISIBLE);
                    iconImageView.setImageResource(settingAlrabeeaTimes.getIconResourcesId());
                }
            } catch (Exception e) {
                Log.e(TAG, "Error: " + e.getMessage());
                iconCardView.setVisibility(View.GONE);
                CrashlyticsUtils.INSTANCE.logException(e);
            }
            // The listener is set again on every bind, which replaces one left from an earlier
            // entry when the holder is recycled; the title comes from the entry captured here.
            itemView.setOnClickListener(v -> {
                if (callback == null) return;
                // The position is read at click time because rows can move after binding;
                // NO_POSITION, as for a row being removed, makes the click do nothing.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onItemClick(adapterPosition, settingAlrabeeaTimes.getTitle());
                }
            });
        }
    }
}

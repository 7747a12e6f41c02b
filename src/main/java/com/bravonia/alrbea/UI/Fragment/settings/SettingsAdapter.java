/*
 * Shows a list of SettingAlrabeeaTimes entries in a RecyclerView, with one
 * layout_list_item_setting row per entry. SettingViewHolder is an inner class, so its onBind reads
 * the adapter's list and callback directly. For each row it sets the title, shows or hides the new
 * badge, shows or hides the icon card based on the icon resource id, and attaches a click listener
 * that reports the position and title to the AdapterCallback. The caller's list is changed in
 * place by add, addAll and clear, and each change is followed by change notifications.
 */
package com.bravonia.alrbea.UI.Fragment.settings;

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

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingViewHolder> {

    /**
     * Tag used when logging errors that happen while binding an icon.
     */
    public static final String TAG = "SettingsAdapter";

    private final Context context;
    /**
     * The caller's list, kept by reference. getItemCount and onBind read it directly, so edits
     * made from outside need a notify call before they show.
     */
    private final List<SettingAlrabeeaTimes> arrayListItem;
    /**
     * May be null, in which case row clicks do nothing.
     */
    private final AdapterCallback mCallback;
    /**
     * Created once from the context and reused for every row inflation.
     */
    private final LayoutInflater layoutInflater;


    public SettingsAdapter(Context context, List<SettingAlrabeeaTimes> arrayListItem, AdapterCallback mCallback) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.layoutInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.layout_list_item_setting, parent, false);

        final SettingViewHolder  viewHolder = new SettingViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder savedVoiceViewHolder, int position) {
        // The holder looks up its own entry from the position.
        savedVoiceViewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    /**
     * Null items are dropped. The size is taken before adding so the insert notice points at the
     * new slot; for example, 4 existing items gives index 4. A full refresh follows as well.
     */
    public void add(SettingAlrabeeaTimes item) {
        if (item == null) {
            return;
        }


        final int lastItemIndex = arrayListItem.size();

        arrayListItem.add(item);

        notifyItemInserted(lastItemIndex);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list does nothing. Otherwise the range notice starts at the old size; for
     * example, 4 existing items plus 3 new ones gives start 4 and count 3. A full refresh then
     * follows.
     */
    public void addAll(List<SettingAlrabeeaTimes> items) {
        if (items == null || items.size() == 0) {
            return;
        }

        final int lastItemIndex = arrayListItem.size();

        arrayListItem.addAll(items);

        notifyItemRangeInserted(lastItemIndex, items.size());
        notifyDataSetChanged();

    }

    public void clear() {
        arrayListItem.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for -1 or for any position at or past the count.
     */
    public SettingAlrabeeaTimes getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return arrayListItem.get(position);
    }


    /**
     * Looks up the row's views once per holder. The class is non-static so that binding can reach
     * arrayListItem and mCallback.
     */
    public class SettingViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout contentLayout;
        private final LinearLayout titleDescriptionLinearLayout;
        private final CardView iconCardView;
        private final ImageView iconImageView;
        private final TextView isNew;
        private final TextView titleTextView;

        private final ImageLoader imageLoader;
        private TextView descriptionTextView;
        private View spaceView;


        public SettingViewHolder(@NonNull View itemView) {
            super(itemView);

            contentLayout = itemView
                    .findViewById(R.id.content_LinearLayout_SettingViewHolder);
            iconCardView = itemView
                    .findViewById(R.id.icon_CardView_SettingViewHolder);
            iconImageView = itemView
                    .findViewById(R.id.train);
            titleDescriptionLinearLayout = itemView
                    .findViewById(R.id.titleDescription_LinearLayout_SettingViewHolder);
            titleTextView = itemView
                    .findViewById(R.id.title_TextView_SettingViewHolder);
            isNew = itemView
                    .findViewById(R.id.isNew_TextView_SettingViewHolder);

            imageLoader = ImageLoader.getInstance();

        }


        public void onBind(int position) {

            SettingAlrabeeaTimes settingAlrabeeaTimes = arrayListItem.get(position);

            titleTextView.setText(settingAlrabeeaTimes.getTitle());

            // The badge view is checked for null, so a row layout without it still binds.
            if (isNew != null) {
                if (settingAlrabeeaTimes.getIsNew()) {
                    isNew.setVisibility(View.VISIBLE);
                } else {
                    isNew.setVisibility(View.GONE);
                }
            }

            try {

                // A zero or negative id means no icon, so the whole card is hidden.
                if (settingAlrabeeaTimes.getIconResourcesId() <= 0) {
                    iconCardView.setVisibility(View.GONE);
                } else {
                    iconImageView.setImageResource(settingAlrabeeaTimes.getIconResourcesId());
                    iconCardView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // If setting the image throws, the error is logged and sent to Crashlytics, and
                // the card is hidden, so the rest of the row still binds.
                Log.e(TAG, "Error: " + e.getMessage());
                iconCardView.setVisibility(View.GONE);
                CrashlyticsUtils crashlyticsUtils = CrashlyticsUtils.INSTANCE;
                crashlyticsUtils.logException(e);
            }

            // Each bind sets a new listener that replaces the old one. getAdapterPosition is read
            // at click time, but the title comes from the entry captured when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onItemClick(getAdapterPosition(), settingAlrabeeaTimes.getTitle());
                    }
                }
            });

        }

    }


}

/*
 * Shows a list of `EventAlrabeeaTimes` items as photo cards. Each card has an optional name, a
 * thumbnail taken from the first photo only, optional settings and delete buttons, and an optional
 * progress overlay. The adapter keeps the list it is given and changes it in place through `add`,
 * `remove`, `addAll`, `setItem` and `clear`, calling the matching RecyclerView notifications each
 * time. The display flags are fixed when the adapter is built. Clicks go to the `AdapterCallback`
 * as a position plus one of the three tag constants, which tells the caller whether the settings
 * button, the delete button or the card itself was tapped.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.EventAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class EventPhotoGalleryAdapter extends RecyclerView.Adapter<EventPhotoGalleryAdapter.EventPhotoGalleryHolder> {

    /**
     * Sent as the tag when the whole card is tapped; the two constants below mark the settings and
     * delete buttons.
     */
    public static final String TAG = "PhotoGalleryAdapter";
    public static final String SETTINGS_BUTTON_TAG = "settingsButton";
    public static final String DELETE_BUTTON_TAG = "deleteButton";
    private final Context context;
    /**
     * Held by reference, so the caller's list and this adapter's changes act on the same list
     * object.
     */
    private final List<EventAlrabeeaTimes> arrayListItem;
    private final AdapterCallback mCallback;
    private final boolean isShowSettingsLayout;
    private final boolean isShowProgressBar;
    private final boolean isImageFullScreen;
    private final LayoutInflater layoutInflater;


    /**
     * Same as the six-argument constructor with `isImageFullScreen` set to false.
     */
    public EventPhotoGalleryAdapter(@NonNull Context context, List<EventAlrabeeaTimes> arrayListItem, AdapterCallback mCallback, boolean isShowSettingsLayout, boolean isShowProgressBar) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSettingsLayout = isShowSettingsLayout;
        this.isShowProgressBar = isShowProgressBar;
        this.isImageFullScreen = false;
        this.layoutInflater = LayoutInflater.from(context);
    }


    public EventPhotoGalleryAdapter(@NonNull Context context, List<EventAlrabeeaTimes> arrayListItem, AdapterCallback mCallback, boolean isShowSettingsLayout, boolean isShowProgressBar, boolean isImageFullScreen) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSettingsLayout = isShowSettingsLayout;
        this.isShowProgressBar = isShowProgressBar;
        this.isImageFullScreen = isImageFullScreen;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public EventPhotoGalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_list_item_photo, parent, false);
        EventPhotoGalleryHolder viewHolder = new EventPhotoGalleryHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull EventPhotoGalleryHolder holder, int position) {

        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    /**
     * A null item is ignored. The new row's index is the old size: with 3 items, the added one
     * lands at index 3.
     */
    public void add(EventAlrabeeaTimes item) {
        if (item == null) return;
        final int lastItemIndex = arrayListItem.size();
        arrayListItem.add(item);
        notifyItemInserted(lastItemIndex);
        notifyDataSetChanged();

    }

    /**
     * A position outside 0 to size-1 is ignored rather than throwing.
     */
    public void remove(int position) {
        if (position < 0 || position >= getItemCount()) return;
        arrayListItem.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    /**
     * A null or empty list changes nothing. Otherwise the inserted range starts at the old size,
     * and its length is the incoming list's size.
     */
    public void addAll(List<EventAlrabeeaTimes> arrayListItem) {
        if (arrayListItem == null || arrayListItem.size() == 0) return;
        final int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());
        notifyDataSetChanged();

    }

    /**
     * Returns null instead of throwing when the position is out of range.
     */
    public EventAlrabeeaTimes getItem(int position) {
        if (position < 0 || position >= getItemCount()) return null;
        return arrayListItem.get(position);
    }

    public void clear() {
        arrayListItem.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns null for an empty list.
     */
    public EventAlrabeeaTimes getLastItem() {
        if (getItemCount() == 0) {
            return null;
        }
        return arrayListItem.get(arrayListItem.size() - 1);
    }

    /**
     * An out-of-range position or a null item is ignored; otherwise only that one row is redrawn.
     */
    public void setItem(int position, EventAlrabeeaTimes subSettingAlrabeeaTimes) {
        if (position < 0 || position >= getItemCount() || subSettingAlrabeeaTimes == null) return;
        arrayListItem.set(position, subSettingAlrabeeaTimes);
        notifyItemChanged(position);
    }

    public class EventPhotoGalleryHolder extends RecyclerView.ViewHolder {

        private final TextView nameTextView;
        private final ImageView photoImageView;
        private final Button settingsButton;
        private final Button deleteButton;
        private final View spaceView;
        private final FrameLayout progressBarFrameLayout;
        /**
         * The images are cached in memory and on disk, and EXIF data is honoured when they are
         * displayed.
         */
        private final DisplayImageOptions options;

        public EventPhotoGalleryHolder(View itemView) {
            super(itemView);
            this.nameTextView = itemView.findViewById(R.id.name_TextView_PhotoGalleryHolder);
            this.photoImageView = itemView.findViewById(R.id.photo_ImageView_PhotoGalleryHolder);
            this.settingsButton = itemView.findViewById(R.id.settings_Button_PhotoGalleryHolder);
            this.deleteButton = itemView.findViewById(R.id.delete_Button_PhotoGalleryHolder);
            this.spaceView = itemView.findViewById(R.id.space_View_PhotoGalleryHolder);
            this.progressBarFrameLayout = itemView.findViewById(R.id.progressBar_FrameLayout_PhotoGalleryHolder);
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .build();

        }

        /**
         * Every visibility, height and listener is set on each call in both branches, because a
         * holder is reused for different items and would otherwise keep the last item's state.
         */
        public void onBind(final int position) {
            final EventAlrabeeaTimes eventAlrabeeaTimes = arrayListItem.get(position);
            // An empty event name hides the text view and clears its text so that no earlier name
            // remains.
            if (eventAlrabeeaTimes.getNameEvent().isEmpty()) {
                nameTextView.setVisibility(View.GONE);
                nameTextView.setText("");
            } else {
                nameTextView.setVisibility(View.VISIBLE);
                nameTextView.setText(eventAlrabeeaTimes.getNameEvent());
            }
            if (isShowProgressBar) {
                progressBarFrameLayout.setVisibility(View.VISIBLE);
            } else {
                progressBarFrameLayout.setVisibility(View.GONE);
            }

            // In full-screen mode the image fills its parent but is kept at least the item height;
            // otherwise it is fixed at that height.
            if (isImageFullScreen) {
                photoImageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                photoImageView.setMinimumHeight((int) context.getResources().getDimension(R.dimen.height_image_item));
            } else {
                photoImageView.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.height_image_item);
            }

            if (isShowSettingsLayout) {
                settingsButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                spaceView.setVisibility(View.VISIBLE);
            } else {
                settingsButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                spaceView.setVisibility(View.GONE);
            }
            // Needed so that the height changed in the layout params takes effect.
            photoImageView.requestLayout();

            // With no photos, the image and all three click listeners are cleared before
            // returning, so a reused holder keeps no earlier picture or action.
            if (eventAlrabeeaTimes.getPhotoAlrabeeaTimesList().size() <= 0) {
                photoImageView.setImageDrawable(null);
                settingsButton.setOnClickListener(null);
                deleteButton.setOnClickListener(null);
                itemView.setOnClickListener(null);
                return;
            }

            if (!eventAlrabeeaTimes.getPhotoAlrabeeaTimesList().get(0).getImageBase64().isEmpty()) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage("file://" + eventAlrabeeaTimes.getPhotoAlrabeeaTimesList().get(0).getImageUrl()
                        , photoImageView
                        , options);
                progressBarFrameLayout.setVisibility(View.GONE);
            } else if (!eventAlrabeeaTimes.getPhotoAlrabeeaTimesList().get(0).getImageUrl().isEmpty()) {
                // Otherwise a non-empty URL is loaded through `Utils.setPhotoWithCallBack`. The
                // overlay is hidden only when that load reports success, so after a failure it
                // stays as `isShowProgressBar` set it.
                Utils.setPhotoWithCallBack(context, photoImageView, eventAlrabeeaTimes.getPhotoAlrabeeaTimesList().get(0).getImageUrl(), new OnSuccessful() {
                    @Override
                    public void onSuccessful(boolean isSuccessful) {
                        if (isSuccessful) {
                            progressBarFrameLayout.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                // With neither base64 text nor a URL, the image is cleared and the overlay is left
                // as set above.
                photoImageView.setImageDrawable(null);
            }


            // Each listener keeps the position from this bind and does nothing when no callback
            // was given.
            settingsButton.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemClick(position, SETTINGS_BUTTON_TAG);
                }
            });
            deleteButton.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemClick(position, DELETE_BUTTON_TAG);
                }
            });
            itemView.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onItemClick(position, TAG);
                }
            });
        }
    }

}

/*
 * Binds a list of PhotoAlrabeeaTimes items into RecyclerView rows that each show one photo.
 * Constructor flags decide whether a row has settings/delete buttons, a progress overlay, and a
 * full-screen image height. The caller owns the list passed in: add, addAll, remove, setItem and
 * clear change that same list and notify the view. Each row loads its picture either from a local
 * file path through Universal Image Loader or from a URL through Utils.setPhotoWithCallBack.
 * Settings clicks and row clicks are reported to the AdapterCallback with the row position and a
 * tag string; delete is handled inside the adapter.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.photoGallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.alrbea.Interface.AdapterCallback;
import com.bravonia.alrbea.Interface.OnSuccessful;
import com.bravonia.alrbea.Model.PhotoAlrabeeaTimes;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PhotoGalleryAdapter extends RecyclerView.Adapter<PhotoGalleryAdapter.PhotoGalleryHolder> {

    public static final String TAG = "PhotoGalleryAdapter";

    public Thread backgroundThread;
    /**
     * These tags are passed to AdapterCallback.onItemClick so the receiver can tell a
     * settings-button click from a whole-row click, which uses TAG instead.
     */
    public static final String DELETE_BUTTON_TAG = "deleteButton";
    public static final String SETTINGS_BUTTON_TAG = "settingsButton";
    /**
     * Held by reference, not copied, so changes made here alter the caller's list and changes
     * there show up here.
     */
    private final List<PhotoAlrabeeaTimes> arrayListItem;
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final AdapterCallback mCallback;
    /**
     * These flags are fixed at construction and read on every bind to set button visibility, the
     * progress overlay and the image height.
     */
    private final boolean isShowSettingsLayout;
    private final boolean isShowProgressBar;
    private final boolean isImageFullScreen;

    /**
     * Leaves isImageFullScreen false, so rows get the fixed height_image_item height.
     */
    public PhotoGalleryAdapter(
            Context context,
            List<PhotoAlrabeeaTimes> arrayListItem,
            AdapterCallback mCallback,
            boolean isShowSettingsLayout,
            boolean isShowProgressBar) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSettingsLayout = isShowSettingsLayout;
        this.isShowProgressBar = isShowProgressBar;
        this.isImageFullScreen = false;
        layoutInflater = LayoutInflater.from(context);
    }

    public PhotoGalleryAdapter(
            Context context,
            List<PhotoAlrabeeaTimes> arrayListItem,
            AdapterCallback mCallback,
            boolean isShowSettingsLayout,
            boolean isShowProgressBar,
            boolean isImageFullScreen) {
        this.context = context;
        this.arrayListItem = arrayListItem;
        this.mCallback = mCallback;
        this.isShowSettingsLayout = isShowSettingsLayout;
        this.isShowProgressBar = isShowProgressBar;
        this.isImageFullScreen = isImageFullScreen;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PhotoGalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout for each item
        View view = layoutInflater.inflate(R.layout.layout_list_item_photo, parent, false);
        // Return a new ViewHolder
        PhotoGalleryHolder viewHolder = new PhotoGalleryHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull PhotoGalleryHolder savedVoiceViewHolder, int position) {
        savedVoiceViewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return arrayListItem.size();
    }

    /**
     * Null items are ignored. The insert is reported at the old size (3 items gives index 3), and
     * then a full refresh is also requested.
     */
    public void add(PhotoAlrabeeaTimes item) {
        if (item == null) {
            return;
        }
        int lastItemIndex = arrayListItem.size();
        arrayListItem.add(item);
        notifyItemInserted(lastItemIndex);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions, including -1, are ignored, so a bad index never throws here.
     */
    public void remove(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        arrayListItem.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }


    /**
     * Null or empty input returns without notifying. Otherwise the range starting at the old size
     * is reported: 4 existing items plus 2 new ones gives an insert at 4 with count 2.
     */
    public void addAll(List<PhotoAlrabeeaTimes> arrayListItem) {

        if (arrayListItem == null || arrayListItem.size() == 0) {
            return;
        }
        int lastItemIndex = this.arrayListItem.size();
        this.arrayListItem.addAll(arrayListItem);
        notifyItemRangeInserted(lastItemIndex, arrayListItem.size());
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for a position outside 0..size-1.
     */
    public PhotoAlrabeeaTimes getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return arrayListItem.get(position);
    }

    public void clear() {
        arrayListItem.clear();
        notifyDataSetChanged();
    }


    /**
     * Returns null when the list is empty, otherwise the element at size-1.
     */
    public PhotoAlrabeeaTimes getLastItem() {
        if (getItemCount() == 0)
            return null;
        return arrayListItem.get(arrayListItem.size() - 1);
    }

    /**
     * Replaces the item in place and refreshes only that row. Null items and out-of-range
     * positions are ignored.
     */
    public void setItem(int position, PhotoAlrabeeaTimes subSettingAlrabeeaTimes) {
        if (position < 0 || position >= getItemCount() || subSettingAlrabeeaTimes == null) {
            return;
        }
        arrayListItem.set(position, subSettingAlrabeeaTimes);
        notifyItemChanged(position);
    }

    public class PhotoGalleryHolder extends RecyclerView.ViewHolder {
        private final ImageView photoImageView;
        private final Button settingsButton;
        private final Button deleteButton;
        private final View spaceView;
        private final FrameLayout progressBarFrameLayout;
        /**
         * Built once per holder. It caches decoded images in memory and on disk and applies EXIF
         * orientation when decoding.
         */
        private final DisplayImageOptions options;

        public PhotoGalleryHolder(@NonNull View itemView) {
            super(itemView);

            photoImageView = itemView.findViewById(R.id.photo_ImageView_PhotoGalleryHolder);
            settingsButton = itemView.findViewById(R.id.settings_Button_PhotoGalleryHolder);
            deleteButton = itemView.findViewById(R.id.delete_Button_PhotoGalleryHolder);
            spaceView = itemView.findViewById(R.id.space_View_PhotoGalleryHolder);
            progressBarFrameLayout = itemView.findViewById(R.id.progressBar_FrameLayout_PhotoGalleryHolder);
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .build();

        }

        /**
         * Each bind sets every view state in both branches, because holders are reused and would
         * otherwise keep a previous row's visibility or height.
         */
        public void onBind(int position) {
            PhotoAlrabeeaTimes photoAlrabeeaTimes = arrayListItem.get(position);

            if (isShowProgressBar) {
                progressBarFrameLayout.setVisibility(View.VISIBLE);
            } else {
                progressBarFrameLayout.setVisibility(View.GONE);
            }

            if (isImageFullScreen) {
                // Full-screen rows fill the parent but keep at least the standard item height.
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

            // Makes the view apply the height changed above through its layout params.
            photoImageView.requestLayout();

            if (!photoAlrabeeaTimes.getImageBase64().isEmpty()) {
                System.out.println("ssss");
                System.out.println(photoAlrabeeaTimes.getImageUrl());
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage("file://" + photoAlrabeeaTimes.getImageUrl(), photoImageView, options);
                progressBarFrameLayout.setVisibility(View.GONE);
            } else if (!photoAlrabeeaTimes.getImageUrl().isEmpty()) {
                Utils.setPhotoWithCallBack(
                        context,
                        photoImageView,
                        photoAlrabeeaTimes.getImageUrl(),
                        new OnSuccessful() {
                            @Override
                            public void onSuccessful(boolean isSuccessful) {
                                // The overlay is hidden only on success; after a failed load it
                                // stays as it was set earlier in this bind.
                                if (isSuccessful) {
                                    progressBarFrameLayout.setVisibility(View.GONE);
                                }
                            }
                        });
            } else {
                photoImageView.setImageDrawable(null);
            }

            // These listeners capture the position passed to this bind and are replaced on every
            // bind.
            settingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onItemClick(position, SETTINGS_BUTTON_TAG);
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletion happens inside the adapter without notifying mCallback. remove
                    // ignores the position if it is no longer in range.
                    remove(position);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onItemClick(position, TAG);
                    }
                }
            });
        }
    }
}
